package timeline

import kotlinx.coroutines.flow.update
import xyz.ixretra.data.db.entity.TimelineEvent

internal suspend fun TimelineViewModel.updateTimelineState(id: Int) {
    // A missing id returns early, before the scheduler or state is touched.
    val event = store.getTimelineEvent(id) ?: return
    scheduler.scheduleNotifications(event as TimelineEvent)
    // the event is read again inside the update, so a retried update sees the current row
    stateFlow.update {
        it.copy(notificationSpecialDay = store.getTimelineEvent(id) as TimelineEvent?)
    }
}
