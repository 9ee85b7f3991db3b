/*
 * Builds the fourth home screen variant. It inflates the layout, checks that every needed child
 * exists, wraps the children in a HomeFragment4Binding, then styles and fills them from
 * AppSettings. Three containers are tinted with ThemeColors.accent(); every other color comes from
 * a branch on dark mode, ThemeUtils.isLight and ColorMath.brightness. The text shows the stored
 * start date, its year, day and hour counts, and the two names, with placeholder strings for empty
 * values. The binding field is set only inside onCreateView and cleared in onDestroyView, so it is
 * non-null only while the view exists.
 */
package xyz.ixretra.ui.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import colors.ColorMath
import com.google.android.material.floatingactionbutton.FloatingActionButton
import databinding.HomeFragment4Binding
import listeners.HomeClickListener4
import settings.AppSettings
import utils.DateUnit
import utils.ThemeColors
import utils.ThemeUtils
import views.ViewLookup
import xyz.ixretra.MainActivity
import xyz.ixretra.R

class HomeFragment4 : Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView; every !! use below relies on running
     * inside that window.
     */
    var binding: HomeFragment4Binding? = null
    /**
     * Fixed at construction; true hides both floating buttons and puts the activity into preview
     * mode.
     */
    private val isEnabledMode: Boolean

    /**
     * The framework uses the no-argument constructor when it recreates the fragment, and that
     * constructor always gives the normal, non-preview mode.
     */
    constructor() : this(false)
    constructor(enableMode: Boolean): super (){
        isEnabledMode = enableMode
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_home_4, container, false)

        // Looks up a required child of the inflated layout and fails with its resource name when it is missing
        fun requireChild(id: Int): View {
            val child: View? = ViewLookup.findChildViewById(view, id)
            return child ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }

        // The result is discarded; the call only makes inflation fail early, with the resource
        // name in the message, if the layout lacks this view.
        requireChild(R.id.dates_background) as LinearLayout
        val home4BackgroundCorresponds = requireChild(R.id.home4_background_corresponds) as LinearLayout
        val home4BackgroundDate = requireChild(R.id.home4_background_date)
        val home4BackgroundTogetherSince = requireChild(R.id.home4_background_together_since) as LinearLayout
        val home4ChangeThemeButton = requireChild(R.id.home4ChangeThemeButton) as FloatingActionButton
        val home4Image = requireChild(R.id.home4Image) as AppCompatImageView
        val home4ImageBackground = requireChild(R.id.home4_image_background)
        val togetherSince = requireChild(R.id.togetherSince) as TextView
        val toggleBottomNavBar = requireChild(R.id.toggleBottomNavBar) as FloatingActionButton
        val txtViewDays = requireChild(R.id.txtViewDays) as TextView
        val txtViewHome4Days = requireChild(R.id.txtViewHome4Days) as TextView
        val txtViewHome4Hours = requireChild(R.id.txtViewHome4Hours) as TextView
        val txtViewHome4TogetherSinceDate = requireChild(R.id.txtViewHome4TogetherSinceDate) as TextView
        val txtViewHome4Years = requireChild(R.id.txtViewHome4Years) as TextView
        val txtViewHours = requireChild(R.id.txtViewHours) as TextView
        val txtViewNames = requireChild(R.id.txtViewNames) as TextView
        val txtViewYears = requireChild(R.id.txtViewYears) as TextView

        // Casting the root to ConstraintLayout throws ClassCastException if the layout root is
        // another type.
        binding = HomeFragment4Binding(
            view as ConstraintLayout,
            home4BackgroundCorresponds,
            home4BackgroundDate,
            home4BackgroundTogetherSince,
            home4ChangeThemeButton,
            home4Image,
            home4ImageBackground,
            togetherSince,
            toggleBottomNavBar,
            txtViewDays,
            txtViewHome4Days,
            txtViewHome4Hours,
            txtViewHome4TogetherSinceDate,
            txtViewHome4Years,
            txtViewHours,
            txtViewNames,
            txtViewYears
        )

        // Both branches cast activity to MainActivity, so this fragment must be hosted by that
        // activity or the cast throws.
        if (isEnabledMode) {
            (activity as MainActivity).enterPreviewMode()
            // The buttons are disabled as well as set GONE, so they take no taps even though
            // listeners are still attached below.
            binding!!.home4ChangeThemeButton.isEnabled = false; binding!!.home4ChangeThemeButton.visibility = View.GONE
            binding!!.toggleBottomNavBar.isEnabled = false; binding!!.toggleBottomNavBar.visibility = View.GONE
        } else {
            (activity as MainActivity).exitPreviewMode()
        }

        // Each button gets its own listener instance holding this fragment, tagged 0 for the theme
        // button and 1 for the navigation bar toggle.
        binding!!.home4ChangeThemeButton.setOnClickListener(HomeClickListener4(this, 0))
        binding!!.toggleBottomNavBar.setOnClickListener(HomeClickListener4(this, 1))

        val base = AppSettings.instance().primaryColor()
        val themeColors = ThemeColors(base, AppSettings.instance().isDark())

        // These three containers use the accent color in every mode; only the remaining views
        // depend on the palette branch below.
        binding!!.home4ImageBackground.backgroundTintList = ColorStateList.valueOf(themeColors.accent())
        binding!!.home4BackgroundCorresponds.backgroundTintList = ColorStateList.valueOf(themeColors.accent())
        binding!!.home4BackgroundTogetherSince.backgroundTintList = ColorStateList.valueOf(themeColors.accent())

        val bg: Int
        val frame: Int
        val txt: Int
        val fabBg: Int
        val fabIcon: Int

        // Palette depends on dark mode, on whether the base color is light and on its brightness
        if (AppSettings.instance().isDark()) {
            // In dark mode, a light base takes fixed ColorMath.adjust steps for the button, the
            // text and the frame, then splits on brightness. For example, a brightness of 0.05 is
            // at most 0.06, so the background uses a 0.05 factor and the button icon is plain
            // white.
            if (ThemeUtils.isLight(base)) {
                fabBg = ColorMath.adjust(base, 0.3f, Color.WHITE)
                txt = ColorMath.adjust(base, 0.7f, Color.WHITE)
                frame = ColorMath.adjust(base, 0.15f, Color.WHITE)
                if (ColorMath.brightness(base) <= 0.06) {
                    bg = ColorMath.adjust(base, 0.05f, Color.WHITE)
                    fabIcon = Color.WHITE
                } else {
                    fabIcon = ColorMath.adjust(base, 0.9f, Color.WHITE)
                    // Above 0.06 the icon uses the 0.9 factor shared by most branches, and the
                    // background comes from ThemeUtils.shade instead.
                    bg = ThemeUtils.shade(base, 0.5f)
                }

            } else {
                // A dark base in dark mode needs no brightness check; the background and the
                // button color both come from shade, at 0.8 and 0.6.
                bg = ThemeUtils.shade(base, 0.8f)
                frame = ColorMath.adjust(base, 0.3f, Color.WHITE)
                txt = ColorMath.adjust(base, 0.7f, Color.WHITE)
                fabBg = ThemeUtils.shade(base, 0.6f)
                fabIcon = ColorMath.adjust(base, 0.9f, Color.WHITE)
            }
        } else {
            // In light mode a light base splits at brightness 0.02. At or below it, the background
            // is plain white and the frame is derived from the base; above it the two swap, giving
            // a derived background and a white frame.
            if (ThemeUtils.isLight(base)) {
                txt = ColorMath.adjust(base, 0.6f, Color.WHITE)
                fabIcon = ColorMath.adjust(base, 0.9f, Color.WHITE)
                if (ColorMath.brightness(base) <= 0.02f) {
                    fabBg = ColorMath.adjust(base, 0.3f, Color.WHITE)
                    frame = ColorMath.adjust(base, 0.8f, Color.WHITE)
                    bg = Color.WHITE
                } else {
                    fabBg = ThemeUtils.shade(base, 0.7f)
                    bg = ColorMath.adjust(base, 0.85f, Color.WHITE)
                    frame = Color.WHITE
                }
            } else {
                fabIcon = ColorMath.adjust(base, 0.9f, Color.WHITE)
                // A base that is not light but has a brightness of 0.8 or more takes its text
                // color from a shade of the accent rather than the base, and its frame is a shade
                // instead of white.
                if (ColorMath.brightness(base) >= 0.8f) {
                    fabBg = ThemeUtils.shade(base, 0.7f)
                    txt = ThemeUtils.shade(themeColors.accent(), 0.3f)
                    frame = ThemeUtils.shade(base, 0.2f)
                    bg = ColorMath.adjust(base, 0.95f, Color.WHITE)
                } else {
                    fabBg = ThemeUtils.shade(base, 0.7f)
                    txt = ThemeUtils.shade(base, 0.8f)
                    bg = ColorMath.adjust(base, 0.85f, Color.WHITE)
                    frame = Color.WHITE
                }
            }
        }

        // All five palette values are used here: bg for the root, frame for the date container,
        // txt for the four label views, and fabBg and fabIcon for both buttons.
        binding!!.root.setBackgroundColor(bg)
        binding!!.home4BackgroundDate.backgroundTintList = ColorStateList.valueOf(frame)
        binding!!.togetherSince.setTextColor(txt)
        binding!!.txtViewYears.setTextColor(txt)
        binding!!.txtViewDays.setTextColor(txt)
        binding!!.txtViewHours.setTextColor(txt)

        binding!!.home4ChangeThemeButton.apply {
            backgroundTintList = ColorStateList.valueOf(fabBg); imageTintList = ColorStateList.valueOf(fabIcon)
        }
        binding!!.toggleBottomNavBar.apply {
            backgroundTintList = ColorStateList.valueOf(fabBg); imageTintList = ColorStateList.valueOf(fabIcon)
        }

        val selectedFont = AppSettings.instance().fontName()
        // The font is applied to every text view on the screen.
        ThemeUtils.applyFont(selectedFont, requireContext(), listOf(
            binding!!.togetherSince, binding!!.txtViewYears, binding!!.txtViewDays, binding!!.txtViewHours,
            binding!!.txtViewHome4Years, binding!!.txtViewHome4Days, binding!!.txtViewHome4Hours,
            binding!!.txtViewHome4TogetherSinceDate, binding!!.txtViewNames
        ))

        // A stored value of 0 marks an unset date; formatDate receives the not-set string along
        // with the timestamp.
        val date = AppSettings.instance().togetherSince()
        val togetherSincePrefix = getString(R.string.settings_date_not_set)
        val dateText = ThemeUtils.formatDate(
            date,
            togetherSincePrefix
        )

        binding!!.txtViewHome4TogetherSinceDate.text = dateText

        // With no date set, the year, day and hour views keep whatever text the layout gives them.
        if (date != 0L) {
            binding!!.txtViewHome4Years.text = ThemeUtils.formatUnit(date, DateUnit.YEARS)
            binding!!.txtViewHome4Days.text = ThemeUtils.formatUnit(date, DateUnit.DAYS)
            binding!!.txtViewHome4Hours.text = ThemeUtils.formatUnit(date, DateUnit.HOURS)
        }

        // An empty stored name is replaced by its prompt string before both names are placed into
        // the home_names format.
        var name1 = AppSettings.instance().name1()
        var name2 = AppSettings.instance().name2()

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
        // Dropping the binding releases the view references once the view is destroyed, while the
        // fragment itself may live on.
        binding = null
    }
}
