/*
 * Removes timeline events and, while the details screen is open, lets a tapped photo become the
 * event's cover. deleteEvent clears any notification settings that point at a special-day event,
 * then writes the event through the timeline DAO's writer. selectImage does something only when
 * both `event` is set and the cover-selection flag is on. The caller must therefore assign `event`
 * before taps can change a cover.
 */
package app.timeline2

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.cards.query.CardDao_Impl
import app.cards.query.ComponentHost
import app.cards.query.EventIdTask
import app.cards.query.TimelineEventWriter
import app.couple.tests2.AppStore
import app.reminder.NotificationScheduler
import app.ui2.executeSuspend
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import xyz.ixretra.data.db.AppDatabase_Impl
import xyz.ixretra.data.db.entity.TimelineEvent

class TimelineDeletionViewModel(
    val timelineEventDao: ComponentHost,
    private val preferencesRepository: AppStore,
    private val notificationScheduler: NotificationScheduler,
    private val eventDao: CardDao_Impl
) : ViewModel() {
    /**
     * The event whose cover selectImage changes; while it is null, taps are ignored.
     */
    var event: TimelineEvent? = null

    val selectedEvent =
        mutableStateOf<TimelineEvent?>(value = null)
    /** The photos of the shown event (the details screen's photo row). */
    val images = mutableStateListOf<String>()
    /** On while the details pick a new cover (the menu's Change cover toggles it). */
    val selectingCoverFlow = MutableStateFlow(false)
    val selectingCover: StateFlow<Boolean> = selectingCoverFlow

    /** While the cover is chosen (Change cover), the tapped photo becomes the event's cover. */
    fun selectImage(image: String) {
        // The local copy is what the launched coroutine captures, so reassigning the property
        // afterwards does not change which event gets the new cover.
        val event = event ?: return
        if (selectingCover.value) {
            viewModelScope.launch { executeSuspend(timelineEventDao.source as AppDatabase_Impl, TimelineEventWriter(timelineEventDao, event.copy(coverImage = image), 2)) }
        }
    }

    /**
     * Suspends until the database writes finish; an event that is not a special day skips straight
     * to the final write.
     */
    suspend fun deleteEvent(event: TimelineEvent) {
        if (event.isSpecialDay) {
            val currentNotificationEventId =
                preferencesRepository.readInt("notification_special_day_id", -1)
            val notificationSettingsPrefs =
                preferencesRepository.sharedPreferences
            // Reminders are cancelled only when this event is the one stored under the key.
            // Resetting the id to -1 and turning off getNotifications keeps the settings from
            // pointing at an event that no longer exists.
            if (event.id == currentNotificationEventId) {
                notificationScheduler.cancelReminder(456)
                notificationScheduler.cancelReminder(345)
                preferencesRepository.writeInt(
                    "notification_special_day_id",
                    -1
                )
                notificationSettingsPrefs.edit {
                    putBoolean(
                        "getNotifications",
                        false
                    )
                }
            }
            val stickyNotificationEventId =
                preferencesRepository.readInt("sticky_notification_special_day_id", -1)
            // Handles the sticky notification the same way, with its own key and its own
            // getPermanentNotification flag.
            if (event.id == stickyNotificationEventId) {
                notificationScheduler.cancelStickyNotification()
                preferencesRepository.writeInt(
                    "sticky_notification_special_day_id",
                    -1
                )
                notificationSettingsPrefs.edit {
                    putBoolean(
                        "getPermanentNotification",
                        false
                    )
                }
            }
            // remove the stored rows tied to the event's id
            executeSuspend(eventDao.db, EventIdTask(eventDao, event.id, 1))

        }
        // Runs for every event, after any special-day cleanup, so the notification settings are
        // already cleared when the event row is written.
        executeSuspend(timelineEventDao.source as AppDatabase_Impl, TimelineEventWriter(timelineEventDao, event, 1))
    }
}
