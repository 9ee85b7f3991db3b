/*
 * Builds a second variant of the home screen, with one image, the names and the date, plus the
 * theme and nav-bar buttons. onCreateView does all the setup. It binds the required views and
 * hides the buttons in compact mode. It then wires their clicks, picks tints from the theme
 * color's luminance and the dark-theme flag, and fills in the image, date and names. compactMode
 * lives in the fragment's arguments so it survives recreation, and onPause and onResume use it to
 * report paused state to MainActivity only for the full-size screen.
 */
package xyz.ixretra.ui.home

import af.Home2Binding
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import e0.ReaderTextUtils
import qf.ThemeColors
import qf.ThemeUtils
import ue.AppSettings
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import z2.ColorMath

class HomeFragment2 @JvmOverloads constructor(compactMode: Boolean = false) : Fragment() {

    // Kept in the arguments, which the system hands back when it rebuilds the fragment with the
    // no-arg constructor, so compact mode outlives a recreation.
    init { arguments = Bundle().apply { putBoolean("compactMode", compactMode) } }
    /**
     * Each access reads the bundle set in init, and returns false if the key is absent.
     */
    private val compactMode get() = requireArguments().getBoolean("compactMode")

    /**
     * Assigned in onCreateView. The click listeners read it when they run, after creation.
     */
    private var binding: Home2Binding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 2.1 Layout
        val view: View = inflater.inflate(R.layout.fragment_home_2, container, false)

        // Finds a required child view, failing with the name of the missing ID
        fun <T : View> requireChild(id: Int): T {
            // Only a missing ID throws, with the full resource name in the message.
            @Suppress("UNCHECKED_CAST")
            val child = ReaderTextUtils.findChildViewById(view, id) as T?
            return child ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }

        val home2Image = requireChild<AppCompatImageView>(R.id.home2Image)
        val changeThemeButton = requireChild<FloatingActionButton>(R.id.homeChangeThemeButton)
        val textTogether = requireChild<TextView>(R.id.text_together)
        val toggleBottomNavBar = requireChild<FloatingActionButton>(R.id.toggleBottomNavBar)
        val txtViewDate = requireChild<TextView>(R.id.txtViewDate)
        val txtViewNames = requireChild<TextView>(R.id.txtViewNames)
        val view11 = requireChild<View>(R.id.view11)
        // The root must be a ConstraintLayout for this cast. view11 is the view whose background
        // tint is set to white or black below.
        binding = Home2Binding(
            view as ConstraintLayout, home2Image, changeThemeButton, textTogether,
            toggleBottomNavBar, txtViewDate, txtViewNames, view11
        )

        // Adding ability to make this page smaller
        if (compactMode) {
            (activity as MainActivity).onCompactHomeShown()
            // Compact mode disables both buttons and sets them to GONE. The activity is told
            // through onCompactHomeShown.
            binding!!.changeThemeButton.isEnabled = false
            binding!!.changeThemeButton.visibility = View.GONE
            binding!!.toggleBottomNavBar.isEnabled = false
            binding!!.toggleBottomNavBar.visibility = View.GONE
        } else {
            (activity as MainActivity).onHomeShown()
        }

        // Click listeners
        binding!!.changeThemeButton.setOnClickListener {
            AppSettings.get().toggleDarkTheme()
            if (activity is MainActivity) {
                (activity as MainActivity).applyTheme()
            }
        }
        // Besides toggling the flag and the activity's nav bar, this swaps the button icon. It
        // shows the drop-down arrow after showing the bar and the nav-bar icon after hiding it.
        // The choice depends on the value read before the toggle.
        binding!!.toggleBottomNavBar.setOnClickListener {
            val resId = R.drawable.ic_baseline_arrow_drop_down_24
            val resId2 = R.drawable.ic_nav_bar
            // toggle
            if (AppSettings.get().isNavBarGone) {
                AppSettings.get().toggleNavBar()
                binding!!.toggleBottomNavBar.setImageResource(resId)
                if (activity is MainActivity) {
                    (activity as MainActivity).showNavBarAndFab()
                }
            } else {
                AppSettings.get().toggleNavBar()
                binding!!.toggleBottomNavBar.setImageResource(resId2)
                if (activity is MainActivity) {
                    (activity as MainActivity).hideNavBarAndFab()
                }
            }
        }

        // Creating the Theme Colors Manager
        val colors = ThemeColors(AppSettings.get().themeColor(), AppSettings.get().isDarkTheme)

