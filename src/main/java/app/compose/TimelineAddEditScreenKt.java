/*
 * Java entry points for the event editor. TimelineAddEditScreen opens a restart group and hands
 * the frame to EditorScaffold, together with a remembered composable lambda that lays out the form
 * from the state and its callbacks. On closing the group it registers TimelineAddEditContent with
 * every original argument, so Compose can rerun this screen on its own. CustomMilestoneTextField
 * writes into the caller's row scope without opening a group of its own.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

import app.timeline.DateShiftCallback;
import app.timeline.MilestonePlaceholder;
import app.timeline.TimelineAddEditContent;
import app.timeline.TimelineDetailsLayout;
import app.timeline2.TimelineEventState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import xyz.ixretra.data.db.entity.MilestoneText;

/**
 * The add/edit event screen (ScreenLambda kind 6): back and save over TimelineDetailsLayout, which
 * gets the values in its own order. TimelineAddEditContent runs it again on recomposition.
 */
public final class TimelineAddEditScreenKt {
    public static final void TimelineAddEditScreen(TimelineEventState state, Function0 onBack, Function0 onDateClick, Function0 onCustomTimeToggle, Function0 onTimeClick, Function0 onColorWheelClick, Function1 onColorSelect, Function0 onAddImages, Function0 onSave, Function1 onSpecialDayChange, Function1 onShowMilestonesChange, Function1 onShowDescriptionChange, Function1 onShowCustomTextChange, Function1 onTitleChange, Function1 onDescriptionChange, Function2 onMilestoneTextChange, Function1 onTypeChange, Modifier modifier, Function1 onRemoveImage, Composer composer, int changed) {
        // This group must be closed by the endRestartGroup call below before the method returns,
        // or the composer's group stack is left unbalanced.
        Composer restart = composer.startRestartGroup(-1873615432);
        // state.id > 0 selects the edit title; an id of 0 or less shows the add title. A null
        // modifier becomes Modifier.Companion. rememberComposableLambda keeps one lambda instance
        // across recompositions of this group.
        TimelineEditorParts.EditorScaffold(modifier == null ? Modifier.Companion : modifier, state.id > 0, onBack, onSave, (Function3) ComposableLambdaKt.rememberComposableLambda(-1190548713, true, new TimelineDetailsLayout(state, onTitleChange, onDescriptionChange, onDateClick, onCustomTimeToggle, onTimeClick, onSpecialDayChange, onTypeChange, onColorWheelClick, onColorSelect, onAddImages, onRemoveImage, onShowMilestonesChange, onShowDescriptionChange, onShowCustomTextChange, onMilestoneTextChange), restart, 54), restart, 0);
        // endRestartGroup returns null when nothing in the group read observable state; then no
        // restart scope is registered.
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            // The original modifier, possibly null, and the changed flags are passed on, so the
            // rerun repeats the same null-to-Companion step.
            scope.updateScope(new TimelineAddEditContent(state, onBack, onDateClick, onCustomTimeToggle, onTimeClick, onColorWheelClick, onColorSelect, onAddImages, onSave, onSpecialDayChange, onShowMilestonesChange, onShowDescriptionChange, onShowCustomTextChange, onTitleChange, onDescriptionChange, onMilestoneTextChange, onTypeChange, modifier, onRemoveImage, changed));
        }
    }

    /**
     * The four custom milestone texts in the row MilestonesSection opens: year before and after,
     * day before and after, each with its hint (MilestonePlaceholder) and its slot (DateShiftCallback).
     */
    public static final void CustomMilestoneTextField(Function2 onTextChange, MilestoneText milestoneText, Composer composer, int changed) {
        // kind 0 to 3 selects year before, year after, day before and day after. The same index
        // goes to DateShiftCallback and MilestonePlaceholder, so the edit and the hint refer to
        // one slot; for example, kind 2 reads getTextDayBefore.
        for (int kind = 0; kind < 4; kind++) {
            String text = kind == 0 ? milestoneText.getTextYearBefore() : kind == 1 ? milestoneText.getTextYearAfter() : kind == 2 ? milestoneText.getTextDayBefore() : milestoneText.getTextDayAfter();
            // A weight of 1 with fill true gives each of the four fields an equal share of the row
            // width.
            TimelineEditorParts.MilestoneTextField(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), text, new DateShiftCallback(onTextChange, kind), new MilestonePlaceholder(milestoneText, kind), composer, 0);
        }
    }
}
