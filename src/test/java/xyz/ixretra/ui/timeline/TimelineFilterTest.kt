/*
 * A Robolectric test that puts a special day straight into the TimelineEvent table, opens the
 * timeline tab in MainActivity and reads the rows the timeline adapter holds. It then uses the
 * toolbar's filter sheet to hide both milestone kinds and sort upcoming first. Finally it finishes
 * the activity, adds an earlier special day and builds a fresh activity to check that the filter
 * and the order still apply. openTimeline must run before rows() or timeline(), because both read
 * the lateinit main it sets. idle() runs between UI steps so that work posted from other threads
 * reaches the paused main looper.
 */
package xyz.ixretra.ui.timeline

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import app.di.ApplicationComponent
import app.timeline.TimelineAdapter
import app.timeline2.model.TimelineItem
import com.google.android.material.chip.Chip
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import xyz.ixretra.ui.timeline.data.TimelineEventType

/** The timeline's filter sheet: which kinds show and the order, kept after a restart. */
@RunWith(RobolectricTestRunner::class)
class TimelineFilterTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * Reaches the database through the app's generated component, so the test's inserts go to the
     * database that component provides to the app.
     */
    private val database get() = (app.generatedComponent() as ApplicationComponent).databaseProvider.get() as AppDatabase

    private lateinit var main: MainActivity

    /**
     * Each of the ten rounds sleeps 50 ms of real time, so work on other threads can post its
     * results, then advances the paused main looper by 100 ms, so those results and any delayed
     * tasks run. That comes to about half a second of real time and one second of looper time per
     * call.
     */
    private fun idle() = repeat(10) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun hidesMilestonesAndSortOrderIsKeptAfterRestart() {
        // commit() writes synchronously, so the flag is stored before any activity is built and
        // reads it.
        app.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit().putBoolean("firstStart", false).commit()
        // The onboarding's special day, 800 days ago, with its milestones.
        val day = ContentValues().apply {
            put("title", "Wedding"); put("isSpecialDay", 1)
            // Midnight UTC 800 days before today, in epoch milliseconds: about two years and two
            // months back.
            put("date", LocalDate.now().minusDays(800).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()); put("useCustomTime", 0)
            put("specialDayType", 1); put("showMilestones", 1); put("showMilestoneDescription", 1)
            // milestoneText and images hold JSON text, here an empty object and an empty array.
            put("showCustomMilestoneText", 0); put("milestoneText", "{}"); put("color", 0); put("images", "[]"); put("needsDateMigration", 0)
        }
        database.openHelper.writableDatabase.insert("TimelineEvent", SQLiteDatabase.CONFLICT_ABORT, day)
        openTimeline()
        // The list of types is the failure message, so a failing run shows which kinds did appear.
        assertTrue(rows().map { it.type }.toString(), rows().map { it.type }.containsAll(listOf(TimelineEventType.CUSTOM, TimelineEventType.MILESTONES_YEARS, TimelineEventType.MILESTONES_DAYS)))

        // The toolbar's filter sheet: both milestone chips off, then upcoming first.
        timeline().binding!!.timelineToolbar.menu.performIdentifierAction(R.id.timeline_filter, 0)
        idle()
        val sheet = timeline().childFragmentManager.fragments.filterIsInstance<TimelineFilterSheetFragment>().single()
        val chips = sheet.requireView().findViewById<ViewGroup>(R.id.chip_group_timeline_filter)
        // Chips are picked by the enum's ordinal, so the chip group's child order must match the
        // declaration order of TimelineEventType. Each click toggles a chip, so these two clicks
        // turn the milestone chips off only if they start checked.
        for (type in listOf(TimelineEventType.MILESTONES_YEARS, TimelineEventType.MILESTONES_DAYS)) (chips.getChildAt(type.ordinal) as Chip).performClick()
        sheet.requireView().findViewById<View>(R.id.chip_sort_upcoming_first).performClick()
        idle()
        // With both milestone kinds hidden, only the special day's own row is left.
        assertEquals(1, rows().size)

        // Kept after a restart (with a second, earlier special day): no milestones, the latest first.
        main.finish()
        // The copy constructor takes every column of the first row, so only the title and date
        // differ. The date is 900 days back, 100 days before the first.
        val earlier = ContentValues(day).apply { put("title", "First date"); put("date", LocalDate.now().minusDays(900).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()) }
        database.openHelper.writableDatabase.insert("TimelineEvent", SQLiteDatabase.CONFLICT_ABORT, earlier)
        openTimeline()
        // Both special days show and no milestone rows do, so the hidden kinds were restored in
        // the new activity.
        assertEquals(2, rows().size)
        // The shown order must equal the dates sorted newest first: the 800-day event comes before
        // the 900-day one.
        assertEquals(rows().map { it.date }.sortedDescending(), rows().map { it.date })
    }

    private fun openTimeline() {
        // setup() takes the activity through create, start and resume. Storing it in main points
        // rows() and timeline() at this instance.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findNavController(R.id.nav_host_fragment_main).navigate(R.id.navigation_timeline)
        idle()
    }

    /**
     * Reads the list the adapter's differ currently holds rather than the laid-out views, so rows
     * that are off screen count as well.
     */
    private fun rows(): List<TimelineItem> = (timeline().binding!!.timelineRecyclerView.adapter as TimelineAdapter).differ.currentList

    /**
     * The nav host's last child fragment is the destination on top. The cast throws if another
     * screen sits above the timeline.
     */
    private fun timeline() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main)!!.childFragmentManager.fragments.last() as TimelineFragment
}