        // accent starts as the raw theme color and ends up as the color of text_together.
        // backgroundColor and iconColor end up on both buttons.
        var accent = AppSettings.get().themeColor()
        var backgroundColor = colors.primary()
        var iconColor = colors.accent()
        val backgroundView: View = binding!!.view11
        if (AppSettings.get().isDarkTheme) {
            // With the dark theme, when isLuminanceBelow(.15, accent) holds, the backdrop goes
            // white and the accent gets a 0.2 blend. Otherwise the backdrop goes black and the
            // accent gets a 0.8 blend, unless its luminance is at least 0.98.
            if (ThemeUtils.isLuminanceBelow(.15, accent)) {
                accent = ColorMath.blendTowards(accent, 0.2f, 0xFFFFFFFF.toInt())
                backgroundView.backgroundTintList =
                    ColorStateList.valueOf(0xFFFFFFFF.toInt()) //White background view
            } else {
                backgroundView.backgroundTintList =
                    ColorStateList.valueOf(0xFF000000.toInt()) //Black background view
                if (!(ColorMath.luminance(accent) >= 0.98)) {
                    accent = ColorMath.blendTowards(accent, 0.8f, 0xFFFFFFFF.toInt())
                }
            }

        } else { //light mode
            if (ThemeUtils.isLuminanceBelow(.15, accent)) {
                // Both blends are taken from the original accent before it is reassigned. The
                // buttons' icon becomes a 0.95 blend while their background stays primary.
                val lighterAccent = ColorMath.blendTowards(accent, 0.2f, 0xFFFFFFFF.toInt())
                iconColor = ColorMath.blendTowards(accent, 0.95f, 0xFFFFFFFF.toInt())
                backgroundView.backgroundTintList = ColorStateList.valueOf(0xFFFFFFFF.toInt())
                accent = lighterAccent
            } else {
                backgroundView.backgroundTintList = ColorStateList.valueOf(0xFF000000.toInt())
                // From luminance 0.85 up, the button background becomes the raw theme color, the
                // icon a 0.9 shift, and the accent a 0.2 shift. Both shifts are computed before
                // accent is overwritten.
                if (ColorMath.luminance(accent) >= 0.85f) {
                    val shiftedAccent = ThemeUtils.shift(accent, 0.2f)
                    iconColor = ThemeUtils.shift(accent, 0.9f)
                    backgroundColor = accent
                    accent = shiftedAccent
                } else {
                    accent = ColorMath.blendTowards(accent, 0.8f, 0xFFFFFFFF.toInt())
                }
            }
        }
        // Colors for components
        binding!!.txtViewDate.setTextColor(
            AppSettings.get().prefs.getInt("primary_color", 0xFFF63E62.toInt())
        ) // #F63E62 when no primary color is stored
        binding!!.txtViewNames.setTextColor(
            AppSettings.get().prefs.getInt("primary_color", 0xFFF63E62.toInt())
        )
        binding!!.textTogether.setTextColor(accent)

        binding!!.changeThemeButton.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        binding!!.changeThemeButton.imageTintList = ColorStateList.valueOf(iconColor)

        binding!!.toggleBottomNavBar.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        binding!!.toggleBottomNavBar.imageTintList = ColorStateList.valueOf(iconColor)

        // Retrieving previously picked image from the memory
        val imagePath = AppSettings.get().imagePath()
        // Only the single home2Image receives the stored image.
        ThemeUtils.loadImage(
            imagePath,  // Provide a path to the image you want to load
            requireContext(),  // Context
            listOf(
                binding!!.home2Image
            ) // List of ImageViews you want to display an image on
        )

        // Date and names
        binding!!.txtViewDate.text = ThemeUtils.formatDate(
            AppSettings.get().dateMillis(),
            getString(R.string.settings_date_not_set)
        ) // Relationship date at the bottom
        // An empty first or last name becomes a prompt string, so home_names never receives an
        // empty argument.
        var getFirstName = AppSettings.get().firstName()
        var getSecondName = AppSettings.get().lastName()
        // Substituting empty values
        if (getFirstName == "") {
            getFirstName = getString(R.string.set_names_enter_name1)
        }
        if (getSecondName == "") {
            getSecondName = getString(R.string.set_names_enter_name2)
        }
        // Updating the bottom text view
        binding!!.txtViewNames.text = getString(R.string.home_names, getFirstName, getSecondName)

        // 2.5 Returning the view
        return binding!!.root
    }

    /**
     * Only the full-size screen reports pausing. Compact instances leave MainActivity's
     * home-paused state untouched.
     */
    override fun onPause() {
        super.onPause()
        if (!compactMode) {
            (activity as MainActivity).setHomePaused(true)
        }
    }

    /**
     * Mirrors onPause, clearing the paused state on resume for the full-size screen only.
     */
    override fun onResume() {
        super.onResume()
        if (!compactMode) {
            (activity as MainActivity).setHomePaused(false)
        }
    }

    companion object {
        const val TRANSIT_CODE = 0
    }
}
