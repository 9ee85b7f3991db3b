/*
 * Shows one themed special-day card. onCreateView inflates the layout, checks every child view it
 * needs, builds a FragmentTheme7Binding and wires the edit and nav-toggle buttons. The ThemeView
 * setters then fill in the date, elapsed time, label, background image and colors. Every setter
 * reads the views through binding, so they work only between onCreateView and onDestroyView, which
 * sets it to null. setRangeValues and setSingleValue both write the root background and both
 * button tints, so whichever runs last decides them. A preview instance hides the bottom nav and
 * both buttons; it registers no inset listeners and does not set the toggle's rotation.
 */
package app.theme

import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.cards.BaseCardFragment
import app.couple.AppColor
import app.couple.ColorRole
import app.couple.ViewUtils
import app.di.AppComponents
import app.onboarding.model.SpecialDay
import app.onboarding.model.SpecialDayType
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.text.DateFormatSymbols
import java.util.Calendar
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.custom_views.ShapeImageView
import xyz.ixretra.data.db.entity.CardWithTimelineEvent
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import themes.ThemeView
import xyz.ixretra.databinding.FabEditThemeBinding
import xyz.ixretra.databinding.FragmentTheme7Binding

/**
 * cardId, event and isPreview go straight to BaseCardFragment; isPreview is also kept here so
 * onCreateView can choose between the preview and the full card.
 */
