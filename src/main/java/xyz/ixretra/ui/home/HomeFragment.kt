/*
 * Builds the home screen in onCreateView. It inflates the layout, collects the required child
 * views into a HomeBinding, and picks theme-dependent tints for the background circle, date text,
 * lock button and theme button. It then sets up the pager on a remembered page with its indicator,
 * wires both buttons, and fills in the image, date and names. The binding field is shared with
 * onPause, which writes the current pager page to the "vpPage" preference when it changed, and
 * with onDestroyView, which unregisters the page callback and then drops the binding. So
 * onCreateView must run before either of them.
 */
package xyz.ixretra.ui.home

import af.HomeBinding
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zhpan.indicator.IndicatorView
import e0.ReaderTextUtils
import ef.HomePagerAdapter
import qf.ColorRole
import qf.ThemeColors
import qf.ThemeUtils
import ue.AppSettings
import x4.PageChangeCallback
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import z2.ColorMath

/**
 * compactMode is kept only in this private field. onCreateView reads it once to decide whether the
 * buttons are hidden and which MainActivity hook runs.
 */
class HomeFragment @JvmOverloads constructor(private val compactMode: Boolean = false) : Fragment() {

    /**
     * Non-null from the assignment in onCreateView until onDestroyView clears it. Every !! access
     * in this class relies on falling inside that window.
     */
    private var binding: HomeBinding? = null
    /**
     * Held so onDestroyView can unregister the same callback instance that onCreateView
     * registered.
     */
    private var pageCallback: PageChangeCallback? = null
    /**
     * The page loaded from "vpPage" at creation. onPause compares the current page against it so
     * an unchanged page is not written again.
     */
    private var savedPage = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 2.1 Layout
        val view = inflater.inflate(R.layout.fragment_home, container, false)

        // Finds a required child view, failing with the name of the missing ID
        fun <T : View> requireChild(id: Int): T {
            // Only a missing ID throws here, and the message carries the full resource name from
            // getResourceName, so a layout lacking, say, viewPager names that view.
            @Suppress("UNCHECKED_CAST")
            val child = ReaderTextUtils.findChildViewById(view, id) as T?
            return child ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }

        val barrier2 = requireChild<Barrier>(R.id.barrier2)
        val guideline = requireChild<Guideline>(R.id.guideline)
        val guideline2 = requireChild<Guideline>(R.id.guideline2)
        val homeBackgroundCircle = requireChild<ImageView>(R.id.home_background_circle)
        val changeThemeButton = requireChild<FloatingActionButton>(R.id.homeChangeThemeButton)
        // Looked up only to require its presence. The result is not passed to HomeBinding.
        requireChild<View>(R.id.imgBackgroundRight)
        val imgViewLeft = requireChild<AppCompatImageView>(R.id.imgViewLeft)
        val imgViewRight = requireChild<AppCompatImageView>(R.id.imgViewRight)
        val indicatorView = requireChild<IndicatorView>(R.id.indicatorView)
        val textTogether = requireChild<TextView>(R.id.text_together)
        val toggleBottomNavBar = requireChild<FloatingActionButton>(R.id.toggleBottomNavBar)
        val txtViewDate = requireChild<TextView>(R.id.txtViewDate)
        val txtViewNames = requireChild<TextView>(R.id.txtViewNames)
        // Like imgBackgroundRight, this is required to exist but is not kept.
        requireChild<View>(R.id.view)
        val viewPager = requireChild<ViewPager2>(R.id.viewPager)
        // The root is cast to ConstraintLayout, so the layout's top-level view must be one. The
        // arguments follow HomeBinding's constructor order.
        binding = HomeBinding(
            view as ConstraintLayout, barrier2, guideline, guideline2, homeBackgroundCircle,
            changeThemeButton, imgViewLeft, imgViewRight, indicatorView, textTogether,
            toggleBottomNavBar, txtViewDate, txtViewNames, viewPager
        )
        // Adding ability to make this page smaller
        if (compactMode) {
            (activity as MainActivity).onCompactHomeShown()
            // In compact mode both buttons are disabled and set to GONE, so they take no layout
            // space, and the pager is marked disabled. The activity has already been told through
            // onCompactHomeShown.
            binding!!.changeThemeButton.isEnabled = false
            binding!!.changeThemeButton.visibility = View.GONE
            binding!!.toggleBottomNavBar.isEnabled = false
            binding!!.toggleBottomNavBar.visibility = View.GONE

            binding!!.viewPager.isEnabled = false
        } else {
            (activity as MainActivity).onHomeShown()
        }

