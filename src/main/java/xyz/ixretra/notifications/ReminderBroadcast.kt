/*
 * Handles reminder alarm broadcasts. On the first receive it looks up the NotificationScheduler in
 * the Hilt application component. Intents from the "perma" sender run a follow-up action on the IO
 * dispatcher. Any other intent posts the Notification carried in its extras and then launches a
 * second follow-up action.
 */
package xyz.ixretra.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.EmptyCoroutineContext
import app.di.ApplicationComponent
import app.reminder.NotificationScheduler
import app.reminder.runReminderKindOne
import app.reminder.runReminderKindZero
import app.ui.compose2.ComposeUtils

class ReminderBroadcast : BroadcastReceiver() {

	lateinit var repository: NotificationScheduler

	@Volatile
	var injected = false

	val injectLock = Any()

	/**
	 * The volatile flag and the lock make up double-checked locking. The component lookup runs at
	 * most once per receiver instance, even if two calls overlap.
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
		val senderId = intent.getStringExtra("sender-id")
		// A "perma" sender only reposts the sticky notification (and its daily refresh alarm).
		if (senderId == "perma") {
			ComposeUtils.launchAsyncReceiver(
				this,
				context = Dispatchers.IO,
				justAction = { runReminderKindOne() }
			)
		} else {
			val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
			val notification =
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					// From API 33 on, the typed overload is used. On older releases the untyped
					// call plus a safe cast turns a wrong type into null.
					intent.getParcelableExtra("notification", Notification::class.java)
				} else {
					@Suppress("Deprecation")
					intent.getParcelableExtra<Parcelable>("notification") as? Notification
				}
			// If the id extra is missing, the notification is posted under id 0.
			val notificationId = intent.getIntExtra("notification-id", NO_FLAGS)
			// If there is no notification extra, nothing is posted and the follow-up action does
			// not run.
			if (notification != null) {
				notificationManager.notify(notificationId, notification)
				ComposeUtils.launchAsyncReceiver(
					this,
					context = EmptyCoroutineContext,
					justAction = { runReminderKindZero() }
				)
			}
		}
	}

	companion object {
		const val NO_FLAGS = 0
	}

}
