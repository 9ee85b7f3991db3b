/*
 * Builds a home screen that shows the next anniversary of a stored start date, the days left until
 * it, two names and a picture, all tinted from the saved primary color and dark-mode flag.
 * onCreateView inflates the layout and looks up each required child view, throwing a
 * NullPointerException that names the resource if one is absent. It then wraps the views in a
 * Home6Binding kept in a nullable field. It reads AppSettings for colors, image, start date and
 * names, picks FAB and text colors through a four-way branch, and fills in the date and countdown.
 * onDestroyView clears the binding, so every binding!! call is valid only between those two
 * callbacks.
 */
package xyz.ixretra.ui.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import colors.ColorMath
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import databinding.Home6Binding
import homescreen.HomeClickListener
import homescreen.HomeHelper
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.TimeZone
import settings.AppSettings
import theme.ColorRole
import theme.ThemeColors
import theme.ThemeUtils
import viewutil.ReaderTextUtils
import xyz.ixretra.MainActivity
import xyz.ixretra.R

/**
 * The constructor flag decides whether the activity's bottom bar is shown, and whether both FABs
 * are disabled and removed from the layout.
 */
class HomeFragment3(private val bottomNavHidden: Boolean = false) : Fragment(), HomeHelper {
    /**
     * Non-null only from the assignment in onCreateView until onDestroyView; any binding!! outside
     * that window throws.
     */
    private var binding: Home6Binding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        //Pull in all the view references with the binding
        val view = inflater.inflate(R.layout.fragment_home_3, container, false)
        // Returning Nothing lets each lookup below end in "?: missingView(id)" and still be typed
        // as non-null.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val guideline3: Guideline = ReaderTextUtils.findChildViewById(view, R.id.guideline3) ?: missingView(R.id.guideline3)
        val home3BgBottom: ImageView = ReaderTextUtils.findChildViewById(view, R.id.home3_bg_bottom) ?: missingView(R.id.home3_bg_bottom)
        val home3BgTop: ImageView = ReaderTextUtils.findChildViewById(view, R.id.home3_bg_top) ?: missingView(R.id.home3_bg_top)
        val home3Border: ImageView = ReaderTextUtils.findChildViewById(view, R.id.home3_border) ?: missingView(R.id.home3_border)
        val home3BorderDate: View = ReaderTextUtils.findChildViewById(view, R.id.home3_border_date) ?: missingView(R.id.home3_border_date)
        val home3BorderImage: View = ReaderTextUtils.findChildViewById(view, R.id.home3_border_image) ?: missingView(R.id.home3_border_image)
        val home3ChangeThemeButton: FloatingActionButton = ReaderTextUtils.findChildViewById(view, R.id.home3ChangeThemeButton) ?: missingView(R.id.home3ChangeThemeButton)
        val home3Day: TextView = ReaderTextUtils.findChildViewById(view, R.id.home3_day) ?: missingView(R.id.home3_day)
        val home3Days: TextView = ReaderTextUtils.findChildViewById(view, R.id.home3_days) ?: missingView(R.id.home3_days)
        val home3DaysTextView: TextView = ReaderTextUtils.findChildViewById(view, R.id.home3_days_text_view) ?: missingView(R.id.home3_days_text_view)
        val home3Image: ShapeableImageView = ReaderTextUtils.findChildViewById(view, R.id.home3_image) ?: missingView(R.id.home3_image)
        val home3Month: TextView = ReaderTextUtils.findChildViewById(view, R.id.home3_month) ?: missingView(R.id.home3_month)
        val home3Weekday: TextView = ReaderTextUtils.findChildViewById(view, R.id.home3_weekday) ?: missingView(R.id.home3_weekday)
        // These two layouts are looked up only to check that they exist; the results are dropped
        // and never passed to the binding.
        ReaderTextUtils.findChildViewById<LinearLayout>(view, R.id.linearLayout14) ?: missingView(R.id.linearLayout14)
        ReaderTextUtils.findChildViewById<LinearLayout>(view, R.id.linearLayout15) ?: missingView(R.id.linearLayout15)
        val textTogether: TextView = ReaderTextUtils.findChildViewById(view, R.id.text_together) ?: missingView(R.id.text_together)
        val toggleBottomNavBar: FloatingActionButton = ReaderTextUtils.findChildViewById(view, R.id.toggleBottomNavBar) ?: missingView(R.id.toggleBottomNavBar)
        val txtViewNames: TextView = ReaderTextUtils.findChildViewById(view, R.id.txtViewNames) ?: missingView(R.id.txtViewNames)
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and the
        // argument order must match the Home6Binding constructor.
        binding = Home6Binding(view as ConstraintLayout, guideline3, home3BgBottom, home3BgTop, home3Border,
            home3BorderDate, home3BorderImage, home3ChangeThemeButton, home3Day, home3Days, home3DaysTextView,
            home3Image, home3Month, home3Weekday, textTogether, toggleBottomNavBar, txtViewNames)

