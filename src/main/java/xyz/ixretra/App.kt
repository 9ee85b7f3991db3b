/*
 * Sets up the application process at start. onCreate first runs initInjection, which requests the
 * generated component once and calls the base onCreate. It then creates the shared appStore,
 * applies the stored night mode, counts the launch and, on Android 8.0 and later, registers two
 * notification channels.
 */
package xyz.ixretra

import android.app.Application
import android.app.NotificationManager
import android.content.SharedPreferences
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import compat.SystemServices
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import injection.AppInjector
import notification.NotificationChannels
import app.components.ComponentSet
import supplier.AppComponentSupplier

class App : Application(), GeneratedComponentManager<Any> {
    companion object {
        lateinit var appStore: ComponentSet;
    };

    /**
     * Set on the first initInjection call so that later calls do not request the generated
     * component again.
     */
    var injected = false

    val componentManager = ApplicationComponentManager(
        AppComponentSupplier(16, this)
    )

    fun initInjection() {
        if (!injected) {
            injected = true
            (componentManager.generatedComponent() as AppInjector)
        }
        // The base Application.onCreate runs here on every call, whether or not the component was
        // just requested.
        super.onCreate()
    }

    override fun generatedComponent(): Any {return componentManager.generatedComponent()}

    override fun onCreate() {
        // Initialize dagger
        initInjection()

        // Create the app-wide store
        appStore = ComponentSet(applicationContext);

        // Set preferred night mode
        val prefs: SharedPreferences = getSharedPreferences("USER_PREFS", 0)
        // The stored value picks the mode: 0 follows the system, 1 forces light and 2 forces dark;
        // any other value leaves the default untouched.
        when (prefs.getInt("darkmode", 0)) {
            0 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            2 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        // Record app start count
        val appStarts = prefs.getInt("app_starts", 0)
        // apply writes asynchronously; on a first launch the read gives the default 0 and 1 is
        // stored.
        prefs.edit().putInt("app_starts", appStarts + 1).apply()
        // Notification channels exist only from API 26 (Android 8.0), so older devices skip this
        // block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannels.createChannel(getString(R.string.notification_channel_description))
            channel.description = getString(R.string.notification_channel_description)
            val permanentChannel = NotificationChannels.createPermanentChannel(
                getString(R.string.perma_notification_channel_description)
            )
            permanentChannel.description = getString(R.string.perma_notification_channel_description)
            val notificationManager = SystemServices.notificationManager(this) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            notificationManager.createNotificationChannel(permanentChannel)
        }
    }

}
