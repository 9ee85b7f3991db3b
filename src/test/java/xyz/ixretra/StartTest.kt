/*
 * Checks under Robolectric that a first launch of MainActivity, with no saved preferences, starts
 * OnboardingActivity, finishes itself and writes to USER_PREFS a start count of 1 and the stored
 * version value.
 */
package xyz.ixretra

import android.content.Context
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE)

    @Test
    fun firstStartOpensOnboarding() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Half a second of main-looper time lets work that setup posted with a delay run before
        // the started activity is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(OnboardingActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        assertTrue(main.get().isFinishing)
        assertEquals(452, prefs.getInt("last_version", 0))
        assertEquals(1, prefs.getInt("app_starts", 0))
    }
}
