/*
 * Holds the add/edit form state for a special day as a StateFlow and writes it back through the
 * repository. The loader started in init fills event and state in the background. saveEvent reads
 * whatever state is current at call time and returns an id on both paths. If a save runs before
 * loading finishes, event is still null and the insert path is taken.
 */
package app.specialday

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.ui2.executeSuspend
import app.cards.query.ComponentHost
import app.cards.query.TimelineEventWriter
import app.couple.tests2.AppStore
import xyz.ixretra.data.db.AppDatabase_Impl
import xyz.ixretra.data.db.entity.MilestoneText
import xyz.ixretra.data.db.entity.TimelineEvent
import app.onboarding.model.SpecialDay

/**
 * ViewModel for creating and editing special days.
 * The event for eventId is loaded on creation; saving updates the loaded event,
 * or inserts a new one when none was loaded.
 */
class TimelineEventViewModel(
    val repository: AppStore,
    val eventId: Int?
) : ViewModel() {

    /**
     * Set by TimelineEventLoader when the stored event is found; non-null switches saveEvent to
     * the update path.
     */
    var event: TimelineEvent? = null

    /**
     * Starts as a default SpecialDayState and is replaced by the loader through compareAndSet once
     * the stored event is read.
     */
    val mutableState: MutableStateFlow<SpecialDayState> = MutableStateFlow(SpecialDayState())
    val state: StateFlow<SpecialDayState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            TimelineEventLoader(this@TimelineEventViewModel).load()
        }
    }

    suspend fun saveEvent(): Int {
        val currentState = mutableState.value
        val old = event
        return if (old != null) {
            val titleStr = currentState.title

            val specialDay = currentState.specialDay

            // copy keeps the id and every field not listed here, such as description and
            // milestoneText, from the loaded event.
            val updated = old.copy(
                title = titleStr,
                date = SpecialDay.utcMillis(specialDay),
                useCustomTime = specialDay.customTime,
                specialDayType = currentState.specialDayType,
                showMilestones = currentState.showMilestones,
                showMilestoneDescription = currentState.showMilestoneDescription,
                color = currentState.color
            )

            val host = repository.first as ComponentHost
            // Writes the updated entity to the database; the id returned afterwards is the loaded
            // event's own id, not a result of the write.
            executeSuspend(host.source as AppDatabase_Impl, TimelineEventWriter(host, updated, 2))
            updated.id
        } else {
            val titleStr = currentState.title
            val spDay = currentState.specialDay
            // A new event always starts with a null description, a default MilestoneText and
            // isSpecialDay set to true; the id from insertEvent is passed back to the caller.
            val id = repository.insertEvent(
                TimelineEvent(
                    title = titleStr,
                    description = null,
                    milestoneText = MilestoneText(),
                    isSpecialDay = true,
                    date = SpecialDay.utcMillis(spDay),
                    useCustomTime = spDay.customTime,
                    specialDayType = currentState.specialDayType,
                    showMilestones = currentState.showMilestones,
                    showMilestoneDescription = currentState.showMilestoneDescription,
                    color = currentState.color
                )
            )
            id
        }
    }
}
