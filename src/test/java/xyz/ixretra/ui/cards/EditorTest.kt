/*
 * Robolectric tests that drive the card editor from start to end. They seed special days straight
 * into the TimelineEvent table, start MainActivity with the first-start flag cleared, act on
 * fragments and Compose nodes, then read back the Card rows that were saved. Every UI action is
 * followed by idle(), so coroutines, navigation and fragment results finish before the next
 * lookup. shown() finds the one fragment of a type in the nav host, menu() fires card-menu items
 * on the page on screen, and pickColor() answers the colour wheel through the editor's onResult.
 * One test adds a card and then edits it; the other checks that a locked theme leads to the
 * premium destination until the premium flag is set.
 */
package xyz.ixretra.ui.cards

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponents
import app.di.ApplicationComponent
import eltos.simpledialogfragment.SimpleDialog
import eltos.simpledialogfragment.color.SimpleColorWheelDialog
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import themes.CardTheme
import xyz.ixretra.App
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.data.db.AppDatabase
import xyz.ixretra.data.db.entity.Card

@RunWith(RobolectricTestRunner::class)
class EditorTest {
    /**
     * The annotation goes on the getter so JUnit can find the rule. An empty compose rule hosts no
     * content of its own; it finds the Compose nodes inside whatever activity Robolectric has
     * started.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * This is a getter, so the application is looked up again on every use.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * The database comes from the app's generated component and is not built by the test, so the
     * raw inserts and queries below go through the app's database.
     */
    private val database get() = (app.generatedComponent() as ApplicationComponent).databaseProvider.get() as AppDatabase

    /**
     * Writes a special day with raw SQL, giving every column listed, and returns the new row id as
     * an Int. That id is what the selection sheet result and the Card queries compare against.
     */
    private fun addDay(title: String, daysAgo: Long): Int {
        val event = ContentValues().apply {
            put("title", title); put("isSpecialDay", 1)
            // The date is stored as epoch milliseconds at midnight UTC. For example, daysAgo = 10
            // gives midnight UTC of the day ten days before today.
            put("date", LocalDate.now().minusDays(daysAgo).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()); put("useCustomTime", 0)
            put("specialDayType", 0); put("showMilestones", 1); put("showMilestoneDescription", 1)
            put("showCustomMilestoneText", 0); put("milestoneText", "{}"); put("color", 0); put("images", "[]")
            put("needsDateMigration", 0)
        }
        return database.openHelper.writableDatabase.insert("TimelineEvent", SQLiteDatabase.CONFLICT_ABORT, event).toInt()
    }

