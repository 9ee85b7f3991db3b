/*
 * Composable content callback for the card add/edit settings screen. It holds the card state, the
 * list of days and every UI callback, and on each invocation forwards all of them with the given
 * Composer to ThemeScreenHelpers.ThemeSettingsScreen. All thirteen values are fixed at
 * construction, so the screen sees the state object that was passed in when this lambda was built.
 */
package app.cards;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.cards2.CardState;
import app.cards.reorder.ThemeScreenHelpers;

/**
 * Implements Function2 so it can be passed where Compose expects a (Composer, Int) content
 * function.
 */
public final class AddEditCardsContentLambda implements Function2 {
    public final CardState state;
    public final List days;
    public final Function0 onBack;
    public final Function1 onDaySelected;
    public final Function2 onSave;
    public final Function0 onAddClick;
    public final Function0 onEditClick;
    public final Function0 onDeleteClick;
    public final Function0 onThemeClick;
    public final Function1 onDateClick;
    public final Function1 onImageClick;
    public final Function1 onTitleChange;
    public final Function1 onNoteChange;

    public AddEditCardsContentLambda(CardState state, List days, Function0 onBack, Function1 onDaySelected, Function2 onSave, Function0 onAddClick, Function0 onEditClick, Function0 onDeleteClick, Function0 onThemeClick, Function1 onDateClick, Function1 onImageClick, Function1 onTitleChange, Function1 onNoteChange, int i) {
        this.state = state;
        this.days = days;
        this.onBack = onBack;
        this.onDaySelected = onDaySelected;
        this.onSave = onSave;
        this.onAddClick = onAddClick;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.onThemeClick = onThemeClick;
        this.onDateClick = onDateClick;
        this.onImageClick = onImageClick;
        this.onTitleChange = onTitleChange;
        this.onNoteChange = onNoteChange;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The change flags handed to ThemeSettingsScreen come from updateChangedFlags applied to
        // the fixed value 1, not from the incoming second argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Function1 onTitleChange = this.onTitleChange;
        Function1 onNoteChange = this.onNoteChange;
        ThemeScreenHelpers.ThemeSettingsScreen(this.state, this.days, this.onBack, this.onDaySelected, this.onSave, this.onAddClick, this.onEditClick, this.onDeleteClick, this.onThemeClick, this.onDateClick, this.onImageClick, onTitleChange, onNoteChange, composer, changed);
        // Returns Unit because the caller treats this as a function with no result.
        return Unit.INSTANCE;
    }
}
