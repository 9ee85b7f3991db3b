/*
 * Routes each value emitted by a collected flow to a UI action chosen by the integer kind fixed at
 * construction, with target cast to the object that kind expects. Kinds 0 and 1 turn navigation
 * actions into NavController calls for the two test fragments. Kinds 5, 6 and 7 redraw the preview
 * bindings of three widget configuration activities from a WidgetConfigurationState, and kind 11
 * forwards the value into a LiveDataScope. The three widget branches share one background routine
 * keyed on the background type ordinal, then apply a brightness filter, text colours and date
 * figures. The instance keeps no state between emissions, so every value is drawn in full.
 */
package app.couple.tests

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveDataScope
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.FlowCollector
import app.quiz.NavigateAction
import app.quiz.NavigateBack
import app.widget.WidgetConfigurationState
import xyz.ixretra.R
import app.onboarding.model.SpecialDay
import app.onboarding.model.SpecialDayType
import xyz.ixretra.ui.tests.CompatibilityTestFragment
import xyz.ixretra.ui.tests.PartnerKnowledgeTestFragment
import xyz.ixretra.widgets.widget_configuration.CountdownWidgetConfigurationActivity
import xyz.ixretra.widgets.widget_configuration.TogetherForWidgetConfigurationActivity
import xyz.ixretra.widgets.widget_configuration.TogetherSinceWidgetConfigurationActivity
import java.util.Locale

/**
 * The kind value must match the runtime type of target, because each branch casts target with as,
 * and a mismatch throws ClassCastException on the first emitted value.
 */
class FlowDispatcher(val kind: Int, val target: Any?) : FlowCollector<Any?> {