        //Show or hide the bottom nav bar and the FABs
        if (bottomNavHidden) {
            (activity as MainActivity).hideBottomNavBar()
            // Only visibility and enabled state change here; the click listeners below are still
            // attached to the hidden buttons.
            binding!!.home3ChangeThemeButton.isEnabled = false
            binding!!.home3ChangeThemeButton.visibility = View.GONE
            binding!!.toggleBottomNavBar.isEnabled = false
            binding!!.toggleBottomNavBar.visibility = View.GONE
        } else {
            (activity as MainActivity).showBottomNavBar()
        }
        //Add the click listeners for the FABs
        binding!!.home3ChangeThemeButton.setOnClickListener( HomeClickListener(this, 0) )
        // The integer tells the shared listener type which button was pressed: 0 for the theme
        // button, 1 for the bar toggle.
        binding!!.toggleBottomNavBar.setOnClickListener( HomeClickListener(this, 1) )

        //Use colors from settings
        val themeColors = ThemeColors(AppSettings.getInstance().primaryColor(), AppSettings.getInstance().isDarkMode())
        val primaryColorDef = AppSettings.getInstance().primaryColor()
        binding!!.home3BgTop.imageTintList = ColorStateList.valueOf(themeColors.accentColor())
        binding!!.home3BgBottom.imageTintList = ColorStateList.valueOf(themeColors.accentColor())
        binding!!.root.setBackgroundColor(themeColors.colorFor(ColorRole.BACKGROUND))


