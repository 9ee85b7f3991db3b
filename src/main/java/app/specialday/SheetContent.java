package app.specialday;

import core.Unit;

import lambdas.Callback;
import lambdas.ContentSlot;
import lambdas.OneArgAction;

import runtime.Composer;
import runtime.RuntimeHelpers;

import screen.ViewFinder;

/**
 * Content slot that forwards the sheet state and every callback to ViewFinder.content on each
 * composition.
 */
public final class SheetContent implements ContentSlot {
    public final int flags;
    public final Callback onColorChange;
    public final Callback onDateChange;
    public final Callback onDescriptionChange;
    public final OneArgAction onDismiss;
    public final OneArgAction onMilestoneChange;
    public final Callback onSave;
    public final Callback onTimeChange;
    public final Callback onTitleChange;
    public final OneArgAction onTypeChange;
    public final OneArgAction onColorSelect;
    public final OneArgAction onShowDescriptionChange;
    public final SpecialDayState state;

    public SheetContent(SpecialDayState specialDayState, Callback onDateChange, Callback onTimeChange, Callback onColorChange, Callback onTitleChange, Callback onDescriptionChange, Callback onSave, OneArgAction onTypeChange, OneArgAction onMilestoneChange, OneArgAction onDismiss, OneArgAction onColorSelect, OneArgAction onShowDescriptionChange, int i, int flags) {
        this.state = specialDayState;
        this.onDateChange = onDateChange;
        this.onTimeChange = onTimeChange;
        this.onColorChange = onColorChange;
        this.onTitleChange = onTitleChange;
        this.onDescriptionChange = onDescriptionChange;
        this.onSave = onSave;
        this.onTypeChange = onTypeChange;
        this.onMilestoneChange = onMilestoneChange;
        this.onDismiss = onDismiss;
        this.onColorSelect = onColorSelect;
        this.onShowDescriptionChange = onShowDescriptionChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are rebuilt from 1 rather than taken from obj2. obj2 is only touched
        // so that a null fails.
        int changed = RuntimeHelpers.updateChangedFlags(1);
        OneArgAction oneArgAction = this.onShowDescriptionChange;
        // Argument order must match ViewFinder.content's parameters. Several callbacks share a
        // type, so a swap would still compile. flags passes through unchanged as the last
        // argument.
        ViewFinder.content(this.state, this.onDateChange, this.onTimeChange, this.onColorChange, this.onTitleChange, this.onDescriptionChange, this.onSave, this.onTypeChange, this.onMilestoneChange, this.onDismiss, this.onColorSelect, oneArgAction, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
