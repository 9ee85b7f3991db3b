/*
 * Lays out the event editor body as up to three section cards. The details card's body is a
 * SheetBodyContent holding the title, description, edit, date, place, type, location, event and
 * photo callbacks. The photos card's body is a PartnerTestComposable holding the photo select and
 * delete callbacks. The milestones card is added only when uiState.isSpecialDay holds. The class
 * keeps the sixteen values it receives and passes each subset unchanged into the lambda of its
 * card.
 */
package app.timeline;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.TimelineEditorParts;
import app.couple.tests.PartnerTestComposable;
import app.specialday.SheetBodyContent;
import app.timeline2.TimelineEventState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import xyz.ixretra.R;

public final class TimelineDetailsContent implements Function2 {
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
     * Stored only so it can be handed to MilestonesSection together with the three milestone
     * callbacks.
     */
    public final Function2 milestonesContent;

    public TimelineDetailsContent(TimelineEventState uiState, Function1 onTitleChange, Function1 onDescriptionChange, Function0 onEditAction, Function0 onDateAction, Function0 onPlaceAction, Function1 onTypeAction, Function1 onLocationAction, Function0 onEventAction, Function1 onPhotoAction, Function0 onPhotoSelect, Function1 onPhotoDelete, Function1 onMilestonesChange, Function1 onMilestoneSelect, Function1 onMilestoneDelete, Function2 milestonesContent) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and composer.getSkipping() holds, only composer.L()
        // runs and no cards are drawn. For example, flags of 6 give 6 & 3 = 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The details card gets both a title string (R.string.details) and a description
            // string (R.string.special_day_description). rememberComposableLambda with a fixed key
            // keeps one lambda instance across recompositions, so the body is rebuilt only through
            // its captured state.
            TimelineEditorParts.SectionCard(null, StringResources_androidKt.stringResource(R.string.details, composer, 0), StringResources_androidKt.stringResource(R.string.special_day_description, composer, 0), (Function2) ComposableLambdaKt.rememberComposableLambda(-1247058773, true, new SheetBodyContent(this.uiState, this.onTitleChange, this.onDescriptionChange, this.onEditAction, this.onDateAction, this.onPlaceAction, this.onTypeAction, this.onLocationAction, this.onEventAction, this.onPhotoAction), composer, 54), composer, 3072, 1);
            String str = StringResources_androidKt.stringResource(R.string.timeline_details_photos, composer, 0);
            Function0 onPhotoSelect2 = this.onPhotoSelect;
            Function1 onPhotoDelete2 = this.onPhotoDelete;
            TimelineEventState timelineEventState = this.uiState;
            // The photos card passes null where the other cards pass a description, and 5 instead
            // of 1 as its last argument. Its body gets the same uiState together with the photo
            // select and delete callbacks.
            TimelineEditorParts.SectionCard(null, str, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1182250836, true, new PartnerTestComposable(timelineEventState, onPhotoSelect2, onPhotoDelete2, 4), composer, 54), composer, 3072, 5);
            // For events that are not special days, only the details and photos cards are emitted.
            if (timelineEventState.isSpecialDay) {
                // The milestones card receives uiState, the three milestone callbacks and
                // milestonesContent.
                TimelineEditorParts.SectionCard(null, StringResources_androidKt.stringResource(R.string.milestones, composer, 0), StringResources_androidKt.stringResource(R.string.milestones_description, composer, 0), (Function2) ComposableLambdaKt.rememberComposableLambda(1049123248, true, new MilestonesSection(this.uiState, this.onMilestonesChange, this.onMilestoneSelect, this.onMilestoneDelete, this.milestonesContent), composer, 54), composer, 3072, 1);
            }
        }
        // Unit is returned on both the skip path and the drawing path.
        return Unit.INSTANCE;
    }
}
