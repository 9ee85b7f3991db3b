package app.timeline2.model

import xyz.ixretra.ui.timeline.data.TimelineEventType

/** Sort order ("timeline_sort", the index of the sort chip) and shown row kinds ("timeline_filter"). */
data class TimelineFilter(
    @JvmField val sortOrder: TimelineSortOrder,
    @JvmField val itemTypes: List<TimelineEventType>,
)

enum class TimelineSortOrder {
    OLDEST_FIRST,
    UPCOMING_FIRST,
}

/** Changes the timeline view model's filter. */
sealed interface TimelineFilterEvent

class SortChanged(@JvmField val sort: TimelineSortOrder) : TimelineFilterEvent

class FilterChanged(@JvmField val filter: List<TimelineEventType>) : TimelineFilterEvent
