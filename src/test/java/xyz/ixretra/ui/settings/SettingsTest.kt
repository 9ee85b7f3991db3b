/*
 * Checks the settings screen's entries under Robolectric. Tests open the activity, tap the
 * settings tab and take the last child fragment of the navigation host as the screen on top.
 * Preference clicks and dialog and sheet results are fed straight into `SettingsFragment`:
 * `onPreferenceTreeClick`, `onResult` and fragment results stand in for a user going through the
 * dialogs. Special days are inserted as raw rows into the app's database before the activity
 * starts, so the reminder entries have days to choose from.
 */
package xyz.ixretra.ui.settings

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import app.di.ApplicationComponent
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
class SettingsTest {
    /**
     * The cast to `App` is needed for `generatedComponent()` in `addSpecialDay`.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val prefs get() = app.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE)

    @Before
    fun names() {
        prefs.edit().putBoolean("firstStart", false).putString("firstName", "Anna").putString("secondName", "Ben").commit()
    }

    private fun idle() = repeat(10) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** A special day, as onboarding writes it; its id. */
    private fun addSpecialDay(title: String, day: LocalDate): Int {
        // This is the same database instance the app's DI component hands out, so rows written
        // here are visible to the app.
        val database = (app.generatedComponent() as ApplicationComponent).databaseProvider.get() as AppDatabase
        val event = ContentValues().apply {
            put("title", title); put("isSpecialDay", 1)
            // Dates are stored as epoch milliseconds at UTC midnight of the day, that is epoch day
            // × 86 400 000.
            put("date", day.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()); put("useCustomTime", 0)
            put("specialDayType", 0); put("showMilestones", 1); put("showMilestoneDescription", 1)
            put("showCustomMilestoneText", 0); put("milestoneText", "{}"); put("color", 0); put("images", "[]")
            put("needsDateMigration", 0)
        }
        // The raw insert bypasses any DAO, so each column the table requires must be set above.
        // The returned row id is narrowed to `Int` to match the `Int` the selection result
        // carries.
        return database.openHelper.writableDatabase.insert("TimelineEvent", SQLiteDatabase.CONFLICT_ABORT, event).toInt()
    }

