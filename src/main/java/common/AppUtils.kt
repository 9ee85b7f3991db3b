package common

import android.content.Context
import reminder.ReminderScheduler

object AppUtils {
    /**
     * After an update the sticky notification's daily refresh alarm is gone: the notification is
     * posted again (with its alarm) when it is on, as MainActivity does at its start.
     */
    @JvmStatic
    fun onPackageReplaced(context: Context) {
        if (context.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).getBoolean("getPermanentNotification", false)) {
            ReminderScheduler.refreshReminder(context)
        }
    }
}
