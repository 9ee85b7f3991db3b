/*
 * When keepTimerRunning is set, makes sure the sticky notification is shown; otherwise run does
 * nothing.
 */
package app.di

import android.app.NotificationManager
import android.content.Context
import android.os.Build

class NotificationCleaner(private val viewModel: xyz.ixretra.MainViewModel, private val keepTimerRunning: Boolean) {
    suspend fun run() {
        with(viewModel) {
            val manager = notificationScheduler.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (keepTimerRunning) {
                // activeNotifications needs API 23, so older devices cannot check and always post
                // the sticky notification again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 666 is the id of the sticky timer notification
                    if (manager.activeNotifications.none { it.id == 666 }) {
                        // Posted only when no active notification carries that id, which avoids a
                        // duplicate.
                        notificationScheduler.showStickyNotification(null)
                    }
                } else {
                    notificationScheduler.showStickyNotification(null)
                }
            }
        }
    }
}
