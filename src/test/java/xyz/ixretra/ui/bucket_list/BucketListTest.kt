/*
 * Drives the bucket list screens of MainActivity under Robolectric: choosing ideas, creating and
 * editing a custom goal, marking a goal done, deleting one, and the progress summary. Each test
 * stores the names first, opens the list through the nav controller, and then checks both the
 * views and the BucketListEntity rows read straight from the app's database. The compose rule is
 * needed because the add choices are Compose nodes found by their text. In these tests a new goal
 * has status 1 and a goal marked done has status 2.
 */
package xyz.ixretra.ui.bucket_list

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.MenuInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.di.ApplicationComponent
import app.transport.DispatchingCallback
import com.google.android.material.progressindicator.LinearProgressIndicator
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import xyz.ixretra.App
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.data.db.AppDatabase

@RunWith(RobolectricTestRunner::class)
class BucketListTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication() as App
    private val database get() = (app.generatedComponent() as ApplicationComponent).databaseProvider.get() as AppDatabase

    @Before
    fun names() {
        app.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit()
            .putBoolean("firstStart", false).putString("firstName", "Anna").putString("secondName", "Ben").commit()
    }

    private fun idle() = repeat(10) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * The screen shown is the last child fragment of the nav host; callers cast it to the screen
     * they expect, so a different screen fails with a ClassCastException.
     */
    private fun current(main: MainActivity): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main)!!.childFragmentManager.fragments.last()

    private fun openBucketList(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findNavController(R.id.nav_host_fragment_main).navigate(R.id.navigation_bucket_list)
        idle()
        return main
    }

    private fun progress(main: MainActivity) = main.findViewById<TextView>(R.id.bucket_list_progress_text_view).text.toString()

    /** The rows of the tab shown (0 Active, 1 Finished). */
    private fun tab(main: MainActivity, page: Int): RecyclerView {
        // Turning the page without smooth scroll switches it at once, so one idle is enough before
        // looking up the page.
        main.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(page, false)
        idle()
        // Both pages are child fragments of the list screen, and only the page shown is resumed,
        // which picks out its RecyclerView.
        val list = current(main).childFragmentManager.fragments.first { it.isResumed }
        return list.requireView().findViewById(R.id.recyclerView)
    }

    /**
     * Reads each status by position into a list sized by the cursor's row count; an empty table
     * gives an empty list.
     */
    private fun rows() = database.openHelper.readableDatabase.query("SELECT status FROM BucketListEntity ORDER BY id")
        .use { c -> List(c.count) { c.moveToPosition(it); c.getInt(0) } }

    @Test
    fun goalsFromTheIdeasAreAddedFinishedAndDeleted() {
        val main = openBucketList()
        assertEquals("0 of 0 done", progress(main))
        main.findViewById<View>(R.id.btn_fab).performClick()
        idle()
        compose.onNodeWithText("Choose from ideas").performClick()
        idle()
        val selection = current(main) as BucketListSelectionFragment
        val ideas = selection.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The first two ideas are selected; their texts are checked below.
        ideas.getChildAt(0).findViewById<View>(R.id.container).performClick()
        ideas.getChildAt(1).findViewById<View>(R.id.container).performClick()
        selection.requireView().findViewById<View>(R.id.add_button).performClick()
        idle()
        // Both new rows have status 1, that of a goal not yet done.
        assertEquals(listOf(1, 1), rows())
        // An idea is stored with its text as the title, which the editor and the timeline show
        database.openHelper.readableDatabase.query("SELECT title FROM BucketListEntity ORDER BY id").use { c ->
            assertEquals(listOf("Travel abroad together", "Watch the sunrise on a beach"), List(c.count) { c.moveToPosition(it); c.getString(0) })
        }
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        // Two goals and none done give 0 of 2.
        assertEquals("0 of 2 done", progress(main))
        assertEquals(2, tab(main, 0).childCount)

        // Open the first goal and mark it done: it moves to the Finished tab
        tab(main, 0).getChildAt(0).findViewById<View>(R.id.container).performClick()
        idle()
        val details = current(main) as BucketListItemDetailsFragment
        assertEquals("Travel abroad together", details.requireView().findViewById<TextView>(R.id.title).text.toString())
        details.requireView().findViewById<View>(R.id.status_button).performClick()
        idle()
        // Only the first row changes, from 1 to 2, and the order by id keeps it first.
        assertEquals(listOf(2, 1), rows())
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals("1 of 2 done", progress(main))
        // The finished goal has left the Active tab for the Finished tab, one row in each.
        assertEquals(1, tab(main, 0).childCount)
        assertEquals(1, tab(main, 1).childCount)

        // Delete the other one from its details menu, after the question
        tab(main, 0).getChildAt(0).findViewById<View>(R.id.container).performClick()
        idle()
        val other = current(main) as BucketListItemDetailsFragment
        // The details menu is inflated here, and its delete item is passed to onMenuItemClick of a
        // DispatchingCallback built on the details fragment; the row is only removed once the
        // dialog's positive button is pressed.
        val menu = MenuBuilder(main).also { MenuInflater(main).inflate(R.menu.bucket_list_item_details_menu, it) }
        DispatchingCallback(0, other).onMenuItemClick(menu.findItem(R.id.delete))
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf(2), rows())
        // Deleting the unfinished goal leaves only the finished one, so 1 of 1.
        assertEquals("1 of 1 done", progress(main))
    }

    @Test
    fun progressCountsFinishedGoalsOfAll() {
        // Rows with statuses 0, 2 and 1; only the status-2 row counts as done, so the summary
        // reads 1 of 3.
        listOf(0, 2, 1).forEach { status ->
            database.openHelper.writableDatabase.execSQL(
                "INSERT INTO BucketListEntity (title, status, needsDateMigration) VALUES (?, ?, 0)", arrayOf("Goal", status)
            )
        }
        val main = openBucketList()
        assertEquals("1 of 3 done", progress(main))
        val bar = main.findViewById<LinearProgressIndicator>(R.id.bucket_list_progress_bar)
        // The bar's max is the total goal count and its progress the finished count.
        assertEquals(3, bar.max)
        assertEquals(1, bar.progress)
    }

    @Test
    fun customGoalNeedsATitleAndIsSavedWithItsPicture() {
        // The flag is written before the activity starts, so the screens read it from launch.
        app.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit().putBoolean("premium_for_free", true).commit()
        val main = openBucketList()
        main.findViewById<View>(R.id.btn_fab).performClick()
        idle()
        compose.onNodeWithText("Create your own").performClick()
        idle()
        val editor = current(main) as BucketListAddEditItemFragment
        val save = editor.requireView().findViewById<View>(R.id.create_bl_item_add_button)
        // Saving with an empty title shows the error and writes no row, as the check below
        // confirms.
        save.performClick()
        idle()
        assertEquals("Please enter a title", editor.binding.createBlItemEditText.error.toString())
        assertEquals(emptyList<Int>(), rows())

        // A title and a picture from the image picker (its result, as ImagePickerBottomSheet sends it)
        editor.binding.createBlItemEditText.setText("Climb a mountain")
        // The picked image arrives as a fragment result on the editor's parent manager, under the
        // request key, identifier and URI list that the editor listens for.
        editor.parentFragmentManager.setFragmentResult("PICK_IMAGE_RESULT_REQUEST_KEY", bundleOf(
            "PICK_IMAGE_RESULT_BUNDLE_KEY_IDENTIFIER" to "bucket_list_image_identifier",
            "PICK_IMAGE_RESULT_BUNDLE_KEY_URIS" to arrayListOf("content://pictures/mountain.png")
        ))
        idle()
        save.performClick()
        idle()
        database.openHelper.readableDatabase.query("SELECT title, imageUri, status FROM BucketListEntity").use {
            it.moveToFirst()
            // All three columns are read as strings, so the stored status 1 is compared as "1".
            assertEquals(listOf("Climb a mountain", "content://pictures/mountain.png", "1"), listOf(it.getString(0), it.getString(1), it.getString(2)))
        }
        assertEquals("0 of 1 done", progress(main))

        // Edit it from its details: the editor shows its title, the new one is saved
        tab(main, 0).getChildAt(0).findViewById<View>(R.id.container).performClick()
        idle()
        val details = current(main) as BucketListItemDetailsFragment
        val menu = MenuBuilder(main).also { MenuInflater(main).inflate(R.menu.bucket_list_item_details_menu, it) }
        // The edit item goes through the same callback path as delete above and opens the editor
        // filled with the goal's title.
        DispatchingCallback(0, details).onMenuItemClick(menu.findItem(R.id.edit))
        idle()
        val edit = current(main) as BucketListAddEditItemFragment
        assertEquals("Climb a mountain", edit.binding.createBlItemEditText.text.toString())
        edit.binding.createBlItemEditText.setText("Climb two mountains")
        edit.requireView().findViewById<View>(R.id.create_bl_item_add_button).performClick()
        idle()
        // After saving, the details screen is shown again with the new title.
        val shown = current(main) as BucketListItemDetailsFragment
        assertEquals("Climb two mountains", shown.requireView().findViewById<TextView>(R.id.title).text.toString())
    }
}
