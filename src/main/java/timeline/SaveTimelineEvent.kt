package timeline

import kotlinx.coroutines.flow.update

internal suspend fun TimelineViewModel.saveTimelineEvent(id: Int) {
    val event = store.getTimelineEvent(id) ?: return
    // Cancelling runs before scheduling, so it cannot drop the event scheduled next.
    scheduler.cancelTimelineEvent()
    scheduler.scheduleTimelineEvent(event)
    stateFlow.update {
        it.copy(savedEvent = event)
    }
}