        // Each of the four branches below assigns all four FAB colors and textBigColor, so these
        // zeros are never applied. textSmallColor keeps the theme text color except in light mode
        // with a light primary color.
        var topFabColor = 0
        var topFabIconColor = 0
        var leftFabColor = 0
        var leftFabIconColor = 0
        var textSmallColor = themeColors.textColor()
        var textBigColor = 0
        if (AppSettings.getInstance().isDarkMode()) {//If dark mode
            if (ThemeUtils.isDarkColor(primaryColorDef)) {//Dark primary color
                leftFabColor = ColorMath.blend(primaryColorDef, 0.40f, Color.WHITE)
                topFabColor = leftFabColor
                textBigColor = ThemeUtils.shadeColor(Color.WHITE, 0.20f)
                // The icon color has a luminance cutoff, e.g. a primary color at luminance 0.05
                // gets a plain white icon, while one at 0.10 gets the blend with white.
                topFabIconColor = if (ColorMath.luminance(primaryColorDef) <= 0.06) Color.WHITE else ColorMath.blend(primaryColorDef, 0.95f, Color.WHITE)
                leftFabIconColor = topFabIconColor
            } else {//Light primary color
                leftFabColor = ThemeUtils.shadeColor(primaryColorDef, 0.60f)
                leftFabIconColor = ColorMath.blend(primaryColorDef, 0.90f, Color.WHITE)
                // Only a primary color at luminance 0.98 or more takes this path. It uses the
                // theme accent and background for the top FAB and the primary color itself for the
                // large text.
                if (ColorMath.luminance(primaryColorDef) >= 0.98) {//Pure white primary color
                    topFabColor = themeColors.accentColor()
                    topFabIconColor = themeColors.colorFor(ColorRole.BACKGROUND)
                    textBigColor = primaryColorDef
                } else {//Other light primary color
                    topFabIconColor = ThemeUtils.shadeColor(primaryColorDef, 0.90f)
                    textBigColor = ColorMath.blend(primaryColorDef, 0.80f, Color.WHITE)
                    topFabColor = primaryColorDef
                }
            }
        } else {//If light mode
            if (ThemeUtils.isDarkColor(primaryColorDef)) {//Dark primary color
                leftFabIconColor = ColorMath.blend(primaryColorDef, 0.90f, Color.WHITE)
                topFabIconColor = ColorMath.blend(primaryColorDef, 0.90f, Color.WHITE)
                // In light mode a dark primary color at luminance 0.02 or less is blended with
                // white rather than shaded, e.g. 0.01 takes this branch and 0.03 the one below.
                if (ColorMath.luminance(primaryColorDef) <= 0.02f) {//Near-black primary color
                    leftFabColor = ColorMath.blend(primaryColorDef, 0.30f, Color.WHITE)
                    topFabColor = ColorMath.blend(primaryColorDef, 0.30f, Color.WHITE)
                    textBigColor = ColorMath.blend(primaryColorDef, 0.50f, Color.WHITE)
                } else {//Other dark primary color
                    leftFabColor = ThemeUtils.shadeColor(primaryColorDef, 0.70f)
                    topFabColor = ThemeUtils.shadeColor(primaryColorDef, 0.30f)
                    textBigColor = ThemeUtils.shadeColor(primaryColorDef, 0.80f)
                }
            } else {//Light primary color
                leftFabIconColor = ColorMath.blend(primaryColorDef, 0.90f, Color.WHITE)
                topFabIconColor = ColorMath.blend(primaryColorDef, 0.90f, Color.WHITE)
                textSmallColor = ThemeUtils.shadeColor(primaryColorDef, 0.95f)
                // In light mode a light primary color splits at luminance 0.85: at 0.90 the FABs
                // use shades of 0.50 and 0.90, at 0.60 both use 0.40.
                if (ColorMath.luminance(primaryColorDef) >= 0.85f) {//Near-white primary color
                    leftFabColor = ThemeUtils.shadeColor(primaryColorDef, 0.50f)
                    topFabColor = ThemeUtils.shadeColor(primaryColorDef, 0.90f)
                    textBigColor = ThemeUtils.shadeColor(primaryColorDef, 0.50f)
                } else {//Other light primary color
                    leftFabColor = ThemeUtils.shadeColor(primaryColorDef, 0.40f)
                    topFabColor = ThemeUtils.shadeColor(primaryColorDef, 0.40f)
                    textBigColor = ThemeUtils.shadeColor(primaryColorDef, 0.60f)
                }
            }
        }
        binding!!.home3ChangeThemeButton.backgroundTintList = ColorStateList.valueOf(topFabColor)
        binding!!.home3ChangeThemeButton.imageTintList = ColorStateList.valueOf(topFabIconColor)
        binding!!.toggleBottomNavBar.backgroundTintList = ColorStateList.valueOf(leftFabColor)
        binding!!.toggleBottomNavBar.imageTintList = ColorStateList.valueOf(leftFabIconColor)
        // Weekday, month, days label and caption get the large-text color; day number, names and
        // day count get the small-text color.
        binding!!.home3Weekday.setTextColor(textBigColor)
        binding!!.home3Day.setTextColor(textSmallColor)
        binding!!.home3Month.setTextColor(textBigColor)
        binding!!.txtViewNames.setTextColor(textSmallColor)
        binding!!.home3Days.setTextColor(textSmallColor)
        binding!!.home3DaysTextView.setTextColor(textBigColor)
        binding!!.textTogether.setTextColor(textBigColor)
        //Set picture border color
        binding!!.home3Border.getDrawable().setTint(themeColors.borderColor())
        binding!!.home3BorderDate.getBackground().setTint(themeColors.borderColor())
        binding!!.home3BorderImage.getBackground().setTint(themeColors.borderColor())

        //Load the picture
        ThemeUtils.loadImage(AppSettings.getInstance().imageUri(), requireContext(), listOf(binding!!.home3Image))

