/*
 * Checks the special-day list, its add/edit sheet, its premium gate, and deletion from the
 * timeline, using Compose test finders on screens hosted by a Robolectric activity. `openList`
 * marks onboarding done, sets the free-premium flag, inserts one special day titled "Together"
 * straight into the database, then navigates to the list and waits for it. The sheet's callbacks
 * are driven through `SheetFunction0`/`SheetFunction1` and `onResult`, and the database is read
 * back by title to confirm each change.
 */
package xyz.ixretra.ui.specialday

import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.fragment.NavHostFragment
import app.di.ApplicationComponent
import app.specialday.SheetFunction0
import app.specialday.SheetFunction1
import app.timeline.TimelineAdapter
import app.timeline.TimelineEventMenuListener
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import java.time.Duration
import java.text.DateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Rule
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
import xyz.ixretra.ui.shared.AddEditSpecialDaySheet
import xyz.ixretra.ui.timeline.TimelineEventDetailsFragment
import xyz.ixretra.ui.timeline.TimelineFragment
import xyz.ixretra.ui.timeline.data.TimelineEventType

/** Settings' "Special days" list (ManageSpecialDaysFragment) with its add/edit sheet and premium gate; deleting from the timeline. */
@RunWith(RobolectricTestRunner::class)
class SpecialDaysTest {
    /**
     * The empty rule launches no activity. It only finds the Compose content of the activity that
     * Robolectric builds.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * A getter over the app's own DI component, so the test reads and writes the same database the
     * screens use.
     */
    private val database get() = (app.generatedComponent() as ApplicationComponent).databaseProvider.get() as AppDatabase

    private fun idle() = repeat(10) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** After the onboarding: its special day in the database; [paid] as only a test may set it. */
    private fun openList(paid: Boolean): NavHostFragment {
        app.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit()
            .putBoolean("firstStart", false).putBoolean("premium_for_free", paid).commit()
        val event = ContentValues().apply {
            put("title", "Together"); put("isSpecialDay", 1)
            // The day is ten days in the past, stored as UTC midnight in epoch milliseconds.
            put("date", LocalDate.now().minusDays(10).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()); put("useCustomTime", 0)
            put("specialDayType", 0); put("showMilestones", 1); put("showMilestoneDescription", 1)
            put("showCustomMilestoneText", 0); put("milestoneText", "{}"); put("color", 0); put("images", "[]")
            put("needsDateMigration", 0)
        }
        database.openHelper.writableDatabase.insert("TimelineEvent", SQLiteDatabase.CONFLICT_ABORT, event)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        // The test navigates straight to the list instead of going through settings.
        host.navController.navigate(R.id.manageSpecialDaysFragment)
        idle()
        // Looper idling alone does not wait for recomposition, so the rule's own idle follows.
        compose.waitForIdle()
        compose.onNodeWithText("Together").assertExists()
        return host
    }

    /**
     * `single()` throws unless exactly one add/edit sheet is attached, which catches both a
     * missing and a duplicated sheet.
     */
    private fun sheet(host: NavHostFragment) = host.childFragmentManager.fragments.filterIsInstance<AddEditSpecialDaySheet>().single()

    /**
     * `ORDER BY id` returns rows in insertion order, so the expected lists read oldest first.
     */
    private fun titles(): List<String> = database.openHelper.readableDatabase.query("SELECT title FROM TimelineEvent ORDER BY id").use {
        // The sequence ends at the first `null`, which `moveToNext` failing produces after the
        // last row.
        generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
    }

