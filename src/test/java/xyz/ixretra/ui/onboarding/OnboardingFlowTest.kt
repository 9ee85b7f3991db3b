/*
 * Takes OnboardingActivity through every step, from the names to the finish button, by clicking
 * its real buttons and idling after each. The steps are names, special-day type, date, time, save
 * and finish. After finish, the test waits for the app to start an activity and checks it is
 * MainActivity. It then checks that prefs hold the cleared flag and both names, that one special
 * day with the chosen type was written, and that exactly one Card exists.
 */
package xyz.ixretra.ui.onboarding

import android.content.Context
import android.os.Looper
import android.widget.DatePicker
import android.widget.EditText
import android.widget.NumberPicker
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.FragmentActivity
import app.onboarding.model.SpecialDayType
import com.google.android.material.timepicker.MaterialTimePicker
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xyz.ixretra.MainActivity
import xyz.ixretra.OnboardingActivity
import xyz.ixretra.R

@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Sleeps for background threads and advances the main looper ten times.
     */
    private fun idle() = repeat(10) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun newUserGetsFromNamesToMainActivity() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        idle()
        activity.findViewById<EditText>(R.id.edit_text_first_name).setText("Anna")
        activity.findViewById<EditText>(R.id.edit_text_second_name).setText("Ben")
        // Confirms the names and moves on to the type wheel.
        activity.findViewById<android.view.View>(R.id.btn_set_names).performClick()
        idle()

        // The user turns the wheel one step: the second special-day type
        val picker = activity.findViewById<NumberPicker>(R.id.picker)
        // setValueInternal is private and is called through reflection with notify set to true, so
        // the value-change listener fires as a user's scroll would. The target is one step past
        // the current value.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(picker, picker.value + 1, true)
        activity.findViewById<android.view.View>(R.id.button_next).performClick()
        idle()

        // DatePicker takes a zero-based month.
        activity.findViewById<DatePicker>(R.id.date_picker).updateDate(2020, 4, 17)
        activity.findViewById<android.view.View>(R.id.button_add_time).performClick()
        idle()
        // The time picker can sit inside another fragment, so the search covers the activity's
        // fragments and two levels of their children; single() needs exactly one
        // MaterialTimePicker.
        val timePicker = (activity as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .flatMap { it.childFragmentManager.fragments + it }.filterIsInstance<MaterialTimePicker>().single()
        // Accepts the picker's default time with its OK button.
        timePicker.dialog!!.findViewById<android.view.View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        idle()
        activity.findViewById<android.view.View>(R.id.button_save).performClick()
        idle()
        activity.findViewById<android.view.View>(R.id.button_finish).performClick()
        // The save runs in the background: wait (up to 30 s on a busy machine) for the next activity
        repeat(60) { if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) idle() }

        // nextStartedActivity takes the intent off the queue; its component must name
        // MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE)
        // The default of true means this passes only if onboarding stored false.
        assertFalse(prefs.getBoolean("firstStart", true))
        assertEquals("Anna", prefs.getString("firstName", null))
        assertEquals("Ben", prefs.getString("secondName", null))
        val db = activity.database.openHelper.readableDatabase
        db.query("SELECT specialDayType FROM TimelineEvent WHERE isSpecialDay = 1").use {
            assertEquals(1, it.count)
            it.moveToFirst()
            // The stored type must be the ordinal of the second entry, matching the one-step turn
            // of the wheel.
            assertEquals(SpecialDayType.entries[1].ordinal, it.getInt(0))
        }
        // Finishing onboarding also created exactly one card.
        db.query("SELECT * FROM Card").use { assertEquals(1, it.count) }
    }
}
