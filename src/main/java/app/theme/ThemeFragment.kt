/*
 * Shows a themed card with a background image, partner names, a date and a label, and recolors its
 * text, backdrop strip and buttons through its set* overrides. onCreateView binds the layout by
 * hand, hides the controls in widget mode, wires both buttons to ThemeFabClickListener and fills
 * in the names. The set* methods read the binding, so they work only between onCreateView and
 * onDestroyView. setSingleValue and setValue share one set of luminance rules for the label and
 * the backdrop, but only setSingleValue tints the buttons.
 */
package app.theme

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.cards.BaseCardFragment
import app.couple.AppColor
import app.couple.ColorRole
import app.couple.ViewUtils
import app.di.AppComponents
import app.onboarding.model.SpecialDay
import app.onboarding.model.SpecialDayType
import com.google.android.material.floatingactionbutton.FloatingActionButton
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.data.db.entity.CardWithTimelineEvent
import androidx.core.graphics.ColorUtils
import xyz.ixretra.databinding.FabEditThemeBinding
import xyz.ixretra.databinding.FragmentTheme2Binding

/*
* ThemeFragment sets up a card widget, its styling and its colors.
*/
class ThemeFragment(
    cardId: Int = -1, event: CardWithTimelineEvent? = null, private val hideControls: Boolean = false
) : BaseCardFragment(cardId, event, hideControls) {

    private var _binding: FragmentTheme2Binding? = null
    /**
     * Non-null accessor used by every set* method and by ThemeFabClickListener; it throws if read
     * while _binding is null.
     */
    val binding: FragmentTheme2Binding get() = _binding!!

    /**
     * Returns the layout's root ConstraintLayout, so it needs the binding to exist.
     */
    override fun getCardLayout(): ConstraintLayout = binding.root

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_theme_2, container, false)

        // Throws for the first required view that the layout lacks
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        // Each required child is looked up by ID. A missing one throws through missingView, which
        // names the resource, before any binding is built.
        val editFabView = ViewBindings.findChildViewById<View>(view, R.id.fab_edit_theme)
            ?: missingView(R.id.fab_edit_theme)
        // The edit button lives in an included layout, so its own binding is created from that
        // included root.
        val editFab = FabEditThemeBinding.bind(editFabView)
        val home2Image = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.home2Image)
            ?: missingView(R.id.home2Image)
        val textTogether = ViewBindings.findChildViewById<TextView>(view, R.id.text_together)
            ?: missingView(R.id.text_together)
        val toggleBottomNavBar = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.toggleBottomNavBar)
            ?: missingView(R.id.toggleBottomNavBar)
        val txtViewDate = ViewBindings.findChildViewById<TextView>(view, R.id.txtViewDate)
            ?: missingView(R.id.txtViewDate)
        val txtViewNames = ViewBindings.findChildViewById<TextView>(view, R.id.txtViewNames)
            ?: missingView(R.id.txtViewNames)
        val view11 = ViewBindings.findChildViewById<View>(view, R.id.view11)
            ?: missingView(R.id.view11)
        // The inflated root must be a ConstraintLayout, or the cast throws.
        _binding = FragmentTheme2Binding(
            view as ConstraintLayout, editFab, home2Image, textTogether, toggleBottomNavBar,
            txtViewDate, txtViewNames, view11
        )
        // _binding is already set at this point, so anything called during this call that reads
        // binding finds it.
        super.onCreateView(inflater, container, savedInstanceState)

        // In widget mode the bottom navigation is hidden, and both buttons are disabled and
        // removed from the layout. The listeners below are still attached, but the hidden buttons
        // cannot be clicked.
        if (hideControls) {
            // Hide controls for widget
            (activity as MainActivity).hideBottomNav()

            binding.editFab.fab.apply {
                isEnabled = false
                visibility = View.GONE
            }
            binding.editFab.root.visibility = View.GONE
            binding.toggleBottomNavBar.apply {
                isEnabled = false
                visibility = View.GONE
            }
        } else {
            // The starting rotation matches the nav bar's visibility: 0 when it is shown and 180
            // when it is hidden. Each +180 turn in the click listener then keeps the button in
            // step with the bar.
            if (AppComponents.getComponents().isBottomNavVisible) {
                binding.toggleBottomNavBar.rotation = 0f
            } else {
                binding.toggleBottomNavBar.rotation = 180f
            }
        }

        binding.editFab.fab.setOnClickListener(ThemeFabClickListener(this, 0))
        binding.toggleBottomNavBar.setOnClickListener(ThemeFabClickListener(this, 1))

        // These are var because an empty stored name is replaced by a prompt string below.
        var partner1Name = AppComponents.getComponents().firstName
        var partner2Name = AppComponents.getComponents().secondName

        if (partner1Name == "") {
            partner1Name = getString(R.string.set_names_enter_name1)
        }
        if (partner2Name == "") {
            partner2Name = getString(R.string.set_names_enter_name2)
        }

        binding.txtViewNames.text = getString(R.string.home_names, partner1Name, partner2Name)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the view is destroyed, any set* call or button click that reads binding throws
        // through the getter.
        _binding = null
    }

    /**
     * The title is passed to ViewUtils.loadUriIfPersisted as the image source for home2Image,
     * together with img_background.
     */
    override fun setTitle(title: String?) {
        ViewUtils.loadUriIfPersisted(
            title, requireContext(), listOf(binding.home2Image), R.drawable.img_background
        )
    }

    /**
     * A null color falls back to colorPrimaryOld. Main and accent colors start as AppColor's
     * PRIMARY and ACCENT roles and are overridden only in the light-mode branches below.
     */
    override fun setSingleValue(integer: Int?) {
        val themeColor = integer ?: ContextCompat.getColor(
            requireContext(), R.color.colorPrimaryOld
        )
        val mixer = AppColor(themeColor, AppComponents.getComponents().isDarkMode)
        var mainColor = mixer.colorFor(ColorRole.PRIMARY)
        var accentColor = mixer.colorFor(ColorRole.ACCENT)

        val isDarkMode = AppComponents.getComponents().isDarkMode
        val color: Int

        // For themes where ViewUtils.isLuminanceBelow(0.15, ...) holds, the strip is white and the
        // label keeps 80% of the theme color, so black becomes 0xFF333333. All other themes get a
        // black strip.
        when (isDarkMode) {
            true -> {
                if (ViewUtils.isLuminanceBelow(0.15, themeColor)) {
                    // Very dark color in dark mode: lighten the text, white backdrop
                    color = ColorUtils.blendARGB(themeColor, Color.WHITE, 0.2f)
                    binding.view11.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                } else {
                    // Brighter color in dark mode: black backdrop
                    binding.view11.backgroundTintList = ColorStateList.valueOf(Color.BLACK)
                    // In dark mode, a theme with luminance of at least 0.98 is used as it is. Any
                    // other theme is mixed 80% toward white, so pure red 0xFFFF0000 becomes
                    // 0xFFFFCCCC.
                    color = if (ColorUtils.calculateLuminance(themeColor) >= 0.98) {
                        themeColor
                    } else {
                        ColorUtils.blendARGB(themeColor, Color.WHITE, 0.8f)
                    }
                }
            }

            false -> {
                if (ViewUtils.isLuminanceBelow(0.15, themeColor)) {
                    // Very dark color in light mode: lighten the text and the FAB icons, white backdrop
                    color = ColorUtils.blendARGB(themeColor, Color.WHITE, 0.2f)
                    // In light mode, a very dark theme also gets its button icons tinted 95%
                    // toward white.
                    accentColor = ColorUtils.blendARGB(themeColor, Color.WHITE, 0.95f)
                    binding.view11.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                } else {
                    // Brighter color in light mode: black backdrop, very bright colors get darkened
                    binding.view11.backgroundTintList = ColorStateList.valueOf(Color.BLACK)
                    // Light-mode themes with luminance of at least 0.85 get a label darkened 20%
                    // toward black and icons darkened 90% toward black. The buttons then use the
                    // raw theme color instead of AppColor's primary.
                    if (ColorUtils.calculateLuminance(themeColor) >= 0.85f) {
                        color = ColorUtils.blendARGB(themeColor, Color.BLACK, 0.2f)
                        accentColor = ColorUtils.blendARGB(themeColor, Color.BLACK, 0.9f)
                        mainColor = themeColor
                    } else {
                        color = ColorUtils.blendARGB(themeColor, Color.WHITE, 0.8f)
                    }
                }
            }
        }
        // Date and names ignore the computed colors and use the stored primary_color preference,
        // with a fixed default when the key is absent.
        val configPrimaryTextColor = AppComponents.getComponents().prefs.getInt("primary_color", -639390)
        binding.txtViewDate.setTextColor(configPrimaryTextColor)
        binding.txtViewNames.setTextColor(AppComponents.getComponents().prefs.getInt("primary_color", -639390))
        binding.textTogether.setTextColor(color)
        binding.editFab.fab.backgroundTintList = ColorStateList.valueOf(mainColor)
        binding.editFab.fab.imageTintList = ColorStateList.valueOf(accentColor)
        binding.toggleBottomNavBar.backgroundTintList = ColorStateList.valueOf(mainColor)
        binding.toggleBottomNavBar.imageTintList = ColorStateList.valueOf(accentColor)
    }

    /**
     * Applies the same luminance rules as setSingleValue, but only the label and the view11 strip
     * change. The buttons keep their tint, and date and names take the primary color directly
     * instead of the preference.
     */
    override fun setValue(integer: Int?, override: Boolean) {
        val primary = integer ?: ContextCompat.getColor(
            requireContext(), R.color.colorPrimaryOld
        )
        val isDarkMode = AppComponents.getComponents().isDarkMode
        val color: Int

        when (isDarkMode) {
            true -> {
                if (ViewUtils.isLuminanceBelow(0.15, primary)) {
                    // Very dark color in dark mode: lighten the text, white backdrop
                    color = ColorUtils.blendARGB(primary, Color.WHITE, 0.2f)
                    binding.view11.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                } else {
                    // Brighter color in dark mode: black backdrop
                    binding.view11.backgroundTintList = ColorStateList.valueOf(Color.BLACK)
                    color = if (ColorUtils.calculateLuminance(primary) >= 0.98) {
                        primary
                    } else {
                        ColorUtils.blendARGB(primary, Color.WHITE, 0.8f)
                    }
                }
            }

            false -> {
                if (ViewUtils.isLuminanceBelow(0.15, primary)) {
                    // Very dark color in light mode: lighten the text, white backdrop
                    color = ColorUtils.blendARGB(primary, Color.WHITE, 0.2f)
                    binding.view11.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                } else {
                    // Brighter color in light mode: black backdrop, very bright colors get darkened
                    binding.view11.backgroundTintList = ColorStateList.valueOf(Color.BLACK)
                    color = if (ColorUtils.calculateLuminance(primary) >= 0.85f) {
                        ColorUtils.blendARGB(primary, Color.BLACK, 0.2f)
                    } else {
                        ColorUtils.blendARGB(primary, Color.WHITE, 0.8f)
                    }
                }
            }
        }

        binding.txtViewDate.setTextColor(primary)
        binding.txtViewNames.setTextColor(primary)
        binding.textTogether.setTextColor(color)
    }

    /**
     * A null end falls back to a fixed color before both ends are passed to
     * ViewUtils.applyGradientText for the date text.
     */
    override fun setPairValue(first: Int?, second: Int?) {
        val day1Color = first ?: -1012356
        val day2Color = second ?: -639647
        ViewUtils.applyGradientText(binding.txtViewDate, day1Color, day2Color)
    }

    /**
     * A supplied text wins; otherwise the label comes from the special day type's string resource.
     */
    override fun setLabel(specialDayType: SpecialDayType, text: String?) {
        if (text != null) {
            binding.textTogether.text = text
        } else {
            binding.textTogether.text = getString(specialDayType.labelRes)
        }
    }

    /**
     * updates the text of the TextView
     */
    override fun setSpecialDay(specialDay: SpecialDay) {
        binding.txtViewDate.text = specialDay.formatDate()
    }

    override fun setRangeValues(start: Int?, end: Int?) {
        // Ignores start and end and reapplies setSingleValue with the app-wide primary color, so
        // the label, strip and buttons follow the global theme.
        setSingleValue(AppComponents.getComponents().primaryColor)
    }
}