    @Test
    fun createEditAndDeleteASpecialDay() {
        val host = openList(paid = true)
        compose.onNodeWithText(app.getString(R.string.create_new)).performClick()
        idle()
        // The sheet callbacks are called directly with the sheet and an index. The assertions
        // below expect the typed title to be saved as a second row after these two calls.
        SheetFunction1(sheet(host), 1).invoke("Anniversary")
        SheetFunction0(sheet(host), 2).invoke()
        idle()
        compose.waitForIdle()
        compose.onNodeWithText("Anniversary").assertExists()
        assertEquals(listOf("Together", "Anniversary"), titles())

        // Edit: the row opens the sheet on that day; a new title and, from the date dialog, a new date.
        compose.onNodeWithText("Anniversary").performClick()
        idle()
        // Opening the row must load that day's title into the sheet's view model.
        assertEquals("Anniversary", sheet(host).getEditViewModel().state.value.title)
        SheetFunction1(sheet(host), 1).invoke("Engagement")
        val day = LocalDate.of(2020, 5, 17)
        // The day is picked at noon in the device's zone, the value a date dialog would return.
        val picked = day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        sheet(host).onResult("date_dialog", DialogInterface.BUTTON_POSITIVE, Bundle().apply { putLong("SimpleDateDialog.DATE", picked) })
        SheetFunction0(sheet(host), 2).invoke()
        idle()
        compose.waitForIdle()
        compose.onNodeWithText("Engagement").assertExists()
        compose.onNodeWithText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(picked))).assertExists()
        assertEquals(listOf("Together", "Engagement"), titles())
        database.openHelper.readableDatabase.query("SELECT date FROM TimelineEvent WHERE title = 'Engagement'").use {
            // The noon pick is stored as UTC midnight of the same calendar day, so the time of day
            // is dropped.
            it.moveToFirst(); assertEquals(day.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli(), it.getLong(0))
        }

        // Delete, as the code has it: the day's row on the timeline, its details' menu. As the reminders'
        // day, its reminders go off with it.
        val id = database.openHelper.readableDatabase.query("SELECT id FROM TimelineEvent WHERE title = 'Engagement'").use { it.moveToFirst(); it.getInt(0) }
        // The day is made the reminders' day with reminders on, so deleting it can be checked for
        // clearing both values.
        app.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit().putInt("notification_special_day_id", id).putBoolean("getNotifications", true).commit()
        host.navController.navigate(R.id.navigation_timeline)
        idle()
        val list = (host.childFragmentManager.fragments.last() as TimelineFragment).binding!!.timelineRecyclerView
        // Only the row with this id and the custom type counts. `indexOfFirst` gives −1 if the row
        // is absent, and the `!!` below then fails.
        val row = (list.adapter as TimelineAdapter).differ.currentList.indexOfFirst { it.id == id && it.type == TimelineEventType.CUSTOM }
        // A RecyclerView binds holders only during layout, so it is laid out, scrolled to the row
        // and laid out again before the holder for that position exists.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920); list.scrollToPosition(row); list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.timeline_item_select).performClick()
        idle()
        val details = host.childFragmentManager.fragments.last() as TimelineEventDetailsFragment
        // The details menu is inflated into a new `MenuBuilder`, and its delete item is handed to
        // the listener as a toolbar click would.
        val menu = MenuBuilder(details.requireContext()).also { MenuInflater(details.requireContext()).inflate(R.menu.timeline_item_details, it) }
        TimelineEventMenuListener(details).onMenuItemClick(menu.findItem(R.id.action_delete))
        idle()
        assertEquals(listOf("Together"), titles())
        val prefs = app.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE)
        // The defaults 0 and true differ from the expected values, so a missing key would fail the
        // check as well.
        assertEquals(-1, prefs.getInt("notification_special_day_id", 0))
        assertEquals(false, prefs.getBoolean("getNotifications", true))
        host.navController.navigate(R.id.manageSpecialDaysFragment)
        idle()
        compose.waitForIdle()
        compose.onNodeWithText("Engagement").assertDoesNotExist()
    }

    /** The sheet's switch rows: a tap on "Show milestones" turns them off and hides the description switch; a second tap brings both back. */
    @Test
    fun theMilestoneSwitchRowTogglesTheDescriptionRow() {
        val host = openList(paid = false)
        compose.onNodeWithText("Together").performClick()
        idle()
        compose.waitForIdle()
        val description = app.getString(R.string.show_milestone_description)
        compose.onNodeWithText(description).assertExists()
        compose.onNodeWithText(app.getString(R.string.show_milestones)).performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(false, sheet(host).getEditViewModel().state.value.showMilestones)
        compose.onNodeWithText(description).assertDoesNotExist()
        compose.onNodeWithText(app.getString(R.string.show_milestones)).performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(true, sheet(host).getEditViewModel().state.value.showMilestones)
        compose.onNodeWithText(description).assertExists()
    }

    @Test
    fun createNewWhileUnpaidOpensThePremiumScreen() {
        val host = openList(paid = false)
        compose.onNodeWithText(app.getString(R.string.create_new)).performClick()
        idle()
        // While unpaid, "create new" must land on the premium screen and add no row.
        assertEquals(R.id.premiumFragment, host.navController.currentDestination?.id)
        assertEquals(listOf("Together"), titles())
    }
}
