package app.timeline;

import app.compose.TimelineAddEditScreenKt;
import app.timeline2.TimelineEventState;

/**
 * Composable lambda holding everything the add/edit screen needs. m forwards all of it to
 * TimelineAddEditScreen.
 */
public final class TimelineAddEditContent implements J6.n_2 {
    public final TimelineEventState state;
    public final J6.a_2 onSaveClick;
    public final J6.a_2 onDismiss;
    public final J6.a_2 onStateChange;
    public final J6.a_2 onTitleChange;
    public final J6.a_2 onDescriptionChange;
    public final J6.k_2 onDateChange;
    public final J6.a_2 onUseTime;
    public final J6.a_2 onRepeatChange;
    public final J6.k_2 onReminderChange;
    public final J6.k_2 onPinChange;
    public final J6.k_2 onImageAdd;
    public final J6.k_2 onImageRemove;
    public final J6.k_2 onLinkChange;
    public final J6.k_2 onTagChange;
    public final J6.n_2 onNotesChange;
    public final J6.k_2 onPickerContent;
    public final x6.v_2 items;
    public final J6.k_2 onColorChange;

    /**
     * m passes these to TimelineAddEditScreen positionally in this same order. Reordering
     * parameters of the same type would silently swap callbacks.
     */
    public TimelineAddEditContent(TimelineEventState state, J6.a_2 onSaveClick, J6.a_2 onDismiss, J6.a_2 onStateChange, J6.a_2 onTitleChange, J6.a_2 onDescriptionChange, J6.k_2 onDateChange, J6.a_2 onUseTime, J6.a_2 onRepeatChange, J6.k_2 onReminderChange, J6.k_2 onPinChange, J6.k_2 onImageAdd, J6.k_2 onImageRemove, J6.k_2 onLinkChange, J6.k_2 onTagChange, J6.n_2 onNotesChange, J6.k_2 onPickerContent, x6.v_2 items, J6.k_2 onColorChange, int flags) {
        this.state = state;
        this.onSaveClick = onSaveClick;
        this.onDismiss = onDismiss;
        this.onStateChange = onStateChange;
        this.onTitleChange = onTitleChange;
        this.onDescriptionChange = onDescriptionChange;
        this.onDateChange = onDateChange;
        this.onUseTime = onUseTime;
        this.onRepeatChange = onRepeatChange;
        this.onReminderChange = onReminderChange;
        this.onPinChange = onPinChange;
        this.onImageAdd = onImageAdd;
        this.onImageRemove = onImageRemove;
        this.onLinkChange = onLinkChange;
        this.onTagChange = onTagChange;
        this.onNotesChange = onNotesChange;
        this.onPickerContent = onPickerContent;
        this.items = items;
        this.onColorChange = onColorChange;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        Y.p_2 composer = (Y.p_2) obj;
        ((Integer) obj2).getClass();
        // The screen always receives the flags built from the constant 1, not the caller's value.
        int changed = Y.d_2.V(1);
        x6.v_2 items = this.items;
        J6.k_2 onColorChange = this.onColorChange;
        TimelineAddEditScreenKt.TimelineAddEditScreen(state, onSaveClick, onDismiss, onStateChange, onTitleChange, onDescriptionChange, onDateChange, onUseTime, onRepeatChange, onReminderChange, onPinChange, onImageAdd, onImageRemove, onLinkChange, onTagChange, onNotesChange, onPickerContent, items, onColorChange, composer, changed);
        return w6.C_2.a;
    }
}
