/*
 * Re-enters SpecialDaySheetScreen.content with the stored state and callbacks, building a fresh
 * changed mask instead of using the one it is given.
 */
package app.specialday;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content slot that forwards the sheet state and every callback to SpecialDaySheetScreen.content on each
 * composition.
 */
public final class SheetContent implements Function2 {
    /**
     * Passed unchanged as the final argument of every forwarded call.
     */
    public final int flags;
    public final Function0 onColorChange;
    public final Function0 onDateChange;
    public final Function0 onDescriptionChange;
    public final Function1 onDismiss;
    public final Function1 onMilestoneChange;
    public final Function0 onSave;
    public final Function0 onTimeChange;
    public final Function0 onTitleChange;
    public final Function1 onTypeChange;
    public final Function1 onColorSelect;
    public final Function1 onShowDescriptionChange;
    public final SpecialDayState state;

    public SheetContent(SpecialDayState specialDayState, Function0 onDateChange, Function0 onTimeChange, Function0 onColorChange, Function0 onTitleChange, Function0 onDescriptionChange, Function0 onSave, Function1 onTypeChange, Function1 onMilestoneChange, Function1 onDismiss, Function1 onColorSelect, Function1 onShowDescriptionChange, int i, int flags) {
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
        // The constant 1 sets the force bit in the changed mask, so the forwarded call recomposes
        // instead of skipping.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Function1 oneArgAction = this.onShowDescriptionChange;
        // Argument order must match SpecialDaySheetScreen.content's parameters. Several callbacks share a
        // type, so a swap would still compile. flags passes through unchanged as the last
        // argument.
        SpecialDaySheetScreen.content(this.state, this.onDateChange, this.onTimeChange, this.onColorChange, this.onTitleChange, this.onDescriptionChange, this.onSave, this.onTypeChange, this.onMilestoneChange, this.onDismiss, this.onColorSelect, oneArgAction, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
