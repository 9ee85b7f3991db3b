/*
 * Replaces the sticky notification with one for the stored event, then records that event as the
 * state's stickySpecialDay.
 */
package timeline

import kotlinx.coroutines.flow.update
import xyz.ixretra.data.db.entity.TimelineEvent

internal suspend fun TimelineViewModel.saveTimelineEvent(id: Int) {
    // An unknown id returns here, leaving the notification and state unchanged.
    val event = store.getTimelineEvent(id) ?: return
    scheduler.cancelStickyNotification()
    scheduler.showStickyNotification(event as TimelineEvent)
    stateFlow.update {
        it.copy(stickySpecialDay = event)
    }
}
