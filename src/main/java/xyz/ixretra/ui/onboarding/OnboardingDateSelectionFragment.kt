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
import colors.ColorRole
import app.couple.UIColor
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.onboarding.model.SpecialDay
import app.onboarding.OnboardingViewModel
import org.joda.time.format.DateTimeFormat
import settings.AppSettings
import xyz.ixretra.databinding.FragmentOnboardingDateSelectionBinding

/**
 * Date and optional time step of onboarding. Every edit goes straight into the activity-scoped
 * view model, so the choice survives moving back and forth between steps.
 */
@AndroidEntryPoint
internal class OnboardingDateSelectionFragment : Fragment() {
    private var _binding: FragmentOnboardingDateSelectionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel by activityViewModels<OnboardingViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardingDateSelectionBinding.inflate(inflater, container, false)
        val color = UIColor(AppSettings.getInstance().primaryColor, AppSettings.getInstance().darkmode)

        binding.textViewTitle.setTextColor(color.resolveColor(ColorRole.PRIMARY_TEXT))
        binding.apply {
            buttonBack.backgroundTintList = ColorStateList.valueOf(color.resolveColor(ColorRole.PRIMARY))
            buttonSave.backgroundTintList = ColorStateList.valueOf(color.resolveColor(ColorRole.PRIMARY))
            buttonSave.setTextColor(color.resolveColor(ColorRole.OPPOSITE))
            buttonAddTime.rippleColor = ColorStateList.valueOf(color.resolveColor(ColorRole.PRIMARY))
            buttonAddTime.setTextColor(color.resolveColor(ColorRole.PRIMARY))
            buttonRemoveTime.rippleColor = ColorStateList.valueOf(color.resolveColor(ColorRole.PRIMARY))
            buttonRemoveTime.setTextColor(color.resolveColor(ColorRole.PRIMARY))
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                buttonAddTime.setBackgroundColor(Color.TRANSPARENT)
                buttonRemoveTime.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        // keep the bottom buttons above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.buttonBack) { view, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // The margin equals the navigation bar height. The insets are returned unchanged so
            // they are not consumed here.
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = navigationBars.bottom
            }
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.buttonSave) { view, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = navigationBars.bottom
            }
            insets
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Tied to the view lifecycle, so collection stops while the view is below STARTED and
            // never writes to a released binding.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.state.collect {
                    // Style "-S" omits the date and uses the short time style of the default
                    // locale. A removed time (0:00) therefore shows as midnight.
                    binding.textViewTime.text = it.specialDay.time.toString(DateTimeFormat.forStyle("-S"))
                }
            }
        }

        binding.buttonBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // The month comes from DatePicker 0-based and is stored unchanged, so reading it back here
        // gives the same day. Only year, month and day are replaced; hour, minute and offset are
        // kept.
        binding.datePicker.init(viewModel.stateFlow.state.value.specialDay.year, viewModel.stateFlow.state.value.specialDay.month, viewModel.stateFlow.state.value.specialDay.day) { _: DatePicker, year: Int, month: Int, day: Int ->
            viewModel.stateFlow.update {
                it.copy(specialDay = SpecialDay(year, month, day, it.specialDay.hour, it.specialDay.minute, it.specialDay.offset), close = null)
            }
        }

        binding.buttonAddTime.setOnClickListener {
            showTimePicker()
        }

        binding.textViewTime.setOnClickListener {
            showTimePicker()
        }

        binding.buttonRemoveTime.setOnClickListener {
            val specialDay = viewModel.stateFlow.state.value.specialDay
            viewModel.stateFlow.update {
                // Removing the time stores 00:00. This screen has no separate "no time" value.
                it.copy(specialDay = SpecialDay(specialDay.year, specialDay.month, specialDay.day, 0, 0, specialDay.offset), close = null)
            }
        }

        binding.buttonSave.setOnClickListener {
            findNavController().navigate(OnboardingDateSelectionFragmentDirections.actionOnboardingDateSelectionFragmentToStartColorPicker())
        }
        return binding.root
    }

    /**
     * The picker opens on the stored time and follows the device's 12/24-hour setting.
     */
    fun showTimePicker() {
        val is24HourView = DateFormat.is24HourFormat(requireContext())

        val picker = MaterialTimePicker.Builder()
                .apply {
                    setHour(viewModel.stateFlow.state.value.specialDay.hour)
                    setMinute(viewModel.stateFlow.state.value.specialDay.minute)
                    setTimeFormat(if (is24HourView) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
                    setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
                }
                .build()
        val positiveListener = {
            val specialDay = viewModel.stateFlow.state.value.specialDay
            viewModel.stateFlow.update {
                it.copy(specialDay = SpecialDay(specialDay.year, specialDay.month, specialDay.day, picker.hour, picker.minute, specialDay.offset), close = null)
            }
        }
        picker.addOnPositiveButtonClickListener { positiveListener() }
        picker.show(childFragmentManager, "timePicker")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold the destroyed view tree.
        _binding = null
    }

}
