/*
 * Builds the timeline screen's data stream by combining three flows: all rows of the TimelineEvent
 * table, all rows of the bucketlistentity table, and a filter state seeded from saved preferences.
 * Each table flow is created with the database and the table name its query reads. The combined
 * result is exposed as timelineItems. applyFilter swaps the filter state for a new value that
 * changes only the sort or only the filter, feeding the same pipeline.
 */
package xyz.ixretra.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k_2;
import androidx.room.RoomSQLiteQuery;

import bucketlist.BucketListDao;
import bucketlist.BucketListQuery;

import com.bumptech.glide.f_2;

import events.UiEvent;

import flow.CombinedFlow;
import flow.QueryFlow;
import flow.ValueFlow;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import prefs.AppPreferences;

import state.StateFlows;

import timeline.TimelineDao;
import timeline.TimelineDaoImpl;
import timeline.TimelineQuery;

import timelineevents.FilterEvent;
import timelineevents.SortEvent;

import timelinestate.TimelineCombiner;
import timelinestate.TimelineFilter;

/**
 * The ViewModel for the app's timeline screen.
 */
public final class TimelineViewModel extends ViewModel {

    /**
     * Fixed list sorted ascending from 0 through 22222, kept for the screen to read.
     */
    public final List<Integer> sizeOptions = com.bumptech.glide.d_2.a0( new Integer[]{ 0, 1, 5,
            10, 25, 50, 75, 100, 111, 222, 250, 333, 444, 500, 555, 666, 750, 777,
            888, 999, 1000, 1111, 1250, 1500, 1750, 2000, 2222, 2250, 2500, 2750,
            3000, 3250, 3333, 3500, 3750, 4000, 4250, 4444, 4500, 4750, 5000, 5500,
            5555, 6000, 6500, 6666, 7000, 7500, 7777, 8000, 8500, 8750, 8888, 9000,
            9500, 9999, 10000, 11111, 12500, 15000, 17500, 20000, 22222 } );

    /**
     * Holds the current TimelineFilter; applyFilter reads it and sets a replacement instead of
     * mutating the old one.
     */
    public final ValueFlow filterState;

    public final k_2 timelineItems;

    public TimelineViewModel( TimelineDao timelineDao,
                              BucketListDao bucketListDao ) {
        // Zero bind arguments, since the query has no parameters.
        final RoomSQLiteQuery timelineSource = RoomSQLiteQuery.acquire( "SELECT * FROM TimelineEvent", 0 );
        final QueryFlow timelineFlow = com.bumptech.glide.e_2.E(
                ((TimelineDaoImpl) timelineDao).database,
                new String[]{"TimelineEvent"},
                new TimelineQuery((TimelineDaoImpl) timelineDao, timelineSource, 0 ) );
        final RoomSQLiteQuery bucketListSource = RoomSQLiteQuery.acquire( "SELECT * FROM bucketlistentity", 0 );
        final QueryFlow bucketListFlow = com.bumptech.glide.e_2.E(
                (( BucketListDao ) bucketListDao ).database,
                new String[]{"bucketlistentity"},
                new BucketListQuery ( bucketListDao, bucketListSource, 0 ) );

        final AppPreferences sharedPrefs = AppPreferences.getInstance();
        // Initial sort comes from the timeline_sort int key, defaulting to 0 when unset; the
        // filter comes from the preferences helper.
        final TimelineFilter filterState = new TimelineFilter(
                sharedPrefs.preferences.getInt( "timeline_sort",
                        0 ),
                sharedPrefs.getTimelineFilter() );
        this.filterState = StateFlows.create( filterState );

        // The filter state is combined alongside both table flows, and the combiner is given this
        // ViewModel.
        this.timelineItems = f_2.B( new CombinedFlow( new Flow[]{ timelineFlow, bucketListFlow, this.filterState }, new TimelineCombiner(
                this, null ), 2 ) );
    }

    public final void applyFilter(UiEvent event) {
        // A sort event keeps the current filter and swaps in the new sort; for example, sort 0
        // with filter F becomes sort s with filter F.
        if (event instanceof SortEvent) {
            final TimelineFilter oldState = (TimelineFilter) this.filterState.getValue();
            final SortEvent timelineSizeEvent = ( SortEvent ) event;
            this.filterState.setState( new TimelineFilter( timelineSizeEvent.sort, oldState.filter ) );
        } else if (event instanceof FilterEvent) {
            final TimelineFilter oldState = (TimelineFilter) this.filterState.getValue();
            final FilterEvent timelineSortEvent = ( FilterEvent ) event;
            this.filterState.setState( new TimelineFilter( oldState.sort, timelineSortEvent.filter ) );
        }
    }
}
