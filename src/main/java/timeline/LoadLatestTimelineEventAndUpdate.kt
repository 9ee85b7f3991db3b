/*
 * Fetches the store's special day and hands it to applyUpdatedEvent instead.
 */
package timeline

internal suspend fun TimelineViewModel.loadLatestTimelineEventAndUpdate() {
    applyUpdatedEvent(store.getSpecialDay())
}
