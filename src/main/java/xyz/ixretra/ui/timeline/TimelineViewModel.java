/*
 * Holds the timeline screen's state: a mutable TimelineUiState seeded from the repository's
 * options and stored preferences, which TimelineCombiner merges with the repository's events and
 * items flows into uiLiveData for the UI to observe. handleAction turns incoming actions into new
 * uiState values, either by transforming the options through applyChange or by replacing the
 * milestone text.
 */
package xyz.ixretra.ui.timeline;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.l_2;
import androidx.lifecycle.t0_2;

import actions.MilestoneText;
import actions.SetMilestoneTextAction;
import actions.SetOptionAction;
import actions.TimelineOptions;
import actions.ToggleOptionAction;

import collections.EmptyItems;

import com.bumptech.glide.d_2;

import data.OptionsUpdate;
import data.TimelineCombiner;
import data.TimelineRepository;
import data.TimelineUiState;

import flows.CombinedSource;
import flows.MutableValue;
import flows.SharedValueSource;
import flows.ValueSource;

import java.util.List;

import state.StateFactory;

import support.FlowAdapters;

import util.StdLib;

public final class TimelineViewModel extends ViewModel {
    public final TimelineRepository repository;
    public final t0_2 isLoading;
    public final l_2 uiLiveData;
    public final MutableValue uiState;
    public int pendingCount;
    public int sortMode;
    public List events;
    /**
     * Milestone values in strictly ascending order from 0 to 22222 with no duplicates, held in one
     * static list shared by all instances.
     */
    public static final List MILESTONES = StdLib.listOf(new Integer[]{0, 1, 5, 10, 25, 50, 75, 100, 111, 222, 250, 333, 444, 500, 555, 666, 750, 777, 888, 999, 1000, 1111, 1250, 1500, 1750, 2000, 2222, 2250, 2500, 2750, 3000, 3250, 3333, 3500, 3750, 4000, 4250, 4444, 4500, 4750, 5000, 5500, 5555, 6000, 6500, 6666, 7000, 7500, 7777, 8000, 8500, 8750, 8888, 9000, 9500, 9999, 10000, 11111, 12500, 15000, 17500, 20000, 22222});

    public TimelineViewModel(TimelineRepository timelineRepository) {
        this.repository = timelineRepository;
        SharedValueSource eventsFlow = timelineRepository.eventsFlow;
        SharedValueSource itemsFlow = timelineRepository.itemsFlow;
        TimelineOptions options = timelineRepository.getOptions();
        SharedPreferences sharedPreferences = timelineRepository.preferences;
        String string = sharedPreferences.getString("timeline_first_day_milestone_title", "");
        // Both milestone texts are forced to non-null strings, empty when the preference is
        // missing.
        if (string == null) {
            string = "";
        }
        String string2 = sharedPreferences.getString("timeline_first_day_milestone_description", "");
        // Missing preferences fall back to date 0 and the two fixed ARGB color ints given here.
        this.uiState = StateFactory.newStateFlow(new TimelineUiState(options, new MilestoneText(string, string2 != null ? string2 : ""), sharedPreferences.getLong("date", 0L), sharedPreferences.getInt("milestones_color", -16749193), sharedPreferences.getInt("bucket_list_items_color", -7082337)));

        this.isLoading = new t0_2(Boolean.FALSE);
        this.events = EmptyItems.INSTANCE;
        // uiLiveData combines the two repository flows with uiState, so every uiState change
        // reaches observers; the combiner is handed this view model.
        this.uiLiveData = FlowAdapters.toLiveData(new CombinedSource(new ValueSource[]{eventsFlow, itemsFlow, this.uiState}, new TimelineCombiner(this, null), 2));
    }

    // Replaces the options of the current UI state with the updated ones
    public static final void applyChange(TimelineViewModel timelineViewModel, OptionsUpdate update) {
        MutableValue state = timelineViewModel.uiState;
        // The update maps the current options to new ones, and setting the new copy as the value
        // publishes it through uiState.
        state.setValue(TimelineUiState.copy((TimelineUiState) state.getValue(), (TimelineOptions) update.invoke(((TimelineUiState) timelineViewModel.uiState.getValue()).options), null, 0L, 0, 0, 30));
    }

    public final void handleAction(d_2 action) {
        // Set and toggle actions both go through applyChange and differ only in the mode passed to
        // OptionsUpdate, 0 or 1.
        if (action instanceof SetOptionAction) {
            applyChange(this, new OptionsUpdate(action, 0));
            return;
        }
        if (action instanceof ToggleOptionAction) {
            applyChange(this, new OptionsUpdate(action, 1));
            return;
        }
        if (action instanceof SetMilestoneTextAction) {
            MutableValue state = this.uiState;
            SetMilestoneTextAction edit = (SetMilestoneTextAction) action;
            // Title and description are replaced together; any other action type falls through and
            // leaves the state unchanged.
            state.setValue(TimelineUiState.copy((TimelineUiState) state.getValue(), null, new MilestoneText(edit.title, edit.description), 0L, 0, 0, 29));
        }
    }
}
