/*
 * Shows a special-day counter card, made of two names, a start date and the years, days and hours
 * since it, laid out through FragmentTheme4Binding. onCreateView inflates the binding, sets up the
 * FAB and bottom-navigation toggle or hides them for a buttonless view, and fills in the names.
 * The overridden BaseCardFragment hooks then push in dates, labels, images and colors. Every hook
 * reads the binding, so it may only run between onCreateView and onDestroyView. Several hooks
 * write the same views: setRangeValues and setSingleValue both set the root background and the
 * button tints, and setValue and setPairValue both style the four counter texts, so whichever runs
 * later decides what shows.
 */
package app.theme

import android.content.res.ColorStateList
import android.graphics.Color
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
import app.transport.DispatchingCallback
import com.google.android.material.floatingactionbutton.FloatingActionButton
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.data.db.entity.CardWithTimelineEvent
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import xyz.ixretra.databinding.FragmentTheme4Binding

/**
 * cardId, event and hideButtons go to BaseCardFragment; hideButtons is also kept here to choose
 * between the buttonless layout and the normal one with inset listeners and toggle rotation.
 */
class Home4ThemeFragment(
    cardId: Int = -1,
    event: CardWithTimelineEvent? = null,
    private val hideButtons: Boolean = false,
) : BaseCardFragment(cardId, event, hideButtons) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Backing field for the view binding, non-null only from onCreateView until onDestroyView.
     */
    private var _binding: FragmentTheme4Binding? = null
    /**
     * Throws NullPointerException through !! when read outside that window, so a hook called after
     * onDestroyView fails instead of touching stale views.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTheme4Binding.inflate(inflater, container, false)
        // Inflation comes first because getCardLayout and every hook read binding, which would
        // throw if the base class reached them before _binding was set.
        super.onCreateView(inflater, container, savedInstanceState)

        // In buttonless mode the bottom nav is hidden, both buttons are disabled and set to GONE
        // so they take no layout space, and no inset listeners are installed.
        if(hideButtons) {
            val mainActivity = activity as MainActivity
            mainActivity.hideBottomNav()

            binding.fabEditTheme.fab.isEnabled = false
            binding.fabEditTheme.root.visibility = View.GONE
            binding.toggleBottomNavBar.isEnabled = false
            binding.toggleBottomNavBar.visibility = View.GONE
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(binding.home4Image, DispatchingCallback(15, this))
            ViewCompat.setOnApplyWindowInsetsListener(binding.fabEditTheme.root, InsetsAdjuster(26))

            // Sets the toggle icon to match the current bar state: 0 degrees while the bar is
            // visible, 180 while it is hidden.
            if (AppComponents.getComponents().isBottomNavVisible) {
                binding.toggleBottomNavBar.rotation = 0f
            } else {
                binding.toggleBottomNavBar.rotation = 180f
            }
        }

        // Set click listener for the FAB
        binding.fabEditTheme.fab.setOnClickListener(ThemeButtonClickListener(this, 0))
        // Listeners are attached in both modes; in buttonless mode the views are disabled and
        // gone, so taps cannot reach them.
        binding.toggleBottomNavBar.setOnClickListener(ThemeButtonClickListener(this, 1))

        var cn1 = AppComponents.getComponents().firstName
        var cn2 = AppComponents.getComponents().secondName
        // Empty names are replaced by the "enter name" placeholders
        if (cn1 == "") {
            // Only an exact empty string is replaced; a name made of spaces is kept as it is.
            cn1 = getString(R.string.set_names_enter_name1)
        }
        if (cn2 == "") {
            cn2 = getString(R.string.set_names_enter_name2)
        }
        val correspondsString = getString(R.string.home_names, cn1, cn2)
        binding.txtViewNames.text = correspondsString

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding stops holding the destroyed views, since the fragment
        // can outlive its view.
        _binding = null
    }

    /** Returns the root layout of the theme. */
    override fun getCardLayout(): ConstraintLayout = binding.root

    // region BaseCardFragment implementation
    /** Displays a formatted special-day date and the time since it. */
    override fun setSpecialDay(specialDay: SpecialDay) {
        val dateStr = specialDay.formatDate()

        binding.txtViewHome4TogetherSinceDate.text = dateStr
        // timeSince supplies separate years, days and hours fields, each shown as a plain integer
        // through toString, with no padding or unit text added here.
        val timeSince = specialDay.timeSince()
        binding.txtViewHome4Years.text = timeSince.years.toString()
        binding.txtViewHome4Days.text = timeSince.days.toString()
        binding.txtViewHome4Hours.text = timeSince.hours.toString()
    }

    /** Applies a two-tone gradient background using [startColor] and [endColor] over the root. */
    override fun setRangeValues(startColor: Int?, endColor: Int?) {
        // Fallback ARGB ints used when a color is null; setPairValue uses the same pair, so both
        // hooks fall back to matching colors.
        val resolvedStartColor = startColor ?: -1012356
        val resolvedEndColor = endColor ?: -639647
        // Each end is blended 90% toward the whiteBlack resource color, so the root gets only a
        // faint tint of the range; a ratio of 0.9 keeps 10% of resolvedStartColor.
        val gradient1 = GradientDrawable(
            GradientDrawable.Orientation.TL_BR, // From top-left to bottom-right
            intArrayOf(
                ColorUtils.blendARGB(resolvedStartColor, ContextCompat.getColor(requireContext(), R.color.whiteBlack), 0.9f),
                ColorUtils.blendARGB(resolvedEndColor, ContextCompat.getColor(requireContext(), R.color.whiteBlack), 0.9f)
            )
        )
        binding.root.background = gradient1

        // Both buttons get fixed resource tints here, regardless of the range colors;
        // setSingleValue replaces them with color-derived tints if it runs later.
        binding.toggleBottomNavBar.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.blackRealWhite)
        )
        binding.toggleBottomNavBar.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.whiteBlack)
        )

        (binding.fabEditTheme.fab as FloatingActionButton).backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.blackRealWhite)
        )
        (binding.fabEditTheme.fab as FloatingActionButton).imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.whiteBlack)
        )

        // Each view gets its own GradientDrawable because a Drawable keeps one set of bounds and
        // one callback, so one instance shared by views of different sizes would not draw
        // correctly.
        val gradient2 = GradientDrawable(
            GradientDrawable.Orientation.TL_BR, // From top-left to bottom-right
            intArrayOf(
                resolvedStartColor,
                resolvedEndColor
            )
        )
        binding.home4ImageBackground.background = gradient2

        val gradient3 = GradientDrawable(
            GradientDrawable.Orientation.TL_BR, // From top-left to bottom-right
            intArrayOf(
                resolvedStartColor,
                resolvedEndColor
            )
        )
        binding.home4BackgroundCorresponds.background = gradient3

        val gradient4 = GradientDrawable(
            GradientDrawable.Orientation.TL_BR, // From top-left to bottom-right
            intArrayOf(
                resolvedStartColor,
                resolvedEndColor
            )
        )
        binding.home4BackgroundTogetherSince.background = gradient4

    }

    /** Loads [title] into the theme ImageView. */
    override fun setTitle(title: String?) {
        val context = requireContext()
        val imageView = binding.home4Image
        ViewUtils.loadUriIfPersisted(title, context, listOf(imageView), R.drawable.img_background)
    }

    /** Applies [color] to the backgrounds and the buttons. */
    override fun setSingleValue(color: Int?) {
        // A null color falls back to the colorPrimaryOld resource; AppColor is then built from it
        // together with the dark-mode flag.
        val resolvedColor = color ?: ContextCompat.getColor(requireContext(), R.color.colorPrimaryOld)
        val appColor = AppColor(resolvedColor, AppComponents.getComponents().isDarkMode)

        // The three panels receive the PRIMARY role color as a tint over whatever background
        // setRangeValues gave them.
        binding.home4ImageBackground.backgroundTintList =
            ColorStateList.valueOf(appColor.colorFor(ColorRole.PRIMARY))

        binding.home4BackgroundTogetherSince.backgroundTintList =
            ColorStateList.valueOf(appColor.colorFor(ColorRole.PRIMARY))
        binding.home4BackgroundCorresponds.backgroundTintList =
            ColorStateList.valueOf(appColor.colorFor(ColorRole.PRIMARY))

        // White is the default root color; the light-mode branch for colors with luminance at most
        // 0.02 never reassigns it, so such colors get a white root.
        var bgColor = Color.WHITE
        val fabBackground: Int
        val fabColor: Int
        val logoColor: Int

        // Chooses the FAB background, the icon (logo) color and the date-panel color (fabColor)
        // from dark mode, ViewUtils.isLuminanceBelow(0.1, ...) and calculateLuminance, which runs
        // from 0 for black to 1 for white.
        if (AppComponents.getComponents().isDarkMode) {
            if (ViewUtils.isLuminanceBelow(0.1, resolvedColor)) {
                fabBackground = ColorUtils.blendARGB(resolvedColor, Color.WHITE, 0.3f)
                fabColor = ColorUtils.blendARGB(resolvedColor, Color.WHITE, 0.15f)
                // Example: when isLuminanceBelow holds, pure black has luminance 0, which is at
                // most 0.06, so the root becomes black blended 5% toward white and the logo pure
                // white.
                if (ColorUtils.calculateLuminance(resolvedColor) <= 0.06) {
                    bgColor = ColorUtils.blendARGB(resolvedColor, Color.WHITE, 0.05f)
                    logoColor = Color.WHITE
                } else {
                    logoColor = ColorUtils.blendARGB(resolvedColor, Color.WHITE, 0.9f)
                    bgColor = ColorUtils.blendARGB(resolvedColor, Color.BLACK, 0.5f)
                }
            } else {
                // In this dark-mode branch the FAB background is blended 60% toward black, the
                // root 80% toward black and the logo 90% toward white.
                fabBackground = ColorUtils.blendARGB(resolvedColor, Color.BLACK, 0.6f)
                fabColor = ColorUtils.blendARGB(resolvedColor, Color.WHITE, 0.3f)
                bgColor = ColorUtils.blendARGB(resolvedColor, Color.BLACK, 0.8f)
                logoColor = ColorUtils.blendARGB(resolvedColor, Color.WHITE, 0.9f)
            }
        } else {
            if (ViewUtils.isLuminanceBelow(0.1, resolvedColor)) {
                logoColor = ColorUtils.blendARGB(resolvedColor, Color.WHITE, 0.9f)
                // In light mode, colors with luminance at most 0.02 get a FAB background lightened
                // 30% and a date panel blended 80% toward white.
                if (ColorUtils.calculateLuminance(resolvedColor) <= 0.02f) {
                    fabBackground = ColorUtils.blendARGB(resolvedColor, Color.WHITE, 0.3f)
                    fabColor = ColorUtils.blendARGB(resolvedColor, Color.WHITE, 0.8f)
                } else {
                    fabBackground = ColorUtils.blendARGB(resolvedColor, Color.BLACK, 0.7f)
                    bgColor = ColorUtils.blendARGB(resolvedColor, Color.WHITE, 0.85f)
                    fabColor = Color.WHITE
                }
            } else {
                logoColor = ColorUtils.blendARGB(resolvedColor, Color.WHITE, 0.9f)
                // Colors with luminance of 0.8 or more get a FAB background darkened 70%, a date
                // panel 20% toward black and a root 95% toward white.
                if (ColorUtils.calculateLuminance(resolvedColor) >= 0.8f) {
                    fabBackground = ColorUtils.blendARGB(resolvedColor, Color.BLACK, 0.7f)
                    fabColor = ColorUtils.blendARGB(resolvedColor, Color.BLACK, 0.2f)
                    bgColor = ColorUtils.blendARGB(resolvedColor, Color.WHITE, 0.95f)
                } else {
                    fabBackground = ColorUtils.blendARGB(resolvedColor, Color.BLACK, 0.7f)
                    bgColor = ColorUtils.blendARGB(resolvedColor, Color.WHITE, 0.85f)
                    fabColor = Color.WHITE
                }
            }
        }
        // The solid root color replaces any gradient that setRangeValues put on the root.
        binding.root.setBackgroundColor(bgColor)
        binding.home4BackgroundDate.backgroundTintList = ColorStateList.valueOf(fabColor)
        (binding.fabEditTheme.fab as FloatingActionButton).backgroundTintList =
            ColorStateList.valueOf(fabBackground)
        (binding.fabEditTheme.fab as FloatingActionButton).imageTintList =
            ColorStateList.valueOf(logoColor)

        // The toggle reuses the FAB colors, so both buttons share one look.
        binding.toggleBottomNavBar.backgroundTintList = ColorStateList.valueOf(fabBackground)
        binding.toggleBottomNavBar.imageTintList =
            ColorStateList.valueOf(logoColor)
    }

    /** Colors the counter labels using [color] or role default. */
    override fun setValue(color: Int?, isSwapped: Boolean) {
        // resolvedColor is a var because swapped mode replaces it with the whiteBlack resource.
        var resolvedColor = color ?: ContextCompat.getColor(requireContext(), R.color.colorPrimaryOld)
        val appColor = AppColor(resolvedColor, AppComponents.getComponents().isDarkMode)
        val primaryColor: Int
        if (!isSwapped) {
            // In dark mode the unit labels get the color blended 70% toward white, whichever way
            // the luminance check goes.
            if (AppComponents.getComponents().isDarkMode) {
                if (ViewUtils.isLuminanceBelow(0.1, resolvedColor)) {
                    primaryColor = ColorUtils.blendARGB(resolvedColor, Color.WHITE, 0.7f)
                } else {
                    primaryColor = ColorUtils.blendARGB(resolvedColor, Color.WHITE, 0.7f)
                }
            } else {
                if (ViewUtils.isLuminanceBelow(0.1, resolvedColor)) {
                    primaryColor = ColorUtils.blendARGB(resolvedColor, Color.WHITE, 0.6f)
                } else {
                    // Colors with luminance of 0.8 or more use AppColor's PRIMARY blended 30%
                    // toward black; other colors are blended 80% toward black.
                    if (ColorUtils.calculateLuminance(resolvedColor) >= 0.8f) {
                        primaryColor = ColorUtils.blendARGB(
                            appColor.colorFor(ColorRole.PRIMARY),
                            Color.BLACK,
                            0.3f
                        )
                    } else {
                        primaryColor = ColorUtils.blendARGB(resolvedColor, Color.BLACK, 0.8f)
                    }
                }
            }
        } else {
            // Swapped mode ignores color: the value texts use whiteBlack and the labels use
            // blackRealWhite.
            resolvedColor = ContextCompat.getColor(requireContext(), R.color.whiteBlack)
            primaryColor = ContextCompat.getColor(requireContext(), R.color.blackRealWhite)
        }
        // The value texts take resolvedColor, while the unit labels and the heading take
        // primaryColor.
        binding.txtViewHome4TogetherSinceDate.setTextColor(resolvedColor)
        binding.txtViewHome4Years.setTextColor(resolvedColor)
        binding.txtViewHome4Days.setTextColor(resolvedColor)
        binding.txtViewHome4Hours.setTextColor(resolvedColor)

        binding.txtViewDays.setTextColor(primaryColor)
        binding.togetherSince.setTextColor(primaryColor)
        binding.txtViewHours.setTextColor(primaryColor)
        binding.txtViewYears.setTextColor(primaryColor)
    }

    /** Applies a gradient fill to unit labels and date. */
    override fun setPairValue(startColor: Int?, endColor: Int?) {
        // Same fallback pair as setRangeValues; the gradient goes on the same four value texts
        // that setValue colors.
        val resolvedStartColor = startColor ?: -1012356
        val resolvedEndColor = endColor ?: -639647
        ViewUtils.applyGradientText(binding.txtViewHome4TogetherSinceDate, resolvedStartColor, resolvedEndColor)
        ViewUtils.applyGradientText(binding.txtViewHome4Years, resolvedStartColor, resolvedEndColor)
        ViewUtils.applyGradientText(binding.txtViewHome4Days, resolvedStartColor, resolvedEndColor)
        ViewUtils.applyGradientText(binding.txtViewHome4Hours, resolvedStartColor, resolvedEndColor)
    }

    /** Sets the heading text for the [specialDayType] counter. */
    override fun setLabel(specialDayType: SpecialDayType, label: String?) {
        // Any non-null label is used as given; only null falls back to the string resource of
        // specialDayType.
        if (label != null) {
            binding.togetherSince.text = label
        } else {
            binding.togetherSince.text = getString(specialDayType.labelRes)
        }
    }
    // endregion


}
