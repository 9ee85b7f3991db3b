/*
 * Shows how long ago the special date was, as separate year, month and day counts with
 * plural-aware labels, under a title for the day's type. createRemoteViews supplies the layout and
 * updateViews fills it. Two per-widget preference entries control the rest: a font color that only
 * applies to non-default backgrounds, and whether the heart image is shown.
 */
package xyz.ixretra.widgets

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import xyz.ixretra.widgets.data.BackgroundType
import xyz.ixretra.widgets.data.WidgetAppearance
import timber.log.Timber
import app.onboarding.model.SpecialDay
import app.onboarding.model.SpecialDayType
import widget.BaseWidgetProvider
import xyz.ixretra.R

/**
 * Together For Widget.
 *
 */

class TogetherForAppWidget : BaseWidgetProvider() {

    override fun createRemoteViews(context: Context): RemoteViews =
            RemoteViews(context.packageName, R.layout.widget_together_for)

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
        // The period is computed once, so the three counts and their labels all come from the same
        // calculation.
        val period = specialDay.periodSince()
        Timber.d("Loading Together For Widget with date: " + specialDay.formatDate())
        remoteViews.setTextViewText(R.id.text_view_year, period.years.toString())
        remoteViews.setTextViewText(R.id.text_view_month, period.months.toString())
        remoteViews.setTextViewText(R.id.text_view_day, period.days.toString())
        // getQuantityString picks the plural form from the count and the locale's rules. For
        // example, in English a count of 1 selects the singular and a count of 3 the plural.
        remoteViews.setTextViewText(R.id.text_view_year_label, context.resources.getQuantityString(R.plurals.home_years, period.years))
        remoteViews.setTextViewText(R.id.text_view_month_label, context.resources.getQuantityString(R.plurals.home_months, period.months))
        remoteViews.setTextViewText(R.id.text_view_day_label, context.resources.getQuantityString(R.plurals.home_days, period.days))
        remoteViews.setTextViewText(R.id.text_view_title, context.getString(specialDayType.titleRes))
        // The key is per widget, as in "heart_background_appwidget_7". It defaults to true, so
        // widgets with no stored choice show the heart.
        val showHeart = widgetPreferences.getBoolean("heart_background_appwidget_" + appWidgetId, true)
        remoteViews.setViewVisibility(R.id.text_view_loading, View.GONE)
        remoteViews.setViewVisibility(R.id.linear_layout_text, View.VISIBLE)
        if (appearance.backgroundType != BackgroundType.DEFAULT) {
            // All seven text views, counts and labels alike, take the same stored color, which
            // defaults to black.
            val color = widgetPreferences.getInt("font_color_appwidget_" + appWidgetId, Color.BLACK)
            for (i in listOf(R.id.text_view_title, R.id.text_view_year, R.id.text_view_month, R.id.text_view_day, R.id.text_view_year_label, R.id.text_view_month_label, R.id.text_view_day_label)) {
                remoteViews.setTextColor(i, color)
            }
        }
        // Visibility is set in both branches, so the outcome depends only on the stored flag.
        if (showHeart) {
            remoteViews.setViewVisibility(R.id.image_view_heart_background, View.VISIBLE)
        } else {
            remoteViews.setViewVisibility(R.id.image_view_heart_background, View.GONE)
        }
    }
}
