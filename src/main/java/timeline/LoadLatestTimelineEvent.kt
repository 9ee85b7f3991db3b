/*
 * Fetches the store's special day and passes it to applyLoadedEvent.
 */
package timeline

internal suspend fun TimelineViewModel.loadLatestTimelineEvent() {
    applyLoadedEvent(store.getSpecialDay())
}
