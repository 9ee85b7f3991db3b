package app.timeline;

import app.couple.tests.PartnerTestComposable;
import app.timeline2.TimelineEventState;

import core.Unit;

import functions.Callback;
import functions.ContentSlot;
import functions.OneArgAction;

import lambdas.EntryPoints;

import resources.ComposeUtils;

import runtime.Composer;

import sections.SectionCard;

import app.specialday.SheetBodyContent;

import xyz.ixretra.R;

/**
 * Body of the details column. It draws up to three section cards in order: details, photos, then
 * milestones. Every value is passed on unchanged to the section contents, and only
 * uiState.isSpecialDay is read here.
 */
public final class TimelineDetailsContent implements ContentSlot {
    public final TimelineEventState uiState;
    public final OneArgAction onTitleChange;
    public final OneArgAction onDescriptionChange;
    public final Callback onEditAction;
    public final Callback onDateAction;
    public final Callback onPlaceAction;
    public final OneArgAction onTypeAction;
    public final OneArgAction onLocationAction;
    public final Callback onEventAction;
    public final OneArgAction onPhotoAction;
    public final Callback onPhotoSelect;
    public final OneArgAction onPhotoDelete;
    public final OneArgAction onMilestonesChange;
    public final OneArgAction onMilestoneSelect;
    public final OneArgAction onMilestoneDelete;
    public final ContentSlot milestonesContent;

    public TimelineDetailsContent(TimelineEventState uiState, OneArgAction onTitleChange, OneArgAction onDescriptionChange, Callback onEditAction, Callback onDateAction, Callback onPlaceAction, OneArgAction onTypeAction, OneArgAction onLocationAction, Callback onEventAction, OneArgAction onPhotoAction, Callback onPhotoSelect, OneArgAction onPhotoDelete, OneArgAction onMilestonesChange, OneArgAction onMilestoneSelect, OneArgAction onMilestoneDelete, ContentSlot milestonesContent) {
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

    @Override // functions.ContentSlot
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and composer.x() holds, only composer.L()
        // runs and no cards are drawn. For example, flags of 6 give 6 & 3 = 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // The details card gets the first ten values: state, title and description changes,
            // and the edit, date, place, type, location, event and photo actions. The photo select
            // and delete actions go only to the photos card.
            SectionCard.render(null, (String) ComposeUtils.stringResource(R.string.details, composer), ComposeUtils.stringResource(R.string.special_day_description, composer), EntryPoints.composableLambda(-1247058773, new SheetBodyContent(this.uiState, this.onTitleChange, this.onDescriptionChange, this.onEditAction, this.onDateAction, this.onPlaceAction, this.onTypeAction, this.onLocationAction, this.onEventAction, this.onPhotoAction), composer), composer, 3072, 1);
            String str = (String) ComposeUtils.stringResource(R.string.timeline_details_photos, composer);
            Callback onPhotoSelect2 = this.onPhotoSelect;
            OneArgAction onPhotoDelete2 = this.onPhotoDelete;
            TimelineEventState timelineEventState = this.uiState;
            // The photos card is drawn for every event, whether or not it is a special day.
            SectionCard.render(null, str, null, EntryPoints.composableLambda(1182250836, new PartnerTestComposable(timelineEventState, onPhotoSelect2, onPhotoDelete2, 4), composer), composer, 3072, 5);
            // Milestones appear only for special days. For other events this card and its four
            // milestone values are never used.
            if (timelineEventState.isSpecialDay) {
                SectionCard.render(null, (String) ComposeUtils.stringResource(R.string.milestones, composer), (String) ComposeUtils.stringResource(R.string.milestones_description, composer), EntryPoints.composableLambda(1049123248, new MilestonesSection(this.uiState, this.onMilestonesChange, this.onMilestoneSelect, this.onMilestoneDelete, this.milestonesContent), composer), composer, 3072, 1);
            }
        }
        return Unit.a;
    }
}
