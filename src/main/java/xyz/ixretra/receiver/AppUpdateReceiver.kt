/*
 * Resets reminders after the app is updated. When ACTION_MY_PACKAGE_REPLACED arrives, it hands
 * rescheduleNotifications the injected scheduler through launchAsyncReceiver on the IO dispatcher.
 * It then calls AppUtils.onPackageReplaced.
 */
package xyz.ixretra.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import common.AppUtils
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import app.di.ApplicationComponent
import app.notifications.rescheduleNotifications
import app.reminder.NotificationScheduler
import app.couple.tests2.AppStore
import app.ui.compose2.ComposeUtils

class AppUpdateReceiver : BroadcastReceiver() {

	lateinit var repository: NotificationScheduler
	lateinit var settings: AppStore

	@Volatile
	var injected = false

	val injectLock = Any()

	/**
	 * This uses the same double-checked injection as the other receivers and fills both lateinit
	 * fields in one pass. The nullable context is passed to the component lookup as-is.
	 */
	fun ensureInjected(context: Context?, intent: Intent?) {
		if (!injected) {
			synchronized(injectLock) {
				if (!injected) {
					val entryPoint = BroadcastReceiverComponentManager.generatedComponent(context)
					val component = entryPoint as ApplicationComponent
					repository = component.notificationSchedulerProvider.get() as NotificationScheduler
					settings = component.getPreferencesRepository()
					injected = true
				}
			}
		}
	}

	override fun onReceive(context: Context?, intent: Intent?) {
		ensureInjected(context, intent)
		// Any other action, a null intent or a null context leaves the receiver doing nothing
		// beyond injection.
		if (intent?.action != null && intent.action == Intent.ACTION_MY_PACKAGE_REPLACED && context != null) {
			Timber.d("package replaced, setting the reminders again")
			ComposeUtils.launchAsyncReceiver(
				this,
				context = Dispatchers.IO,
				justAction = { rescheduleNotifications(repository) }
			)
			// This log runs as soon as launchAsyncReceiver returns, so it does not mark the end of
			// rescheduling.
			Timber.d("reminders are being set again")
			AppUtils.onPackageReplaced(context)
		}
	}

}
