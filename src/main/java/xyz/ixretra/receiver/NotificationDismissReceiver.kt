package xyz.ixretra.receiver

import U2.a_2
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import d8.I_2
import app.di.ApplicationComponent
import receivers.NotificationDismissReceiverInjector
import app.reminder.NotificationScheduler
import app.ui.compose2.ComposeUtils

class NotificationDismissReceiver : BroadcastReceiver() {

	lateinit var repository: NotificationScheduler

	@Volatile
	var injected = false

	val injectLock = Any()

	/**
	 * Injection happens once per instance, using the same double-checked pattern as the other
	 * receivers.
	 */
	fun ensureInjected(context: Context, intent: Intent) {
		if (!injected) {
			synchronized(injectLock) {
				if (!injected) {
					val entryPoint = a_2.B(context) as NotificationDismissReceiverInjector
					repository = (entryPoint as ApplicationComponent).notificationSchedulerProvider.get()
					injected = true
				}
			}
		}
	}

	override fun onReceive(context: Context, intent: Intent) {
		ensureInjected(context, intent)
		// Only dismissal of notification 666 reschedules the permanent entries. A missing id reads
		// as -1 and never matches.
		if (intent.getIntExtra("notification_id", -1) == 666) {
			N3.e_2.x(*arrayOf<Any>())
			ComposeUtils.launchAsyncReceiver(
				this,
				context = I_2.c,
				justAction = repository::schedulePermanently
			)
		}
	}
}
