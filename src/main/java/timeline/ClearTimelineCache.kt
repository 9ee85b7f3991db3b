package timeline

suspend fun TimelineViewModel.clearTimelineCache() {
    // The argument is null, so clearEventsCache is given no particular event.
    scheduler.clearEventsCache(null)

}
