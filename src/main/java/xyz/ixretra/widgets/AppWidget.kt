/*
 * Fills a home-screen widget with two stored names and a line made of the special day's label and
 * its formatted date. createRemoteViews supplies the layout, and updateViews fills it from the
 * shared preferences and the widget's appearance. The longer of the two names picks one text size
 * for both names. A non-default background also switches the three text views to a font color
 * stored for this widget.
 */
package xyz.ixretra.widgets

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import xyz.ixretra.widgets.data.BackgroundType
import xyz.ixretra.widgets.data.WidgetAppearance
import timber.log.Timber
import app.onboarding.model.SpecialDay
import app.onboarding.model.SpecialDayType
import widget.BaseWidgetProvider
import java.util.Locale
import kotlin.math.max
import xyz.ixretra.R

/**
 * Together Since widget.
 *
 */

class AppWidget : BaseWidgetProvider() {

    override fun createRemoteViews(context: Context): RemoteViews = RemoteViews(context.packageName, R.layout.widget_together_since)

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
        // Each name falls back to a fixed placeholder when it has not been stored yet.
        val firstName = preferences.getString("firstName", "Name1")
        val secondName = preferences.getString("secondName", "Name2")
        remoteViews.setCharSequence(R.id.text_view_name_1, "setText", firstName)
        remoteViews.setCharSequence(R.id.text_view_name_2, "setText", secondName)
        Timber.d("Loading Together Since Widget with date: " + specialDay.formatDate())
        // The line reads as the type's label, a space, then the date in upper case for the device
        // locale.
        remoteViews.setCharSequence(R.id.text_view_together_since, "setText",
                context.getString(specialDayType.labelRes) + " " + specialDay.formatDate().uppercase(Locale.getDefault()))
        // Both names get the same size, chosen by the longer one. For example, "Alexandra" (9) and
        // "Sam" (3) give a maximum of 9, so both names get 14sp. Lengths of 0 or above 12 match no
        // branch and keep the size set in the layout.
        when (max(firstName!!.length, secondName!!.length)) {
            1, 2, 3, 4, 5, 6, 7 -> {
                remoteViews.setTextViewTextSize(R.id.text_view_name_1, TypedValue.COMPLEX_UNIT_SP, 18F)
                remoteViews.setTextViewTextSize(R.id.text_view_name_2, TypedValue.COMPLEX_UNIT_SP, 18F)
            }
            8, 9, 10, 11 -> {
                remoteViews.setTextViewTextSize(R.id.text_view_name_1, TypedValue.COMPLEX_UNIT_SP, 14F)
                remoteViews.setTextViewTextSize(R.id.text_view_name_2, TypedValue.COMPLEX_UNIT_SP, 14F)
            }
            12 -> {
                remoteViews.setTextViewTextSize(R.id.text_view_name_1, TypedValue.COMPLEX_UNIT_SP, 12F)
                remoteViews.setTextViewTextSize(R.id.text_view_name_2, TypedValue.COMPLEX_UNIT_SP, 12F)
            }
        }
        // Hides the loading placeholder and shows the filled text container.
        remoteViews.setViewVisibility(R.id.text_view_loading, View.GONE)
        remoteViews.setViewVisibility(R.id.linear_layout_text, View.VISIBLE)
        // Tints the heart background image through its setColorFilter(int) method, using the
        // appearance's heart color.
        remoteViews.setInt(R.id.image_view_heart_icon_background, "setColorFilter", appearance.heartIconColor)
        if (appearance.backgroundType != BackgroundType.DEFAULT) {
            // The key is per widget, for example "font_color_appwidget_42". Black is used when
            // nothing is stored. With the default background, the layout's own text colors stay.
            val color = widgetPreferences.getInt("font_color_appwidget_" + appWidgetId, Color.BLACK)
            for (i in intArrayOf(R.id.text_view_name_1, R.id.text_view_name_2, R.id.text_view_together_since)) {
                remoteViews.setTextColor(i, color)
            }
        }
    }
}
