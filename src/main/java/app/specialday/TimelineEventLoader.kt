/*
 * Loads the stored timeline event for the view model's eventId. If it exists, the loader keeps it
 * as the view model's event and rebuilds the screen state from its fields. If no event is found,
 * the event and the state are left as they were.
 */
package app.specialday

import app.onboarding.model.SpecialDay
import xyz.ixretra.data.db.entity.TimelineEvent

class TimelineEventLoader(private val viewModel: TimelineEventViewModel) {

    suspend fun load() {
        val repository = viewModel.repository
        val eventId = viewModel.eventId!!
        val entity = repository.getTimelineEvent(eventId) as TimelineEvent?

        if (entity != null) {
            viewModel.event = entity

            // Retry until the state is swapped without a concurrent change
            val stateFlow = viewModel.mutableState
            while (true) {
                val current = stateFlow.value
                // colors comes from the current state, not the entity, so it survives the swap; a
                // null title becomes an empty string.
                val updated = SpecialDayState(
                    entity.id,
                    entity.title ?: "",
                    SpecialDay.fromEpochMillis(entity.date, entity.useCustomTime),
                    entity.color,
                    current.colors,
                    entity.specialDayType,
                    entity.showMilestones,
                    entity.showMilestoneDescription
                )
                if (stateFlow.compareAndSet(current, updated)) break
            }
        }
    }
}