        //Set the next anniversary date
        val selectedTimeInMillis = AppSettings.getInstance().startDate()
        // Today's date at local midnight, so the comparison below works on whole days and ignores
        // the current time of day.
        val rightNow = Calendar.getInstance()
        rightNow.set(Calendar.HOUR_OF_DAY, 0)
        rightNow.set(Calendar.MINUTE, 0)
        rightNow.set(Calendar.SECOND, 0)
        rightNow.set(Calendar.MILLISECOND, 0)

        // The stored start time is read in UTC, so a timestamp at 00:00 UTC on 10 March yields 10
        // March even in a zone where it is still 9 March locally.
        val selectedTimeCalUTC = Calendar.getInstance()
        selectedTimeCalUTC.timeZone = TimeZone.getTimeZone("UTC")
        selectedTimeCalUTC.setTimeInMillis(selectedTimeInMillis)
        // The anniversary takes this year and today's midnight, with the stored month and day.
        // MONTH and DATE are both set before any field is read, so Calendar resolves them
        // together.
        val anniversaryCal = Calendar.getInstance()
        anniversaryCal.setTimeInMillis(rightNow.timeInMillis)
        anniversaryCal.set(Calendar.MONTH, selectedTimeCalUTC.get(Calendar.MONTH))
        anniversaryCal.set(Calendar.DATE, selectedTimeCalUTC.get(Calendar.DATE))
        // If the date has already passed this year it moves to next year. With today 5 June and a
        // start of 10 March, the result is 10 March next year. A date equal to today is not before
        // it and stays this year.
        if (anniversaryCal.before(rightNow)) {anniversaryCal.set(Calendar.YEAR, anniversaryCal.get(Calendar.YEAR) + 1)}

        //Getting the day of the week and month name
        val dayOfWeek = anniversaryCal.get(Calendar.DAY_OF_WEEK)
        // Names come from the default locale.
        val myDateFormatSymbols = DateFormatSymbols()
        val weekdays = myDateFormatSymbols.weekdays
        val monthOfYear = anniversaryCal.get(Calendar.MONTH)
        val months = myDateFormatSymbols.months
        binding!!.home3Weekday.text = weekdays[dayOfWeek]
        binding!!.home3Day.text = anniversaryCal.get(Calendar.DATE).toString()
        binding!!.home3Month.text = months[monthOfYear]

        //Days until the next anniversary
        val days = ThemeUtils.daysUntilAnniversary(AppSettings.getInstance().startDate())
        // When the anniversary is today the number and its label are hidden, and the caption shows
        // a message in its own casing.
        if (days == 0) { //If anniversary is today
            binding!!.home3Days.visibility = View.GONE
            binding!!.home3DaysTextView.visibility = View.GONE
            binding!!.textTogether.text = getString(R.string.widget_countdown_anniversary_today)
            binding!!.textTogether.isAllCaps = false
        } else { //If anniversary is in the future
            binding!!.home3Days.visibility = View.VISIBLE
            binding!!.home3Days.text = days.toString()
            // The plural form follows the count, e.g. 1 picks the singular and 12 the plural form
            // for the locale.
            binding!!.home3DaysTextView.text = resources.getQuantityString(R.plurals.days, days)
            binding!!.textTogether.text = getString(R.string.widget_countdown_next_anniversary)
            binding!!.textTogether.isAllCaps = true
        }

        //Set the names text
        var name1 = AppSettings.getInstance().firstName()
        var name2 = AppSettings.getInstance().secondName()
        // Only an exactly empty name is replaced with the prompt text; a name made only of spaces
        // is shown as stored.
        if (name1 == "") {name1 = getString(R.string.set_names_enter_name1)}
        if (name2 == "") {name2 = getString(R.string.set_names_enter_name2)}
        // Both names fill the two arguments of the home_names format string.
        binding!!.txtViewNames.text = getString(R.string.home_names, name1, name2)
        // The root is the same view that was inflated at the start, now fully populated.
        return binding!!.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be freed while the fragment instance
        // itself may still be kept.
        binding = null
    }
}