        // 2.1.1 Theme colors components
        val colors = ThemeColors(AppSettings.get().themeColor(), AppSettings.get().isDarkTheme)
        var baseColor = AppSettings.get().themeColor()          // Ends up as the lock background.
        var circleColor = colors.primary()
        var accentColor = colors.accent()
        var lockIconColor = colors.colorFor(ColorRole.SECONDARY)
        var dateColor = colors.onSurface()
        var themeButtonColor = 0xFFFFFFFF.toInt()
        val themeButtonIconColor: Int
        // Four cases pick the tints: dark theme with a light theme color, dark theme otherwise,
        // light theme with a light theme color, and light theme otherwise. The last case splits
        // again at luminance 0.98 and 0.85. Every path assigns themeButtonIconColor exactly once,
        // as its val declaration requires.
        if (AppSettings.get().isDarkTheme) { //dark mode
            if (ThemeUtils.isLight(baseColor)) { // Primary color is high luminance.
                // The date switches from onSurface to primary only when the circle color's
                // luminance is at least 0.045.
                if (ColorMath.luminance(circleColor) >= 0.045) {
                    dateColor = colors.primary()
                }
                // The lock background and the theme button both take the accent, while the button
                // icon takes the primary circle color.
                baseColor = accentColor
                themeButtonColor = accentColor
                themeButtonIconColor = circleColor
            } else { // Accent color is bright but the primary is not.
                // blended is computed up front but used only when baseColor's luminance is under
                // 0.98. At or above that, shifts of baseColor by 0.1, 0.8 and 0.9 replace the
                // circle, theme button and lock icon colors instead.
                themeButtonColor = ThemeUtils.shift(baseColor, 0.7f)
                val blended = ColorMath.blendTowards(baseColor, 0.9f, 0xFFFFFFFF.toInt())
                dateColor = colors.primary()
                if (ColorMath.luminance(baseColor) >= 0.98) {
                    circleColor = ThemeUtils.shift(baseColor, 0.1f)
                    themeButtonColor = ThemeUtils.shift(baseColor, 0.8f)
                    lockIconColor = ThemeUtils.shift(baseColor, 0.9f)
                } else {
                    baseColor = blended
                }
                // Order matters here. The icon color takes baseColor before baseColor is
                // overwritten with circleColor, so the lock background ends up matching the
                // circle. For example, in the 0.98+ case both become shift(base, 0.1) while the
                // icon keeps the original theme color.
                themeButtonIconColor = baseColor
                baseColor = circleColor
            }
        } else if (ThemeUtils.isLight(baseColor)) {                // Light mode
            // The accent and the lock icon get the same 0.9 blend of the theme color toward white.
            // The theme button then uses that blend and its icon uses the primary.
            accentColor = ColorMath.blendTowards(baseColor, 0.9f, 0xFFFFFFFF.toInt())
            lockIconColor = ColorMath.blendTowards(baseColor, 0.9f, 0xFFFFFFFF.toInt())
            dateColor = colors.primary()
            themeButtonColor = accentColor
            themeButtonIconColor = circleColor
        } else {                                                   // If primary is a dark color, accent should be light:
            accentColor = ColorMath.blendTowards(baseColor, 0.95f, 0xFFFFFFFF.toInt())
            dateColor = colors.primary()
            // From 0.85 up to just under 0.98, the lock and theme button take a 0.3 shift of the
            // theme color, with a 0.9 blend as icon and lock icon. Below 0.85 the theme color
            // stays as the lock background, and the date is shifted by 0.6 only if primary's
            // luminance is at least 0.75.
            if (!(ColorMath.luminance(baseColor) >= 0.98)) {
                if (ColorMath.luminance(baseColor) >= 0.85) {
                    val shifted = ThemeUtils.shift(baseColor, 0.3f)
                    themeButtonIconColor = ColorMath.blendTowards(baseColor, 0.9f, 0xFFFFFFFF.toInt())
                    dateColor = ThemeUtils.shift(colors.primary(), 0.4f)
                    baseColor = shifted
                    themeButtonColor = baseColor
                    lockIconColor = themeButtonIconColor
                } else {
                    if (ColorMath.luminance(colors.primary()) >= 0.75)
                        dateColor = ThemeUtils.shift(colors.primary(), 0.6f)
                    themeButtonColor = accentColor
                    themeButtonIconColor = circleColor
                }
            } else {
                // The icon gets the 0.95 shift before baseColor is replaced by circleColor, so the
                // lock background becomes the primary color.
                val shifted = ThemeUtils.shift(baseColor, 0.95f)
                lockIconColor = ColorMath.blendTowards(baseColor, 0.95f, 0xFFFFFFFF.toInt())
                baseColor = shifted
                themeButtonIconColor = baseColor
                baseColor = circleColor
            }
        }
        // The tints are applied only after every branch has finished, so each view gets its
        // variable's final value. accentColor reaches the views only through baseColor or
        // themeButtonColor.
        binding!!.homeBackgroundCircle.setImageTintList(
            ColorStateList.valueOf(
                circleColor
            )
        )                                                                   // Background circle.
        binding!!.txtViewDate.setTextColor(dateColor)                       // Date text.
        binding!!.toggleBottomNavBar.backgroundTintList =
            ColorStateList.valueOf(baseColor)                               // Lock.
        binding!!.toggleBottomNavBar.imageTintList =
            ColorStateList.valueOf(lockIconColor)                           // Lock icon.
        binding!!.changeThemeButton.backgroundTintList =
            ColorStateList.valueOf(themeButtonColor)                        // Dark/light button.
        binding!!.changeThemeButton.imageTintList =
            ColorStateList.valueOf(themeButtonIconColor)                    // Dark/light button icon.

