package app.specialday

import xyz.ixretra.ui.onboarding.data.SpecialDay

class TimelineEventLoader(private val viewModel: TimelineEventViewModel) {

    suspend fun load() {
        val repository = viewModel.repository
        // A null eventId throws here.
        val eventId = viewModel.eventId!!
        val entity = repository.getTimelineEvent(eventId)

        // A missing entity leaves event null, so a later save inserts a new row.
        if (entity != null) {
            viewModel.event = entity

            // Retry until the state is swapped without a concurrent change
            val stateFlow = viewModel.mutableState
            while (true) {
                val current = stateFlow.value
                // Fields not listed keep their current values; a null title becomes "".
                val updated = current.copy(
                    id = entity.id,
                    title = entity.title ?: "",
                    specialDay = SpecialDay.fromEpochMillis(entity.date, entity.useCustomTime),
                    color = entity.color,
                    specialDayType = entity.specialDayType,
                    showMilestones = entity.showMilestones,
                    showMilestoneDescription = entity.showMilestoneDescription
                )
                if (stateFlow.i(current, updated)) break
            }
        }
    }
}
