/*
 * Looks up the timeline event by id and passes it to applyLoadedEvent.
 */
package timeline

internal suspend fun TimelineViewModel.loadTimelineEvent(id: Int) {
    applyLoadedEvent(store.getTimelineEvent(id))
}
