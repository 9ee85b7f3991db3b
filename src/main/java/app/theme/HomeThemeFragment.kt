/*
 * Builds and styles a home card that shows names, the date of a special day and a countdown to it.
 * onCreateView inflates the layout and looks up every required child, throwing on the first one
 * that is absent. It wraps those views in a binding, hides or rotates the buttons and fills in the
 * names. The ThemeView callbacks then write date text, gradients, tints, text colours, the label
 * and the image into that binding. The binding field exists only between onCreateView and
 * onDestroyView, and every callback dereferences it with !!. setRangeValues and setSingleValue
 * overwrite each other's root background, button tints and border tints, and setValue and
 * setPairValue both colour the same date and name texts, so the last call decides.
 */
package app.theme

import app.cards.BaseCardFragment
import app.couple.AppColor
import app.couple.ColorRole
import app.couple.ViewUtils
import app.di.AppComponents
import app.onboarding.model.SpecialDay
import app.onboarding.model.SpecialDayType
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.text.DateFormatSymbols
import java.util.Calendar
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.data.db.entity.CardWithTimelineEvent
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import themes.ThemeView
import xyz.ixretra.databinding.FabEditThemeBinding
import xyz.ixretra.databinding.FragmentTheme3Binding

/**
 * withTimeline is passed to the base class and also kept as a property. When it is true,
 * onCreateView hides the bottom nav and disables and hides both buttons.
 */
class HomeThemeFragment(cardId: Int = -1, event: CardWithTimelineEvent? = null, val withTimeline: Boolean = false) : BaseCardFragment(cardId, event, withTimeline), ThemeView {

    /**
     * Null before onCreateView and after onDestroyView; any callback made outside that window
     * throws on the !! dereference.
     */
    var binding: FragmentTheme3Binding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, so this root is what onCreateView later returns
        // through binding.root.
        val view = inflater.inflate(R.layout.fragment_theme_3, container, false)

