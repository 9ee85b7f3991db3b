/*
 * Listens for a notification being dismissed. When the dismissed one is the sticky notification,
 * it asks the injected NotificationScheduler to show it again. The scheduler is resolved once per
 * receiver instance through the Hilt application component, and the repost runs on the IO
 * dispatcher through launchAsyncReceiver.
 */
package xyz.ixretra.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import app.di.ApplicationComponent
import app.reminder.NotificationScheduler
import app.ui.compose2.ComposeUtils

class NotificationDismissReceiver : BroadcastReceiver() {

	lateinit var repository: NotificationScheduler

	@Volatile
	var injected = false

	val injectLock = Any()

	/**
	 * A volatile flag is checked both before and inside the lock. This way concurrent calls cannot
	 * resolve the scheduler twice or read it half-set.
	 */
	fun ensureInjected(context: Context, intent: Intent) {
		if (!injected) {
			synchronized(injectLock) {
				if (!injected) {
					val entryPoint = BroadcastReceiverComponentManager.generatedComponent(context)
					repository = (entryPoint as ApplicationComponent).notificationSchedulerProvider.get() as NotificationScheduler
					injected = true
				}
			}
		}
	}

	override fun onReceive(context: Context, intent: Intent) {
		ensureInjected(context, intent)
		// Only dismissal of notification 666 reposts the sticky notification. A missing id reads
		// as -1 and never matches.
		if (intent.getIntExtra("notification_id", -1) == 666) {
			Timber.d("sticky notification dismissed")
			// Null is passed as the only argument, and the scheduler call runs on the IO
			// dispatcher.
			ComposeUtils.launchAsyncReceiver(
				this,
				context = Dispatchers.IO,
				justAction = { repository.showStickyNotification(null) }
			)
		}
	}
}
