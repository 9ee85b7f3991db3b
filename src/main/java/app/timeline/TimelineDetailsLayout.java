/*
 * Receives the content padding, a Composer and change flags, and builds the modifier for the event
 * editor's scrolling body. It places TimelineDetailsContent in TimelineEditorParts.ScrollColumn
 * under that modifier and forwards all sixteen constructor values to it unchanged. On the skipping
 * path nothing is built and the group end is skipped.
 */
package app.timeline;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.compose.TimelineEditorParts;
import app.couple.tests.LayoutKit;
import app.timeline2.TimelineEventState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Carries the editor state and fifteen callbacks, none of which it reads itself. It only forwards
 * them.
 */
public final class TimelineDetailsLayout implements Function3 {
    public final TimelineEventState uiState;
    public final Function1 onTitleChange;
    public final Function1 onDescriptionChange;
    public final Function0 onEditAction;
    public final Function0 onDateAction;
    public final Function0 onPlaceAction;
    public final Function1 onTypeAction;
    public final Function1 onLocationAction;
    public final Function0 onEventAction;
    public final Function1 onPhotoAction;
    public final Function0 onPhotoSelect;
    public final Function1 onPhotoDelete;
    public final Function1 onMilestonesChange;
    public final Function1 onMilestoneSelect;
    public final Function1 onMilestoneDelete;
    /**
     * Forwarded as the last argument of TimelineDetailsContent, which passes it on to the
     * milestones card.
     */
    public final Function2 milestonesContent;

    public TimelineDetailsLayout(TimelineEventState uiState, Function1 onTitleChange, Function1 onDescriptionChange, Function0 onEditAction, Function0 onDateAction, Function0 onPlaceAction, Function1 onTypeAction, Function1 onLocationAction, Function0 onEventAction, Function1 onPhotoAction, Function0 onPhotoSelect, Function1 onPhotoDelete, Function1 onMilestonesChange, Function1 onMilestoneSelect, Function1 onMilestoneDelete, Function2 milestonesContent) {
        this.uiState = uiState;
        this.onTitleChange = onTitleChange;
        this.onDescriptionChange = onDescriptionChange;
        this.onEditAction = onEditAction;
        this.onDateAction = onDateAction;
        this.onPlaceAction = onPlaceAction;
        this.onTypeAction = onTypeAction;
        this.onLocationAction = onLocationAction;
        this.onEventAction = onEventAction;
        this.onPhotoAction = onPhotoAction;
        this.onPhotoSelect = onPhotoSelect;
        this.onPhotoDelete = onPhotoDelete;
        this.onMilestonesChange = onMilestonesChange;
        this.onMilestoneSelect = onMilestoneSelect;
        this.onMilestoneDelete = onMilestoneDelete;
        this.milestonesContent = milestonesContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // A null paddingValues throws here, before any composer call.
        Intrinsics.checkNotNullParameter(paddingValues, "contentPadding");
        // If neither bit of mask 6 is set, one is added from composer.changed(paddingValues): 4 when it
        // returns true, else 2. For example, 16 becomes 20 or 18.
        if ((intValue & 6) == 0) {
            i = (composer.changed(paddingValues) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        // Mask 19 keeps bits 1, 2 and 16. Drawing is skipped only when the result is exactly 18
        // and composer.getSkipping() is true. From the example above, 18 can skip but 20 never does.
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The supplied padding is applied first, so the content sits inside the space the
            // caller reserved.
            Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, paddingValues);
            // consumeWindowInsets with the same paddingValues marks that padding as already used,
            // so the imePadding that follows adds only the part of the keyboard inset not yet
            // covered. paddingHV then gets 18 and 0.0f.
            Modifier modifier = LayoutKit.paddingHV(WindowInsetsPadding_androidKt.imePadding(WindowInsetsPaddingKt.consumeWindowInsets(paddedModifier, paddingValues)), 18, 0.0f);
            // The content lambda is remembered under a fixed key and captures every stored value.
            // ScrollColumn receives 0 as its flags.
            TimelineEditorParts.ScrollColumn(modifier, (Function2) ComposableLambdaKt.rememberComposableLambda(907604094, true, new TimelineDetailsContent(this.uiState, this.onTitleChange, this.onDescriptionChange, this.onEditAction, this.onDateAction, this.onPlaceAction, this.onTypeAction, this.onLocationAction, this.onEventAction, this.onPhotoAction, this.onPhotoSelect, this.onPhotoDelete, this.onMilestonesChange, this.onMilestoneSelect, this.onMilestoneDelete, this.milestonesContent), composer, 54), composer, 0);
        }
        // Unit is returned whether drawing ran or was skipped.
        return Unit.INSTANCE;
    }
}
