/*
 * One Robolectric test of reordering cards. Two cards are seeded with themeId equal to
 * displayOrder (0 and 1), so a card's theme id shows where it started. The page's change-order
 * menu item opens a Compose list, and the first drag handle is dragged downward. After saving, the
 * card with the lowest displayOrder must be the one that began second.
 */
package xyz.ixretra.ui.cards

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.fragment.app.Fragment
import app.di.ApplicationComponent
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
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
import xyz.ixretra.data.db.entity.Card

@RunWith(RobolectricTestRunner::class)
class ReorderTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication() as App
    private val database get() = (app.generatedComponent() as ApplicationComponent).databaseProvider.get() as AppDatabase

    /**
     * themeId is set to order on purpose: it marks each card after the order changes.
     */
    private fun addCard(title: String, order: Int) {
        val event = ContentValues().apply {
            put("title", title); put("isSpecialDay", 1)
            // Both cards get the same date, so only their order and theme tell them apart.
            put("date", LocalDate.now().minusDays(10).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()); put("useCustomTime", 0)
            put("specialDayType", 0); put("showMilestones", 1); put("showMilestoneDescription", 1)
            put("showCustomMilestoneText", 0); put("milestoneText", "{}"); put("color", 0); put("images", "[]")
            put("needsDateMigration", 0)
        }
        val id = database.openHelper.writableDatabase.insert("TimelineEvent", SQLiteDatabase.CONFLICT_ABORT, event)
        runBlocking { database.cardDao().insert(Card(themeId = order, specialDayId = id.toInt(), displayOrder = order)) }
    }

    /**
     * Sleeps for background threads and advances the main looper ten times.
     */
    private fun idle() = repeat(10) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun reorderingTwoCardsAndSavingChangesTheirOrder() {
        // commit() clears the first-start flag before the activity reads it.
        app.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit().putBoolean("firstStart", false).commit()
        addCard("First", 0)
        addCard("Second", 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The nav host must hold only CardsFragment; its resumed child page is the card on screen.
        val cards = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main)!!.childFragmentManager.fragments.single() as CardsFragment
        val page: Fragment = cards.childFragmentManager.fragments.single { it.isResumed }
        // The menu is inflated off screen; the change-order item is passed straight to the page's
        // listener.
        val menu = MenuBuilder(page.requireContext()).also { MenuInflater(page.requireContext()).inflate(R.menu.card_menu, it) }
        (page as PopupMenu.OnMenuItemClickListener).onMenuItemClick(menu.findItem(R.id.action_change_order))
        idle()
        // Waits for Compose to settle after the reorder screen has opened.
        compose.waitForIdle()
        compose.onAllNodesWithText("Theme 1")[0]
        // The first handle is pressed at its centre, moved 20 times by 20 px (400 px down in all)
        // and released.
        compose.onAllNodesWithContentDescription(app.getString(R.string.drag_to_reorder))[0].performTouchInput {
            down(center)
            repeat(20) { moveBy(Offset(0f, 20f)) }
            up()
        }
        compose.waitForIdle()
        // Saving writes the new order.
        compose.onNodeWithContentDescription(app.getString(R.string.save)).performClick()
        idle()
        // Ordered by displayOrder, the first row must now have themeId 1, the card that began
        // second.
        database.openHelper.readableDatabase.query("SELECT themeId FROM Card ORDER BY displayOrder").use {
            it.moveToFirst(); assertEquals(1, it.getInt(0))
        }
    }
}
