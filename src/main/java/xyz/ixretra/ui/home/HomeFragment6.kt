/*
 * Builds a home screen that shows a picture, two names, a start date and the years, days and hours
 * elapsed since that date, all colored from the current theme. onCreateView inflates the layout,
 * looks up every required view into a Home6Binding and throws if one is missing. It then shows or
 * hides the navigation toggles, wires their click listeners, applies theme colors, loads the
 * image, and fills in the time and name texts from AppSettings. The binding exists only from view
 * creation until onDestroyView clears it. Every access goes through !!, so touching these views
 * outside that span throws.
 */
package xyz.ixretra.ui.home

import databinding.Home6Binding
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import homeui.HomeClickListener
import homeui.HomeHelper
import theme.ColorRole
import theme.DateUnit
import theme.ThemeColors
import theme.ThemeUtils
import settings.AppSettings
import util.ViewUtils
import views.ViewLookup
import xyz.ixretra.MainActivity
import xyz.ixretra.R

/**
 * When hideToggleButtons is true, the activity's navigation is hidden and both floating buttons
 * are disabled and removed from the layout. Otherwise the navigation is shown.
 */
class HomeFragment6(private val hideToggleButtons: Boolean = false) : Fragment(), HomeHelper {
    /**
     * Non-null only from the end of onCreateView until onDestroyView.
     */
    private var binding: Home6Binding? = null

    companion object {
        const val REQUEST_NONE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_home_6, container, false)

