/*
 * Same lookup by id as loadTimelineEvent, but the result goes to applyUpdatedEvent.
 */
package timeline

internal suspend fun TimelineViewModel.loadTimelineEventAndUpdate(id: Int) {
    applyUpdatedEvent(store.getTimelineEvent(id))
}
