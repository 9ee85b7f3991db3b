package app.timeline2.model

import java.util.TimeZone
import xyz.ixretra.ui.timeline.data.TimelineEventType

/**
 * One row of the timeline: a stored event, a bucket list item or a derived milestone. Milestones
 * have negative ids.
 */
data class TimelineItem(
    @JvmField val id: Int,
    @JvmField val type: TimelineEventType,
    @JvmField val title: TextSource,
    @JvmField val description: TextSource?,
    @JvmField val date: Long,
    @JvmField val color: Int,
    @JvmField val images: List<String>,
    @JvmField val coverImage: String?,
    @JvmField val needsDateMigration: Boolean = false,
    @JvmField val timeZone: TimeZone,
)
