package timeline

suspend fun TimelineViewModel.flushTimelineQueue() {
    // The argument is null, so the notification shows the stored day; no state is touched here.
    scheduler.showStickyNotification(null)
}
