package app.theme

import F1.L_2
import app.cards.BaseCardFragment
import app.couple.AppColor
import app.couple.ColorRole
import app.couple.ViewUtils
import app.di.AppComponents
import app.onboarding.model.SpecialDay
import app.onboarding.model.SpecialDayType
import colors.getThemeAwareColor
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import contract.ThemeView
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
import databinding.BottomNavBinding
import images.asImageTarget
import java.text.DateFormatSymbols
import java.util.Calendar
import layouts.FabEditBinding
import listeners.ViewListeners
import text.applyLinearGradient
import x1.a_2
import x6.A_2
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.data.db.entity.CardWithTimelineEvent

/**
 * Card fragment for theme layout 3. Every ThemeView setter dereferences binding with !!, so it may
 * only be called between onCreateView and onDestroyView.
 */
class HomeThemeFragment(cardId: Int = -1, event: CardWithTimelineEvent? = null, val withTimeline: Boolean = false) : BaseCardFragment(cardId = cardId, event, withTimeline), ThemeView {

    private var binding: BottomNavBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_theme_3, container, false)

        // Fails on the first view the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup returns its view or throws, naming the missing resource, so a layout lacking
        // any listed view fails here rather than later.
        val customTitleText = A_2.d<TextView>(view, R.id.custom_title_text) ?: missingView(R.id.custom_title_text)
        val fabEditThemeView = A_2.d<View>(view, R.id.fab_edit_theme) ?: missingView(R.id.fab_edit_theme)
        val fabEditTheme = FabEditBinding.bind(fabEditThemeView)
        // Looked up only so that a layout without it fails; the result is not kept. The same goes
        // for linearLayout14 and linearLayout15.
        A_2.d<Guideline>(view, R.id.guideline3) ?: missingView(R.id.guideline3)
        val home3BgBottom = A_2.d<ImageView>(view, R.id.home3_bg_bottom) ?: missingView(R.id.home3_bg_bottom)
        val home3BgTop = A_2.d<ImageView>(view, R.id.home3_bg_top) ?: missingView(R.id.home3_bg_top)
        val home3Border = A_2.d<ImageView>(view, R.id.home3_border) ?: missingView(R.id.home3_border)
        val home3BorderDate = A_2.d<View>(view, R.id.home3_border_date) ?: missingView(R.id.home3_border_date)
        val home3BorderImage = A_2.d<View>(view, R.id.home3_border_image) ?: missingView(R.id.home3_border_image)
        val home3Day = A_2.d<TextView>(view, R.id.home3_day) ?: missingView(R.id.home3_day)
        val home3Days = A_2.d<TextView>(view, R.id.home3_days) ?: missingView(R.id.home3_days)
        val home3DaysTextView = A_2.d<TextView>(view, R.id.home3_days_text_view) ?: missingView(R.id.home3_days_text_view)
        val home3Image = A_2.d<ShapeableImageView>(view, R.id.home3_image) ?: missingView(R.id.home3_image)
        val home3Month = A_2.d<TextView>(view, R.id.home3_month) ?: missingView(R.id.home3_month)
        val home3Weekday = A_2.d<TextView>(view, R.id.home3_weekday) ?: missingView(R.id.home3_weekday)
        A_2.d<LinearLayout>(view, R.id.linearLayout14) ?: missingView(R.id.linearLayout14)
        A_2.d<LinearLayout>(view, R.id.linearLayout15) ?: missingView(R.id.linearLayout15)
        val textTogether = A_2.d<TextView>(view, R.id.text_together) ?: missingView(R.id.text_together)
        val toggleBottomNavBar = A_2.d<FloatingActionButton>(view, R.id.toggleBottomNavBar) ?: missingView(R.id.toggleBottomNavBar)
        val txtViewNames = A_2.d<TextView>(view, R.id.txtViewNames) ?: missingView(R.id.txtViewNames)

        // Must be set before anything calls getCardLayout, which dereferences binding.
        binding = BottomNavBinding(
            view as ConstraintLayout,
            customTitleText, fabEditTheme, home3BgBottom, home3BgTop, home3Border, home3BorderDate,
            home3BorderImage, home3Day, home3Days, home3DaysTextView, home3Image,
            home3Month, home3Weekday, textTogether, toggleBottomNavBar, txtViewNames
        )
        // The view the base class returns is ignored; this fragment's own root is what gets
        // returned.
        super.onCreateView(inflater, container, savedInstanceState)

        // In timeline mode the bottom nav and both buttons are hidden and disabled. The click
        // listeners below are still attached, but gone views get no clicks.
        if (withTimeline) {
            (activity as MainActivity).hideBottomNav()
            binding!!.fabEditTheme.fabEditButton.isEnabled = false
            binding!!.fabEditTheme.root.visibility = View.GONE
            binding!!.toggleBottomNavBar.isEnabled = false // Deaktiviere Klick
            binding!!.toggleBottomNavBar.visibility = View.GONE

        } else {
            L_2.u(binding!!.root, ViewListeners(25))
            if (AppComponents.components.isBottomNavVisible()) {
                // The arrow follows the current nav state: 0 degrees while the nav is visible, 180
                // while it is hidden.
                binding!!.toggleBottomNavBar.rotation = 0f
            } else {
                binding!!.toggleBottomNavBar.rotation = 180f
            }
        }

        binding!!.fabEditTheme.fabEditButton.setOnClickListener(HomeThemeClickListener(this, 0))
        binding!!.toggleBottomNavBar.setOnClickListener(HomeThemeClickListener(this, 1))

        var name1 = AppComponents.components.name1()
        var name2 = AppComponents.components.name2()
        // Only an exact empty string is replaced by the prompt text; a whitespace-only name is
        // shown as stored.
        if (name1 == "") {
            name1 = getString(R.string.set_names_enter_name1)
        }
        if (name2 == "") {
            name2 = getString(R.string.set_names_enter_name2)
        }

        binding!!.txtViewNames.text = getString(R.string.home_names, name1, name2)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not retained. Any setter called after this throws a
        // NullPointerException.
        binding = null
    }

    override fun getCardLayout() = binding!!.root

    override fun setSpecialDay(specialDay: SpecialDay) {
        val calendar = specialDay.toCalendar()

        // DAY_OF_WEEK runs 1..7 and DateFormatSymbols.weekdays leaves index 0 empty, so it indexes
        // directly. For example, SUNDAY (1) gives weekdays[1].
        val getDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val dayOfWeek = DateFormatSymbols().weekdays[getDayOfWeek]
        // Calendar.MONTH is 0-based (JANUARY = 0), matching months[0]. Both names use the default
        // locale.
        val momentMonth = DateFormatSymbols().months[calendar.get(Calendar.MONTH)]

        binding!!.home3Weekday.text = dayOfWeek
        binding!!.home3Day.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
        binding!!.home3Month.text = momentMonth

        val daysLeft = specialDay.daysUntilNextOccurrence()
        // Zero days means today, so the count and its unit label are hidden and the headline
        // changes. Later calls with days left show home3Days again.
        if (daysLeft == 0) {
            binding!!.home3Days.visibility = View.GONE
            binding!!.home3DaysTextView.visibility = View.GONE
            binding!!.textTogether.text = getString(R.string.widget_countdown_anniversary_today)
            binding!!.textTogether.isAllCaps = false
        } else {
            binding!!.home3Days.visibility = View.VISIBLE
            binding!!.home3Days.text = daysLeft.toString()
            // The plural form follows the count, so 1 and 5 can pick different forms.
            binding!!.home3DaysTextView.text = resources.getQuantityString(R.plurals.home_days, daysLeft)
            binding!!.textTogether.text = getString(R.string.widget_countdown_next_anniversary)
            binding!!.textTogether.isAllCaps = true
        }
    }

    override fun setRangeValues(startColor: Int?, endColor: Int?) {
        // Fallback gradient colours
        val startColorInt = startColor ?: -1012356
        val endColorInt = endColor ?: -639647

        // The top wave is drawn with factor 0.7; the bottom wave uses the default factor.
        ViewUtils.applyDefaultVectorGradient(
            context = requireContext(),
            vectorResId = R.drawable.ic_design_element_wave_top,
            startColor = startColorInt,
            endColor = endColorInt,
            target = binding!!.home3BgTop,
            factor = 0.7f
        )
        ViewUtils.applyDefaultVectorGradient(
            context = requireContext(),
            vectorResId = R.drawable.ic_design_element_wave_bottom_end,
            startColor = startColorInt,
            endColor = endColorInt,
            target = binding!!.home3BgBottom
        )


        // Replaces the root background with a top-to-bottom gradient built from both colours, each
        // passed through a_2.b with weight 0.9 and the theme colour whiteBlack.
        binding!!.root.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                a_2.b(startColorInt, 0.9f, requireContext().getThemeAwareColor(R.color.whiteBlack)),
                a_2.b(endColorInt, 0.9f, requireContext().getThemeAwareColor(R.color.whiteBlack))
            )
        )

        // One tint list is shared by the toggle button's background and the three border views.
        val background = ColorStateList.valueOf(requireContext().getThemeAwareColor(R.color.blackRealWhite))

        binding!!.toggleBottomNavBar.apply {
            backgroundTintList = background
            imageTintList = ColorStateList.valueOf(
                requireContext().getThemeAwareColor(R.color.whiteBlack)
            )
        }

        binding!!.fabEditTheme.fabEditButton.apply {
            backgroundTintList = ColorStateList.valueOf(
                requireContext().getThemeAwareColor(R.color.blackRealWhite)
            )
            imageTintList = ColorStateList.valueOf(
                requireContext().getThemeAwareColor(R.color.whiteBlack)
            )
        }
        binding!!.home3Border.imageTintList = background
        binding!!.home3BorderImage.backgroundTintList = background
        binding!!.home3BorderDate.backgroundTintList = background
    }

    override fun setTitle(title: String?) {
        ViewUtils.loadUriIfPersisted(
            title, requireContext(), binding!!.home3Image.asImageTarget(), R.drawable.img_background
        )
    }

    override fun setSingleValue(value: Int?) {

        // A null value falls back to colorPrimaryOld, so every branch below has a concrete colour.
        val color = value ?: requireContext().getThemeAwareColor(R.color.colorPrimaryOld)
        val appColor = AppColor(
            baseColor = color,
            isDarkMode = AppComponents.components.isDarkModeResolved()
        )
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
        // Thresholds on a_2.d then pick a variant within each case.
        if (AppComponents.components.isDarkModeResolved()) {
            if (ViewUtils.isLuminanceBelow(0.1, color)) {
                dynamicTitleTextColor = a_2.b(color, 0.4f, Color.WHITE)
                dynamicFabImage =
                    if (a_2.d(color) <= 0.06) Color.WHITE else a_2.b(
                        color,
                        0.95f,
                        Color.WHITE
                    )
                dynamicFabColor = dynamicTitleTextColor
                dynamicVectorTint = dynamicFabImage
            } else {
                dynamicTitleTextColor = a_2.b(color, 0.6f, Color.BLACK)
                dynamicVectorTint = a_2.b(color, 0.9f, Color.WHITE)
                if (a_2.d(color) >= 0.98) {
                    dynamicFabColor = appColor.colorFor(ColorRole.PRIMARY)
                    dynamicFabImage = appColor.colorFor(ColorRole.BACKGROUND)
                } else {
                    dynamicFabColor = color
                    dynamicFabImage = a_2.b(color, 0.9f, Color.BLACK)
                }
            }
        } else {
            if (ViewUtils.isLuminanceBelow(0.1, color)) {
                dynamicVectorTint = a_2.b(color, 0.9f, Color.WHITE)
                dynamicFabImage = a_2.b(color, 0.9f, Color.WHITE)
                if (a_2.d(color) <= 0.02f) {
                    dynamicTitleTextColor = a_2.b(color, 0.3f, Color.WHITE)
                    dynamicFabColor = a_2.b(color, 0.3f, Color.WHITE)
                } else {
                    dynamicTitleTextColor = a_2.b(color, 0.7f, Color.BLACK)
                    dynamicFabColor = a_2.b(color, 0.3f, Color.BLACK)
                }
            } else {
                dynamicVectorTint = a_2.b(color, 0.9f, Color.WHITE)
                dynamicFabImage = a_2.b(color, 0.9f, Color.WHITE)
                if (a_2.d(color) >= 0.85f) {
                    dynamicTitleTextColor = a_2.b(color, 0.5f, Color.BLACK)
                    dynamicFabColor = a_2.b(color, 0.9f, Color.BLACK)
                } else {
                    dynamicTitleTextColor = a_2.b(color, 0.4f, Color.BLACK)
                    dynamicFabColor = a_2.b(color, 0.4f, Color.BLACK)
                }
            }
        }
        binding!!.fabEditTheme.fabEditButton.backgroundTintList = ColorStateList.valueOf(dynamicFabColor)
        binding!!.fabEditTheme.fabEditButton.imageTintList = ColorStateList.valueOf(dynamicFabImage)

        // The toggle button's background reuses the title text colour, and its icon reuses the
        // vector tint.
        binding!!.toggleBottomNavBar.backgroundTintList = ColorStateList.valueOf(dynamicTitleTextColor)
        binding!!.toggleBottomNavBar.imageTintList = ColorStateList.valueOf(dynamicVectorTint)

        // All three borders take the ACCENT role of the same AppColor.
        binding!!.home3Border.drawable.setTint(appColor.colorFor(ColorRole.ACCENT))

        binding!!.home3BorderDate.background.setTint(appColor.colorFor(ColorRole.ACCENT))
        binding!!.home3BorderImage.background.setTint(appColor.colorFor(ColorRole.ACCENT))
    }

    override fun setValue(value: Int?, highlighted: Boolean) {
        val color = value ?: requireContext().getThemeAwareColor(R.color.colorPrimaryOld)
        val appColor = AppColor(
            baseColor = color,
            isDarkMode = AppComponents.components.isDarkModeResolved()
        )
        val dynamicPrimaryTextColor: Int
        // This is a var because the light-mode branch for luminance of at least 0.1 replaces the
        // PRIMARY_TEXT default.
        var dynamicPrimaryMaxContrastTextColor = appColor.colorFor(ColorRole.PRIMARY_TEXT)

        if (AppComponents.components.isDarkModeResolved()) {
            if (ViewUtils.isLuminanceBelow(0.1, color)) {
                dynamicPrimaryTextColor= a_2.b(Color.WHITE, 0.2f, Color.BLACK)
            } else if (a_2.d(color) >= 0.98) {
                dynamicPrimaryTextColor= color
            } else {
                dynamicPrimaryTextColor = a_2.b(color, 0.8f, Color.WHITE)
            }
        } else {
            if (ViewUtils.isLuminanceBelow(0.1, color)) {
                dynamicPrimaryTextColor = if (a_2.d(color) <= 0.02f) a_2.b(color, 0.5f, Color.WHITE) else a_2.b(color, 0.8f, Color.BLACK)
            } else {
                dynamicPrimaryMaxContrastTextColor = a_2.b(color, 0.95f, Color.BLACK)
                dynamicPrimaryTextColor = if (a_2.d(color) >= 0.85f) a_2.b(color, 0.5f, Color.BLACK) else a_2.b(color, 0.6f, Color.BLACK)
            }
        }

        // When highlighted, the day, names and day count use the max-contrast colour; otherwise
        // they use the raw base colour.
        val dynamicTitleColor = if (highlighted) dynamicPrimaryMaxContrastTextColor else color

        binding!!.customTitleText.setTextColor(dynamicPrimaryTextColor)
        binding!!.home3Weekday.setTextColor(dynamicPrimaryTextColor)
        binding!!.home3Day.setTextColor(dynamicTitleColor)
        binding!!.home3Month.setTextColor(dynamicPrimaryTextColor)
        binding!!.txtViewNames.setTextColor(dynamicTitleColor)
        binding!!.home3Days.setTextColor(dynamicTitleColor)
        binding!!.home3DaysTextView.setTextColor(dynamicPrimaryTextColor)
        binding!!.textTogether.setTextColor(dynamicPrimaryTextColor)
    }

    override fun setPairValue(first: Int?, second: Int?) {
        // Fallback gradient colours
        val firstInt = first ?: -1012356
        val secondInt = second ?: -639647
        // Each view gets the same pair of colours under its own string tag. customTitleText,
        // home3DaysTextView and textTogether get no gradient.
        binding!!.home3Weekday.applyLinearGradient("home3Weekday", binding!!.home3Weekday, firstInt, secondInt)
        binding!!.home3Day.applyLinearGradient("home3Day", binding!!.home3Day, firstInt, secondInt)
        binding!!.home3Month.applyLinearGradient("home3Month", binding!!.home3Month, firstInt, secondInt)
        binding!!.txtViewNames.applyLinearGradient("txtViewNames", binding!!.txtViewNames, firstInt, secondInt)
        binding!!.home3Days.applyLinearGradient("home3Days", binding!!.home3Days, firstInt, secondInt)
    }

    override fun setLabel(specialDayType: SpecialDayType, label: String?) {
        binding!!.customTitleText.let {
            // A null label hides the title and clears its text. An empty string keeps the title
            // visible with no text.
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
