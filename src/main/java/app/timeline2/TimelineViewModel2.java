/*
 * Holds the timeline screen's state. It merges timeline events, bucket-list entries and the
 * current sort and color preferences into one list through TimelineBuilder, and exposes that list
 * as uiState. handleEvent changes only sortState, which makes the combined flow rebuild the list.
 * Sort settings are read from dependencies once, at construction.
 */
package app.timeline2;

import app.couple.StringResolver;
import app.timeline2.model.FilterChanged;
import app.timeline2.model.SortChanged;
import app.timeline2.model.TimelineFilter;
import app.timeline2.model.TimelineFilterEvent;


import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;

public final class TimelineViewModel2 extends ViewModel {
    public final TimelineDependencies dependencies;
    public final String drawablePrefix;
    public final MutableLiveData<Boolean> isLoading;
    public List items;
    public final MutableStateFlow<TimelinePreferences> sortState;
    public final StateFlow uiState;
    public static final List<Integer> sizePresets = CollectionsKt.listOf(new Integer[]{1, 5, 10, 25, 50, 75, 100, 111, 222, 250, 333, 444, 500, 555, 666, 750, 777, 888, 999, 1000, 1111, 1250, 1500, 1750, 2000, 2222, 2250, 2500, 2750, 3000, 3250, 3333, 3500, 3750, 4000, 4250, 4444, 4500, 4750, 5000, 5500, 5555, 6000, 6500, 6666, 7000, 7500, 7777, 8000, 8500, 8750, 8888, 9000, 9500, 9999, 10000, 11111, 12500, 15000, 17500, 20000, 22222});
    public int pageSize;
    public int pageOffset;
    public int pageCount;

    public TimelineViewModel2(TimelineDependencies dependencies, StringResolver stringResolver) {
        Intrinsics.checkNotNullParameter(stringResolver, "resourceProvider");
        this.dependencies = dependencies;
        String value = stringResolver.context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(value, "getPackageName(...)");
        // Prefix of an android.resource URI for drawables whose names start with bl_item_, built
        // from the app's package name.
        this.drawablePrefix = "android.resource://" + value + "/drawable/bl_item_";
        Flow primaryFlow = dependencies.timelineEvents;
        Flow secondaryFlow = dependencies.bucketList;
        // The initial preferences come from stored settings and are read only here; the int passed
        // with the key is the value used when nothing is stored.
        this.sortState = StateFlowKt.MutableStateFlow(new TimelinePreferences(dependencies.readSortFilter(), dependencies.preferences.getInt("bucket_list_items_color", -7082337)));
        this.isLoading = new MutableLiveData<>(Boolean.FALSE);
        // The same empty list seeds items and the initial value of uiState, so collectors see an
        // empty list until the first combined result arrives.
        List emptyItems = CollectionsKt.emptyList();
        this.items = emptyItems;
        app.timeline2.TimelineBuilder builder = new app.timeline2.TimelineBuilder(this);
        // combine waits for all three flows to emit once, then rebuilds on any later emission.
        // stateIn runs in the viewmodel scope. WhileSubscribed(5000, Long.MAX_VALUE) keeps the
        // upstream alive for five seconds after the last collector leaves and never resets the
        // cached list.
        this.uiState = FlowKt.stateIn(FlowKt.combine(primaryFlow, secondaryFlow, this.sortState, (events, bucketListEntities, request, continuation) -> builder.build((List) events, (List) bucketListEntities, (TimelinePreferences) request)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), emptyItems);
    }

    /**
     * Only SortChanged and FilterChanged are handled. Any other event throws
     * NoWhenBranchMatchedException.
     */
    public final void handleEvent(TimelineFilterEvent stateCollector) {
        MutableStateFlow mutableStateFlow = this.sortState;
        if (stateCollector instanceof SortChanged) {
            // Replaces the whole preferences value with a new one whose filter changes only its
            // sort; itemTypes and bucketListItemsColor carry over. StateFlow skips the emission
            // when the new value equals the old one under TimelinePreferences.equals.
            TimelinePreferences timelinePreferences = (TimelinePreferences) mutableStateFlow.getValue();
            TimelineFilter timelineFilter = ((TimelinePreferences) mutableStateFlow.getValue()).sortFilter;
            Intrinsics.checkNotNullParameter(timelineFilter, "$this$updateSortFilter");
            mutableStateFlow.setValue(new TimelinePreferences(timelineFilter.copy(((SortChanged) stateCollector).sort, timelineFilter.itemTypes), timelinePreferences.bucketListItemsColor));
            return;
        }
        if (stateCollector instanceof FilterChanged) {
            TimelinePreferences timelinePreferences2 = (TimelinePreferences) mutableStateFlow.getValue();
            TimelineFilter timelineFilter2 = ((TimelinePreferences) mutableStateFlow.getValue()).sortFilter;
            Intrinsics.checkNotNullParameter(timelineFilter2, "$this$updateSortFilter");
            // Mirror of the sort case: sortOrder is kept and only the item-type filter is
            // replaced.
            mutableStateFlow.setValue(new TimelinePreferences(timelineFilter2.copy(timelineFilter2.sortOrder, ((FilterChanged) stateCollector).filter), timelinePreferences2.bucketListItemsColor));
            return;
        }
        throw new NoWhenBranchMatchedException();
    }
}
