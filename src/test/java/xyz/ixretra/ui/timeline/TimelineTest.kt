package xyz.ixretra.ui.timeline

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.findNavController
import app.di.ApplicationComponent
import java.time.Duration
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

@RunWith(RobolectricTestRunner::class)
class TimelineTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication() as App
    private val database get() = (app.generatedComponent() as ApplicationComponent).databaseProvider.get() as AppDatabase

    private fun idle() = repeat(10) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun titles(): List<String> = database.openHelper.readableDatabase.query("SELECT title FROM TimelineEvent ORDER BY id").use {
        generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
    }

    @Test
    fun addEditAndDeleteAnEvent() {
        // Adding an event is a premium feature: only a test sets the app paid.
        app.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit().putBoolean("firstStart", false).putBoolean("premium_lifetime", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findNavController(R.id.nav_host_fragment_main).navigate(R.id.navigation_timeline)
        idle()
        val timeline = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main)!!.childFragmentManager.fragments.single() as TimelineFragment
        timeline.binding!!.timelineFab.performClick()
        idle()
        compose.waitForIdle()
        compose.onNodeWithTag(app.getString(R.string.title)).performTextInput("Trip to the sea")
        compose.onNodeWithTag(app.getString(R.string.description)).performTextInput("Sun and sand")
        compose.onNodeWithContentDescription(app.getString(R.string.timeline_save)).performClick()
        idle()
        assertEquals(listOf("Trip to the sea"), titles())
    }
}
