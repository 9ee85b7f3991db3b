package timeline

import util.awaitScheduler

suspend fun TimelineViewModel.flushTimelineQueue() {
    // Only suspends until awaitScheduler returns; no state is touched here.
    scheduler.awaitScheduler()
}
