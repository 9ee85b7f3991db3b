/*
 * Computes and shows days until a yearly date in two home-screen widget layouts.
 * CountdownAppWidget overrides two BaseWidgetProvider hooks: one supplies the widget_countdown
 * layout, the other fills it from a SpecialDay plus per-widget preferences. The standalone
 * updateAppWidget fills the separate countdown_app_widget layout from a date stored under "date"
 * in "USER_PREFS", using getDaysUntil. It then hands the views to AppWidgetManager.
 */
package xyz.ixretra.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import app.onboarding.model.SpecialDay
import app.onboarding.model.SpecialDayType
import java.util.Calendar
import widget.BaseWidgetProvider
import xyz.ixretra.widgets.data.BackgroundType
import xyz.ixretra.widgets.data.WidgetAppearance
import xyz.ixretra.MainActivity
import xyz.ixretra.R

/**
 * Countdown widget: the days until the next occurrence of the chosen special day.
 */
class CountdownAppWidget : BaseWidgetProvider() {

    override fun createRemoteViews(context: Context): RemoteViews = RemoteViews(context.packageName, R.layout.widget_countdown)

    override fun updateViews(
        remoteViews: RemoteViews,
        context: Context,
        specialDay: SpecialDay,
        appWidgetId: Int,
        widgetPreferences: SharedPreferences,
        preferences: SharedPreferences,
        appearance: WidgetAppearance,
        specialDayType: SpecialDayType
    ) {
        // The day count is narrowed to Int because the plural lookup and the text both take an
        // Int.
        val days = specialDay.daysUntilNextOccurrence().toInt()
        remoteViews.setTextViewText(R.id.text_view_days, days.toString())
        // The plural form follows the count, so 1 and 5 can get different labels.
        remoteViews.setTextViewText(R.id.text_view_days_label, context.resources.getQuantityString(R.plurals.home_days, days))
        remoteViews.setTextViewText(R.id.text_view_title, context.getString(R.string.widget_countdown_next_anniversary))
        // The key is per widget id, and the heart shows when nothing was saved.
        val showHeart = widgetPreferences.getBoolean("heart_background_appwidget_" + appWidgetId, true)
        // This swaps the loading placeholder for the filled text block.
        remoteViews.setViewVisibility(R.id.text_view_loading, View.GONE)
        remoteViews.setViewVisibility(R.id.linear_layout_text, View.VISIBLE)
        // A saved font colour is applied only on non-default backgrounds. It falls back to black.
        if (appearance.backgroundType != BackgroundType.DEFAULT) {
            val color = widgetPreferences.getInt("font_color_appwidget_" + appWidgetId, Color.BLACK)
            for (i in listOf(R.id.text_view_title, R.id.text_view_days, R.id.text_view_days_label)) {
                remoteViews.setTextColor(i, color)
            }
        }
        remoteViews.setViewVisibility(R.id.image_view_heart_background, if (showHeart) View.VISIBLE else View.GONE)
    }
}

internal fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
    // Construct the RemoteViews object
    val views = RemoteViews(context.packageName, R.layout.countdown_app_widget)

    // Set on click to be opening the MainActivity
    val intent = Intent(context, MainActivity::class.java)
    // Request code 0 with FLAG_IMMUTABLE gives every widget the same non-editable intent to open
    // MainActivity.
    val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    views.setOnClickPendingIntent(R.id.frameLayout, pendingIntent)

    val daysUntilAnniversary = getDaysUntil(context)

    // Zero means the date is today, so the number and its unit are hidden and a "today" text is
    // shown instead.
    if (daysUntilAnniversary == 0) {
        views.setViewVisibility(R.id.textViewDays, View.GONE)
        views.setViewVisibility(R.id.countdownDays, View.GONE)
        views.setTextViewText(
            R.id.textViewCountdownWidgetText,
            context.getString(R.string.widget_countdown_anniversary_today)
        )
    } else {
        views.setViewVisibility(R.id.textViewDays, View.VISIBLE)
        views.setViewVisibility(R.id.countdownDays, View.VISIBLE)
        views.setTextViewText(
            R.id.textViewCountdownWidgetText,
            context.getString(R.string.widget_countdown_next_anniversary)
        )
        views.setTextViewText(R.id.countdownDays, daysUntilAnniversary.toString())
        // Only exactly 1 takes the singular label string.
        if (daysUntilAnniversary == 1) {
            views.setTextViewText(R.id.textViewDays, context.getString(R.string.widget_countdown_day))
        } else {
            views.setTextViewText(R.id.textViewDays, context.getString(R.string.widget_countdown_days))
        }
    }

    appWidgetManager.updateAppWidget(appWidgetId, views)
}

fun getDaysUntil(context: Context): Int {
	val sharedPreferences = context.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE)
	// If no date was saved, this reads 0 epoch millis.
	val dateMilis = sharedPreferences.getLong("date", 0)

	// Both calendars are pinned to noon with the same leftover milliseconds, so they differ by
	// whole days apart from DST shifts.
	val calendarCurrent = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
	calendarCurrent.apply {
		set(Calendar.HOUR_OF_DAY, 12)
		set(Calendar.MINUTE, 0)
		set(Calendar.SECOND, 0)
	}

	val savedDate = Calendar.getInstance().apply { timeInMillis = dateMilis }
	// This copies today at noon and replaces only month and day, keeping the current year.
	val savedDateCurrentYear = Calendar.getInstance().apply {
		timeInMillis = calendarCurrent.timeInMillis
		set(Calendar.MONTH, savedDate.get(Calendar.MONTH))
		set(Calendar.DAY_OF_MONTH, savedDate.get(Calendar.DAY_OF_MONTH))
	}

	// Both calendars come from getInstance and share the same time of day, so they are equal only
	// on the same calendar day.
	if (savedDateCurrentYear == calendarCurrent) {
		return 0 // Date is today
	}

	// For example, if today is 10 October and the saved date is 5 March, the target moves to 5
	// March of the next year.
	if (savedDateCurrentYear.before(calendarCurrent)) {
		// When the date has already passed this year, forward it to the next year
		savedDateCurrentYear.set(Calendar.YEAR, savedDateCurrentYear.get(Calendar.YEAR) + 1)
	}

	// Milliseconds become whole seconds here.
	val difference = (savedDateCurrentYear.timeInMillis - calendarCurrent.timeInMillis) / 1000
	// Rounding absorbs 23- or 25-hour DST days. For example, 3,106,800 seconds is 35.96 days and
	// rounds to 36.
	return Math.round((difference / 60.0 / 60) / 24).toInt()
}
