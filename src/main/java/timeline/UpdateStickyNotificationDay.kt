package timeline

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs after the settings screen stored a new sticky-notification day
 * ("sticky_notification_special_day_id"): reloads the shown days and, with the permanent
 * notification on, shows it for the new day.
 */
class UpdateStickyNotificationDay(val viewModel: SettingsViewModel, val id: Int, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refresh()
        if (viewModel.preferences.getBoolean("getPermanentNotification", false)) viewModel.setPermanentNotificationEnabled(true)
    }
}
