/*
 * Checks the couple-tests tab from the overview list through the answers and the result screens of
 * several test types. `openTab` starts the activity with named partners and selects the tab.
 * `answer` then clicks each option by substring and taps "Next" after every pick. Each partner
 * answers in turn; assertions read both the stored result records, by id, and the texts on the
 * result screens. One test draws the whole window into a bitmap to look for the first partner's
 * quadrant colour.
 */
package xyz.ixretra.ui.tests

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import app.di.AppComponents
import app.quiz.CompatibilityObneNorResult
import app.quiz.ObneNorResult2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import xyz.ixretra.App
import xyz.ixretra.MainActivity
import xyz.ixretra.R

@RunWith(RobolectricTestRunner::class)
class CoupleTestsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun names() {
        app.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit()
            .putBoolean("firstStart", false).putString("firstName", "Anna").putString("secondName", "Ben").commit()
    }

    private fun idle() = repeat(10) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun openTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.coupleTestsOverviewFragment
        idle()
        return main
    }

    @Test
    fun overviewListsTheTestsByTypeAndLocksThePaidOnesWhileUnpaid() {
        openTab()
        compose.onNodeWithText("Compatibility").assertExists()
        compose.onNodeWithText("Everyday life").assertExists()
        // The question count comes from the test's own data.
        compose.onNodeWithText("4 questions").assertExists()
        // Future plans has no "iap": false in the catalogue, so it is a purchase; Everyday life is free
        compose.onNode(hasText("Future plans") and hasContentDescription("Premium")).assertExists()
        compose.onNode(hasText("Everyday life") and hasContentDescription("Premium")).assertDoesNotExist()
    }

    private fun answer(vararg options: String) = options.forEach {
        compose.onNodeWithText(it, substring = true).performScrollTo().performClick()
        compose.onNodeWithText("Next").performClick()
        idle()
    }

    @Test
    fun answeringTheCompatibilityTestSavesTheAnswersAndGoesBackWhileThePartnerIsMissing() {
        openTab()
        compose.onNodeWithText("Everyday life").performClick()
        idle()
        compose.onNodeWithText("Anna").performClick()
        idle()
        // "Next" stays disabled until an option is chosen.
        compose.onNodeWithText("Next").assertIsNotEnabled()
        answer("Mostly tidy", "Before ten", "With friends", "Several times a week")
        val result = AppComponents.getComponents().results.filterIsInstance<CompatibilityObneNorResult>().single { it.id == 1 }
        // Stored as one digit per question. The second partner's string stays empty until Ben
        // answers.
        assertEquals("2123" to "", result.firstUserResult to result.secondUserResult)
        // Ben has not answered yet, so the test goes back to its details
        compose.onNodeWithText("How well do your daily habits fit together?").assertExists()
    }

    @Test
    fun bothPartnersAnswerTheCompatibilityTestAndSeeTheirScore() {
        val main = openTab()
        compose.onNodeWithText("Everyday life").performClick()
        idle()
        compose.onNodeWithText("Anna").performClick()
        idle()
        answer("Mostly tidy", "Before ten", "With friends", "Several times a week")
        compose.onNodeWithText("Ben").performClick()
        idle()
        // Ben's answers are stored as 1122.
        answer("Spotless", "Before ten", "With friends", "Once a week")
        // 2123 against 1122: 2/3 + 1 + 1 (same Sunday, scored by equality) + 1/2 over four questions
        compose.onNodeWithText("79", substring = true).assertExists()
        compose.onNodeWithText("Perfect rhythm").assertExists()
        compose.onNodeWithText("1. How tidy do you like your home?").assertExists()
        // Without quadrant texts the result has no Score / Details tabs
        compose.onNodeWithText("Details").assertDoesNotExist()
        // Closing the result goes back to the details, not to the last question
        compose.onNodeWithContentDescription("Close").performClick()
        idle()
        // Two nodes read COMPLETED, one per partner who has answered.
        compose.onAllNodesWithText("COMPLETED").assertCountEquals(2)

        // A second test's result shows that test, not the first one's
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        // The finder targets the scrollable inside another scrollable, and scrolls it to the
        // clickable card for the test.
        compose.onNode(hasScrollToNodeAction() and hasAnyAncestor(hasScrollToNodeAction())).performScrollToNode(hasText("Who is more likely") and hasClickAction())
        compose.onNode(hasText("Who is more likely") and hasClickAction()).performClick()
        idle()
        compose.onNodeWithText("Anna").performClick()
        idle()
        answer("Me", "Me", "Me", "Me")
        compose.onNodeWithText("Ben").performClick()
        idle()
        answer("My partner", "My partner", "My partner", "My partner")
        compose.onNodeWithText("1. Who is more likely to be late?").assertExists()
        // The second test's result must not repeat the first test's verdict.
        compose.onNodeWithText("Perfect rhythm").assertDoesNotExist()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theRelationshipAnalysisDetailsShowTheQuadrantOfTheSelectedPartner() {
        val main = openTab()
        compose.onNode(hasScrollToNodeAction() and hasAnyAncestor(hasScrollToNodeAction())).performScrollToNode(hasText("Relationship styles"))
        compose.onNodeWithText("Relationship styles").performClick()
        idle()
        compose.onNodeWithText("Anna").performClick()
        idle()
        answer("With small gestures", "Days ahead", "Think it over alone")
        compose.onNodeWithText("Ben").performClick()
        idle()
        answer("With big surprises", "Not at all", "Laugh it off")
        // Score first: positions far apart (11 %), no answer within one of the other's
        compose.onNodeWithText("Different styles").assertExists()
        // No answer is within one of the other's, so none of the three counts.
        compose.onNodeWithText("0/3").assertExists()
        compose.onNodeWithText("Details").performClick()
        idle()
        // Anna: x -4 of -4..5, y 3 of -4..4: reserved and planned
        compose.onNodeWithText("Quiet planner").assertExists()
        // The quadrant chart draws her point in her colour
        val root = main.window.decorView
        // The whole decor view is drawn into a bitmap. The check needs only one pixel with exactly
        // the colour resource's value.
        val chart = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val pixels = IntArray(chart.width * chart.height).also { chart.getPixels(it, 0, chart.width, 0, 0, chart.width, chart.height) }
        assertTrue(app.getColor(R.color.quadrant_first) in pixels)
        compose.onNodeWithText("Ben").performClick()
        idle()
        // Ben: x 4, y -4: expressive and spontaneous
        compose.onNodeWithText("Loud dreamer").assertExists()
    }

    @Test
    fun bothPartnersAnswerAndGuessThePartnerKnowledgeTestAndSeeTheirScores() {
        openTab()
        compose.onNode(hasScrollToNodeAction() and hasAnyAncestor(hasScrollToNodeAction())).performScrollToNode(hasText("Favourites"))
        compose.onNodeWithText("Favourites").performClick()
        idle()
        compose.onNodeWithText("Anna").performClick()
        idle()
        // Per question: one's own answer, then the guess of the partner's
        answer("Spring", "Summer", "Coffee", "Tea", "Dog", "Dog")
        compose.onNodeWithText("Ben").performClick()
        idle()
        answer("Summer", "Spring", "Tea", "Coffee", "Cat", "Dog")
        val result = AppComponents.getComponents().results.filterIsInstance<ObneNorResult2>().single { it.id == 3 }
        // The four strings are listed in the order of the properties named on the next line.
        assertEquals(listOf("111", "221", "222", "111"),
            listOf(result.firstUserResult, result.firstUserPartnerResult, result.secondUserResult, result.secondUserPartnerResult))
        // The result: Anna's guesses first, 221 against Ben's 222 (two of three right)
        compose.onNodeWithText("2/3").assertExists()
        compose.onNodeWithText("Know it all").assertExists()
        compose.onNodeWithText("1. What is your favourite season?").assertExists()
        // Ben's guesses, 111 against Anna's 111
        compose.onNodeWithText("Ben").performClick()
        idle()
        // Switching to Ben shows his guesses: all three match Anna's answers.
        compose.onNodeWithText("3/3").assertExists()
    }
}
