/*
 * A Robolectric end-to-end test of one timeline event's life: it adds the event, opens it, sets
 * its cover, edits it and deletes it, checking the TimelineEvent table with raw SQL after each
 * step. The timeline list and the details screen are Views, driven by performClick and binding
 * fields. The add and edit screens are Compose, reached through an empty compose rule by test tags
 * and content descriptions. main is built once, and current() and timeline() read whichever
 * fragment is on top of the nav host, so each step reads the screen afresh after idle() and
 * compose.waitForIdle().
 */
package xyz.ixretra.ui.timeline

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.core.os.bundleOf
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.MenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import app.timeline.TimelineEventMenuListener
import androidx.navigation.findNavController
import app.di.ApplicationComponent
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

@RunWith(RobolectricTestRunner::class)
class TimelineTest {
    /**
     * An empty compose rule launches no activity of its own. It finds the Compose content of the
     * MainActivity the test builds.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication() as App
    private val database get() = (app.generatedComponent() as ApplicationComponent).databaseProvider.get() as AppDatabase

    private lateinit var main: MainActivity

    private fun idle() = repeat(10) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Rows come back in id order. The sequence ends at its first null, which here is the cursor's
     * end, and use closes the cursor.
     */
    private fun titles(): List<String> = database.openHelper.readableDatabase.query("SELECT title FROM TimelineEvent ORDER BY id").use {
        generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
    }

    @Test
    fun addEditAndDeleteAnEvent() {
        // Adding an event is a premium feature: only a test sets the app paid.
        app.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit().putBoolean("firstStart", false).putBoolean("premium_lifetime", true).commit()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findNavController(R.id.nav_host_fragment_main).navigate(R.id.navigation_timeline)
        idle()
        // A tab: the bottom navigation stays to reach the others.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bottom_nav_view).visibility)
        // The timeline's floating button opens the add screen.
        timeline().binding!!.timelineFab.performClick()
        idle()
        compose.waitForIdle()
        // Fields are found by test tags equal to the localised title and description strings, so a
        // tag and its string must stay the same.
        compose.onNodeWithTag(app.getString(R.string.title)).performTextInput("Trip to the sea")
        compose.onNodeWithTag(app.getString(R.string.description)).performTextInput("Sun and sand")
        // Two pictures, as the image picker hands them back.
        val pictures = listOf("file:///tmp/sea.png", "file:///tmp/sand.png")
        // Posts the result under the request key on the current fragment's parent manager, as the
        // image picker would, so the add screen receives both URIs in order.
        current().parentFragmentManager.setFragmentResult("PICK_IMAGE_RESULT_REQUEST_KEY", bundleOf("PICK_IMAGE_RESULT_BUNDLE_KEY_URIS" to ArrayList(pictures)))
        // The save action is found by its content description, which is the timeline_save string.
        compose.onNodeWithContentDescription(app.getString(R.string.timeline_save)).performClick()
        idle()
        // Exactly one row exists, with the typed title.
        assertEquals(listOf("Trip to the sea"), titles())

        // The list shows it; its row opens the details.
        timeline().binding!!.timelineRecyclerView.let { list ->
            list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).map { list.getChildAt(it) }.single { row -> texts(row).contains("Trip to the sea") }.findViewById<View>(R.id.timeline_item_select).performClick()
        }
        // Lets the navigation to the details screen finish before it is read.
        idle()
        // A var, because after editing it is set again from the fragment that is then on top.
        var details = current() as TimelineEventDetailsFragment
        assertEquals("Trip to the sea", details.binding!!.timelineEventDetailsTitle.text.toString())
        assertEquals("Sun and sand", details.binding!!.timelineEventDetailsDescription.binding.contentText.text.toString())
        // The view model holds the pictures in the order they were handed over.
        assertEquals(pictures, details.viewModel.images.toList())

        // Change cover, then the second photo: it is stored as the cover.
        val menu = MenuBuilder(main).also { MenuInflater(main).inflate(R.menu.timeline_item_details, it) }
        // Items come from the details menu inflated into a standalone MenuBuilder, so the listener
        // gets them without any popup being shown. The same menu serves the delete step below.
        TimelineEventMenuListener(details).onMenuItemClick(menu.findItem(R.id.action_change_cover_image))
        compose.waitForIdle()
        // A photo's tap (ImagePreview's onClick); the photos draw once Glide has loaded them.
        details.viewModel.selectImage(pictures[1])
        idle()
        // There is one row, so the first row's coverImage is the event's cover.
        assertEquals(pictures[1], database.openHelper.readableDatabase.query("SELECT coverImage FROM TimelineEvent").use { it.moveToFirst(); it.getString(0) })
        details.binding!!.menuButton.performClick()

        // The FAB edits it; saving goes back to the details, which show the new title.
        details.binding!!.timelineEventDetailsFab.performClick()
        idle()
        compose.waitForIdle()
        // Clearing first makes the typed text replace the title instead of being appended to it.
        compose.onNodeWithTag(app.getString(R.string.title)).performTextClearance()
        compose.onNodeWithTag(app.getString(R.string.title)).performTextInput("Trip to the lake")
        compose.onNodeWithContentDescription(app.getString(R.string.timeline_save)).performClick()
        idle()
        // Reads the top fragment again rather than reusing the reference from before the edit.
        details = current() as TimelineEventDetailsFragment
        assertEquals("Trip to the lake", details.binding!!.timelineEventDetailsTitle.text.toString())
        // The edit changed the same row: still one title, now the new one.
        assertEquals(listOf("Trip to the lake"), titles())

        // Delete from the menu: the event is gone and the details close.
        details.binding!!.menuButton.performClick()
        // Deletion goes through the same listener, with the item from the inflated menu.
        TimelineEventMenuListener(details).onMenuItemClick(menu.findItem(R.id.action_delete))
        idle()
        assertEquals(emptyList<String>(), titles())
        // After the delete, the nav host's top destination is the timeline again.
        assertTrue(current() is TimelineFragment)
    }


    /**
     * The nav host's last child fragment is the screen shown. The result is untyped, so callers
     * cast it to the screen they expect.
     */
    private fun current() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main)!!.childFragmentManager.fragments.last()

    private fun timeline() = current() as TimelineFragment

    /**
     * Collects the text of every TextView under view, depth first. Other leaf views add nothing,
     * so a row can be found by any text it shows.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