        // bind the layout's views; the id of the last looked up view is reported if one is missing
        var missingId = R.id.home4_background_corresponds
        // The labeled run block returns null at the first lookup that fails, and missingId still
        // holds that lookup's id. For example, if home6_hearts is absent, missingId is
        // home6_hearts when the block returns, so the exception names it.
        binding = run bind@{
            // This layout and linearLayout8 are only checked for presence; neither is passed to
            // Home6Binding.
            ViewLookup.findChildViewById(view, R.id.home4_background_corresponds) as LinearLayout? ?: return@bind null
            missingId = R.id.home5_image
            val home5Image = ViewLookup.findChildViewById(view, R.id.home5_image) as ShapeableImageView? ?: return@bind null
            missingId = R.id.home6_flowers
            val home6Flowers = ViewLookup.findChildViewById(view, R.id.home6_flowers) as ImageView? ?: return@bind null
            missingId = R.id.home6_hearts
            val home6Hearts = ViewLookup.findChildViewById(view, R.id.home6_hearts) as ImageView? ?: return@bind null
            missingId = R.id.home6_wave_bottom
            val home6WaveBottom = ViewLookup.findChildViewById(view, R.id.home6_wave_bottom) as ImageView? ?: return@bind null
            missingId = R.id.homeChangeThemeButton
            val homeChangeThemeButton = ViewLookup.findChildViewById(view, R.id.homeChangeThemeButton) as FloatingActionButton? ?: return@bind null
            missingId = R.id.linearLayout8
            ViewLookup.findChildViewById(view, R.id.linearLayout8) as LinearLayout? ?: return@bind null
            missingId = R.id.text_together
            val textTogether = ViewLookup.findChildViewById(view, R.id.text_together) as TextView? ?: return@bind null
            missingId = R.id.toggleBottomNavBar
            val toggleBottomNavBar = ViewLookup.findChildViewById(view, R.id.toggleBottomNavBar) as FloatingActionButton? ?: return@bind null
            missingId = R.id.txtViewDate
            val txtViewDate = ViewLookup.findChildViewById(view, R.id.txtViewDate) as TextView? ?: return@bind null
            missingId = R.id.txtViewDays
            val txtViewDays = ViewLookup.findChildViewById(view, R.id.txtViewDays) as TextView? ?: return@bind null
            missingId = R.id.txtViewHome4Days
            val txtViewHome4Days = ViewLookup.findChildViewById(view, R.id.txtViewHome4Days) as TextView? ?: return@bind null
            missingId = R.id.txtViewHome4Hours
            val txtViewHome4Hours = ViewLookup.findChildViewById(view, R.id.txtViewHome4Hours) as TextView? ?: return@bind null
            missingId = R.id.txtViewHome4Years
            val txtViewHome4Years = ViewLookup.findChildViewById(view, R.id.txtViewHome4Years) as TextView? ?: return@bind null
            missingId = R.id.txtViewHours
            val txtViewHours = ViewLookup.findChildViewById(view, R.id.txtViewHours) as TextView? ?: return@bind null
            missingId = R.id.txtViewNames
            val txtViewNames = ViewLookup.findChildViewById(view, R.id.txtViewNames) as TextView? ?: return@bind null
            missingId = R.id.txtViewYears
            val txtViewYears = ViewLookup.findChildViewById(view, R.id.txtViewYears) as TextView? ?: return@bind null
            missingId = R.id.view17
            val view17 = ViewLookup.findChildViewById(view, R.id.view17) as ImageView? ?: return@bind null
            // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
            // a ClassCastException here.
            Home6Binding(
                view as ConstraintLayout,
                home5Image, home6Flowers, home6Hearts, home6WaveBottom, homeChangeThemeButton,
                textTogether, toggleBottomNavBar, txtViewDate, txtViewDays, txtViewHome4Days,
                txtViewHome4Hours, txtViewHome4Years, txtViewHours, txtViewNames, txtViewYears,
                view17
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

        // The activity cast throws a ClassCastException if this fragment is hosted by anything
        // other than MainActivity.
        if (hideToggleButtons) {
            (activity as MainActivity).hideNavigation()
            binding!!.toggleBottomNavBar.isEnabled = false
            // GONE rather than INVISIBLE, so the hidden buttons take no space in the layout.
            binding!!.toggleBottomNavBar.visibility = View.GONE
            binding!!.homeChangeThemeButton.isEnabled = false
            binding!!.homeChangeThemeButton.visibility = View.GONE
        } else
            (activity as MainActivity).showNavigation()
        // Listeners are attached even when the buttons are hidden. Each button gets its own
        // HomeClickListener: 0 for the theme button and 1 for the navigation toggle.
        binding!!.homeChangeThemeButton.setOnClickListener(HomeClickListener(this, 0))
        binding!!.toggleBottomNavBar.setOnClickListener(HomeClickListener(this, 1))

        // change color accents
        val theme = ThemeColors(AppSettings.getInstance().getThemeId(), AppSettings.getInstance().getThemeVariant())
        // All three decorative images share the one decoration color.
        binding!!.home6WaveBottom.imageTintList = ColorStateList.valueOf(theme.getDecorationColor())
        binding!!.home6Flowers.imageTintList = ColorStateList.valueOf(theme.getDecorationColor())
        binding!!.home6Hearts.imageTintList = ColorStateList.valueOf(theme.getDecorationColor())
        binding!!.root.setBackgroundColor(theme.getColor(ColorRole.BACKGROUND))
        binding!!.txtViewNames.setTextColor(theme.getTextColor())
        binding!!.txtViewDate.setTextColor(theme.getTextColor())
        binding!!.textTogether.setTextColor(theme.getColor(ColorRole.SECONDARY_TEXT))
        (binding!!.homeChangeThemeButton).backgroundTintList = ColorStateList.valueOf(theme.getButtonColor())
        binding!!.homeChangeThemeButton.imageTintList = ColorStateList.valueOf(theme.getColor(ColorRole.SECONDARY))
        (binding!!.toggleBottomNavBar).backgroundTintList = ColorStateList.valueOf(theme.getButtonColor())
        binding!!.toggleBottomNavBar.imageTintList = ColorStateList.valueOf(theme.getColor(ColorRole.SECONDARY))

        // change image
        ThemeUtils.loadImageFile(AppSettings.getInstance().getImagePath(), requireContext(), ViewUtils.asImageTarget(binding!!.home5Image))

        // get time values and assign them to the views
        val timestamp = AppSettings.getInstance().getStartDate()
        // The "date not set" string is passed along to formatDate, and the result is shown as is.
        val dateString = ThemeUtils.formatDate(timestamp, getString(R.string.settings_date_not_set))
        binding!!.txtViewDate.text = dateString

        // A timestamp of 0 counts as no start date. The counters and their unit labels then keep
        // whatever text the layout defines.
        if (timestamp != 0L) {
            // getDifference returns text, which is shown directly and parsed back with toInt only
            // to pick the plural form. A non-numeric value, or one beyond Int range, throws
            // NumberFormatException. In English, a value of "1" selects the singular quantity and
            // "5" the plural.
            val diffYears = ThemeUtils.getDifference(timestamp, DateUnit.YEARS)
            val diffDays = ThemeUtils.getDifference(timestamp, DateUnit.DAYS)
            val diffHours = ThemeUtils.getDifference(timestamp, DateUnit.HOURS)

            binding!!.txtViewHome4Years.text = diffYears
            binding!!.txtViewYears.text = resources.getQuantityString(R.plurals.years, diffYears.toInt())
            binding!!.txtViewHome4Days.text = diffDays
            binding!!.txtViewDays.text = resources.getQuantityString(R.plurals.days, diffDays.toInt())
            binding!!.txtViewHome4Hours.text = diffHours
            binding!!.txtViewHours.text = resources.getQuantityString(R.plurals.hours, diffHours.toInt())
        }
        // get names text
        var enterName1: String = AppSettings.getInstance().getName1()
        var enterName2: String = AppSettings.getInstance().getName2()

        // set names text
        if (enterName1 == "")
            enterName1 = getString(R.string.set_names_enter_name1)
        if (enterName2 == "")
            enterName2 = getString(R.string.set_names_enter_name2)
        binding!!.txtViewNames.text = getString(R.string.home_names, enterName1, enterName2)

        // This is the same view that was inflated above, now fully populated.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be released while the fragment
        // instance itself may live on, for example on the back stack.
        binding = null
    }
}
