package app.timeline2

import android.content.SharedPreferences
import app.timeline2.model.TimelineFilter
import app.timeline2.model.TimelineSortOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import xyz.ixretra.data.db.entity.TimelineEvent
import xyz.ixretra.ui.bucket_list.data.BucketListEntity
import xyz.ixretra.ui.timeline.data.TimelineEventType

/**
 * Sources of the timeline list: the preferences and the live queries of all timeline events and
 * bucket list entries. app/di/ProviderFactory fills the (lateinit, so public) fields one by one.
 */
class TimelineDependencies {
    lateinit var preferences: SharedPreferences
    lateinit var timelineEvents: Flow<List<TimelineEvent>>
    lateinit var bucketList: Flow<List<BucketListEntity>>

    /** The saved sort ("timeline_sort", default 0) and filter ("timeline_filter", default all kinds). */
    fun readSortFilter(): TimelineFilter {
        val prefs = preferences
        val all = Json.encodeToString<List<TimelineEventType>>(TimelineEventType.entries)
        val filter = Json.decodeFromString<List<TimelineEventType>>(prefs.getString("timeline_filter", all) ?: all)
        return TimelineFilter(TimelineSortOrder.entries[prefs.getInt("timeline_sort", 0)], filter)
    }
}