    // Darkens the widget background below brightness 1 and lightens it above (the kind 7 filter).
    private fun applyBrightness(background: ImageView, brightness: Float) {
        // Clamping keeps alpha within 0..255: a brightness of 3 is treated as 2, giving full
        // white, and a negative one as 0, giving full black.
        val value = brightness.coerceIn(0f, 2f)
        // Alpha grows with distance from 1 and is truncated by toInt. Brightness 0.5 gives (0.5 *
        // 255).toInt() = 127, as does 1.5, while exactly 1 gives 0, so the filter then has no
        // visible effect.
        val alpha = if (value <= 1f) ((1f - value) * 255).toInt() else ((value - 1f) * 255).toInt()
        // A black overlay is used at or below 1 and a white one above. SRC_ATOP keeps the alpha of
        // the pixels it is drawn over, so only opaque pixels are tinted.
        val colorFilterColor = if (value <= 1f) Color.argb(alpha, 0, 0, 0) else Color.argb(alpha, 255, 255, 255)
        background.colorFilter = PorterDuffColorFilter(colorFilterColor, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Called once per collected value on the collecting coroutine. A kind with no branch here,
     * such as 2, falls through the when statement, and the value is ignored.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val action = value
                // The cast runs before the action check, so a wrong target fails even for actions
                // the branch would handle.
                val fragment = target as CompatibilityTestFragment
                // NavigateBack and NavigateAction are the only handled actions. Any other
                // TestScreenUiAction throws NoWhenBranchMatchedException on its first emission,
                // so a new action needs a branch in both test fragments.
                if (action is NavigateBack) {
                    NavHostFragment.findNavController(fragment).navigateUp()
                } else if (action is NavigateAction) {
                    NavHostFragment.findNavController(fragment).navigate(action.direction)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val action = value
                // Same navigation handling as kind 0, applied to the partner knowledge test
                // fragment.
                val fragment = target as PartnerKnowledgeTestFragment
                if (action is NavigateBack) {
                    NavHostFragment.findNavController(fragment).navigateUp()
                } else if (action is NavigateAction) {
                    NavHostFragment.findNavController(fragment).navigate(action.direction)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            5 -> {
                // The value must be a WidgetConfigurationState, and anything else throws
                // ClassCastException here.
                val state = value as WidgetConfigurationState
                val activity = target as CountdownWidgetConfigurationActivity
                // widgetBinding is read from the activity on each emission rather than kept, so
                // the activity's current binding is always used.
                val binding = activity.widgetBinding

                binding.imageViewHeartBackground.visibility =
                    if (state.heartBackground) View.VISIBLE else View.GONE

                // Matching on ordinal ties these branches to the declaration order of the
                // background type enum. Reordering its constants changes which drawing path each
                // type gets, and a fifth constant throws NoWhenBranchMatchedException.
                when (state.backgroundType.ordinal) {
                    // Ordinals 0 and 1 draw the same background drawable, tinted by primaryColor
                    // through backgroundTintList.
                    0, 1 -> {
                        binding.imageViewBackground.background =
                            ResourcesCompat.getDrawable(activity.resources, R.drawable.background_countdown_widget, null)
                        binding.imageViewBackground.backgroundTintList = ColorStateList.valueOf(state.primaryColor)
                        // Clearing the image drawable removes a photo left from an earlier ordinal
                        // 3 state, which would otherwise cover the new background.
                        binding.imageViewBackground.setImageDrawable(null)
                    }
                    2 -> {
                        // The cast assumes the resource inflates to a GradientDrawable. Setting
                        // colors replaces its stops with exactly two, start then end.
                        val drawable = ResourcesCompat.getDrawable(activity.resources, R.drawable.background_widget_gradient, null) as GradientDrawable
                        drawable.colors = intArrayOf(state.gradient.startColor, state.gradient.endColor)
                        binding.imageViewBackground.background = drawable
                        binding.imageViewBackground.backgroundTintList = null
                        binding.imageViewBackground.setImageDrawable(null)
                    }
                    // The background becomes the empty drawable with no tint, and CENTER_CROP
                    // scales the photo to fill the view, cropping the excess.
                    3 -> {
                        binding.imageViewBackground.run {
                            background = ResourcesCompat.getDrawable(activity.resources, R.drawable.background_widget_empty, null)
                            backgroundTintList = null
                            scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                        // state.image is parsed as a URI string and loaded asynchronously by
                        // Glide, which is bound to the activity's lifecycle. img_background shows
                        // until the load completes.
                        val request = Glide.with(activity).load(Uri.parse(state.image)).centerCrop()
                            .placeholder(AppCompatResources.getDrawable(activity, R.drawable.img_background))
                        request.into(binding.imageViewBackground)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                binding.imageViewHeartBackground.visibility =
                    if (state.heartBackground) View.VISIBLE else View.GONE
                // The filter is set on every emission, so a new brightness replaces the previous
                // filter rather than stacking on it.
                applyBrightness(binding.imageViewBackground, state.brightness)

                val textColor = state.textColor
                binding.textViewDays.setTextColor(textColor)
                binding.textViewDaysLabel.setTextColor(textColor)
                binding.textViewTitle.setTextColor(textColor)

                // Without a timeline event, the current time is used as the date.
                val specialDay = state.timelineEvent?.date ?: System.currentTimeMillis()
                // false goes into the same second parameter of fromEpochMillis that kind 6 fills
                // with the event's useCustomTime.
                val days = SpecialDay.fromEpochMillis(specialDay, false).daysUntilNextOccurrence()
                binding.textViewDays.text = days.toString()
            }
            6 -> {
                // Same background and brightness handling as kind 5; only the text views and the
                // figures differ.
                val state = value as WidgetConfigurationState
                val activity = target as TogetherForWidgetConfigurationActivity
                val binding = activity.widgetBinding

                binding.imageViewHeartBackground.visibility =
                    if (state.heartBackground) View.VISIBLE else View.GONE

                when (state.backgroundType.ordinal) {
                    0, 1 -> {
                        binding.imageViewBackground.background =
                            ResourcesCompat.getDrawable(activity.resources, R.drawable.background_countdown_widget, null)
                        binding.imageViewBackground.backgroundTintList = ColorStateList.valueOf(state.primaryColor)
                        binding.imageViewBackground.setImageDrawable(null)
                    }
                    2 -> {
                        val drawable = ResourcesCompat.getDrawable(activity.resources, R.drawable.background_widget_gradient, null) as GradientDrawable
                        drawable.colors = intArrayOf(state.gradient.startColor, state.gradient.endColor)
                        binding.imageViewBackground.background = drawable
                        binding.imageViewBackground.backgroundTintList = null
                        binding.imageViewBackground.setImageDrawable(null)
                    }
                    3 -> {
                        binding.imageViewBackground.run {
                            background = ResourcesCompat.getDrawable(activity.resources, R.drawable.background_widget_empty, null)
                            backgroundTintList = null
                            scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                        val request = Glide.with(activity).load(Uri.parse(state.image)).centerCrop()
                            .placeholder(AppCompatResources.getDrawable(activity, R.drawable.img_background))
                        request.into(binding.imageViewBackground)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                binding.imageViewHeartBackground.visibility =
                    if (state.heartBackground) View.VISIBLE else View.GONE
                applyBrightness(binding.imageViewBackground, state.brightness)

                val textColor = state.textColor
                binding.textViewTitle.setTextColor(textColor)
                binding.textViewYear.setTextColor(textColor)
                binding.textViewMonth.setTextColor(textColor)
                binding.textViewDay.setTextColor(textColor)
                binding.textViewYearLabel.setTextColor(textColor)
                binding.textViewMonthLabel.setTextColor(textColor)
                binding.textViewDayLabel.setTextColor(textColor)

                val event = state.timelineEvent
                val useTime = event?.useCustomTime ?: false
                // With no event, fromEpochMillis gets a null date and useTime false.
                val duration = SpecialDay.fromEpochMillis(event?.date, useTime).periodSince()

                // Years, months and days are written as plain integers taken from the period
                // returned by periodSince.
                binding.textViewYear.text = duration.years.toString()
                binding.textViewMonth.text = duration.months.toString()
                binding.textViewDay.text = duration.days.toString()

                // getQuantityString picks the plural form by count, so each label agrees with the
                // figure shown beside it.
                binding.textViewYearLabel.text = activity.resources.getQuantityString(R.plurals.home_years, duration.years)
                binding.textViewMonthLabel.text = activity.resources.getQuantityString(R.plurals.home_months, duration.months)
                binding.textViewDayLabel.text = activity.resources.getQuantityString(R.plurals.home_days, duration.days)
            }
            7 -> {
                val state = value as WidgetConfigurationState
                val activity = target as TogetherSinceWidgetConfigurationActivity
                val binding = activity.widgetBinding

                // Unlike kinds 5 and 6, this branch has no heart background toggle, but the
                // background types are drawn the same way.
                when (state.backgroundType.ordinal) {
                    0, 1 -> {
                        binding.imageViewBackground.background =
                            ResourcesCompat.getDrawable(activity.resources, R.drawable.background_countdown_widget, null)
                        binding.imageViewBackground.backgroundTintList = ColorStateList.valueOf(state.primaryColor)
                        binding.imageViewBackground.setImageDrawable(null)
                    }
                    2 -> {
                        val drawable = ResourcesCompat.getDrawable(activity.resources, R.drawable.background_widget_gradient, null) as GradientDrawable
                        drawable.colors = intArrayOf(state.gradient.startColor, state.gradient.endColor)
                        binding.imageViewBackground.background = drawable
                        binding.imageViewBackground.backgroundTintList = null
                        binding.imageViewBackground.setImageDrawable(null)
                    }
                    3 -> {
                        binding.imageViewBackground.run {
                            background = ResourcesCompat.getDrawable(activity.resources, R.drawable.background_widget_empty, null)
                            backgroundTintList = null
                            scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                        val request = Glide.with(activity).load(Uri.parse(state.image)).centerCrop()
                            .placeholder(AppCompatResources.getDrawable(activity, R.drawable.img_background))
                        request.into(binding.imageViewBackground)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                val background = binding.imageViewBackground
                // Darken below 1, lighten above 1
                val brightness = state.brightness.coerceIn(0f, 2f)
                // At brightness 0.25, alpha is (0.75 * 255).toInt() = 191, a strong black overlay.
                // At 1.25 it is (0.25 * 255).toInt() = 63, a faint white one.
                val alpha = if (brightness <= 1f) {
                    ((1f - brightness) * 255).toInt()
                } else {
                    ((brightness - 1f) * 255).toInt()
                }
                val colorFilterColor = if (brightness <= 1f) {
                    Color.argb(alpha, 0, 0, 0)
                } else {
                    Color.argb(alpha, 255, 255, 255)
                }
                background.colorFilter =
                    PorterDuffColorFilter(colorFilterColor, PorterDuff.Mode.SRC_ATOP)

                val textColor = state.textColor
                binding.textViewName1.setTextColor(textColor)
                binding.textViewName2.setTextColor(textColor)
                binding.textViewTogetherSince.setTextColor(textColor)
                // setColorFilter with a plain colour int tints the heart icon image in SRC_ATOP
                // mode.
                binding.imageViewHeartIconBackground.setColorFilter(state.heartIconColor)

                val event = state.timelineEvent
                // The date is the current time when there is no event, and the custom time flag is
                // off.
                val specialDay = SpecialDay.fromEpochMillis(event?.date ?: System.currentTimeMillis(), false)

                // A missing event is labelled as CUSTOM_DAY. labelRes is a string resource
                // resolved through the activity.
                val eventType = event?.specialDayType ?: SpecialDayType.CUSTOM_DAY
                val typeLabel = activity.getString(eventType.labelRes)
                // The date is formatted by SpecialDay and then upper-cased with the device's
                // default locale, so that locale's case rules apply.
                val dateLabel = specialDay.formatDate().uppercase(Locale.getDefault())
                binding.textViewTogetherSince.text = "$typeLabel ${dateLabel.uppercase(Locale.getDefault())}"
            }
            // Forwards each value unchanged into the LiveDataScope, whose emit suspends until the
            // value is set on the LiveData. The cast is unchecked, so no runtime check ties the
            // emitted values to the scope's type.
            11 -> {
                @Suppress("UNCHECKED_CAST")
                (target as LiveDataScope<Any?>).emit(value)
            }
        }
    }
}