class HomeFragment2(
    cardId: Int = -1,
    event: CardWithTimelineEvent? = null,
    val isPreview: Boolean = false
) : BaseCardFragment(cardId, event, isPreview), ThemeView {

    /**
     * Holds the views from onCreateView until onDestroyView sets it back to null; each binding!!
     * access throws NullPointerException outside that window.
     */
    var binding: FragmentTheme7Binding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_theme_7, container, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val buttonToggleNavBar = requireChild<FloatingActionButton>(R.id.button_toggle_nav_bar)
        val circleBottom = requireChild<ImageView>(R.id.circle_bottom)
        val circleMiddle = requireChild<ImageView>(R.id.circle_middle)
        val circleMiddleOutline = requireChild<ImageView>(R.id.circle_middle_outline)
        val circleTop = requireChild<ImageView>(R.id.circle_top)
        val circleTopOutline = requireChild<ImageView>(R.id.circle_top_outline)
        // These lookups keep no result; they only make inflation fail early if the layout lacks
        // these views.
        requireChild<LinearLayout>(R.id.count_view)
        val customTitleText = requireChild<TextView>(R.id.custom_title_text)
        val dayBorder = requireChild<View>(R.id.day_border)
        // The edit button is an included layout, so its root view is wrapped in its own
        // FabEditThemeBinding, reached later as fabEditTheme.fab and fabEditTheme.root.
        val fabEditTheme = FabEditThemeBinding.bind(requireChild<View>(R.id.fab_edit_theme))
        requireChild<Guideline>(R.id.guideline_bottom)
        requireChild<Guideline>(R.id.guideline_top)
        val imageView = requireChild<ShapeImageView>(R.id.image_view)
        requireChild<ConstraintLayout>(R.id.names_date_view)
        val textViewDay = requireChild<TextView>(R.id.text_view_day)
        val textViewDays = requireChild<TextView>(R.id.text_view_days)
        val textViewDaysLabel = requireChild<TextView>(R.id.text_view_days_label)
        val textViewHours = requireChild<TextView>(R.id.text_view_hours)
        val textViewHoursLabel = requireChild<TextView>(R.id.text_view_hours_label)
        val textViewMonth = requireChild<TextView>(R.id.text_view_month)
        val textViewNames = requireChild<TextView>(R.id.text_view_names)
        val textViewWeekday = requireChild<TextView>(R.id.text_view_weekday)
        val textViewYears = requireChild<TextView>(R.id.text_view_years)
        val textViewYearsLabel = requireChild<TextView>(R.id.text_view_years_label)
        val waveBottom = requireChild<ImageView>(R.id.wave_bottom)

        // The binding constructor takes its views by position, so this argument order has to
        // follow its parameter order; the root cast throws ClassCastException if the layout's top
        // view is not a ConstraintLayout.
        binding = FragmentTheme7Binding(
            view as ConstraintLayout,
            buttonToggleNavBar, circleBottom, circleMiddle, circleMiddleOutline, circleTop,
            circleTopOutline, customTitleText, dayBorder, fabEditTheme, imageView, textViewDay,
            textViewDays, textViewDaysLabel, textViewHours, textViewHoursLabel, textViewMonth,
            textViewNames, textViewWeekday, textViewYears, textViewYearsLabel, waveBottom
        )
        // binding is assigned before the base call, so anything during that call which reaches
        // getCardLayout finds a non-null binding; the view returned by the base class is ignored
        // in favor of binding.root.
        super.onCreateView(inflater, container, savedInstanceState)

        // In preview the buttons are disabled as well as hidden, and the bottom nav is hidden
        // through MainActivity, so the host activity must be a MainActivity or the cast throws.
        if(isPreview) {
            (activity as MainActivity).hideBottomNav()
            binding!!.fabEditTheme.fab.isEnabled = false
            binding!!.fabEditTheme.root.visibility = View.GONE
            binding!!.buttonToggleNavBar.isEnabled = false
            binding!!.buttonToggleNavBar.visibility = View.GONE
        } else {
            // Only the full card registers InsetsAdjuster, passing 1 for the image and 2 for the
            // edit button.
            ViewCompat.setOnApplyWindowInsetsListener(binding!!.imageView, InsetsAdjuster(1))
            ViewCompat.setOnApplyWindowInsetsListener(binding!!.fabEditTheme.root, InsetsAdjuster(2))
            // The toggle starts at 0 degrees when the bottom nav is shown and at 180 when it is
            // hidden, so its starting angle matches the stored nav visibility.
            if (AppComponents.getComponents().isBottomNavVisible) {
                binding!!.buttonToggleNavBar.rotation = 0f
            } else {
                binding!!.buttonToggleNavBar.rotation = 180f
            }
        }
        // Listeners are attached in preview too, but there both buttons are disabled and gone.
        binding!!.fabEditTheme.fab.setOnClickListener(FabClickListener2(this, 0))
        binding!!.buttonToggleNavBar.setOnClickListener(FabClickListener2(this, 1))
        var name1 = AppComponents.getComponents().firstName
        var name2 = AppComponents.getComponents().secondName
        // An empty stored name falls back to a prompt string, so firstName "" and secondName "B"
        // produce a names line built from the first prompt and "B".
        if(name1 == "") {
            name1 = getString(R.string.set_names_enter_name1)
        }
        if (name2 == "") {
            name2 = getString(R.string.set_names_enter_name2)
        }
        binding!!.textViewNames.text = getString(R.string.home_names, name1, name2)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be released; any setter called after this
        // point throws on binding!!.
        binding = null
    }

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView.
     */
    override fun getCardLayout(): ConstraintLayout?{
        return binding!!.root
    }

    override fun setSpecialDay(specialDay: SpecialDay) {
        val calendar = specialDay.toCalendar()
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, and DateFormatSymbols.weekdays uses the
        // same indices with an empty slot 0, so a Sunday reads weekdays[1].
        val day = calendar[Calendar.DAY_OF_WEEK]
        val weekday = DateFormatSymbols().weekdays[day]
        // Calendar.MONTH is zero-based like the months array, so March (2) reads months[2]; both
        // names come from the default locale.
        val month = DateFormatSymbols().months[calendar[Calendar.MONTH]]
        binding!!.textViewWeekday.text = weekday
        binding!!.textViewDay.text = calendar[Calendar.DAY_OF_MONTH].toString()
        binding!!.textViewMonth.text = month

        // The three counters show the years, days and hours fields of timeSince as separate
        // numbers, each beside its own label string.
        val timeSince = specialDay.timeSince()
        binding!!.textViewYears.text = timeSince.years.toString()
        binding!!.textViewYearsLabel.text = resources.getString(R.string.home_in_years)
        binding!!.textViewDays.text = timeSince.days.toString()
        binding!!.textViewDaysLabel.text = resources.getString(R.string.home_in_days)
        binding!!.textViewHours.text = timeSince.hours.toString()
        binding!!.textViewHoursLabel.text = resources.getString(R.string.home_in_hours)
    }

    override fun setRangeValues(userColor: Int?, loverColor: Int?) {
        var activeUserColor = userColor
        var activeLoverColor = loverColor
        // Null colors fall back to fixed defaults, the same pair setPairValue uses.
        if (activeUserColor == null) activeUserColor = -1012356
        if (activeLoverColor == null) activeLoverColor = -639647

        val context = requireContext()
        val cardLayout = binding!!.root

        // Erstelle einen Farbverlauf von User zu Lover
        val orientation = GradientDrawable.Orientation.TL_BR
        // blendARGB with ratio 0.9 keeps 10% of each person's color and 90% of whiteBlack, so each
        // end of the top-left to bottom-right gradient is a pale tint of that color.
        val gradientColors = intArrayOf(
            ColorUtils.blendARGB(activeUserColor, ContextCompat.getColor(context, R.color.whiteBlack), 0.9f),
            ColorUtils.blendARGB(activeLoverColor, ContextCompat.getColor(context, R.color.whiteBlack), 0.9f)
        )
        val gradientDrawable = GradientDrawable(orientation, gradientColors)
        // This replaces the root background; a later setSingleValue call replaces it again with a
        // flat BACKGROUND color.
        cardLayout.background = gradientDrawable

        // Nav & FAB: kontrastreiche Buttonfarben
        val buttonBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blackRealWhite))
        // Both buttons get blackRealWhite backgrounds and whiteBlack icons regardless of the
        // colors passed in.
        binding!!.buttonToggleNavBar.backgroundTintList = buttonBackgroundColor
        binding!!.buttonToggleNavBar.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.whiteBlack))
        binding!!.fabEditTheme.fab.backgroundTintList = buttonBackgroundColor
        binding!!.fabEditTheme.fab.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.whiteBlack))

        // img-elements: Kreise und Wellen
        ViewUtils.applyDefaultVectorGradient(context, R.drawable.themes_circle_filled, activeUserColor, activeLoverColor, binding!!.circleTop)
        ViewUtils.applyDefaultVectorGradient(context, R.drawable.themes_circle_filled_2, activeUserColor, activeLoverColor, binding!!.circleMiddle)
        // circleBottom and both outline circles are left untouched here, unlike in setSingleValue.
        ViewUtils.applyDefaultVectorGradient(context, R.drawable.ic_design_element_wave_bottom_end_2, activeUserColor, activeLoverColor, binding!!.waveBottom, 0f, 224)

    }

    override fun setTitle(title: String?) {
        val context = requireContext()
        val imageView = binding!!.imageView

        ViewUtils.loadUriIfPersisted(title, context, listOf(imageView), R.drawable.img_background)
    }

    override fun setSingleValue(value: Int?) {
        var color = value
        // A null color falls back to the stored primary color, which AppColor expands into role
        // colors for the current dark-mode setting.
        if(color == null) {
            color = AppComponents.getComponents().primaryColor
        }

        val appColor =
            AppColor(
                color,
                AppComponents.getComponents().isDarkMode
            )

        // The wave and the middle and top circles take PRIMARY, while the bottom circle and both
        // outlines take ACCENT.
        binding!!.waveBottom.imageTintList = ColorStateList.valueOf(appColor.colorFor(ColorRole.PRIMARY))
        binding!!.circleBottom.imageTintList = ColorStateList.valueOf(appColor.colorFor(ColorRole.ACCENT))
        binding!!.circleMiddle.imageTintList = ColorStateList.valueOf(appColor.colorFor(ColorRole.PRIMARY))
        binding!!.circleMiddleOutline.imageTintList = ColorStateList.valueOf(appColor.colorFor(ColorRole.ACCENT))
        binding!!.circleTop.imageTintList = ColorStateList.valueOf(appColor.colorFor(ColorRole.PRIMARY))
        binding!!.circleTopOutline.imageTintList = ColorStateList.valueOf(appColor.colorFor(ColorRole.ACCENT))


        binding!!.root.setBackgroundColor(appColor.colorFor(ColorRole.BACKGROUND))
        // The layout must give day_border a background drawable, since that drawable is tinted
        // directly and a null background would throw here.
        binding!!.dayBorder.background.setTint(appColor.colorFor(ColorRole.PRIMARY_TEXT))

        // colorize nav and buttons
        binding!!.fabEditTheme.fab.backgroundTintList = ColorStateList.valueOf(appColor.colorFor(ColorRole.ACCENT))
        // Both buttons take ACCENT backgrounds with SECONDARY icons, overriding the fixed tints
        // from setRangeValues when this runs later.
        binding!!.fabEditTheme.fab.imageTintList = ColorStateList.valueOf(appColor.colorFor(ColorRole.SECONDARY))

        binding!!.buttonToggleNavBar.backgroundTintList = ColorStateList.valueOf(appColor.colorFor(ColorRole.ACCENT))
        binding!!.buttonToggleNavBar.imageTintList = ColorStateList.valueOf(appColor.colorFor(ColorRole.SECONDARY))

    }

    override fun setValue(value: Int?, isPrimary: Boolean) {
        // The fallback base color only feeds AppColor; the text color itself depends on isPrimary.
        val baseColor = value ?: AppComponents.getComponents().primaryColor
        val appColor =
            AppColor(
                baseColor,
                AppComponents.getComponents().isDarkMode
            )

        // With isPrimary the text uses PRIMARY_TEXT derived from the base color; otherwise the raw
        // value, or the primary color when it is null, is used unchanged, so a passed color
        // appears exactly as given.
        val color = if (isPrimary) appColor.colorFor(ColorRole.PRIMARY_TEXT) else (value
            ?: AppComponents.getComponents().primaryColor)

        binding!!.textViewNames.setTextColor(color)
        binding!!.textViewWeekday.setTextColor(color)
        binding!!.textViewDay.setTextColor(color)
        binding!!.textViewMonth.setTextColor(color)

        binding!!.textViewDays.setTextColor(color)
        binding!!.textViewYears.setTextColor(color)

        binding!!.textViewHours.setTextColor(color)

        // The three unit labels always take SECONDARY_TEXT, whatever isPrimary says.
        val secondaryColor = appColor.colorFor(ColorRole.SECONDARY_TEXT)
        binding!!.textViewYearsLabel.setTextColor(secondaryColor)
        binding!!.textViewDaysLabel.setTextColor(secondaryColor)
        binding!!.textViewHoursLabel.setTextColor(secondaryColor)

        binding!!.customTitleText.setTextColor(color)
    }

    override fun setPairValue(userColor: Int?, loverColor: Int?) {
        var activeUserColor = userColor
        var activeLoverColor = loverColor
        // These defaults match setRangeValues, so a card with no pair colors uses the same two
        // base colors for its text gradients as for its background gradient.
        if (activeUserColor == null) activeUserColor = -1012356
        if (activeLoverColor == null) activeLoverColor = -639647

        // Only the counters, the weekday and the month get gradient text; the names, the day of
        // month, the unit labels and the custom title are not touched here.
        val textViewYears = binding!!.textViewYears
        ViewUtils.applyGradientText(textViewYears, activeUserColor, activeLoverColor)
        val textViewDays = binding!!.textViewDays
        ViewUtils.applyGradientText(textViewDays, activeUserColor, activeLoverColor)
        val textViewHours = binding!!.textViewHours
        ViewUtils.applyGradientText(textViewHours, activeUserColor, activeLoverColor)
        val textViewWeekday = binding!!.textViewWeekday
        ViewUtils.applyGradientText(textViewWeekday, activeUserColor, activeLoverColor)
        val textViewMonth = binding!!.textViewMonth
        ViewUtils.applyGradientText(textViewMonth, activeUserColor, activeLoverColor)

    }

    override fun setLabel(eventType: SpecialDayType, label: String?) {
        val eventLabel = binding!!.customTitleText
        // A null label hides the title and clears its text; an empty non-null label still leaves
        // the title visible but with no text.
        if(label != null) {
            eventLabel.visibility = View.VISIBLE
            eventLabel.setText(label)
        } else {
            eventLabel.visibility = View.GONE
            eventLabel.setText("")
        }
    }
}
