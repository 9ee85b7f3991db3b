package app.timeline2;

import app.couple.StringResolver;
import app.couple.tests2.WidgetPrefsHolder;

import android.content.SharedPreferences;

import androidx.lifecycle.M_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.l0_2;

import collections.ListFactory;
import collections.QuestionSizeItems;

import errors.UnmatchedBranchException;

import events.StateCollector;

import filters.FilterChanged;
import filters.SortChanged;
import filters.TimelineFilter;

import flow.CombineFlow;
import flow.ConfigUiState;
import flow.Flow;
import flow.Flows;
import flow.MutableStateFlow;
import flow.SharingStart;

import java.util.List;

import runtime.Intrinsics;

import store.SourceFlow;

public final class TimelineViewModel2 extends l0_2 {
    public final WidgetPrefsHolder dependencies;
    public final String drawablePrefix;
    public final M_2 isLoading;
    public List items;
    public final MutableStateFlow sortState;
    public final ConfigUiState uiState;
    /**
     * Strictly ascending, from 1 to 22222, 62 entries in total.
     */
    public static final List sizePresets = ListFactory.listOf(1, 5, 10, 25, 50, 75, 100, 111, 222, 250, 333, 444, 500, 555, 666, 750, 777, 888, 999, 1000, 1111, 1250, 1500, 1750, 2000, 2222, 2250, 2500, 2750, 3000, 3250, 3333, 3500, 3750, 4000, 4250, 4444, 4500, 4750, 5000, 5500, 5555, 6000, 6500, 6666, 7000, 7500, 7777, 8000, 8500, 8750, 8888, 9000, 9500, 9999, 10000, 11111, 12500, 15000, 17500, 20000, 22222);
    public int pageSize;
    public int pageOffset;
    public int pageCount;

    public TimelineViewModel2(WidgetPrefsHolder dependencies, StringResolver stringResolver) {
        Intrinsics.checkNotNullParameter(stringResolver, "resourceProvider");
        this.dependencies = dependencies;
        String value = stringResolver.context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(value, "getPackageName(...)");
        this.drawablePrefix = "android.resource://" + value + "/drawable/bl_item_";
        SourceFlow primaryFlow = (SourceFlow) dependencies.primaryFlow;
        SourceFlow secondaryFlow = (SourceFlow) dependencies.secondaryFlow;
        // The color falls back to -7082337 when no bucket_list_items_color value is saved.
        this.sortState = Flows.mutableStateFlow(new TimelinePreferences(dependencies.readSortFilter(), ((SharedPreferences) dependencies.preferences).getInt("bucket_list_items_color", -7082337)));
        this.isLoading = new M_2(Boolean.FALSE);
        QuestionSizeItems emptyItems = QuestionSizeItems.instance;
        // items and the initial uiState value share the same empty instance.
        this.items = emptyItems;
        app.timeline2.TimelineBuilder builder = new app.timeline2.TimelineBuilder(this, null);
        // sortState is one of the combined sources, so the changes handleEvent makes reach
        // uiState.
        Flow[] sources = {primaryFlow, secondaryFlow, this.sortState};
        this.uiState = Flows.stateIn(new CombineFlow(sources, builder, 4), f0_2.l(this), SharingStart.of(2), emptyItems);
    }

    /**
     * Only SortChanged and FilterChanged are handled. Any other event throws
     * UnmatchedBranchException.
     */
    public final void handleEvent(StateCollector stateCollector) {
        MutableStateFlow mutableStateFlow = this.sortState;
        if (stateCollector instanceof SortChanged) {
            TimelinePreferences timelinePreferences = (TimelinePreferences) mutableStateFlow.getValue();
            TimelineFilter timelineFilter = ((TimelinePreferences) mutableStateFlow.getValue()).sortFilter;
            Intrinsics.checkNotNullParameter(timelineFilter, "$this$updateSortFilter");
            // Only the sort part changes. bucketListItemsColor is carried over from the current
            // value.
            mutableStateFlow.updateState(null, new TimelinePreferences(TimelineFilter.copy$default(timelineFilter, ((SortChanged) stateCollector).sort, null, 2), timelinePreferences.bucketListItemsColor));
            return;
        }
        if (stateCollector instanceof FilterChanged) {
            TimelinePreferences timelinePreferences2 = (TimelinePreferences) mutableStateFlow.getValue();
            TimelineFilter timelineFilter2 = ((TimelinePreferences) mutableStateFlow.getValue()).sortFilter;
            Intrinsics.checkNotNullParameter(timelineFilter2, "$this$updateSortFilter");
            // Only the filter part changes. The color is carried over, as with a sort change.
            mutableStateFlow.updateState(null, new TimelinePreferences(TimelineFilter.copy$default(timelineFilter2, 0, ((FilterChanged) stateCollector).filter, 1), timelinePreferences2.bucketListItemsColor));
            return;
        }
        throw new UnmatchedBranchException(0);
    }
}
