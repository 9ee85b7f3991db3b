/*
 * Builds the editor screen's scrolling body once Compose supplies the content padding. invoke pads
 * a modifier by that padding and then by ReorderKit.padding. It then hosts a ScrollableColumn
 * whose content is a remembered SpecialDayAndThemeSection carrying all eleven captured values. The
 * class only forwards what its constructor stored, and it skips the whole body when Compose
 * reports nothing changed.
 */
package app.cards;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.cards.reorder.ReorderKit;
import app.cards2.CardState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import ui.tests.compose.ComposeHostBase;

public final class EditorScreenContent implements Function3 {
    public final Function0 onSpecialDayClick;
    public final Function0 onThemeClick;
    public final CardState state;
    public final Function1 onTitleChange;
    public final Function1 onTitleClick;
    public final State selectedDay;
    public final Function1 onThemeChange;
    public final Function0 onImageClick;
    public final Function1 onColorChange;
    public final Function2 onEditTheme;
    public final Function1 onEditSpecialDay;

    public EditorScreenContent(Function0 onSpecialDayClick, Function0 onThemeClick, CardState state, Function1 onTitleChange, Function1 onTitleClick, State selectedDay, Function1 onThemeChange, Function0 onImageClick, Function1 onColorChange, Function2 onEditTheme, Function1 onEditSpecialDay) {
        this.onSpecialDayClick = onSpecialDayClick;
        this.onThemeClick = onThemeClick;
        this.state = state;
        this.onTitleChange = onTitleChange;
        this.onTitleClick = onTitleClick;
        this.selectedDay = selectedDay;
        this.onThemeChange = onThemeChange;
        this.onImageClick = onImageClick;
        this.onColorChange = onColorChange;
        this.onEditTheme = onEditTheme;
        this.onEditSpecialDay = onEditSpecialDay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final PaddingValues contentPadding = (PaddingValues) obj;
        final Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // A null padding throws here, before the composer is touched.
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        // When the caller left bits 2 and 4 unset, the padding is compared with the previous pass:
        // 4 means changed and 2 means the same.
        if ((intValue & 6) == 0) {
            intValue |= (composer.changed(contentPadding) ? 4 : 2);
        }
        // Skipping needs bit 16 set and an unchanged padding: 16 | 2 = 18 matches, while 16 | 4 =
        // 20 masks to 16 and forces a redraw.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Modifier modifier = ReorderKit.padding(PaddingKt.padding(Modifier.Companion, contentPadding), 18, 0.0F);
            // The section lambda is remembered under a fixed key, so the ScrollableColumn sees a
            // stable content parameter.
            ComposeHostBase.ScrollableColumn(modifier, false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1139705659, true, new SpecialDayAndThemeSection(onSpecialDayClick, onThemeClick, state, onTitleChange, onTitleClick, selectedDay, onThemeChange, onImageClick, onColorChange, onEditTheme, onEditSpecialDay), composer, 54), composer, 3072, 6);
        }
        return Unit.INSTANCE;
    }
}
