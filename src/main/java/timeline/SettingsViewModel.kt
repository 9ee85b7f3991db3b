package timeline

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.couple.tests2.AppStore
import app.reminder.NotificationScheduler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import xyz.ixretra.data.db.entity.TimelineEvent

/** The special days the reminder and the sticky notification count towards. */
data class SettingsUiState(
    val notificationSpecialDay: TimelineEvent? = null,
    val stickySpecialDay: TimelineEvent? = null,
)

/**
 * View model of the settings screen (SettingsFragment): the chosen notification days and the
 * reminder / sticky notification switches.
 */
class SettingsViewModel(
    private val store: AppStore,
    @JvmField val preferences: SharedPreferences,
    private val scheduler: NotificationScheduler,
) : ViewModel() {
    private val _uiState = MutableStateFlow(SettingsUiState())
    val uiState: StateFlow<SettingsUiState> = _uiState

    /** Set while a backup import runs, so the settings screen ignores the preference writes. */
    var isImporting = false

    /** Reloads both chosen days. */
    fun refresh() {
        viewModelScope.launch {
            _uiState.value = SettingsUiState(
                loadDay("notification_special_day_id"),
                loadDay("sticky_notification_special_day_id"),
            )
        }
    }

    /** The day stored under key, or the earliest special day when none is stored (-1). */
    private suspend fun loadDay(key: String): TimelineEvent? {
        val id = preferences.getInt(key, -1)
        return (if (id == -1) store.getSpecialDay() else store.getTimelineEvent(id)) as TimelineEvent?
    }

    /** Schedules the reminders of the chosen day, or cancels them (request codes 456 and 345). */
    fun setNotificationsEnabled(enabled: Boolean) {
        viewModelScope.launch {
            if (enabled) {
                scheduler.scheduleNotifications(loadDay("notification_special_day_id"))
            } else {
                scheduler.cancelReminder(456)
                scheduler.cancelReminder(345)
            }
        }
    }

    /** Shows the sticky notification of the chosen day, or removes it. */
    fun setPermanentNotificationEnabled(enabled: Boolean) {
        viewModelScope.launch {
            if (enabled) {
                scheduler.showStickyNotification(loadDay("sticky_notification_special_day_id"))
            } else {
                scheduler.cancelStickyNotification()
            }
        }
    }
}
