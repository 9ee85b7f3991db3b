/*
 * Checks the couple-test details screen. `openTest` starts the activity, switches to the tests tab
 * and opens a test by its title; assertions then read the Compose nodes, the navigation
 * destination, the toasts and the stored results. The answers each partner gives are kept in a
 * result record whose id is 1 for "Everyday life". The tests share that record as a code, reset it
 * through a confirm dialog, and fill it from an entered code.
 */
package xyz.ixretra.ui.tests

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponents
import app.quiz.CompatibilityObneNorResult
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import xyz.ixretra.App
import xyz.ixretra.MainActivity
import xyz.ixretra.R

@RunWith(RobolectricTestRunner::class)
class CoupleTestDetailsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun names() {
        // Onboarding is skipped, and the partners are named Anna and Ben, the labels the tests
        // click.
        app.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit()
            .putBoolean("firstStart", false).putString("firstName", "Anna").putString("secondName", "Ben").commit()
    }

    private fun idle() = repeat(10) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun openTest(title: String): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.coupleTestsOverviewFragment
        idle()
        compose.onNodeWithText(title).performClick()
        idle()
        return main
    }

    private fun destination(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment).navController.currentDestination!!.id

    @Test
    fun aLockedTestOffersPremiumWhileUnpaidAndStartsOncePaid() {
        val main = openTest("Future plans")
        compose.onNodeWithText("Do you see the same future?").assertExists()
        // While the test is locked, the partner buttons are absent.
        compose.onNodeWithText("Anna").assertDoesNotExist()
        compose.onNodeWithText("Unlock with premium").performClick()
        idle()
        assertEquals(R.id.premiumFragment, destination(main))

        // Paid, as only test code may set it: the same test shows the partners and starts.
        setOf(app.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE), AppComponents.getComponents().prefs)
            .forEach { it.edit().putBoolean("premium_lifetime", true).commit() }
        // Back from the premium screen returns to the same test's details, which must redraw as
        // unlocked.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        compose.onNodeWithText("Unlock with premium").assertDoesNotExist()
        compose.onNodeWithText("Anna").performClick()
        idle()
        assertEquals(R.id.compatibilityTestFragment, destination(main))
    }

    @Test
    fun theSheetSharesAPartnersAnswersAsACodeAndResetsThemAfterTheQuestion() {
        val main = openTest("Everyday life")
        compose.onNodeWithText("Anna").performClick()
        idle()
        // Options are matched by substring and scrolled into view before the click. "Next" then
        // moves to the next question.
        listOf("Creative chaos", "Before ten", "With friends", "Several times a week").forEach {
            compose.onNodeWithText(it, substring = true).performScrollTo().performClick()
            compose.onNodeWithText("Next").performClick()
            idle()
        }
        // Ben has not answered: back on the details, whose sheet shares Anna's answers only
        compose.onNodeWithText("Share the code of Ben").assertDoesNotExist()
        compose.onNodeWithContentDescription("Settings").performClick()
        idle()
        compose.onNodeWithText("Share the code of Anna").performClick()
        idle()
        // The share sheet wraps the real intent as the chooser's `EXTRA_INTENT`.
        val chooser = shadowOf(main).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // 4123 is "BEf" in base 62; an answer digit as high as the question count (4) must fit
        assertEquals("My answers for the couple test \"Everyday life\": enter the code BEf in the app.", send.getStringExtra(Intent.EXTRA_TEXT))

        compose.onNodeWithContentDescription("Settings").performClick()
        idle()
        compose.onNodeWithText("Reset the answers of Anna").performClick()
        idle()
        compose.onNodeWithText("All answers of Anna for this test will be deleted.").assertExists()
        // Cancel must leave the stored answers untouched.
        compose.onNodeWithText("Cancel").performClick()
        idle()
        assertEquals("4123", result().firstUserResult)
        compose.onNodeWithContentDescription("Settings").performClick()
        idle()
        compose.onNodeWithText("Reset the answers of Anna").performClick()
        idle()
        compose.onNodeWithText("OK").performClick()
        idle()
        // Confirming clears Anna's answers to an empty string, not `null`.
        assertEquals("", result().firstUserResult)
    }

    @Test
    fun anEnteredCodeFillsInThePartnersAnswersAndAForeignCharacterIsRefused() {
        openTest("Everyday life")
        compose.onNodeWithContentDescription("Settings").performClick()
        idle()
        compose.onNodeWithText("Enter the code of Anna").performClick()
        idle()
        // The input is expected to be refused: a toast appears and no result record with id 1 is
        // created.
        compose.onNode(hasSetTextAction()).performTextInput(" X")
        compose.onNodeWithText("Confirm").performClick()
        idle()
        assertEquals("This code is not valid for this test", ShadowToast.getTextOfLatestToast())
        // `none` passes when the list has no record with id 1 at all.
        assertTrue(AppComponents.getComponents().results.filterIsInstance<CompatibilityObneNorResult>().none { it.id == 1 })
        // The dialog stays for another try. "BEf" is 4123: the code that sharing these answers gives
        compose.onNode(hasSetTextAction()).performTextReplacement("BEf")
        compose.onNodeWithText("Confirm").performClick()
        idle()
        // The entered code must store the same digits that sharing produced in the previous test.
        assertEquals("4123", result().firstUserResult)
    }

    /**
     * `single` throws unless exactly one stored result has id 1.
     */
    private fun result() = AppComponents.getComponents().results.filterIsInstance<CompatibilityObneNorResult>().single { it.id == 1 }
}
