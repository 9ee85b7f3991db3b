package app.specialday

import androidx.lifecycle.f0_2
import androidx.lifecycle.l0_2
import d8.A_2
import g8.M_2
import g8.S
import g8.c0_2
import app.ui2.g_2
import app.cards.query.ComponentHost
import app.cards.query.TimelineEventWriter
import app.couple.tests2.AppStore
import xyz.ixretra.data.db.AppDatabase_Impl
import xyz.ixretra.data.db.entity.TimelineEvent
import xyz.ixretra.ui.onboarding.data.SpecialDay

/**
 * ViewModel for creating and editing special days.
 * The event for eventId is loaded on creation; saving updates the loaded event,
 * or inserts a new one when none was loaded.
 */
class TimelineEventViewModel(
    val repository: AppStore,
    val eventId: Int?
) : l0_2() {

    /**
     * Non-null only after a successful load; saveEvent uses it to choose update over insert.
     */
    var event: TimelineEvent? = null

    val mutableState: c0_2 = S.b(SpecialDayState())
    val state: M_2 = M_2(mutableState)

    init {
        // Loading runs asynchronously, so a save before it finishes inserts instead of updating.
        A_2.v(
            f0_2.l(this),
            null,
            null,
            { TimelineEventLoader(this@TimelineEventViewModel).load() },
            3
        )
    }

    suspend fun saveEvent(): Int {
        val currentState = mutableState.value
        val old = event
        return if (old != null) {
            val titleStr = currentState.title

            val specialDay = currentState.specialDay

            // copy keeps the loaded id, milestoneText and isSpecialDay, so the write targets the
            // same row.
            val updated = old.copy(
                title = titleStr,
                date = SpecialDay.utcMillis(specialDay),
                useCustomTime = specialDay.customTime,
                specialDayType = currentState.specialDayType,
                showMilestones = currentState.showMilestones,
                showMilestoneDescription = currentState.showMilestoneDescription,
                color = currentState.color
            )

            val host = repository.primary as ComponentHost
            g_2.i(host.source as AppDatabase_Impl, TimelineEventWriter(host, updated, 2))
            // Returns the existing id; the insert branch returns whatever insertEvent yields.
            updated.id
        } else {
            val titleStr = currentState.title
            val spDay = currentState.specialDay
            val id = repository.insertEvent(
                TimelineEvent(
                    title = titleStr,
                    milestoneText = null,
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