        // Fails on the first view the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // missingView returns Nothing, so each elvis expression yields a non-null view, and a
        // missing ID throws with its resource name instead of failing later.
        val customTitleText = ViewBindings.findChildViewById<TextView>(view, R.id.custom_title_text) ?: missingView(R.id.custom_title_text)
        val fabEditThemeView = ViewBindings.findChildViewById<View>(view, R.id.fab_edit_theme) ?: missingView(R.id.fab_edit_theme)
        // fab_edit_theme is an included layout, so its root view is bound on its own and then
        // passed to the outer binding.
        val fabEditTheme = FabEditThemeBinding.bind(fabEditThemeView)
        // The guideline and the two LinearLayouts here and below are only checked for presence;
        // the binding constructor takes none of them, so they are not stored.
        ViewBindings.findChildViewById<Guideline>(view, R.id.guideline3) ?: missingView(R.id.guideline3)
        val home3BgBottom = ViewBindings.findChildViewById<ImageView>(view, R.id.home3_bg_bottom) ?: missingView(R.id.home3_bg_bottom)
        val home3BgTop = ViewBindings.findChildViewById<ImageView>(view, R.id.home3_bg_top) ?: missingView(R.id.home3_bg_top)
        val home3Border = ViewBindings.findChildViewById<ImageView>(view, R.id.home3_border) ?: missingView(R.id.home3_border)
        val home3BorderDate = ViewBindings.findChildViewById<View>(view, R.id.home3_border_date) ?: missingView(R.id.home3_border_date)
        val home3BorderImage = ViewBindings.findChildViewById<View>(view, R.id.home3_border_image) ?: missingView(R.id.home3_border_image)
        val home3Day = ViewBindings.findChildViewById<TextView>(view, R.id.home3_day) ?: missingView(R.id.home3_day)
        val home3Days = ViewBindings.findChildViewById<TextView>(view, R.id.home3_days) ?: missingView(R.id.home3_days)
        val home3DaysTextView = ViewBindings.findChildViewById<TextView>(view, R.id.home3_days_text_view) ?: missingView(R.id.home3_days_text_view)
        val home3Image = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.home3_image) ?: missingView(R.id.home3_image)
        val home3Month = ViewBindings.findChildViewById<TextView>(view, R.id.home3_month) ?: missingView(R.id.home3_month)
        val home3Weekday = ViewBindings.findChildViewById<TextView>(view, R.id.home3_weekday) ?: missingView(R.id.home3_weekday)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.linearLayout14) ?: missingView(R.id.linearLayout14)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.linearLayout15) ?: missingView(R.id.linearLayout15)
        val textTogether = ViewBindings.findChildViewById<TextView>(view, R.id.text_together) ?: missingView(R.id.text_together)
        val toggleBottomNavBar = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.toggleBottomNavBar) ?: missingView(R.id.toggleBottomNavBar)
        val txtViewNames = ViewBindings.findChildViewById<TextView>(view, R.id.txtViewNames) ?: missingView(R.id.txtViewNames)

        // The cast throws ClassCastException if the layout root is not a ConstraintLayout. The
        // arguments are positional and must follow the constructor's order.
        binding = FragmentTheme3Binding(
            view as ConstraintLayout,
            customTitleText, fabEditTheme, home3BgBottom, home3BgTop, home3Border, home3BorderDate,
            home3BorderImage, home3Day, home3Days, home3DaysTextView, home3Image,
            home3Month, home3Weekday, textTogether, toggleBottomNavBar, txtViewNames
        )
        // binding is assigned before this call, so anything the base class reaches through
        // getCardLayout during it finds the views set. The view returned by super is ignored.
        super.onCreateView(inflater, container, savedInstanceState)

        if (withTimeline) {
            (activity as MainActivity).hideBottomNav()
            binding!!.fabEditTheme.fab.isEnabled = false
            binding!!.fabEditTheme.root.visibility = View.GONE
            binding!!.toggleBottomNavBar.isEnabled = false // Deaktiviere Klick
            binding!!.toggleBottomNavBar.visibility = View.GONE

        } else {
            // The insets listener is installed only outside timeline mode.
            ViewCompat.setOnApplyWindowInsetsListener(binding!!.root, InsetsAdjuster(25))
            // Starts the toggle arrow at 0° when the nav is shown and 180° when it is hidden,
            // matching the current nav state.
            if (AppComponents.getComponents().isBottomNavVisible) {
                binding!!.toggleBottomNavBar.rotation = 0f
            } else {
                binding!!.toggleBottomNavBar.rotation = 180f
            }
        }

        // The same listener class serves both buttons, told apart by the code 0 or 1.
        binding!!.fabEditTheme.fab.setOnClickListener(BottomNavFabClickListener(this, 0))
        binding!!.toggleBottomNavBar.setOnClickListener(BottomNavFabClickListener(this, 1))

        var name1 = AppComponents.getComponents().firstName
        var name2 = AppComponents.getComponents().secondName
        // Only an exact empty string is replaced by a prompt string; any other value is shown as
        // it is.
        if (name1 == "") {
            name1 = getString(R.string.set_names_enter_name1)
        }
        if (name2 == "") {
            name2 = getString(R.string.set_names_enter_name2)
        }

        // home_names takes the two names as format arguments.
        binding!!.txtViewNames.text = getString(R.string.home_names, name1, name2)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep destroyed views alive.
        binding = null
    }

    /**
     * Throws if called before onCreateView or after onDestroyView.
     */
    override fun getCardLayout() = binding!!.root

    override fun setSpecialDay(specialDay: SpecialDay) {
        val calendar = specialDay.toCalendar()

        // DAY_OF_WEEK runs from 1 (Sunday) and the weekdays array has an empty slot at index 0, so
        // direct indexing works. MONTH runs from 0, as the months array does (0 = January). Both
        // names use the default locale.
        val getDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val dayOfWeek = DateFormatSymbols().weekdays[getDayOfWeek]
        val momentMonth = DateFormatSymbols().months[calendar.get(Calendar.MONTH)]

        binding!!.home3Weekday.text = dayOfWeek
        binding!!.home3Day.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
        binding!!.home3Month.text = momentMonth

        // A count of 0 means the day is today: the number and its unit are hidden and the "today"
        // text is shown in mixed case. Otherwise, a count of 12 shows "12", the plural form chosen
        // for 12 and the upper-case caption. The views are set back to VISIBLE so a card that was
        // showing "today" recovers.
        val daysLeft = specialDay.daysUntilNextOccurrence()
        if (daysLeft == 0) {
            binding!!.home3Days.visibility = View.GONE
            binding!!.home3DaysTextView.visibility = View.GONE
            binding!!.textTogether.text = getString(R.string.widget_countdown_anniversary_today)
            binding!!.textTogether.isAllCaps = false
        } else {
            binding!!.home3Days.visibility = View.VISIBLE
            binding!!.home3DaysTextView.visibility = View.VISIBLE
            binding!!.home3Days.text = daysLeft.toString()
            binding!!.home3DaysTextView.text = resources.getQuantityString(R.plurals.home_days, daysLeft)
            binding!!.textTogether.text = getString(R.string.widget_countdown_next_anniversary)
            binding!!.textTogether.isAllCaps = true
        }
    }

    /**
     * Null colours fall back to the same fixed pair that setPairValue uses.
     */
    override fun setRangeValues(startColor: Int?, endColor: Int?) {
        // Fallback gradient colours
        val startColorInt = startColor ?: -1012356
        val endColorInt = endColor ?: -639647

        // The top wave is drawn with factor 0.7; the bottom wave uses the default factor.
        // Mask 224 keeps the default start and end x/y except endY = 0.7.
        ViewUtils.applyDefaultVectorGradient(
            requireContext(),
            R.drawable.ic_design_element_wave_top,
            startColorInt,
            endColorInt,
            binding!!.home3BgTop,
            0.7f, 224
        )
        // Bottom wave, drawn with ViewUtils' default gradient arguments.
        ViewUtils.applyDefaultVectorGradient(
            requireContext(),
            R.drawable.ic_design_element_wave_bottom_end,
            startColorInt,
            endColorInt,
            binding!!.home3BgBottom
        )


        // Replaces the root background with a top-to-bottom gradient built from both colours, each
        // blended 90 % toward the theme colour whiteBlack.
        binding!!.root.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                ColorUtils.blendARGB(startColorInt, ContextCompat.getColor(requireContext(), R.color.whiteBlack), 0.9f),
                ColorUtils.blendARGB(endColorInt, ContextCompat.getColor(requireContext(), R.color.whiteBlack), 0.9f)
            )
        )

        // This one tint is shared by the toggle button background and the three borders. The edit
        // fab gets the same colour through its own ColorStateList.
        val background = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.blackRealWhite))

        binding!!.toggleBottomNavBar.apply {
            backgroundTintList = background
            imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.whiteBlack)
            )
        }

        binding!!.fabEditTheme.fab.apply {
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.blackRealWhite)
            )
            imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.whiteBlack)
            )
        }
        // home3Border is an ImageView, so its image is tinted; the other two are plain Views, so
        // their backgrounds are tinted.
        binding!!.home3Border.imageTintList = background
        binding!!.home3BorderImage.backgroundTintList = background
        binding!!.home3BorderDate.backgroundTintList = background
    }

    /**
     * title is used as an image source string, not as text. It goes to
     * ViewUtils.loadUriIfPersisted for home3Image together with img_background.
     */
    override fun setTitle(title: String?) {
        ViewUtils.loadUriIfPersisted(
            title, requireContext(), listOf(binding!!.home3Image), R.drawable.img_background
        )
    }

    /**
     * A null value falls back to colorPrimaryOld. AppColor derives its roles from that colour and
     * the dark-mode flag.
     */
    override fun setSingleValue(value: Int?) {

        val color = value ?: ContextCompat.getColor(requireContext(), R.color.colorPrimaryOld)
        val appColor = AppColor(
            color,
            AppComponents.getComponents().isDarkMode
        )
        // Both waves get a flat PRIMARY tint, and the root below gets a solid BACKGROUND colour.
        // This replaces any gradient set by setRangeValues.
        binding!!.home3BgTop.imageTintList =
            ColorStateList.valueOf(appColor.colorFor(ColorRole.PRIMARY))

        binding!!.home3BgBottom.imageTintList =
            ColorStateList.valueOf(appColor.colorFor(ColorRole.PRIMARY))

        val mainContainerBackground = appColor.colorFor(ColorRole.BACKGROUND)

        binding!!.root.setBackgroundColor(mainContainerBackground)

        val dynamicTitleTextColor: Int
        val dynamicVectorTint: Int
        val dynamicFabColor: Int
        val dynamicFabImage: Int
        // The four colours depend on dark mode and on whether the base luminance is below 0.1.
        // Luminance thresholds then pick a variant within each case.
        if (AppComponents.getComponents().isDarkMode) {
            // Example: for pure black in this branch, calculateLuminance is 0, so dynamicFabImage
            // is WHITE and dynamicTitleTextColor is 0x666666 (each channel 255 × 0.4 = 102).
            if (ViewUtils.isLuminanceBelow(0.1, color)) {
                dynamicTitleTextColor = ColorUtils.blendARGB(color, Color.WHITE, 0.4f)
                dynamicFabImage =
                    if (ColorUtils.calculateLuminance(color) <= 0.06) Color.WHITE else ColorUtils.blendARGB(color, Color.WHITE, 0.95f)
                // In this branch, the fab reuses the title colour and the vector tint reuses the
                // fab icon colour.
                dynamicFabColor = dynamicTitleTextColor
                dynamicVectorTint = dynamicFabImage
            } else {
                dynamicTitleTextColor = ColorUtils.blendARGB(color, Color.BLACK, 0.6f)
                dynamicVectorTint = ColorUtils.blendARGB(color, Color.WHITE, 0.9f)
                // At luminance 0.98 or above, the fab colours come from the AppColor roles rather
                // than from the base colour.
                if (ColorUtils.calculateLuminance(color) >= 0.98) {
                    dynamicFabColor = appColor.colorFor(ColorRole.PRIMARY)
                    dynamicFabImage = appColor.colorFor(ColorRole.BACKGROUND)
                } else {
                    dynamicFabColor = color
                    dynamicFabImage = ColorUtils.blendARGB(color, Color.BLACK, 0.9f)
                }
            }
        } else {
            if (ViewUtils.isLuminanceBelow(0.1, color)) {
                dynamicVectorTint = ColorUtils.blendARGB(color, Color.WHITE, 0.9f)
                dynamicFabImage = ColorUtils.blendARGB(color, Color.WHITE, 0.9f)
                // In light mode, a very dark colour (≤ 0.02) is lightened 30 % toward white. A
                // colour between that and 0.1 is darkened instead: 70 % for the title and 30 % for
                // the fab.
                if (ColorUtils.calculateLuminance(color) <= 0.02f) {
                    dynamicTitleTextColor = ColorUtils.blendARGB(color, Color.WHITE, 0.3f)
                    dynamicFabColor = ColorUtils.blendARGB(color, Color.WHITE, 0.3f)
                } else {
                    dynamicTitleTextColor = ColorUtils.blendARGB(color, Color.BLACK, 0.7f)
                    dynamicFabColor = ColorUtils.blendARGB(color, Color.BLACK, 0.3f)
                }
            } else {
                dynamicVectorTint = ColorUtils.blendARGB(color, Color.WHITE, 0.9f)
                dynamicFabImage = ColorUtils.blendARGB(color, Color.WHITE, 0.9f)
                // A bright colour (≥ 0.85) is darkened more for the fab (90 %) than a mid-range
                // one (40 %).
                if (ColorUtils.calculateLuminance(color) >= 0.85f) {
                    dynamicTitleTextColor = ColorUtils.blendARGB(color, Color.BLACK, 0.5f)
                    dynamicFabColor = ColorUtils.blendARGB(color, Color.BLACK, 0.9f)
                } else {
                    dynamicTitleTextColor = ColorUtils.blendARGB(color, Color.BLACK, 0.4f)
                    dynamicFabColor = ColorUtils.blendARGB(color, Color.BLACK, 0.4f)
                }
            }
        }
        binding!!.fabEditTheme.fab.backgroundTintList = ColorStateList.valueOf(dynamicFabColor)
        binding!!.fabEditTheme.fab.imageTintList = ColorStateList.valueOf(dynamicFabImage)

        // The toggle button takes the title text colour as its background and the vector tint as
        // its icon colour.
        binding!!.toggleBottomNavBar.backgroundTintList = ColorStateList.valueOf(dynamicTitleTextColor)
        binding!!.toggleBottomNavBar.imageTintList = ColorStateList.valueOf(dynamicVectorTint)

        // Borders use the ACCENT role, set on the drawable and the backgrounds directly rather
        // than through tint lists.
        binding!!.home3Border.drawable.setTint(appColor.colorFor(ColorRole.ACCENT))

        binding!!.home3BorderDate.background.setTint(appColor.colorFor(ColorRole.ACCENT))
        binding!!.home3BorderImage.background.setTint(appColor.colorFor(ColorRole.ACCENT))
    }

    /**
     * Sets text colours only. highlighted chooses between a high-contrast colour and the raw base
     * colour for the day, names and day count.
     */
    override fun setValue(value: Int?, highlighted: Boolean) {
        val color = value ?: ContextCompat.getColor(requireContext(), R.color.colorPrimaryOld)
        val appColor = AppColor(
            color,
            AppComponents.getComponents().isDarkMode
        )
        val dynamicPrimaryTextColor: Int
        // Defaults to the PRIMARY_TEXT role. It is replaced only in light mode when the colour is
        // not below 0.1, and then by a 95 % blend toward black.
        var dynamicPrimaryMaxContrastTextColor = appColor.colorFor(ColorRole.PRIMARY_TEXT)

        if (AppComponents.getComponents().isDarkMode) {
            if (ViewUtils.isLuminanceBelow(0.1, color)) {
                // This is 0xCCCCCC (255 × 0.8 = 204) whatever the base colour is.
                dynamicPrimaryTextColor= ColorUtils.blendARGB(Color.WHITE, Color.BLACK, 0.2f)
            } else if (ColorUtils.calculateLuminance(color) >= 0.98) {
                // A near-white colour in dark mode is used unchanged.
                dynamicPrimaryTextColor= color
            } else {
                dynamicPrimaryTextColor = ColorUtils.blendARGB(color, Color.WHITE, 0.8f)
            }
        } else {
            if (ViewUtils.isLuminanceBelow(0.1, color)) {
                // Mirrors setSingleValue: at 0.02 or below it is lightened 50 % toward white,
                // otherwise darkened 80 % toward black.
                dynamicPrimaryTextColor = if (ColorUtils.calculateLuminance(color) <= 0.02f) ColorUtils.blendARGB(color, Color.WHITE, 0.5f) else ColorUtils.blendARGB(color, Color.BLACK, 0.8f)
            } else {
                dynamicPrimaryMaxContrastTextColor = ColorUtils.blendARGB(color, Color.BLACK, 0.95f)
                dynamicPrimaryTextColor = if (ColorUtils.calculateLuminance(color) >= 0.85f) ColorUtils.blendARGB(color, Color.BLACK, 0.5f) else ColorUtils.blendARGB(color, Color.BLACK, 0.6f)
            }
        }

        val dynamicTitleColor = if (highlighted) dynamicPrimaryMaxContrastTextColor else color

        // Secondary labels take dynamicPrimaryTextColor. The day number, the names and the day
        // count take dynamicTitleColor.
        binding!!.customTitleText.setTextColor(dynamicPrimaryTextColor)
        binding!!.home3Weekday.setTextColor(dynamicPrimaryTextColor)
        binding!!.home3Day.setTextColor(dynamicTitleColor)
        binding!!.home3Month.setTextColor(dynamicPrimaryTextColor)
        binding!!.txtViewNames.setTextColor(dynamicTitleColor)
        binding!!.home3Days.setTextColor(dynamicTitleColor)
        binding!!.home3DaysTextView.setTextColor(dynamicPrimaryTextColor)
        binding!!.textTogether.setTextColor(dynamicPrimaryTextColor)
    }

    /**
     * Same fallback pair as setRangeValues. The gradient goes on five texts; customTitleText,
     * home3DaysTextView and textTogether keep their plain colours.
     */
    override fun setPairValue(first: Int?, second: Int?) {
        // Fallback gradient colours
        val firstInt = first ?: -1012356
        val secondInt = second ?: -639647
        ViewUtils.applyGradientText(binding!!.home3Weekday, firstInt, secondInt)
        ViewUtils.applyGradientText(binding!!.home3Day, firstInt, secondInt)
        ViewUtils.applyGradientText(binding!!.home3Month, firstInt, secondInt)
        ViewUtils.applyGradientText(binding!!.txtViewNames, firstInt, secondInt)
        ViewUtils.applyGradientText(binding!!.home3Days, firstInt, secondInt)
    }

    /**
     * specialDayType is not used. A null label hides the title and clears its text; any other
     * label, even an empty one, is shown.
     */
    override fun setLabel(specialDayType: SpecialDayType, label: String?) {
        binding!!.customTitleText.let {
            if (label != null) {
                it.visibility = View.VISIBLE
                it.text = label
            } else {
                it.visibility = View.GONE
                it.text = ""
            }
        }
    }
}
