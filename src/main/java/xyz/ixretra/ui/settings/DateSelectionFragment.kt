/*
 * Shows a date picker preset to the stored date and hands that picker to a click listener on the
 * set button. onCreateView builds the binding and colors the button from the app's primary color
 * and dark-mode setting. It then splits the stored millisecond value into year, month and day in
 * UTC before calling updateDate. A stored value of 0 leaves the picker at its own initial date.
 * The binding lives from onCreateView until onDestroyView clears it.
 */
package xyz.ixretra.ui.settings

import af.DateSelectionBinding

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import e0.ReaderTextUtils

import e4.SetDateClickListener

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import qf.ThemeColors2

import ue.AppSettings

import xyz.ixretra.MainActivity
import xyz.ixretra.R

class DateSelectionFragment : Fragment() {
    var binding: DateSelectionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        val view = inflater.inflate(R.layout.fragment_set_date, container, false)
        // A missing child throws a NullPointerException that names the resource ID, so a layout
        // mismatch fails at inflation time.
        val btnSetDate = ReaderTextUtils.findChildViewById(view, R.id.btnSetDate) as AppCompatButton?
            ?: throw missingView(view, R.id.btnSetDate)
        val datePickerView = ReaderTextUtils.findChildViewById(view, R.id.datePicker) as DatePicker?
            ?: throw missingView(view, R.id.datePicker)
        binding = DateSelectionBinding(view as ConstraintLayout, btnSetDate, datePickerView, 0)

        requireMainActivity().onScreenShown()

        val colors = ThemeColors2(AppSettings.getInstance().getPrimaryColor(), AppSettings.getInstance().isDarkMode())

        // A single color for every state, unlike the per-state list on the theme screen.
        requireBinding().btnSetDate.backgroundTintList =
            ColorStateList.valueOf(colors.primaryColor())
        requireBinding().btnSetDate.setTextColor(colors.textColor())

        val datePicker = requireBinding().datePicker

        val date = AppSettings.getInstance().getDate()
        // A value of 0 is treated as no stored date, so the picker is left untouched.
        if (date != 0L) {
            // Each field is formatted in UTC rather than the device zone, so the picker shows the
            // UTC calendar day of the stored instant. In a zone behind UTC, an instant near
            // midnight would otherwise land on the previous day.
            val year = SimpleDateFormat(
                "yyyy",
                Locale.getDefault()
            ).apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Date(date))
                .toInt()

            // DatePicker months are zero-based, so "03" becomes 3 - 1 = 2.
            val month = SimpleDateFormat(
                "MM",
                Locale.getDefault()
            ).apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Date(date)).toInt() - 1

            val day = SimpleDateFormat(
                "dd",
                Locale.getDefault()
            ).apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Date(date)).toInt()

            datePicker.updateDate(year, month, day)
        }

        // The listener receives the picker itself along with this fragment.
        requireBinding().btnSetDate.setOnClickListener(
            SetDateClickListener(datePicker, 4, this)
        )

        return requireBinding().root
    }

    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    private fun requireMainActivity(): MainActivity {
        return activity as MainActivity
    }

    /**
     * Drops the binding so the fragment holds no views after they are destroyed. requireBinding
     * then throws until the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun requireBinding(): DateSelectionBinding = binding!!

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
