package reminder

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.di.ApplicationComponent
import app.reminder.NotificationScheduler
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch

/** Notification jobs started by screens outside a view model, on the app's NotificationScheduler. */
object ReminderScheduler {
    private fun scheduler(context: Context) =
        ((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent)
            .notificationSchedulerProvider.get() as NotificationScheduler

    /** Schedules the reminders of the stored special day again (their texts carry the names). */
    @JvmStatic
    fun scheduleReminders(context: Context) {
        val scheduler = scheduler(context)
        ProcessLifecycleOwner.get().lifecycleScope.launch { scheduler.scheduleNotifications(null) }
    }

    /** Posts the sticky notification again, with the names as they are now. */
    @JvmStatic
    fun refreshReminder(context: Context) {
        val scheduler = scheduler(context)
        ProcessLifecycleOwner.get().lifecycleScope.launch { scheduler.showStickyNotification(null) }
    }
}
