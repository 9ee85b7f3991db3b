package timeline

suspend fun TimelineViewModel.clearTimelineCache() {
    // The argument is null, so the reminders count towards the stored day.
    scheduler.scheduleNotifications(null)

}
