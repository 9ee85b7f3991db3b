package xyz.ixretra.ui.tests

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Before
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
    fun overviewListsTheTestsToDoByTypeAndLocksThePaidOnesWhileUnpaid() {
        openTab()
        compose.onNodeWithText("Compatibility").assertExists()
        compose.onNodeWithText("Everyday life").assertExists()
        compose.onNodeWithText("4 questions").assertExists()
        // Future plans has no "iap": false in the catalogue, so it is a purchase; Everyday life is free
        compose.onNode(hasText("Future plans") and hasContentDescription("Premium")).assertExists()
        compose.onNode(hasText("Everyday life") and hasContentDescription("Premium")).assertDoesNotExist()
        compose.onNodeWithText("Finished").performClick()
        compose.onNodeWithText("No test finished yet.").assertExists()
    }
}
