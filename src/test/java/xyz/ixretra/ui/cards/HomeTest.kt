/*
 * Robolectric tests of MainActivity's home screen: the card pager, the bottom navigation and the
 * card menu. Before each test, names() clears the first-start flag and stores the two names.
 * addCard seeds a special-day row plus a Card linked to it, and start() builds the activity and
 * idles. page() goes from the nav host to CardsFragment to the resumed pager page, whose views the
 * tests read by id. The tests check names and day count, that the chosen page survives a restart,
 * that delete asks before removing, and that the arrow toggles the bottom bar.
 */
package xyz.ixretra.ui.cards

import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.MenuInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.di.ApplicationComponent
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import xyz.ixretra.App
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.data.db.AppDatabase
import xyz.ixretra.data.db.entity.Card

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication() as App
    private val database get() = (app.generatedComponent() as ApplicationComponent).databaseProvider.get() as AppDatabase

    /**
     * Runs before each test; commit() writes at once, so the activity built later reads these
     * values.
     */
    @Before
    fun names() {
        app.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit()
            .putBoolean("firstStart", false).putString("firstName", "Anna").putString("secondName", "Ben").commit()
    }

    /** A special day and its card, as onboarding or the card editor write them. */
    private fun addCard(day: LocalDate, order: Int) {
        val event = ContentValues().apply {
            put("title", "The day we got together"); put("isSpecialDay", 1)
            // Midnight UTC of the given day, in epoch milliseconds.
            put("date", day.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()); put("useCustomTime", 0)
            put("specialDayType", 0); put("showMilestones", 1); put("showMilestoneDescription", 1)
            put("showCustomMilestoneText", 0); put("milestoneText", "{}"); put("color", 0); put("images", "[]")
            put("needsDateMigration", 0)
        }
        val id = database.openHelper.writableDatabase.insert("TimelineEvent", SQLiteDatabase.CONFLICT_ABORT, event)
        // displayOrder decides the card's place in the pager; the Card's specialDayId is the
        // inserted row id.
        runBlocking { database.cardDao().insert(Card(themeId = 0, specialDayId = id.toInt(), displayOrder = order)) }
    }

    /**
     * Ten rounds of a 50 ms sleep plus 100 ms of main-looper time, so background work and posted
     * tasks finish.
     */
    private fun idle() = repeat(10) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Returns the controller, not the activity, so a test can take it through pause, stop and
     * destroy.
     */
    private fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

    private fun page(main: MainActivity): Fragment {
        // The nav host must hold exactly one fragment, the CardsFragment; otherwise the call
        // throws.
        val cards = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main)!!.childFragmentManager.fragments.single() as CardsFragment
        return cards.childFragmentManager.fragments.single { it.isResumed }
    }

    /**
     * Reads the text of a TextView on the page by id.
     */
    private fun text(page: Fragment, id: Int) = page.requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun homeShowsTheFirstCardWithItsNamesAndDays() {
        val day = LocalDate.now().minusDays(400)
        addCard(day, 0)
        val main = start().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        assertEquals(View.VISIBLE, nav.visibility)
        // The bottom bar must show five menu items.
        assertEquals(5, nav.menu.size())
        val page = page(main)
        // The two names are joined with " & ".
        assertEquals("Anna & Ben", text(page, R.id.txtViewNames))
        // The expected count uses the same ChronoUnit difference the card shows; here it is 400.
        assertEquals(ChronoUnit.DAYS.between(day, LocalDate.now()).toString(), text(page, R.id.txtViewDays))
    }

    @Test
    fun swipedCardIsShownAgainAfterRestartAndDeleteAsksFirst() {
        addCard(LocalDate.now().minusDays(10), 0)
        // The second card is 20 days old, so its page can be told apart by its day count.
        addCard(LocalDate.now().minusDays(20), 1)
        var controller = start()
        controller.get().findViewById<ViewPager2>(R.id.pager).currentItem = 1
        idle()
        // "20" shows the pager really moved to the second card.
        assertEquals("20", text(page(controller.get()), R.id.txtViewDays))
        // The first activity is torn down completely before a new one is built.
        controller.pause().stop().destroy()
        controller = start()
        // The new controller gets no saved instance state, so the page index 1 must have been
        // stored somewhere that outlives the activity.
        assertEquals(1, controller.get().findViewById<ViewPager2>(R.id.pager).currentItem)

        // The card menu (a PopupMenu of R.menu.card_menu on the edit button): the user picks Delete
        val page = page(controller.get())
        // The fab is the edit button that the card menu belongs to.
        page.requireView().findViewById<View>(R.id.fab).performClick()
        // The menu is inflated off screen and its Delete item is passed straight to the page's
        // listener.
        val menu = MenuBuilder(page.requireContext()).also { MenuInflater(page.requireContext()).inflate(R.menu.card_menu, it) }
        (page as PopupMenu.OnMenuItemClickListener).onMenuItemClick(menu.findItem(R.id.action_delete))
        idle()
        // Delete opens a confirmation AlertDialog; only its positive button removes the card.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // One of the two cards is left.
        database.openHelper.readableDatabase.query("SELECT * FROM Card").use { assertEquals(1, it.count) }
    }

    @Test
    fun arrowHidesAndShowsTheBottomNavigation() {
        addCard(LocalDate.now().minusDays(10), 0)
        val main = start().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        val arrow = page(main).requireView().findViewById<View>(R.id.toggleBottomNavBar)
        // The first click hides the bottom bar and the second click shows it again.
        arrow.performClick()
        idle()
        assertEquals(View.GONE, nav.visibility)
        arrow.performClick()
        idle()
        assertEquals(View.VISIBLE, nav.visibility)
    }
}
