/*
 * Shows one themed home card. onCreateView inflates the binding and fills in the names, then the
 * ThemeView callbacks push the date, colours, image and label into that binding. Every callback
 * dereferences binding with !!, so they must run between onCreateView and onDestroyView, which
 * clears it. Colour arrives either as a from/to range drawn as gradients or as one seed colour
 * that AppColor expands into roles.
 */
package app.theme

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import app.cards.BaseCardFragment
import app.couple.AppColor
import app.couple.ColorRole
import app.couple.ViewUtils
import app.di.AppComponents
import app.onboarding.model.SpecialDay
import app.onboarding.model.SpecialDayType
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.data.db.entity.CardWithTimelineEvent
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import themes.ThemeView
import xyz.ixretra.databinding.FragmentTheme6Binding

/**
 * editMode goes both to BaseCardFragment and to onCreateView here, where it decides whether the
 * edit and nav controls are shown.
 */
class ThemeSixFragment(
    cardId: Int = -1,
    event: CardWithTimelineEvent? = null,
    private val editMode: Boolean = false
) : BaseCardFragment(cardId, event, editMode), ThemeView {

    /**
     * Non-null only from onCreateView until onDestroyView; getCardLayout and the ThemeView setters
     * assume it is set.
     */
    var binding: FragmentTheme6Binding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned before super.onCreateView, so any call the base class makes back
        // into this fragment during its own onCreateView already finds it.
        binding = FragmentTheme6Binding.inflate(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)

        // In edit mode the bottom nav is hidden, and the edit FAB and the toggle are both disabled
        // and set to GONE, so they take no space and get no clicks.
        if (editMode) {
            (activity as MainActivity).hideBottomNav()
            binding!!.fabEditTheme.apply {
                fab.isEnabled = false
                this.root.visibility = View.GONE
            }
            binding!!.toggleBottomNavBar.apply {
                isEnabled = false
                visibility = View.GONE
            }
        } else {
            binding!!.apply {
                // Window insets handling for the image, the edit button and the hearts decoration
                ViewCompat.setOnApplyWindowInsetsListener(home5Image, InsetsAdjuster(28))
                ViewCompat.setOnApplyWindowInsetsListener(fabEditTheme.root, InsetsAdjuster(29))
                ViewCompat.setOnApplyWindowInsetsListener(home6Hearts, InsetsAdjuster(0))
                // The toggle starts at 0 degrees when the stored state says the bottom nav is
                // visible and at 180 when it is hidden, so its orientation matches the current
                // nav.
                if (AppComponents.getComponents().isBottomNavVisible) {
                    toggleBottomNavBar.rotation = 0f
                } else {
                    toggleBottomNavBar.rotation = 180f
                }
            }
        }

        // Click wiring and names run in both modes, even though in edit mode both buttons are
        // already disabled and gone.
        binding!!.apply {
            // The same ThemeClickListener type serves both buttons; only the integer action passed
            // here tells them apart.
            val editBtnClick = ThemeClickListener(this@ThemeSixFragment, 0)
            fabEditTheme.fab.setOnClickListener(editBtnClick)
            val fabClickListener2 = ThemeClickListener(this@ThemeSixFragment, 1)
            toggleBottomNavBar.setOnClickListener(fabClickListener2)
            var name1 = AppComponents.getComponents().firstName
            var name2 = AppComponents.getComponents().secondName
            // An empty stored name is swapped for a prompt string, so with first name "" and
            // second name "B" the line shows the name1 prompt followed by B.
            if (name1.equals("") == true) {
                name1 = getString(R.string.set_names_enter_name1)
            }
            if (name2.equals("") == true) {
                name2 = getString(R.string.set_names_enter_name2)
            }

            txtViewNames.text = getString(
                R.string.home_names,
                name1,
                name2
            )

            // This return leaves onCreateView itself, not just the apply block, and makes the
            // binding root the fragment's view.
            return root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Hands the base class the card's root layout; it throws if called after onDestroyView has
     * cleared the binding.
     */
    override fun getCardLayout(): ConstraintLayout {
        return binding!!.root
    }

    /**
     * Fills the formatted date and the time since it, split into years, days and hours; the unit
     * labels are set again from resources on every call.
     */
    override fun setSpecialDay(specialDay: SpecialDay) {
        binding!!.apply {
            val date = specialDay.formatDate()
            txtViewDate.text = date
            val timeSince = specialDay.timeSince()
            val yearsS = timeSince.years.toString()
            val daysS = timeSince.days.toString()
            val hoursS = timeSince.hours.toString()

            txtViewYears.text = yearsS
            txtViewHome4Years.text = resources.getString(R.string.home_in_years)

            txtViewDays.text = daysS
            txtViewHome4Days.text =
                resources.getString(R.string.home_in_days)

            txtViewHours.text = hoursS
            txtViewHome4Hours.text =
                resources.getString(R.string.home_in_hours)
        }

    }

    /**
     * Null range ends fall back to fixed colour ints. Each end is blended 90% toward whiteBlack
     * for a pale top-left to bottom-right background. Per channel the result is from*0.1 +
     * whiteBlack*0.9, so a channel of 200 blended with 0 gives 20. The hearts, flowers and wave
     * decorations get the unblended from/to gradient instead.
     */
    override fun setRangeValues(rangeFrom: Int?, rangeTo: Int?) {
        val from = rangeFrom ?: -1012356
        val to = rangeTo ?: -639647
        binding!!.apply {
            val context = requireContext()
            val colorWhiteBlack = ContextCompat.getColor(context, R.color.whiteBlack)
            val fromWithAlpha = ColorUtils.blendARGB(from, colorWhiteBlack, 0.9f)
            val toWithAlpha = ColorUtils.blendARGB(to, colorWhiteBlack, 0.9f)
            val backgroundGradient = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(fromWithAlpha, toWithAlpha)
            )
            root.background = backgroundGradient
            // Both buttons take fixed resource colours here, not colours from the range.
            val backgroundColorStateList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blackRealWhite))
            val iconColorStateList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.whiteBlack))
            toggleBottomNavBar.backgroundTintList = backgroundColorStateList
            toggleBottomNavBar.imageTintList = iconColorStateList

            fabEditTheme.fab.backgroundTintList = backgroundColorStateList
            fabEditTheme.fab.imageTintList = iconColorStateList

            ViewUtils.applyDefaultVectorGradient(
                context,
                R.drawable.ic_design_element_hearts,
                from,
                to,
                home6Hearts,
                0f,
                480
            )
            ViewUtils.applyDefaultVectorGradient(
                context,
                R.drawable.ic_design_element_flower_hearts,
                from,
                to,
                home6Flowers,
                0.85f,
                224
            )
            ViewUtils.applyDefaultVectorGradient(
                context,
                R.drawable.ic_design_element_wave_bottom_end_2,
                from,
                to,
                home6WaveBottom,
                0f,
                384
            )
        }
    }

    /**
     * The title is passed to ViewUtils.loadUriIfPersisted together with home5Image and
     * img_background; that call decides what the image view finally shows.
     */
    override fun setTitle(title: String?) {
        requireContext().let {
            ViewUtils.loadUriIfPersisted(
                title,
                it,
                listOf(binding!!.home5Image),
                R.drawable.img_background
            )
        }
    }

    /**
     * One seed colour, or the app primary colour when null, is expanded by AppColor under the
     * current dark-mode flag. PRIMARY tints the three decorations, BACKGROUND fills the root,
     * PRIMARY_TEXT tints view17, and ACCENT and SECONDARY style both buttons.
     */
    override fun setSingleValue(value: Int?) {
        val color = value ?: AppComponents.getComponents().primaryColor
        val appColor = AppColor(color, AppComponents.getComponents().isDarkMode)
        binding!!.apply {
            home6WaveBottom.imageTintList = ColorStateList.valueOf(appColor.colorFor(ColorRole.PRIMARY))
            home6Hearts.imageTintList = ColorStateList.valueOf(appColor.colorFor(ColorRole.PRIMARY))
            home6Flowers.imageTintList = ColorStateList.valueOf(appColor.colorFor(ColorRole.PRIMARY))
            val background = appColor.colorFor(ColorRole.BACKGROUND)
            // setBackgroundColor replaces any gradient drawable that setRangeValues put on the
            // root, so whichever of the two runs last decides the background.
            root.setBackgroundColor(background)
            view17.imageTintList = ColorStateList.valueOf(appColor.colorFor(ColorRole.PRIMARY_TEXT))
            fabEditTheme.fab.backgroundTintList = ColorStateList.valueOf(appColor.colorFor(ColorRole.ACCENT))
            fabEditTheme.fab.imageTintList = ColorStateList.valueOf(appColor.colorFor(ColorRole.SECONDARY))
            toggleBottomNavBar.backgroundTintList = ColorStateList.valueOf(appColor.colorFor(ColorRole.ACCENT))
            toggleBottomNavBar.imageTintList = ColorStateList.valueOf(appColor.colorFor(ColorRole.SECONDARY))
        }
    }

    /**
     * When secondaryColor is false, the names and date take the raw colour and the label takes
     * AppColor's SECONDARY_TEXT role. When it is true, all three take the fixed blackRealWhite
     * resource. The two branches cover both boolean values, so exactly one of them runs.
     */
    override fun setValue(value: Int?, secondaryColor: Boolean) {
        val color = value ?: AppComponents.getComponents().primaryColor
        val appColor =
            AppColor(
                color,
                AppComponents.getComponents().isDarkMode
            )
        binding!!.apply {
            when {
                !secondaryColor -> {
                    txtViewNames.setTextColor(color)
                    txtViewDate.setTextColor(color)
                    textTogether.setTextColor(appColor.colorFor(ColorRole.SECONDARY_TEXT))
                }

                secondaryColor -> {
                    val secondaryThemeTextColor = ContextCompat.getColor(requireContext(), R.color.blackRealWhite)
                    txtViewNames.setTextColor(secondaryThemeTextColor)
                    txtViewDate.setTextColor(secondaryThemeTextColor)
                    textTogether.setTextColor(secondaryThemeTextColor)
                }
            }
        }

    }

    /**
     * Only the date text gets the two-colour gradient; null colours fall back to the same ints
     * that setRangeValues uses.
     */
    override fun setPairValue(primary: Int?, secondary: Int?) {
        val pColor = primary ?: -1012356
        val sColor = secondary ?: -639647
        binding!!.apply {
            ViewUtils.applyGradientText(txtViewDate, pColor, sColor)
        }
    }

    /**
     * A non-null customLabel is shown even when it is empty; only null falls back to the label
     * resource of the day type.
     */
    override fun setLabel(type: SpecialDayType, customLabel: String?) {
        if (customLabel != null) {
            binding!!.textTogether.text = customLabel
        } else binding!!.textTogether.text = getString(type.labelRes)
    }
}