    /**
     * Each of the ten rounds sleeps 50 ms of real time so background work can finish, then moves
     * the paused main looper on by 100 ms to run posted and delayed tasks. In total that is about
     * 0.5 s of real time and 1 s of looper time.
     */
    private fun idle() {
        repeat(10) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun start(): NavHostFragment {
        // commit() writes the flag at once, before the activity is built; the onboarding test
        // shows that finishing onboarding leaves this flag false.
        app.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit().putBoolean("firstStart", false).commit()
        // setup() takes the activity through create, start, resume and visible.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
    }

    /**
     * single() throws when there are zero or several fragments of type T, so each call also checks
     * that exactly that screen is showing.
     */
    private inline fun <reified T : Fragment> NavHostFragment.shown(): T = childFragmentManager.fragments.filterIsInstance<T>().single()

    /** The card menu of the card on screen. */
    private fun menu(host: NavHostFragment, itemId: Int) {
        // The pager's pages are child fragments of CardsFragment, and only the page on screen is
        // resumed, so the filter picks the current card.
        val page = host.shown<CardsFragment>().childFragmentManager.fragments.single { it.isResumed }
        // The card menu is inflated off screen so findItem returns items with their real ids; the
        // page's click listener is then called directly instead of showing a PopupMenu.
        val menu = MenuBuilder(page.requireContext()).also { MenuInflater(page.requireContext()).inflate(R.menu.card_menu, it) }
        (page as PopupMenu.OnMenuItemClickListener).onMenuItemClick(menu.findItem(itemId))
        // Lets the navigation started by the menu item finish.
        idle()

    }

    /** A colour picked in the wheel that the colour row opens (tag = the colour's key). */
    private fun pickColor(editor: AddEditCardsFragment, label: String, key: String, color: Int) {
        // Clicking the row opens the colour wheel dialog.
        compose.onNodeWithText(label).performScrollTo().performClick()
        idle()
        // The dialog must be in the editor's child fragment manager under the given key as its
        // tag.
        assertNotNull(editor.childFragmentManager.findFragmentByTag(key))
        // The positive result is handed to the editor directly, with the colour under the wheel's
        // COLOR key, instead of turning the wheel.
        editor.onResult(key, SimpleDialog.OnDialogResultListener.BUTTON_POSITIVE, bundleOf(SimpleColorWheelDialog.COLOR to color))
        idle()
    }

    /**
     * Gathers the text of every TextView, including EditTexts, depth first in child order; views
     * that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * use() closes the cursor even if read throws. The query must return at least one row, because
     * the getters read the row that moveToFirst moved to.
     */
    private fun <T> row(sql: String, read: (android.database.Cursor) -> T): T =
        database.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); read(it) }

    @Test
    fun addingACardThenEditingIt() {
        val anniversary = addDay("Anniversary", 10)
        // Wedding is the day the sheet picks below; it lies 400 days back.
        val wedding = addDay("Wedding", 400)
        val host = start()

        // No card yet: the empty state opens the add-card screen.
        host.shown<CardsFragment>().binding.emptyState.performClick()
        // Lets navigation to the add-card screen finish before the editor is looked up.
        idle()
        val editor = host.shown<AddEditCardsFragment>()
        // The special-day selection sheet answers with the other day.
        editor.parentFragmentManager.setFragmentResult("special_day_selection_request", bundleOf("selected_day_id" to wedding))
        idle()
        // The chosen day's title appears in the editor.
        compose.onNodeWithText("Wedding").assertExists()

        // A free theme (the third) is taken back into the editor.
        compose.onNodeWithText(app.getString(R.string.select_theme)).performScrollTo().performClick()
        idle()

        val themes = host.shown<ThemeSelectionFragment>()
        // Page index 2 is the third theme; passing false switches pages without a smooth-scroll
        // animation.
        themes.binding!!.viewPager.setCurrentItem(2, false)
        idle()
        // The button confirms the theme and returns to the editor.
        themes.binding!!.button.performClick()
        idle()
        // The theme label counts from one, so page index 2 shows as number 3.
        compose.onNodeWithText(app.getString(R.string.theme_number, 3)).assertExists()

        // Opens the primary colour section and sets it to solid before the wheel is used, so the
        // colour is saved under the "primary_solid" key.
        compose.onNodeWithText(app.getString(R.string.primary_color)).performScrollTo().performClick()
        compose.onNodeWithText(app.getString(R.string.color_type_solid)).performClick()
        idle()
        pickColor(editor, app.getString(R.string.select_primary_color), "primary_solid", 0xFF112233.toInt())
        // The text colour is set to gradient, and only its start colour is picked here.
        compose.onNodeWithText(app.getString(R.string.text_color)).performScrollTo().performClick()
        compose.onNodeWithText(app.getString(R.string.color_type_gradient)).performClick()
        idle()
        pickColor(editor, app.getString(R.string.gradient_start_color), "text_gradient_start", 0xFF445566.toInt())

        // Custom title has to be switched on before the title field is used.
        compose.onNodeWithText(app.getString(R.string.custom_title)).performScrollTo().performClick()
        idle()
        compose.onNodeWithText(app.getString(R.string.title)).performScrollTo().performTextInput("Our wedding")
        // The image picker answers with a picture.
        val picture = File(app.cacheDir, "picture.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The result uses the picker's request key, an identifier telling the editor which picker
        // answered, and the list of picked URIs as strings.
        editor.parentFragmentManager.setFragmentResult("PICK_IMAGE_RESULT_REQUEST_KEY", bundleOf(
            "PICK_IMAGE_RESULT_BUNDLE_KEY_IDENTIFIER" to "card_image_picker",
            "PICK_IMAGE_RESULT_BUNDLE_KEY_URIS" to arrayListOf(Uri.fromFile(picture).toString())))
        idle()
        // The save action is found by its content description.
        compose.onNodeWithContentDescription(app.getString(R.string.save)).performClick()
        idle()

        // The getters below read columns by index, so this column order matters: 0 id, 2 themeId,
        // 3 showCustomTitle, 4 customTitle, 5 and 6 the primary type and colour, 7 and 8 the text
        // type and gradient start, 9 image.
        val added = "SELECT id, specialDayId, themeId, showCustomTitle, customTitle, primaryColorType, primaryColor, textColorType, textGradientStartColor, image FROM Card WHERE specialDayId = $wedding"
        val id = row(added) {
            // The saved themeId is the id of the CardTheme whose position is 2, the pager page
            // chosen above. Pager index is matched against position, not against id.
            assertEquals(CardTheme.entries.single { t -> t.position == 2 }.id, it.getInt(2))
            assertEquals(1, it.getInt(3)); assertEquals("Our wedding", it.getString(4))
            assertEquals("SOLID", it.getString(5)); assertEquals(0xFF112233.toInt(), it.getInt(6))
            assertEquals("GRADIENT", it.getString(7)); assertEquals(0xFF445566.toInt(), it.getInt(8))
            // The image column holds a URI string, and the file at its path must hold the same
            // three bytes that were written.
            assertTrue(File(Uri.parse(it.getString(9)).path!!).readBytes().contentEquals(byteArrayOf(1, 2, 3)))
            // The card id is the lambda's result and is used by the edit step.
            it.getInt(0)
        }
        // The pager shows the new card in its theme, with its title.
        val page = host.shown<CardsFragment>().childFragmentManager.fragments.single { it.isResumed }
        // The page on screen must show the new title somewhere in its view tree.
        assertTrue("Our wedding" in texts(page.requireView()))

        // Edit: another title and text colour; the display format stays.
        database.openHelper.writableDatabase.execSQL("UPDATE Card SET displayFormatIndex = 2 WHERE id = $id")
        // Opens the editor for the card on screen through the card menu's edit item.
        menu(host, R.id.action_edit)
        val edit = host.shown<AddEditCardsFragment>()
        // The field is cleared first; otherwise the new input would be added to the old title.
        compose.onNodeWithText(app.getString(R.string.title)).performScrollTo().performTextClearance()
        compose.onNodeWithText(app.getString(R.string.title)).performScrollTo().performTextInput("Our day")
        // Only the gradient end colour is picked; the start colour from the add step must survive
        // (checked below as 0xFF445566).
        pickColor(edit, app.getString(R.string.gradient_end_color), "text_gradient_end", 0xFF778899.toInt())
        compose.onNodeWithContentDescription(app.getString(R.string.save)).performClick()
        idle()
        // The subquery counts all cards, so a result of 1 shows the edit updated the existing row
        // and did not insert a second one.
        row("SELECT customTitle, textGradientStartColor, textGradientEndColor, displayFormatIndex, specialDayId, (SELECT COUNT(*) FROM Card) FROM Card WHERE id = $id") {
            assertEquals("Our day", it.getString(0)); assertEquals(0xFF445566.toInt(), it.getInt(1))
            assertEquals(0xFF778899.toInt(), it.getInt(2)); assertEquals(2, it.getInt(3))
            assertEquals(wedding, it.getInt(4)); assertEquals(1, it.getInt(5))
        }
        // The pager page on screen now shows the edited title.
        assertTrue("Our day" in texts(host.shown<CardsFragment>().childFragmentManager.fragments.single { it.isResumed }.requireView()))
    }

    @Test
    fun aLockedThemeOpensThePremiumScreen() {
        val anniversary = addDay("Anniversary", 10)
        // A card is saved through the DAO so the home pager has a page whose menu can open the
        // editor in edit mode.
        runBlocking { database.cardDao().insert(Card(themeId = 0, specialDayId = anniversary, displayOrder = 0)) }
        val host = start()
        // The premium screen itself is another part's; any fragment stands in for it here.
        host.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.endsWith("PremiumFragment")) Fragment() else super.instantiate(classLoader, className)
        }
        menu(host, R.id.action_edit)
        val editor = host.shown<AddEditCardsFragment>()
        compose.onNodeWithText(app.getString(R.string.select_theme)).performScrollTo().performClick()
        idle()
        val themes = host.shown<ThemeSelectionFragment>()
        // The second theme (CoupleThemeFragment) is a premium one; billing is absent, so it is locked.
        themes.binding!!.viewPager.setCurrentItem(1, false)
        idle()
        themes.binding!!.button.performClick()
        idle()
        // Confirming the locked theme moved navigation to the premium destination.
        assertEquals(R.id.premiumFragment, host.navController.currentDestination!!.id)
        // The editor's theme index stays 0, so the locked theme was not applied.
        assertEquals(0, editor.viewModel.uiState.value.themeIndex)

        // Paid, as only test code may set it: the same theme is taken into the editor without the premium screen.
        setOf(app.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE), AppComponents.getComponents().prefs)
            .forEach { it.edit().putBoolean("premium_lifetime", true).commit() }
        // Going up removes the premium screen and shows theme selection again.
        host.navController.navigateUp()
        idle()
        // Theme selection is looked up again after the navigation instead of reusing the earlier
        // reference.
        host.shown<ThemeSelectionFragment>().binding!!.viewPager.setCurrentItem(1, false)
        idle()
        host.shown<ThemeSelectionFragment>().binding!!.button.performClick()
        idle()
        assertEquals(R.id.addEditCardsFragment, host.navController.currentDestination!!.id)
        // The same editor's view model now holds index 1, the theme that was locked before.
        assertEquals(1, editor.viewModel.uiState.value.themeIndex)
    }
}
