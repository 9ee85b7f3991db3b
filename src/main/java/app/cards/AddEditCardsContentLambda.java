package app.cards;

import java.util.List;

import app.cards2.CardState;
import app.cards.reorder.ThemeScreenHelpers;

/**
 * Composable content that forwards the captured state, the day list and eleven callbacks to
 * ThemeSettingsScreen.
 */
public final class AddEditCardsContentLambda implements J6.Function2 {
    public final CardState state;
    public final List days;
    public final J6.Function0 onBack;
    public final J6.k_2 onDaySelected;
    public final J6.Function2 onSave;
    public final J6.Function0 onAddClick;
    public final J6.Function0 onEditClick;
    public final J6.Function0 onDeleteClick;
    public final J6.Function0 onThemeClick;
    public final J6.k_2 onDateClick;
    public final J6.k_2 onImageClick;
    public final J6.k_2 onTitleChange;
    public final J6.k_2 onNoteChange;

    public AddEditCardsContentLambda(CardState state, List days, J6.Function0 onBack, J6.k_2 onDaySelected, J6.Function2 onSave, J6.Function0 onAddClick, J6.Function0 onEditClick, J6.Function0 onDeleteClick, J6.Function0 onThemeClick, J6.k_2 onDateClick, J6.k_2 onImageClick, J6.k_2 onTitleChange, J6.k_2 onNoteChange, int i) {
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

    @Override // J6.Function2
    public final Object invoke(Object obj, Object obj2) {
        Y.Composer composer = (Y.Composer) obj;
        ((Integer) obj2).intValue();
        int changed = Y.d_2.V(1);
        J6.k_2 onTitleChange = this.onTitleChange;
        J6.k_2 onNoteChange = this.onNoteChange;
        // Arguments follow the field order, with composer and changed last. Reordering
        // ThemeSettingsScreen's parameters requires changing this call to match.
        ThemeScreenHelpers.ThemeSettingsScreen(this.state, this.days, this.onBack, this.onDaySelected, this.onSave, this.onAddClick, this.onEditClick, this.onDeleteClick, this.onThemeClick, this.onDateClick, this.onImageClick, onTitleChange, onNoteChange, composer, changed);
        return w6.Unit.a;
    }
}
