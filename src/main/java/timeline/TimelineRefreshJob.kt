/*
 * Schedules reminders for each non-null value the store's housework flow emits; null emissions are
 * skipped.
 */
package timeline

internal suspend fun TimelineSyncer.timelineRefreshJob() {
    store.housework.collect {
        if (it != null) {
            scheduler.scheduleReminders(it)
        }
    }
}
