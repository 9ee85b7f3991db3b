package app.timeline;

import app.timeline2.TimelineEventState;

import checks.Intrinsics;

import common.ModifierLambda;

import core.Unit;

import functions.Callback;
import functions.ContentSlot;
import functions.ModalContentSlot;
import functions.OneArgAction;

import ui.tests.compose.ComposeHostBase;

import lambdas.EntryPoints;

import layout.LayoutDefaults;
import layout.ModifierFactory;
import layout.PaddingValues;

import measure.LayoutValue;

import runtime.Composer;

import ui.Modifier;
import ui.ModifierBuilder;
import ui.ModifierCompanion;

/**
 * Content slot that takes the outer contentPadding and lays out TimelineDetailsContent in a
 * column. It hands on all sixteen values in the same order.
 */
public final class TimelineDetailsLayout implements ModalContentSlot {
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

    public TimelineDetailsLayout(TimelineEventState uiState, OneArgAction onTitleChange, OneArgAction onDescriptionChange, Callback onEditAction, Callback onDateAction, Callback onPlaceAction, OneArgAction onTypeAction, OneArgAction onLocationAction, Callback onEventAction, OneArgAction onPhotoAction, Callback onPhotoSelect, OneArgAction onPhotoDelete, OneArgAction onMilestonesChange, OneArgAction onMilestoneSelect, OneArgAction onMilestoneDelete, ContentSlot milestonesContent) {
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

    @Override // functions.ModalContentSlot
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.f(paddingValues, "contentPadding");
        // If neither bit of mask 6 is set, one is added from composer.f(paddingValues): 4 when it
        // returns true, else 2. For example, 16 becomes 20 or 18.
        if ((intValue & 6) == 0) {
            i = (composer.f(paddingValues) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        // Mask 19 keeps bits 1, 2 and 16. Drawing is skipped only when the result is exactly 18
        // and composer.x() is true. From the example above, 18 can skip but 20 never does.
        if ((i & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            // The padding is applied first, so the modifiers chained after it act inside the
            // padded area.
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.i(ModifierCompanion.INSTANCE, paddingValues);
            LayoutValue defaultValue = LayoutDefaults.DEFAULT;
            Modifier modifier = androidx.compose.foundation.layout.a_2.l(ModifierBuilder.composed(ModifierBuilder.composed(paddedModifier, new ModifierLambda(1, paddingValues)), new ModifierFactory(3)), 18, 0.0f, 2);
            ComposeHostBase.column(modifier, false, null, EntryPoints.composableLambda(907604094, new TimelineDetailsContent(this.uiState, this.onTitleChange, this.onDescriptionChange, this.onEditAction, this.onDateAction, this.onPlaceAction, this.onTypeAction, this.onLocationAction, this.onEventAction, this.onPhotoAction, this.onPhotoSelect, this.onPhotoDelete, this.onMilestonesChange, this.onMilestoneSelect, this.onMilestoneDelete, this.milestonesContent), composer), composer, 3072, 6);
        }
        return Unit.a;
    }
}
