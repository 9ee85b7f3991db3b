/*
 * Starts MainActivity past the first run and checks two pieces of start-up work against the
 * database and preferences. Preferences go through edit(), which writes both the test
 * application's store and the app-wide one from AppComponents. start() then polls the main looper
 * until a given condition holds or 40 rounds pass. The migration is observed through its flag and
 * the re-read result list, and the review request through PlayCore's log output.
 */
package xyz.ixretra

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import app.di.AppComponents
import app.di.ApplicationComponent
import app.quiz.CompatibilityObneNorResult
import app.quiz.ObneNorResult2
import app.quiz.TestResultList
import app.quiz.TestResultListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import xyz.ixretra.data.db.AppDatabase
import java.time.Duration

// The start's jobs after the onboarding: the couple-test type migration and the review prompt.
@RunWith(RobolectricTestRunner::class)
class LaterStartTest {
    /**
     * Re-read on every access, so each test gets its own application instance.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val prefs get() = app.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE)

    // The app-wide store outlives a test's application in this process: write both.
    private fun edit(block: SharedPreferences.Editor.() -> Unit) =
        setOf(prefs, AppComponents.getComponents().prefs).forEach { it.edit().apply(block).commit() }

    /**
     * until is checked after each round. Its default never holds, so a bare start() always runs
     * all 40 rounds: 100 ms of looper time and a 100 ms real sleep each.
     */
    private fun start(until: () -> Boolean = { false }) {
        // Written before every build, so repeated starts in one test all see the same state.
        edit { putBoolean("firstStart", false).putString("firstName", "Anna").putString("secondName", "Ben") }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The start's jobs read the database off the main thread: wait for them.
        repeat(40) {
            // Advances the main looper so that posted results of the off-thread reads are
            // delivered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(100)
        }
    }

    private fun addGoal(status: Int) {
        // Same database instance the activity reads, obtained from the app's component.
        val database = (app.generatedComponent() as ApplicationComponent).databaseProvider.get() as AppDatabase
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO BucketListEntity (title, status, needsDateMigration) VALUES (?, ?, 0)", arrayOf("Goal", status)
        )
    }

    /**
     * Robolectric keeps the log lines. The review counts as requested once any PlayCore message
     * mentions requestInAppReview.
     */
    private fun reviewRequested() = ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview") }

    @Test
    fun startAfterUpdateMovesWrongTypedResultToItsTestsType() {
        // A partner-knowledge result stored for test 1, a compatibility test (4 questions).
        val stored = TestResultList(listOf(ObneNorResult2(3, 1, 1, "ab", "cd", "ba", "dc")))
        // Stores one result under couple_tests_results and sets the flag that makes the start run
        // the migration.
        edit { putString("couple_tests_results", Json.encodeToString(TestResultListSerializer.INSTANCE, stored)).putBoolean("migrateWrongObneNorType", true) }
        // Stops polling once the start has cleared the flag.
        start { !prefs.getBoolean("migrateWrongObneNorType", true) }
        assertFalse(prefs.getBoolean("migrateWrongObneNorType", true))
        val result = Json.decodeFromString(TestResultListSerializer.INSTANCE, prefs.getString("couple_tests_results", null)!!)
            .coupleTestsResultsList.single() as CompatibilityObneNorResult
        // The converted result keeps test id 1.
        assertEquals(1, result.getId())
    }

    @Test
    fun reviewPromptFromTheFourthStartWithThreeGoalsDone() {
        // Start count 4 sets up the fourth-start condition named in the test.
        edit { putInt("app_starts", 4) }
        // Two goals with status 2 and one with 0: one short of the three completed goals the
        // prompt needs, so the first start makes no request.
        listOf(2, 2, 0).forEach(::addGoal)
        start()
        assertFalse(reviewRequested())
        // A third status-2 goal makes three. The next start polls until the request shows up in
        // the log.
        addGoal(2)
        start { reviewRequested() }
        assertTrue(reviewRequested())
    }
}
