/*
 * Checks the premium gate from end to end under Robolectric. Each test starts the main activity,
 * switches to the timeline tab, taps its add button and reads the navigation controller's current
 * destination to see where the tap led. While unpaid, the tap opens the premium screen; its buy
 * and restore buttons are then checked for their failure toasts. Next the lifetime flag is written
 * straight into the shared preferences, and the open screen and the gate are checked again. Every
 * UI step is followed by `idle()` so that work queued on the paused main looper runs before the
 * assertions.
 */
package xyz.ixretra.ui.premium

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import app.di.AppComponents

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    /**
     * A getter, so the preferences are fetched again on each use. The test needs the same file
     * name the app reads, so that its writes reach the app's code.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE)

    @Before
    fun names() {
        // Runs before each test. `commit()` writes synchronously, so the values are stored before
        // the activity is built.
        prefs.edit().putBoolean("firstStart", false).putString("firstName", "Anna").putString("secondName", "Ben").commit()
    }

    /**
     * Ten steps of 100 ms each give one second of simulated time. A single step could leave work
     * behind that earlier work posted later.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * `setup()` takes the activity through its lifecycle to the resumed state. The idle that
     * follows lets the first fragments and navigation settle.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun nav(main: MainActivity): NavController =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment).navController

    /** The timeline's add button, a premium gate: taps it and returns where it led. */
    private fun tapTimelineAdd(main: MainActivity): Int {
        // Setting the selected item switches the tab, so the timeline's button exists in the view
        // tree before the click.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.navigation_timeline
        idle()
        main.findViewById<View>(R.id.timeline_fab).performClick()
        idle()
        // The `!!` makes the test fail at once if the controller has no current destination.
        return nav(main).currentDestination!!.id
    }

    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id).text.toString()

    @Test
    fun gateOpensPremiumWhileUnpaidAndIsSkippedOncePaid() {
        val main = start()
        assertEquals(R.id.premiumFragment, tapTimelineAdd(main))
        // Billing never connects here: no prices, so the screen shows its no-connection state.
        assertEquals(main.getString(R.string.no_connection), text(main, R.id.button_buy))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.view_no_connection).visibility)

        // Tapped while no prices are loaded, the buy button is expected to fail with a toast
        // rather than start a purchase.
        main.findViewById<View>(R.id.button_buy).performClick()
        idle()
        assertEquals(main.getString(R.string.premium_error_initiating_purchase), ShadowToast.getTextOfLatestToast())

        main.findViewById<View>(R.id.button_restore_purchase).performClick()
        idle()
        assertEquals(main.getString(R.string.no_purchases_found), ShadowToast.getTextOfLatestToast())
        assertFalse(AppComponents.getComponents().isPremium)

        // Paid, as only test code may set it: the open screen shows the active plan, and the gate lets the user through.
        prefs.edit().putBoolean("premium_lifetime", true).commit()
        // The write happens while the premium screen is open. The idle lets any change work the
        // app posted run before the screen is read.
        idle()
        assertEquals(main.getString(R.string.premium_lifetime), text(main, R.id.text_view_premium_active_subtitle))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.view_premium_active).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.button_buy).visibility)
        // Leaving the premium screen returns to the timeline, so the second tap passes through the
        // same gate with the flag now set.
        nav(main).navigateUp()
        idle()
        assertEquals(R.id.timelineAddEditItemFragment, tapTimelineAdd(main))
    }
}
