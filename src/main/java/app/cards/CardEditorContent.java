/*
 * Adapts the card editor's arguments into a Function2 that Compose calls back with a Composer and
 * an int. The constructor stores every callback, the list, the state and two flag words. invoke
 * forwards all of them unchanged to ThemeScreenHelpers.ThemeSettingsContent, transforming only the
 * two flag words through RecomposeScopeImplKt.updateChangedFlags, and it ignores its second
 * argument. The object holds no mutable state, so the same instance can be invoked any number of
 * times with the same captured values.
 */
package app.cards;

import app.cards.reorder.ThemeScreenHelpers;
import app.cards2.CardState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class CardEditorContent implements Function2 {
    public final Function2 onColorChange;
    public final Function1 onPrimaryColorChange;
    public final Function1 onTitleChange;
    public final Function1 onTextColorChange;
    public final Function1 onGradientChange;
    /**
     * Flag word passed as the first changed-flags argument once invoke has set its lowest bit; for
     * example a stored 4 is handed on as updateChangedFlags(5).
     */
    public final int flags;
    public final Function1 onSave;
    /**
     * Second flag word, forwarded through updateChangedFlags with no bit forced.
     */
    public final int changedFlags;
    public final Function0 onSpecialDayClick;
    public final List items;
    public final Modifier modifier;
    public final CardState state;
    public final Function0 onDismiss;
    public final Function0 onThemeClick;
    public final Function0 onImageClick;
    public final Function0 onTitleClick;

    public CardEditorContent(Modifier modifier, CardState state, List items, Function0 onDismiss, Function1 onSave, Function2 onColorChange, Function0 onSpecialDayClick, Function0 onThemeClick, Function0 onImageClick, Function0 onTitleClick, Function1 onTitleChange, Function1 onPrimaryColorChange, Function1 onTextColorChange, Function1 onGradientChange, int flags, int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.items = items;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.onColorChange = onColorChange;
        this.onSpecialDayClick = onSpecialDayClick;
        this.onThemeClick = onThemeClick;
        this.onImageClick = onImageClick;
        this.onTitleClick = onTitleClick;
        this.onTitleChange = onTitleChange;
        this.onPrimaryColorChange = onPrimaryColorChange;
        this.onTextColorChange = onTextColorChange;
        this.onGradientChange = onGradientChange;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The first argument must be the Composer; any other type fails with ClassCastException
        // before anything is rendered.
        final Composer composer = (Composer) obj;
        // flags gets its lowest bit forced on before updateChangedFlags, while changedFlags goes through
        // unchanged. Swapping the two fields changes what ThemeSettingsContent receives.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
        ThemeScreenHelpers.ThemeSettingsContent(modifier, state, items, onDismiss, onSave, onColorChange, onSpecialDayClick, onThemeClick, onImageClick, onTitleClick, onTitleChange, onPrimaryColorChange, onTextColorChange, onGradientChange, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
