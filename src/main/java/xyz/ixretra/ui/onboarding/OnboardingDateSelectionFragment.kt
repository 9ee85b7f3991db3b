/*
 * Lets the user pick a date and an optional time of day for the onboarding special day, then moves
 * on to the color picker step. Every change replaces the specialDay inside the activity-scoped
 * OnboardingViewModel state with a new SpecialDay value. The new value keeps the untouched fields
 * of the current one. A state collector redraws the time label. Colors are resolved from the
 * app-wide primary color and dark mode flag before any listener is attached.
 */
package xyz.ixretra.ui.onboarding

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.couple.ColorVariant
import app.couple.UIColor
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.onboarding.model.SpecialDay
import app.onboarding.OnboardingViewModel
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import app.di.AppComponents
import xyz.ixretra.R
import xyz.ixretra.databinding.FragmentOnboardingDateSelectionBinding

@AndroidEntryPoint
internal class OnboardingDateSelectionFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws outside that
     * window, so every listener and collector that touches it must run only while the view exists.
     */
    private var _binding: FragmentOnboardingDateSelectionBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the names step and this step share one state, and the values
     * survive navigating back and forth between fragments.
     */
    private val viewModel by activityViewModels<OnboardingViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardingDateSelectionBinding.inflate(inflater, container, false)
        // resolveColor maps each ColorVariant to a concrete color from this pair of inputs, so the
        // text, buttons and ripples follow the primary color and dark mode.
        val color = UIColor(AppComponents.getComponents().primaryColor, AppComponents.getComponents().isDarkMode)

        binding.textViewTitle.setTextColor(color.resolveColor(ColorVariant.PRIMARY_TEXT))
        binding.apply {
            buttonBack.backgroundTintList = ColorStateList.valueOf(color.resolveColor(ColorVariant.PRIMARY))
            buttonSave.backgroundTintList = ColorStateList.valueOf(color.resolveColor(ColorVariant.PRIMARY))
            buttonSave.setTextColor(color.resolveColor(ColorVariant.OPPOSITE))
            buttonAddTime.rippleColor = ColorStateList.valueOf(color.resolveColor(ColorVariant.PRIMARY))
            buttonAddTime.setTextColor(color.resolveColor(ColorVariant.PRIMARY))
            buttonRemoveTime.rippleColor = ColorStateList.valueOf(color.resolveColor(ColorVariant.PRIMARY))
            buttonRemoveTime.setTextColor(color.resolveColor(ColorVariant.PRIMARY))
            // Below API 23 the two text buttons also get an explicit transparent background; from
            // API 23 on their layout background is left as it is.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                buttonAddTime.setBackgroundColor(Color.TRANSPARENT)
                buttonRemoveTime.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        // keep the bottom buttons above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.buttonBack) { view, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = navigationBars.bottom
            }
            // The insets are returned without being consumed, so the other listeners, such as the
            // one on buttonSave, still receive them.
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.buttonSave) { view, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = navigationBars.bottom
            }
            insets
        }

        // Collection is bound to the view's lifecycle and restarted at each onStart, so the label
        // is written only while the binding is non-null.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The example: hour 14 and minute 5 show as "14:05" in a German locale.
                viewModel.state.collect {
                    // The short time style of the default locale, without the date. A removed
                    // time (0:00) therefore shows as midnight.
                    binding.textViewTime.text = LocalTime.of(it.specialDay.hour, it.specialDay.minute).format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
                }
            }
        }

        binding.buttonBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // The month comes from DatePicker 0-based and is stored unchanged, so reading it back here
        // gives the same day. Only year, month and day are replaced; hour, minute, zone and
        // customTime are kept.
        binding.datePicker.init(viewModel.state.value.specialDay.year, viewModel.state.value.specialDay.month, viewModel.state.value.specialDay.day) { _: DatePicker, year: Int, month: Int, day: Int ->
            viewModel._state.update {
                it.copy(specialDay = SpecialDay(day, month, year, it.specialDay.hour, it.specialDay.minute, it.specialDay.timeZone, it.specialDay.customTime))
            }
        }

        // The button and a tap on the time label open the same picker.
        binding.buttonAddTime.setOnClickListener {
            showTimePicker()
        }

        binding.textViewTime.setOnClickListener {
            showTimePicker()
        }

        binding.buttonRemoveTime.setOnClickListener {
            // The day is read before the update, so the stored date is kept and only the time
            // fields change.
            val specialDay = viewModel.state.value.specialDay
            viewModel._state.update {
                // Removing the time stores 00:00 and clears customTime.
                it.copy(specialDay = SpecialDay(specialDay.day, specialDay.month, specialDay.year, 0, 0, specialDay.timeZone, false))
            }
        }

        binding.buttonSave.setOnClickListener {
            // No arguments are passed; the next step reads the chosen day from the shared
            // ViewModel.
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_onboardingDateSelectionFragment_to_startColorPicker))
        }
        return binding.root
    }

    /**
     * Presets the dialog with the stored hour and minute, uses the 12- or 24-hour clock from the
     * system setting, and opens in dial mode; only the positive button writes back, so cancelling
     * leaves the state unchanged.
     */
    fun showTimePicker() {
        val is24HourView = DateFormat.is24HourFormat(requireContext())

        val picker = MaterialTimePicker.Builder()
                .apply {
                    setHour(viewModel.state.value.specialDay.hour)
                    setMinute(viewModel.state.value.specialDay.minute)
                    setTimeFormat(if (is24HourView) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
                    setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
                }
                .build()
        // It runs at confirm time and reads the latest specialDay then. Picking 18:30 stores hour
        // 18 and minute 30 and sets customTime to true.
        val positiveListener = {
            val specialDay = viewModel.state.value.specialDay
            viewModel._state.update {
                it.copy(specialDay = SpecialDay(specialDay.day, specialDay.month, specialDay.year, picker.hour, picker.minute, specialDay.timeZone, true))
            }
        }
        picker.addOnPositiveButtonClickListener { positiveListener() }
        // The dialog is shown through childFragmentManager under the tag "timePicker", which ties
        // it to this fragment.
        picker.show(childFragmentManager, "timePicker")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
