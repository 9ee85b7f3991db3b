/*
 * Shows a couple's countdown card: two profile pictures with names, the date of a special day and
 * the days left until it, over a colored background with wave decorations. The view binding is
 * created in onCreateView and cleared in onDestroyView. Every ThemeView setter except setTitle
 * reads it through binding, so those setters may only run while the view exists. Colors arrive
 * through those setters: setRangeValues paints a two-color gradient, setSingleValue builds a
 * palette from one color, and setValue and setPairValue color the text. Profile images are read
 * from preferences on creation and again on each resume.
 */
package app.theme

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import xyz.ixretra.databinding.FragmentTheme8Binding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import themes.ThemeView

class CoupleThemeFragment(
    cardId: Int = -1,
    event: CardWithTimelineEvent? = null,
    private val isPairMode: Boolean = false
) : BaseCardFragment(cardId, event, isPairMode), ThemeView {

    /**
     * Non-null only between onCreateView and onDestroyView; read it through binding.
     */
    private var _binding: FragmentTheme8Binding? = null

    override fun getCardLayout(): ConstraintLayout = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before the base call, so getCardLayout, which dereferences binding, does not
        // throw if the base class calls it during super.onCreateView.
        _binding = FragmentTheme8Binding.inflate(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)

        if (isPairMode) {
            // Editing and navigation controls are not available in this mode
            (activity as MainActivity).hideBottomNav()
            binding.fabEditTheme.fab.isEnabled = false
            binding.fabEditTheme.root.visibility = View.GONE
            binding.buttonToggleNavBar.isEnabled = false
            binding.buttonToggleNavBar.visibility = View.GONE
        } else {
            // Outside pair mode, the edit button and both portraits get inset adjusters so they
            // follow the window insets.
            ViewCompat.setOnApplyWindowInsetsListener(binding.fabEditTheme.root, InsetsAdjuster(3))
            listOf(binding.imageViewPerson1, binding.imageViewPerson2).forEach {
                ViewCompat.setOnApplyWindowInsetsListener(it, InsetsAdjuster(4))
            }
            // The toggle arrow's starting rotation follows the stored bottom-nav visibility: 0
            // degrees when shown, 180 when hidden.
            if (AppComponents.getComponents().isBottomNavVisible) {
                binding.buttonToggleNavBar.rotation = 0f
            } else {
                binding.buttonToggleNavBar.rotation = 180f
            }
        }

        // Action codes 0 to 3 pick what each control does; the edit and toggle buttons get
        // listeners even when pair mode hides them.
        binding.fabEditTheme.fab.setOnClickListener(HomeClickListener(this, 0))
        binding.buttonToggleNavBar.setOnClickListener(HomeClickListener(this, 1))

        loadFemaleProfile()
        loadMaleProfile()

        // Empty names are replaced by their input hints
        var firstName = AppComponents.getComponents().firstName
        var secondName = AppComponents.getComponents().secondName
        if (firstName == "") {
            firstName = getString(R.string.set_names_enter_name1)
        }
        if (secondName == "") {
            secondName = getString(R.string.set_names_enter_name2)
        }
        // Each name is shown with one trailing space appended.
        binding.textViewName1.text = "$firstName "
        binding.textViewName2.text = "$secondName "

        binding.imageViewPerson1.setOnClickListener(HomeClickListener(this, 2))
        binding.imageViewPerson2.setOnClickListener(HomeClickListener(this, 3))

        return binding.root
    }
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    override fun onResume() {
        super.onResume()
        // Reloading here picks up portrait changes made while the fragment was paused.
        loadFemaleProfile()
        loadMaleProfile()
    }

    override fun onDestroyView() {
        // The binding is dropped before the base call, so later setter calls on this fragment
        // throw instead of touching a dead view.
        _binding = null
        super.onDestroyView()
    }

    override fun setSpecialDay(specialDay: SpecialDay) {
        // Bind the special day to the UI
        binding.txtViewDate.text = specialDay.formatDate()

        // Calculate days until and display
        val daysUntil = specialDay.daysUntilNextOccurrence()
        // A count of zero replaces the number and its unit with a single "today" message; the
        // all-caps flag is switched back for the other case.
        if (daysUntil == 0) {
            // Special day is today!
            binding.textViewDays.visibility = View.GONE
            binding.textViewDaysText.visibility = View.GONE
            binding.textViewNextAnniversary.text = getString(R.string.widget_countdown_anniversary_today)
            binding.textViewNextAnniversary.isAllCaps = false
        } else {
            // Show the days count with plural/singular handling
            binding.textViewDays.visibility = View.VISIBLE
            binding.textViewDaysText.visibility = View.VISIBLE
            binding.textViewDays.text = daysUntil.toString()
            // The plural form follows the count, so 1 selects the singular string and 5 the plural
            // one.
            val daysText = resources.getQuantityString(R.plurals.home_days, daysUntil)
            binding.textViewDaysText.text = daysText
            binding.textViewNextAnniversary.text = getString(R.string.widget_countdown_next_anniversary)
            binding.textViewNextAnniversary.isAllCaps = true
        }
    }
    override fun setRangeValues(minColor: Int?, maxColor: Int?) {

        // A null bound falls back to a fixed packed ARGB int, the same pair used by setPairValue.
        val from = minColor ?: -1012356
        val to = maxColor ?: -639647
        val hazeFactor = 0.9f
        val isDarkMode = ContextCompat.getColor(requireContext(), R.color.whiteBlack)
        // blendARGB mixes each channel as from × 0.1 + whiteBlack × 0.9, so a channel of 200
        // against 255 becomes 249.5. The background is a strong tint of whiteBlack rather than the
        // raw range colors.
        val fromPreBlended = ColorUtils.blendARGB(from, isDarkMode, hazeFactor)
        val toPreBlended = ColorUtils.blendARGB(to, isDarkMode, hazeFactor)
        binding.root.background =  GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(fromPreBlended, toPreBlended)
        )

        val r = requireContext()
        val colorOnSecondary = ContextCompat.getColor(requireContext(), R.color.blackRealWhite)
        val backgroundColorStateList= ColorStateList.valueOf(colorOnSecondary )
        binding.buttonToggleNavBar.backgroundTintList =  backgroundColorStateList
        binding.buttonToggleNavBar.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.whiteBlack))

        binding.fabEditTheme.fab.backgroundTintList =  backgroundColorStateList
        binding.fabEditTheme.fab.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.whiteBlack))

        // Unlike the background, the waves get the unblended from and to colors.
        ViewUtils.applyDefaultVectorGradient(
            r,
            R.drawable.ic_design_element_wave_end,
            from, to,
            binding.home5WaveRight

        )
        ViewUtils.applyDefaultVectorGradient(
            r,
            R.drawable.ic_design_element_wave_bottom,
            from, to,
            binding.home5WaveBottom
        )
    }
    override fun setTitle(title: String?) {
        // This theme shows no title
    }

    override fun setSingleValue(value: Int?) {
        // With no value, the palette is built from colorPrimaryOld; the same palette colors the
        // waves, the background and both buttons.
        val baseColor = value ?: ContextCompat.getColor(requireContext(), R.color.colorPrimaryOld)
        val palette = AppColor(baseColor, AppComponents.getComponents().isDarkMode)
        binding.home5WaveBottom.imageTintList =
            ColorStateList.valueOf(palette
            .colorFor(ColorRole.PRIMARY))
        binding.home5WaveRight.imageTintList =
            ColorStateList.valueOf(palette
            .colorFor(ColorRole.PRIMARY))
        binding.root.setBackgroundColor(palette
            .colorFor(ColorRole.BACKGROUND))
        binding.fabEditTheme.fab.backgroundTintList = ColorStateList.valueOf(palette.colorFor(ColorRole.ACCENT))
        binding.fabEditTheme.fab.imageTintList = ColorStateList.valueOf(palette.colorFor(ColorRole.SECONDARY))
        binding.buttonToggleNavBar.backgroundTintList =  ColorStateList.valueOf(palette.colorFor(ColorRole.ACCENT))
        binding.buttonToggleNavBar.imageTintList = ColorStateList.valueOf(palette.colorFor(ColorRole.SECONDARY))
    }

    override fun setValue(value: Int?, highlighted: Boolean) {
        val defaultColor = ContextCompat.getColor(requireContext(), R.color.blackRealWhite)
        // When highlighted, the palette comes from blackRealWhite and the main text uses its
        // PRIMARY_TEXT role. Otherwise the main text is value itself, or blackRealWhite when value
        // is null.
        val baseColor = if (highlighted || value == null) defaultColor else value
        val palette = AppColor(baseColor, AppComponents.getComponents().isDarkMode)
        val foregroundColor = if (highlighted) palette.colorFor(ColorRole.PRIMARY_TEXT) else value ?: defaultColor
        binding.textViewName1.setTextColor(foregroundColor)
        binding.textViewName2.setTextColor(foregroundColor)
        binding.txtViewDate.setTextColor(foregroundColor)
        // The secondary texts always take the palette's SECONDARY_TEXT color, even when the main
        // text uses value directly.
        binding.textTogether.setTextColor(palette.colorFor(ColorRole.SECONDARY_TEXT))
        binding.textViewDays.setTextColor(foregroundColor)
        binding.textViewNextAnniversary.setTextColor(palette.colorFor(ColorRole.SECONDARY_TEXT))
        binding.textViewDaysText.setTextColor(palette.colorFor(ColorRole.SECONDARY_TEXT))
    }

    override fun setPairValue(name1Color: Int?, name2Color: Int?) {
        // A null color falls back to the same defaults as setRangeValues; both colors form a
        // gradient over the day count and the date.
        val _firstName = name1Color ?: -1012356
        val _secondName = name2Color ?: -639647
        ViewUtils.applyGradientText(binding.textViewDays, _firstName, _secondName)
        ViewUtils.applyGradientText(binding.txtViewDate, _firstName, _secondName)

    }


    override fun setLabel(specialDayType: SpecialDayType, label: String?) {
        // A custom label wins; a null one uses the default label resource of the special day type.
        if (label != null) {
            binding.textTogether.text = label
        } else {
            binding.textTogether.text = getString(specialDayType.labelRes)
        }
    }

    private fun loadFemaleProfile() {
        // In pair mode, a missing or empty stored URI shows the bundled picture directly and skips
        // the persisted-URI loader.
        if (isPairMode &&
            AppComponents.getComponents().prefs.getString("imageFirstPerson", null).isNullOrEmpty()) {
            binding.imageViewPerson1.setImageResource(R.drawable.female_profile_pic)
            return
        }

        // Otherwise ViewUtils loads the stored URI, passing the bundled picture as the fallback.
        ViewUtils.loadUriIfPersisted(AppComponents.getComponents().prefs.getString("imageFirstPerson", null), requireContext(), listOf(binding.imageViewPerson1), R.drawable.female_profile_pic)
    }

    private fun loadMaleProfile() {
        // Same rule as loadFemaleProfile, applied to the second person's key and picture.
        if (isPairMode &&
            AppComponents.getComponents().prefs.getString("imageSecondPerson", null).isNullOrEmpty()) {
            binding.imageViewPerson2.setImageResource(R.drawable.male_profile_pic)
            return
        }

        ViewUtils.loadUriIfPersisted(AppComponents.getComponents().prefs.getString("imageSecondPerson", null), requireContext(), listOf(binding.imageViewPerson2), R.drawable.male_profile_pic)
    }


}
