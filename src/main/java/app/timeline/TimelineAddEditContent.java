/*
 * Composable content that passes a captured TimelineEventState, its callbacks and a Modifier to
 * TimelineAddEditScreen each time it is invoked. The constructor only stores its arguments, and
 * invoke passes them straight through together with the composer.
 */
package app.timeline;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.compose.TimelineAddEditScreenKt;
import app.timeline2.TimelineEventState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimelineAddEditContent implements Function2 {
    public final TimelineEventState state;
    public final Function0 onSaveClick;
    public final Function0 onDismiss;
    public final Function0 onStateChange;
    public final Function0 onTitleChange;
    public final Function0 onDescriptionChange;
    public final Function1 onDateChange;
    public final Function0 onUseTime;
    public final Function0 onRepeatChange;
    public final Function1 onReminderChange;
    public final Function1 onPinChange;
    public final Function1 onImageAdd;
    public final Function1 onImageRemove;
    public final Function1 onLinkChange;
    public final Function1 onTagChange;
    public final Function2 onNotesChange;
    public final Function1 onPickerContent;
    /**
     * Passed through to the screen unchanged, between onPickerContent and onColorChange.
     */
    public final Modifier items;
    public final Function1 onColorChange;

    public TimelineAddEditContent(TimelineEventState state, Function0 onSaveClick, Function0 onDismiss, Function0 onStateChange, Function0 onTitleChange, Function0 onDescriptionChange, Function1 onDateChange, Function0 onUseTime, Function0 onRepeatChange, Function1 onReminderChange, Function1 onPinChange, Function1 onImageAdd, Function1 onImageRemove, Function1 onLinkChange, Function1 onTagChange, Function2 onNotesChange, Function1 onPickerContent, Modifier items, Function1 onColorChange, int flags) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags sent on are computed from 1 here rather than taken from the caller's
        // obj2.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Modifier items = this.items;
        Function1 onColorChange = this.onColorChange;
        // Argument order must match TimelineAddEditScreen's parameters exactly. Many share the
        // types Function0 and Function1, so a swap would still compile.
        TimelineAddEditScreenKt.TimelineAddEditScreen(state, onSaveClick, onDismiss, onStateChange, onTitleChange, onDescriptionChange, onDateChange, onUseTime, onRepeatChange, onReminderChange, onPinChange, onImageAdd, onImageRemove, onLinkChange, onTagChange, onNotesChange, onPickerContent, items, onColorChange, composer, changed);
        return Unit.INSTANCE;
    }
}
