/*
 * Robolectric tests of the together-since, together-for and countdown home-screen widgets. Each
 * test writes the names to preferences and two special days straight into TimelineEvent, then acts
 * as the launcher. It binds widget id 1 in the shadow AppWidgetManager, starts the matching
 * configuration activity with that id, answers its special-day sheet with a fragment result and
 * presses Save. Provider updates land off the main thread, so widgetShows() polls the shadow's
 * rendered view until the expected text appears. The @Before step runs before each test and wraps
 * every widget provider's registered receiver in StartApp.Only.
 */
package xyz.ixretra.widgets

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.di.ApplicationComponent
import java.time.Duration
import java.time.LocalDate
import java.time.Period
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xyz.ixretra.App
import xyz.ixretra.R
import xyz.ixretra.StartApp
import widget.BaseWidgetProvider
import xyz.ixretra.data.db.AppDatabase
import xyz.ixretra.widgets.widget_configuration.CountdownWidgetConfigurationActivity
import xyz.ixretra.widgets.widget_configuration.TogetherForWidgetConfigurationActivity
import xyz.ixretra.widgets.widget_configuration.TogetherSinceWidgetConfigurationActivity

/** The three home-screen widgets: configured with a special day, saved, and their texts on the home screen. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val database get() = (app.generatedComponent() as ApplicationComponent).databaseProvider.get() as AppDatabase
    /**
     * The shadow keeps the bound widget ids and the view last set for each one.
     */
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))
    /**
     * A fixed day, so the expected date texts stay constant.
     */
    private val may17 = LocalDate.of(2020, 5, 17)

    /**
     * Ten rounds of a 50 ms real sleep, then 100 ms of main-looper time, so background work can
     * post its result and have it run.
     */
    private fun idle() = repeat(10) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Idles until the provider's update (off the main thread) has put [text] on widget 1. */
    private fun widgetShows(id: Int, text: String): View {
        // Polls up to 40 times, and each miss runs idle(), so the wait tops out near 40 × 0.5 s =
        // 20 s of real sleep. A view that has the text returns at once. A missing view or
        // different text leads to another idle().
        for (i in 1..40) widgets.getViewFor(1)?.takeIf { it.text(id) == text }?.let { return it } ?: idle()
        // After the last try it returns whatever widget 1 shows, so the caller's assertion reports
        // the text that was actually there.
        return widgets.getViewFor(1)
    }

    /** Each update goes to the named provider only, as on Android (see StartApp.Only). */
    @Before
    fun explicitBroadcasts() {
        // filter builds a new list first, so unregistering inside the loop does not change the
        // list being walked.
        for (wrapper in shadowOf(app).registeredReceivers.filter { it.broadcastReceiver is BaseWidgetProvider }) {
            app.unregisterReceiver(wrapper.broadcastReceiver)
            // The wrapper is registered with the provider's own intent filter, so it still
            // receives the same actions.
            app.registerReceiver(StartApp.Only(wrapper.broadcastReceiver), wrapper.intentFilter, Context.RECEIVER_EXPORTED)
        }
    }

    /**
     * Noon UTC, in epoch milliseconds. In any zone from UTC−12 to UTC+11 that instant still falls
     * on the given calendar day.
     */
    private fun millis(day: LocalDate) = day.atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli()

    /** The onboarding's names and two special days (first met in 2015, then the wedding on [day]); returns the wedding's id. */
    private fun specialDay(day: LocalDate): Long {
        // The names are stored before the rows, with commit() writing synchronously, so the
        // configuration reads them on its first load.
        app.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit()
            .putBoolean("firstStart", false).putString("firstName", "Anna").putString("secondName", "Ben").commit()
        // insert returns each new row's id. last() keeps the second entry's id, the one on day.
        return listOf(4 to LocalDate.of(2015, 3, 3), 1 to day).map { (type, date) ->
            database.openHelper.writableDatabase.insert("TimelineEvent", SQLiteDatabase.CONFLICT_ABORT, ContentValues().apply {
                put("title", "Special day $type"); put("isSpecialDay", 1); put("date", millis(date)); put("useCustomTime", 0)
                put("specialDayType", type); put("showMilestones", 1); put("showMilestoneDescription", 1)
                put("showCustomMilestoneText", 0); put("milestoneText", "{}"); put("color", 0); put("images", "[]")
                put("needsDateMigration", 0)
            })
        }.last()
    }

    /** As a launcher: binds widget 1, opens the configuration, the special-day sheet answers with [dayId], Save. */
    private fun configure(provider: Class<*>, configuration: Class<out AppCompatActivity>, dayId: Long, id: Int, text: String): View {
        // Binds id 1 to the provider's component, as a launcher does before starting the
        // configuration.
        widgets.bindAppWidgetId(1, ComponentName(app, provider))
        // The configuration activity learns which widget it configures from the EXTRA_APPWIDGET_ID
        // extra.
        val controller = Robolectric.buildActivity(configuration, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 1)).setup()
        idle()
        // Answers on the activity's own fragment manager under the sheet's request key. The row id
        // is narrowed to Int, which small test ids fit.
        controller.get().supportFragmentManager.setFragmentResult("special_day_selection_request", Bundle().apply { putInt("selected_day_id", dayId.toInt()) })
        idle()
        controller.get().findViewById<View>(R.id.save_button).performClick()
        idle()
        // Saving must finish the configuration activity.
        assertEquals(true, controller.get().isFinishing)
        return widgetShows(id, text)
    }

    /**
     * An absent view turns into the string "null" instead of throwing, so a failing assertion
     * shows that text.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)?.text.toString()

    @Test
    fun togetherSinceShowsTheNamesAndTheDateAndFollowsAChangedDate() {
        val id = specialDay(may17)
        // Polls on the together-since field. The month is upper case in the expected text.
        val widget = configure(AppWidget::class.java, TogetherSinceWidgetConfigurationActivity::class.java, id, R.id.text_view_together_since, "Married since MAY 17, 2020")
        assertEquals(listOf("Anna", "Ben", "Married since MAY 17, 2020"),
            listOf(widget.text(R.id.text_view_name_1), widget.text(R.id.text_view_name_2), widget.text(R.id.text_view_together_since)))

        // The day's date changed later: the next update (the host's, every updatePeriodMillis) shows it.
        database.openHelper.writableDatabase.execSQL("UPDATE TimelineEvent SET date = ? WHERE id = ?", arrayOf<Any>(millis(LocalDate.of(2021, 6, 1)), id))
        // An explicit update broadcast to this provider for widget 1, standing in for the host's
        // periodic update after the row's date changed.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(ComponentName(app, AppWidget::class.java))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(1)))
        // Polls until the new date shows.
        assertEquals("Married since JUN 1, 2021", widgetShows(R.id.text_view_together_since, "Married since JUN 1, 2021").text(R.id.text_view_together_since))
    }

    @Test
    fun togetherForCountsTheYearsMonthsAndDaysSinceTheDay() {
        // Period.between splits the span into whole years, then months, then days. A span of three
        // years, two months and five days gives the texts 3, 2 and 5.
        val period = Period.between(may17, LocalDate.now())
        // Polls on the day field, the value that changes most often.
        val widget = configure(TogetherForAppWidget::class.java, TogetherForWidgetConfigurationActivity::class.java, specialDay(may17), R.id.text_view_day, period.days.toString())
        assertEquals(listOf("Married for", period.years.toString(), period.months.toString(), period.days.toString()),
            listOf(R.id.text_view_title, R.id.text_view_year, R.id.text_view_month, R.id.text_view_day).map { widget.text(it) })
    }

    @Test
    fun countdownToADayPastThisYearCountsToItsNextAnniversary() {
        // Three years and two days before today.
        val past = LocalDate.now().minusYears(3).minusDays(2)
        // The same month and day this year, moved on a year if it has already passed. Two days ago
        // has always passed, and near the start of the year the day lands at the year's end, so
        // either way the next anniversary is about a year off. When the move lands on a non-leap
        // year, withYear turns 29 February into 28 February.
        val next = past.withYear(LocalDate.now().year).let { if (it.isBefore(LocalDate.now())) it.plusYears(1) else it }
        // Days from today to the next anniversary, usually 363, or 364 when a leap day lies in
        // between.
        val days = ChronoUnit.DAYS.between(LocalDate.now(), next).toString()
        val widget = configure(CountdownAppWidget::class.java, CountdownWidgetConfigurationActivity::class.java, specialDay(past), R.id.text_view_days, days)
        // Both the title and the day count must match.
        assertEquals(listOf("Next anniversary in", days), listOf(widget.text(R.id.text_view_title), widget.text(R.id.text_view_days)))
    }
}