    private fun shown(main: MainActivity): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main)!!.childFragmentManager.fragments.last()

    private fun openSettings(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The click goes to the bottom navigation item's view, as a tap would.
        main.findViewById<android.view.View>(R.id.navigation_settings).performClick()
        idle()
        return main
    }

    @Test
    fun namesEntrySavesBothNames() {
        val main = openSettings()
        val settings = shown(main) as SettingsFragment
        // The two names come from the preferences written in `names()` and are joined with " + ".
        assertEquals("Anna + Ben", settings.findPreference<Preference>("names")!!.summary)
        // The click is handed straight to `onPreferenceTreeClick` so the settings fragment
        // navigates as on a real tap.
        settings.onPreferenceTreeClick(settings.findPreference("names")!!)
        idle()
        val page = shown(main) as SetNamesFragment
        // The surrounding spaces are expected to be trimmed: only "Clara" is stored.
        page.requireView().findViewById<EditText>(R.id.editTextFirstName).setText(" Clara ")
        page.requireView().findViewById<EditText>(R.id.editTextSecondName).setText("Dan")
        page.requireView().findViewById<android.view.View>(R.id.btnSetNames).performClick()
        idle()
        assertEquals("Clara", prefs.getString("firstName", null))
        assertEquals("Dan", prefs.getString("secondName", null))
        // The screen is fetched again, since saving returns to a new settings fragment whose
        // summary must show the new pair.
        assertEquals("Clara + Dan", (shown(main) as SettingsFragment).findPreference<Preference>("names")!!.summary)
    }

    @Test
    fun emptyNameIsNotSaved() {
        val main = openSettings()
        (shown(main) as SettingsFragment).let { it.onPreferenceTreeClick(it.findPreference("names")!!) }
        idle()
        val page = shown(main) as SetNamesFragment
        page.requireView().findViewById<EditText>(R.id.editTextFirstName).setText("   ")
        page.requireView().findViewById<EditText>(R.id.editTextSecondName).setText("")
        page.requireView().findViewById<android.view.View>(R.id.btnSetNames).performClick()
        idle()
        // Compared as a pair so that a failure reports both names at once.
        assertEquals("Anna" to "Ben", prefs.getString("firstName", null) to prefs.getString("secondName", null))
        // A name of only spaces is as empty as no name
        assertEquals(page.getString(R.string.set_names_name_empty), page.requireView().findViewById<EditText>(R.id.editTextFirstName).error)
        assertEquals(page.getString(R.string.set_names_name_empty), page.requireView().findViewById<EditText>(R.id.editTextSecondName).error)
    }

    @Test
    fun theMilestonesColourEntryOpensThePickerAndKeepsThePickedColour() {
        val main = openSettings()
        val settings = shown(main) as SettingsFragment
        settings.findPreference<Preference>("milestones_color")!!.performClick()
        idle()
        // Either fragment manager may hold the picker dialog, so a dialog under either one passes.
        assertNotNull(settings.parentFragmentManager.findFragmentByTag("milestones_color") ?: settings.childFragmentManager.findFragmentByTag("milestones_color"))
        // The picker's positive result is delivered by hand with the dialog's colour key. The
        // value must end up stored unchanged as an `Int`.
        settings.onResult("milestones_color", DialogInterface.BUTTON_POSITIVE, bundleOf("SimpleColorDialog.color" to -11800879))
        assertEquals(-11800879, prefs.getInt("milestones_color", 0))
    }

    @Test
    fun chosenSpecialDaysReachTheRemindersAndTheStickyNotification() {
        addSpecialDay("First date", LocalDate.now().minusYears(2).plusDays(30))
        // The wedding is about a year later than the first date, so the first date is the earliest
        // special day and the default for both entries.
        val wedding = addSpecialDay("Wedding", LocalDate.now().minusYears(1).plusDays(60))
        val main = openSettings()
        val settings = shown(main) as SettingsFragment
        // with no day chosen, both entries show the earliest special day
        assertTrue(settings.findPreference<Preference>("notification_special_day")!!.summary!!.startsWith("First date"))

        // the selection sheet hands back the wedding for the reminders, then for the sticky notification
        settings.parentFragmentManager.setFragmentResult("special_day_selection_request",
            bundleOf("selected_day_id" to wedding, "source_type" to "NOTIFICATION"))
        idle()
        assertEquals(wedding, prefs.getInt("notification_special_day_id", -1))
        // The reminder choice must leave exactly two alarms scheduled with the alarm service.
        assertEquals(2, shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.size)
        assertTrue(settings.findPreference<Preference>("notification_special_day")!!.summary!!.startsWith("Wedding"))

        settings.parentFragmentManager.setFragmentResult("special_day_selection_request",
            bundleOf("selected_day_id" to wedding, "source_type" to "STICKY_NOTIFICATION"))
        idle()
        assertEquals(wedding, prefs.getInt("sticky_notification_special_day_id", -1))
        // After the sticky choice, a notification with id 666 must be posted.
        assertNotNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(666))
        assertTrue(settings.findPreference<Preference>("sticky_notification_special_day")!!.summary!!.startsWith("Wedding"))
    }

    @Test
    fun legalEntriesOpenTheirPages() {
        val main = openSettings()
        // A local helper: it clicks a settings entry by key, idles, and returns the screen that
        // opened.
        fun open(key: String): Fragment {
            (shown(main) as SettingsFragment).let { it.onPreferenceTreeClick(it.findPreference(key)!!) }
            idle()
            return shown(main)
        }
        assertTrue(open("faq") is FAQFragment)
        // Going back returns to settings, so the next `open` finds a `SettingsFragment` on top.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        val licences = open("licenses")
        // The licences page is expected to host the library list fragment in its own container, so
        // it is looked up in that page's child manager.
        assertTrue(licences.childFragmentManager.findFragmentById(R.id.licenses_container) is com.mikepenz.aboutlibraries.ui.LibsSupportFragment)
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        val page = open("privacy_policy")
        assertEquals("file:///android_asset/privacy_policy.html",
            shadowOf(page.requireView().findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        (shown(main) as SettingsFragment).findPreference<Preference>("instagram_footer")!!.performClick()
        // The footer is checked for the link it opens, read from the next activity started right
        // after the click.
        assertEquals("https://instagram.com/example_profile", shadowOf(main).nextStartedActivity.dataString)
    }
}
