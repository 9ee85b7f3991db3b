/*
 * Holds the editing state of one timeline event and saves it. All edits go into the single
 * `uiState` flow by copying the current state with a field mask. persistEvent reads that state
 * once, builds a TimelineEvent from it and either inserts it or writes it back. On the write-back
 * path it refreshes the reminder or sticky notification tied to that event. addImage and
 * setSpecialDay only change state; nothing is stored until persistEvent is called.
 */
package app.timeline2

import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cards.query.ComponentHost
import app.cards.query.TimelineEventWriter
import app.couple.tests2.AppStore
import app.onboarding.model.SpecialDay
import app.onboarding.model.SpecialDayType
import app.reminder.NotificationScheduler
import app.ui2.executeSuspend
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import xyz.ixretra.data.db.AppDatabase_Impl
import xyz.ixretra.data.db.entity.MilestoneText
import xyz.ixretra.data.db.entity.TimelineEvent
import kotlinx.coroutines.launch

class TimelineViewModel(
    private val repository: AppStore,
    private val sharedPreferences: SharedPreferences,
    private val notificationScheduler: NotificationScheduler,
) : ViewModel() {


    /**
     * Id 0 marks an unsaved event, so persistEvent inserts it; the default color is one of
     * colors.
     */
    val uiState =
        MutableStateFlow<TimelineEventState>(
            TimelineEventState(
                0,
                "",
                "",
                SpecialDay.now(true),
                -639390,
                listOf(-202147, -11800879, -15477765, -4805121, -639390, -687780),
                false,
                SpecialDayType.TOGETHER_SINCE,
                emptyList<String>(),
                null,
                false,
                false,
                false,
                MilestoneText()
            )
        )

    /**
     * A read-only view of uiState. persistEvent reads its value once, so edits made while the save
     * suspends do not reach the saved event.
     */
    private val stateFlow: StateFlow<TimelineEventState> = uiState.asStateFlow()
    suspend fun persistEvent(): Int {
        val s = stateFlow.value
        // The state's SpecialDay supplies both the stored UTC date and the useCustomTime flag.
        val event = TimelineEvent(
            id = s.id,
            title = s.title,
            description = s.description,
            date = SpecialDay.utcMillis(s.specialDay),

            isSpecialDay = s.isSpecialDay,
            useCustomTime = s.specialDay.customTime,
            specialDayType = s.specialDayType,

            showMilestones = s.showMilestones,
            showMilestoneDescription = s.showMilestoneDescription,
            showCustomMilestoneText = s.showCustomMilestoneText,
            milestoneText = s.customMilestoneText,

            color = s.color,
            images = s.images as List<String>,
            coverImage = s.coverImage
        )
        // Example: a fresh state with id 0 is inserted, and the id returned by insertEvent is
        // passed back. A state with id 7 takes the else branch and returns 7.
        if (s.id <= 0) {
            return repository.insertEvent(event)
        } else {

            // These are the same keys the deletion view model resets, read here from the injected
            // SharedPreferences.
            val notificationsEnabled = sharedPreferences.getBoolean("getNotifications", false)
            val stickyNotificationEnabled =
                sharedPreferences.getBoolean("getPermanentNotification", false)
            val notificationEventId =
                sharedPreferences.getInt("notification_special_day_id", -1)
            val stickyNotificationEventId =
                sharedPreferences.getInt("sticky_notification_special_day_id", -1)

            // The reschedule is launched in viewModelScope and not awaited, so persistEvent can
            // return before it runs.
            if (notificationsEnabled && notificationEventId == event.id) {
                viewModelScope.launch {
                    notificationScheduler.scheduleNotifications(event)
                }
            }
            // The sticky notification is cancelled and then shown again, so it is rebuilt from the
            // edited event.
            if (stickyNotificationEnabled && stickyNotificationEventId == event.id) {

                    viewModelScope.launch {
                        notificationScheduler.cancelStickyNotification()
                        notificationScheduler.showStickyNotification(event)
                    }

            }
            // write the changed event through the event DAO held by the repository
            val eventDao = repository.first as ComponentHost
            executeSuspend(eventDao.source as AppDatabase_Impl, TimelineEventWriter(eventDao, event, 2))
            // An existing event keeps its id, so the caller gets back the same value it edited.
            return event.id;
        }
    }




    /** Appends picked images, as uri strings, to the event's images (mask 16126 keeps all else). */
    fun addImage(uris: List<Uri>) {
        // Example: one stored image plus two picked uris gives three strings, with the existing
        // image first. The new ArrayList gives the state a fresh list instead of changing the old
        // one.
        uiState.update { currentState ->
            TimelineEventState.`copy$default`(currentState, null, null, null, 0, null, false, null, ArrayList((currentState.images as List<String>) + uris.map(Uri::toString)), null, false, false, false, null, 16126)
        }
    }

    /**
     * Only flips the flag in state; notification settings are not touched until the event is saved
     * or deleted.
     */
    fun setSpecialDay(enabled: Boolean) {
        uiState.update { currentState->
            // Mask 16318 keeps every field but isSpecialDay (bit 64).
            TimelineEventState.`copy$default`(currentState, null, null, null, 0, null, enabled, null, null, null, false, false, false, null, 16318)
        }
    }
}
