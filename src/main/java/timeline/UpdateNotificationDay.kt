package timeline

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs after the settings screen stored a new reminder day ("notification_special_day_id"):
 * reloads the shown days and, with reminders on, schedules them for the new day.
 */
class UpdateNotificationDay(val viewModel: SettingsViewModel, val id: Int, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refresh()
        if (viewModel.preferences.getBoolean("getNotifications", false)) viewModel.setNotificationsEnabled(true)
    }
}
