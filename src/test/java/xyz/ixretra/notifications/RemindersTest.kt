/*
 * Drives the reminder settings end to end under Robolectric. Setup stores the partner names and
 * one special day straight into the app's database; the tests then toggle preferences through the
 * settings screen and count the alarms scheduled and the notifications posted. The idle helper
 * alternates real sleeps with main-looper time, giving background work a chance to finish and post
 * back. One test fires every scheduled alarm and reads the notification texts; the other covers
 * the sticky notification and rescheduling after a package-replaced broadcast.
 */
package xyz.ixretra.notifications

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.di.ApplicationComponent
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xyz.ixretra.App
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.data.db.AppDatabase

@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val manager get() = app.getSystemService(NotificationManager::class.java)
    private val notifications get() = shadowOf(manager)

    /**
     * Ten rounds of a 50 ms real sleep and 100 ms of looper time; both are needed when work runs
     * on other threads and then posts to the main thread.
     */
    private fun idle() = repeat(10) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Names and one special day (together since, two years ago in a month), as onboarding leaves them. */
    @Before
    fun onboarded() {
        app.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit()
            .putBoolean("firstStart", false).putString("firstName", "Anna").putString("secondName", "Ben").commit()
        // The database comes from the app's own dependency graph, so the row lands in the same
        // instance the screens read.
        val database = (app.generatedComponent() as ApplicationComponent).databaseProvider.get() as AppDatabase
        database.openHelper.writableDatabase.insert("TimelineEvent", SQLiteDatabase.CONFLICT_ABORT, ContentValues().apply {
            put("title", "Our day"); put("isSpecialDay", 1); put("useCustomTime", 0); put("specialDayType", 0)
            // Two years back and one month ahead puts the next anniversary, the second, about a
            // month away, so both of its reminders lie in the future.
            put("date", LocalDate.now().minusYears(2).plusMonths(1).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli())
            put("showMilestones", 1); put("showMilestoneDescription", 1); put("showCustomMilestoneText", 0)
            put("milestoneText", "{}"); put("color", 0); put("images", "[]"); put("needsDateMigration", 0)
        })
        // Notifications can only be posted once this permission is granted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun tapInSettings(key: String) {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<android.view.View>(R.id.navigation_settings).performClick()
        idle()
        // The settings screen is the newest child fragment of the nav host.
        val settings = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main)!!
            .childFragmentManager.fragments.last() as PreferenceFragmentCompat
        settings.findPreference<Preference>(key)!!.performClick()
        idle()
    }

    @Test
    fun remindersSwitchSchedulesTheDayAndTheAlarmsDeliverIt() {
        tapInSettings("getNotifications")
        // the week-before reminder and the anniversary itself, at 07:00
        assertEquals(2, alarms.scheduledAlarms.size)
        // Each alarm is fired by hand, so both reminders are delivered in this test.
        alarms.scheduledAlarms.forEach { alarms.fireAlarm(it) }
        idle()
        val texts = notifications.allNotifications.map { it.extras.getCharSequence("android.text").toString() }
        assertEquals(2, texts.size)
        assertTrue(texts.all { "anniversary number 2" in it } && texts.any { "(Our day)" in it })
        // delivered reminders are scheduled again; switching off cancels them
        assertEquals(2, alarms.scheduledAlarms.size)
        tapInSettings("getNotifications")
        // A second tap on the same preference switches reminders off and cancels every alarm
        // scheduled above.
        assertEquals(0, alarms.scheduledAlarms.size)
    }

    @Test
    fun stickyNotificationComesBackAfterDismissalAndAlarmsAfterAnUpdate() {
        // on, the app's start posts it
        app.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit().putBoolean("getPermanentNotification", true).commit()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // Sending the delete intent acts as a user dismissal; cancelAll then clears every
        // notification, so the count of 1 shows the app posted it again.
        notifications.getNotification(666).deleteIntent.send()
        manager.cancelAll()
        idle()
        assertEquals(1, notifications.allNotifications.size)
        assertEquals(1, alarms.scheduledAlarms.size)
        // This broadcast is the one the system sends after the app is updated; the app's answer
        // adds alarms on top of the one already set.
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        idle()
        // the two reminders, and the sticky notification's daily refresh
        assertEquals(3, alarms.scheduledAlarms.size)
    }
}
