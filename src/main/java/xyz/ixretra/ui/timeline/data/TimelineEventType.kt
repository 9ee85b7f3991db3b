package xyz.ixretra.ui.timeline.data

import kotlinx.serialization.Serializable

/**
 * Kind of a timeline row, and the filter of the timeline: the saved filter ("timeline_filter") is
 * a JSON list of these names. The filter sheet shows one chip per entry, in this order.
 */
@Serializable
enum class TimelineEventType {
    CUSTOM,
    SPECIAL_DAYS,
    BUCKET_LIST,
    MILESTONES_YEARS,
    MILESTONES_DAYS,
}
