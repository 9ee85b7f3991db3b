package timeline

import kotlinx.coroutines.flow.update

internal suspend fun TimelineViewModel.updateTimelineState(id: Int) {
    // A missing id returns early, before the scheduler or state is touched.
    val event = store.getTimelineEvent(id) ?: return
    scheduler.showTimelineEvent(event)
    // the event is read again inside the update, so a retried update sees the current row
    stateFlow.update {
        it.copy(event = store.getTimelineEvent(id))
    }
}