        // 2.1.2 Making ViewPager work
        // State of the pager will be saved for user comfort
        savedPage = AppSettings.get().prefs.getInt("vpPage", 1)
        val pagerAdapter = HomePagerAdapter(this, requireActivity())
        binding!!.viewPager.adapter = pagerAdapter
        // Passing false jumps straight to the stored page without animating. The default page is 1
        // when nothing is stored.
        binding!!.viewPager.setCurrentItem(savedPage, false)
        pageCallback = PageChangeCallback(3, this)
        // The callback is registered after the jump to savedPage, so that jump happens before the
        // callback is attached.
        binding!!.viewPager.registerOnPageChangeCallback(pageCallback!!)

        // 2.1.3 Indicator view
        val indicatorColors = ThemeColors(AppSettings.get().themeColor(), AppSettings.get().isDarkTheme)
        val indicatorOptions = binding!!.indicatorView.p
        indicatorOptions.c = 5
        indicatorOptions.b = 0
        // The checked indicator color is the theme primary, the same source the circle starts
        // from.
        binding!!.indicatorView.setCheckedColor(indicatorColors.primary())
        binding!!.indicatorView.p.d = 2
        binding!!.indicatorView.d()

        // 2.2 Buttons
        // 2.2.1 Theme button
        val changeThemeButtonListener = View.OnClickListener {
            // Toggles the stored dark-theme flag, then asks the activity to re-apply the theme.
            // The is-check only guards the cast; the flag is toggled either way.
            AppSettings.get().toggleDarkTheme()
            if (activity is MainActivity) {
                (activity as MainActivity).applyTheme()
            }
        }
        binding!!.changeThemeButton.setOnClickListener(changeThemeButtonListener)

        // 2.2.2 Lock button
        val lockVisibility = View.OnClickListener {
            // Nav bar toggle: see value,toggle value,Redraw this frag
            if (AppSettings.get().isNavBarGone) {
                // Both branches toggle the flag first and then act on the value read before the
                // toggle. A gone nav bar is shown, and a shown one is hidden.
                AppSettings.get().toggleNavBar()
                if (activity is MainActivity) (activity as MainActivity).showNavBarAndFab()
            } else {
                AppSettings.get().toggleNavBar()
                if (activity is MainActivity) (activity as MainActivity).hideNavBarAndFab()
            }
        }
        binding!!.toggleBottomNavBar.setOnClickListener(lockVisibility)

        // 2.3 Retrieving previously picked image from the memory
        val imagePath = AppSettings.get().imagePath()
        // Both image views receive the same stored image.
        val imgViewList = listOf(
            binding!!.imgViewLeft,
            binding!!.imgViewRight
        )
        ThemeUtils.loadImage(
            imagePath,  // Provide a path to the image you want to load
            requireContext(),  // Context
            imgViewList // List of ImageViews you want to display an image on
        )

        // 2.4 Date and names
        binding!!.txtViewDate.text = ThemeUtils.formatDate(
            AppSettings.get().dateMillis(),
            getString(R.string.settings_date_not_set)
        )        // Relationship date at the bottom
        // An empty first or last name is replaced by a prompt string before being formatted into
        // home_names, so an unset name shows the prompt instead of a blank.
        var getFirstName = AppSettings.get().firstName()
        var getSecondName = AppSettings.get().lastName()

        // Substituting empty values
        if (getFirstName == "") {
            getFirstName = getString(R.string.set_names_enter_name1)
        }
        if (getSecondName == "") {
            getSecondName = getString(R.string.set_names_enter_name2)
        }
        binding!!.txtViewNames.text = getString(R.string.home_names, getFirstName, getSecondName)

        // 2.5 Returning the view
        return binding!!.root
    }

    override fun onPause() {
        super.onPause()
        // Saving the page on every pause, if it was swiped to another
        val lastPage = binding!!.viewPager.getCurrentItem()
        // Writes only when the page differs from the one loaded at creation. apply() does not
        // block on the disk write.
        if (savedPage != lastPage) AppSettings.get().prefs.edit()
            .putInt("vpPage", lastPage).apply()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before binding is nulled, because it reaches the pager through the binding.
        binding!!.viewPager.r.b.remove(pageCallback!!)
        binding = null
    }

    // 3. Extra resources
    // 3.1.1 First page of ViewPager is number 0.
    companion object {
        const val VIEW_PAGER_Q = 0
    }
}
