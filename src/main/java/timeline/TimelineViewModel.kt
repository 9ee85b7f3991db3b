package timeline

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.couple.tests2.AppStore
import app.reminder.NotificationScheduler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import xyz.ixretra.data.db.entity.TimelineEvent

/** The special days the reminder and the sticky notification count towards. */
data class SettingsUiState(
    val notificationSpecialDay: TimelineEvent? = null,
    val stickySpecialDay: TimelineEvent? = null,
)

/**
 * View model of the settings screen (SettingsFragment); its jobs are the extensions in this
 * package (loadTimelineEvent, saveTimelineEvent, clearTimelineCache ...).
 */
class TimelineViewModel(
    val store: AppStore,
    @JvmField val preferences: SharedPreferences,
    val scheduler: NotificationScheduler,
) : ViewModel() {
    val stateFlow = MutableStateFlow(SettingsUiState())
    val uiState: StateFlow<SettingsUiState> = stateFlow

    /** Set while a backup import runs, so the settings screen ignores the preference writes. */
    var isImporting = false

    fun applyLoadedEvent(event: Any?) = stateFlow.update { it.copy(notificationSpecialDay = event as TimelineEvent?) }

    fun applyUpdatedEvent(event: Any?) = stateFlow.update { it.copy(stickySpecialDay = event as TimelineEvent?) }

    /** Reloads both chosen days; none stored (-1) means the earliest special day. */
    fun refresh() {
        viewModelScope.launch {
            val id = preferences.getInt("notification_special_day_id", -1)
            if (id == -1) loadLatestTimelineEvent() else loadTimelineEvent(id)
        }
        viewModelScope.launch {
            val id = preferences.getInt("sticky_notification_special_day_id", -1)
            if (id == -1) loadLatestTimelineEventAndUpdate() else loadTimelineEventAndUpdate(id)
        }
    }

    /** Schedules the reminders of the chosen day, or cancels them (request codes 456 and 345). */
    fun setNotificationsEnabled(enabled: Boolean) {
        if (enabled) {
            viewModelScope.launch { clearTimelineCache() }
        } else {
            scheduler.cancelReminder(456)
            scheduler.cancelReminder(345)
        }
    }

    /** Shows the sticky notification of the chosen day, or removes it. */
    fun setPermanentNotificationEnabled(enabled: Boolean) {
        if (enabled) {
            viewModelScope.launch { flushTimelineQueue() }
        } else {
            scheduler.cancelStickyNotification()
        }
    }
}
