/*
 * Builds the date-setting screen by inflating its layout, finding the button and the date picker
 * by hand, and wrapping them in a binding that lives from onCreateView to onDestroyView. Once both
 * views are found, it tints the button from ThemeColors and presets the picker from the stored
 * date when one exists. It then gives the picker, the value 4 and the fragment to a
 * DatePickerClickListener on the button. A missing view ends creation with an exception naming
 * that view.
 */
package xyz.ixretra.ui.settings

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.AppSettings
import callbacks.DatePickerClickListener
import databinding.FragmentSetDateBinding
import theme.ThemeColors
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import java.text.SimpleDateFormat
import java.util.Date

class SetDateFragment : Fragment() {

    /**
     * Assigned only after both required views are found, and set back to null in onDestroyView, so
     * the binding getter throws outside that window.
     */
    private var _binding: FragmentSetDateBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    companion object {
        // We need a value which doesn't make any sense to identify when it is unset -> 0 seconds from 1.1.1970 is zero days counted -> 0 doesn't make any sense
        const val UNSET: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view: View = inflater.inflate(R.layout.fragment_set_date, container, false)

        //binding -> object -> view zuweisen
        // Remembers which view was looked up last, to report it if it is missing
        var missingId = R.id.btnSetDate
        // missingId is updated before each lookup, so the error thrown at the end names the first
        // view that could not be found.
        val button = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnSetDate)
        if (button != null) {
            missingId = R.id.datePicker
            val picker = ViewBindings.findChildViewById<DatePicker>(view, R.id.datePicker)
            if (picker != null) {
                // The root of the layout must be a ConstraintLayout, otherwise this cast throws a
                // ClassCastException.
                _binding = FragmentSetDateBinding(view as ConstraintLayout, button, picker, 0)

                (activity as MainActivity).setupSubPage()

                //Theme
                val themeColors = ThemeColors(AppSettings.prefs().themeColor(), AppSettings.prefs().themeStyle())

                //binding -> var
                val chooseDateButton = binding.btnSetDate as AppCompatButton
                // The stored value is a Long, so UNSET is widened with toLong() for the comparison
                // below.
                val savedDate = AppSettings.prefs().savedDate()

                //------Theming------

                //Own-date-chooser button
                chooseDateButton.backgroundTintList = ColorStateList.valueOf(
                    themeColors.getColor(
                        1
                    )
                )
                chooseDateButton.setTextColor(
                    themeColors.getColor(
                        4
                    )
                )

                //------Own date picker------
                val setDatePicker: DatePicker = binding.datePicker as DatePicker

                // With no stored date, the picker keeps whatever date it starts with.
                if (savedDate != UNSET.toLong()) {
                    val selectedYearFormat: SimpleDateFormat = SimpleDateFormat("yyyy")
                    val selectedMonthFormat: SimpleDateFormat = SimpleDateFormat("MM")
                    val selectedDayFormat: SimpleDateFormat = SimpleDateFormat("dd")

                    // Year, month and day are each formatted from the same instant, using the
                    // default time zone and locale; for example, an instant on 5 March 2021 gives
                    // "2021", "03" and "05".
                    val selectedYearString = selectedYearFormat.format(Date(savedDate))
                    val selectedMonthString = selectedMonthFormat.format(Date(savedDate))
                    val selectedDayString = selectedDayFormat.format(Date(savedDate))

                    val selectedYear = selectedYearString.toInt()
                    // DatePicker months count from zero, so "03" (March) becomes 2.
                    val selectedMonth = selectedMonthString.toInt() - 1
                    val selectedDay = selectedDayString.toInt()

                    setDatePicker.updateDate(selectedYear, selectedMonth, selectedDay)
                }

                // The listener receives the picker itself, so it can read the date the user chose.
                chooseDateButton.setOnClickListener(
                    DatePickerClickListener(
                        setDatePicker, 4,
                        this
                    )
                )

                //------Return binding-------
                return binding.root
            }
        }
        // Reached only when a lookup returned null; missingId then holds the ID of that view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance is still kept.
        _binding = null
    }
}
