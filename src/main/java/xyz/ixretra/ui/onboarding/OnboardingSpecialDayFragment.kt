/*
 * Maps a NumberPicker's index one-to-one onto SpecialDayType ordinals and writes each choice into
 * an OnboardingViewModel that is shared across the activity. The custom title field is shown only
 * for CUSTOM_DAY. Each edit in that field is written to the view model. On Next, the title is read
 * back from the view-model state to decide between moving to time selection and showing a dialog.
 * Colors come from the app-wide primary color and dark-mode flag. The binding is usable only
 * between onCreateView and onDestroyView.
 */
package xyz.ixretra.ui.onboarding

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import app.di.AppComponents

import app.couple.ColorVariant
import app.couple.UIColor

import app.onboarding.OnboardingViewModel

import xyz.ixretra.R
import xyz.ixretra.databinding.FragmentOnboardingSpecialDayBinding
import app.onboarding.model.SpecialDayType

/** Onboarding screen that lets the user pick what kind of special day the app tracks. */
@AndroidEntryPoint
class OnboardingSpecialDayFragment : Fragment() {
    /**
     * activityViewModels shares one instance with the other onboarding screens in the same
     * activity, so a choice made here is still there after navigating away and back.
     */
    private val viewModel: OnboardingViewModel by activityViewModels()
    private var _binding: FragmentOnboardingSpecialDayBinding? = null
    /**
     * Throws if touched before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentOnboardingSpecialDayBinding.inflate(inflater, container, false)

        // The range has to be set before the value below, because NumberPicker clamps its value
        // into the current range.
        binding.picker.minValue = 0
        // Picker index equals enum ordinal. A new entry widens the range automatically, and the
        // exhaustive when below will not compile until the entry gets a string.
        binding.picker.maxValue = SpecialDayType.entries.size - 1
        // Restores the stored type so that returning to this screen shows the earlier choice.
        if (viewModel.state.value.type.ordinal != binding.picker.value) {
            binding.picker.value = viewModel.state.value.type.ordinal
        }

        // Translate each enum value to a string
        val specialDaySelectionsAsStrings = SpecialDayType.entries.map {
            getString(when (it) {
                    SpecialDayType.TOGETHER_SINCE -> R.string.together_since
                    SpecialDayType.WEDDING -> R.string.married_since
                    SpecialDayType.ENGAGEMENT -> R.string.engaged_since
                    SpecialDayType.FIRST_DATE -> R.string.first_date
                    SpecialDayType.FIRST_MET -> R.string.first_met
                    SpecialDayType.FRIENDSHIP -> R.string.friends_since
                    SpecialDayType.CUSTOM_DAY -> R.string.custom_day
                }
            )
        }.toTypedArray()

        // NumberPicker rejects displayed values shorter than its range. Both come from
        // SpecialDayType.entries, so the lengths match.
        binding.picker.displayedValues = specialDaySelectionsAsStrings
        // The wheel stops at the first and last entry instead of cycling around.
        binding.picker.wrapSelectorWheel = false

        // Runs only on user changes. Setting value in code does not call this listener, which is
        // why the initial visibility is set separately below.
        binding.picker.setOnValueChangedListener { _, _, newVal ->
            viewModel.setOnboardingSpecialDayType(SpecialDayType.entries[newVal])
            binding.customDayTextField.visibility =
                if (SpecialDayType.entries[newVal] == SpecialDayType.CUSTOM_DAY) View.VISIBLE
                else View.GONE
        }

        // Sets the starting visibility for the value restored above, because the listener has not
        // fired for it.
        binding.customDayTextField.visibility =
            if (binding.picker.value == SpecialDayType.CUSTOM_DAY.ordinal) View.VISIBLE
            else View.GONE

        // Colors are read once, when the view is created. A later change to the primary color or
        // dark mode shows only after the view is recreated.
        val interfaceColors = UIColor(
            AppComponents.getComponents().primaryColor,
            AppComponents.getComponents().isDarkMode
        )
        val tintColor = ColorStateList.valueOf(interfaceColors.resolveColor(ColorVariant.PRIMARY))
        binding.textViewTitle.setTextColor(interfaceColors.resolveColor(ColorVariant.PRIMARY_TEXT))
        binding.buttonBack.backgroundTintList = tintColor
        binding.buttonNext.backgroundTintList = tintColor
        binding.buttonNext.setTextColor(interfaceColors.resolveColor(ColorVariant.OPPOSITE))
        binding.customDayTextField.setBoxStrokeColorStateList(tintColor)
        binding.customDayTextField.setHintTextColor(tintColor)
        binding.customDayTextField.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Every edit is written, including clearing the field, which writes an empty
                    // string. A null Editable also becomes an empty string.
                    viewModel.setOnboardingCustomDayText(s?.toString().orEmpty())
                }
            }
        )

        // Keep the buttons clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.buttonBack) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The inset replaces any bottom margin from the layout rather than adding to it. The
            // insets are returned unconsumed.
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.bottom
            }
            windowInsets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.buttonNext) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.bottom
            }
            windowInsets
        }

        binding.buttonNext.setOnClickListener {
            // A custom day passes only with a title that is not blank. Any other type always
            // passes.
            val isCustomDayValid = if (binding.picker.value == SpecialDayType.CUSTOM_DAY.ordinal) {
                // The title comes from view-model state, which the text watcher above updates on
                // every edit.
                !viewModel.state.value.customTitle.isNullOrBlank()
            } else true
            if (binding.picker.value == SpecialDayType.CUSTOM_DAY.ordinal) {
                when {

                    !isCustomDayValid -> {
                        // The dialog only dismisses itself, so the user stays on this screen to
                        // enter a title.
                        AlertDialog.Builder(requireContext())
                            .setTitle(getString(R.string.invalid_custom_day))
                            .setMessage(getString(R.string.invalid_custom_day_description))
                            .setPositiveButton(
                                requireContext()
                                    .getString(android.R.string.ok)
                            ) { dialog, _ -> dialog.dismiss() }
                            .show()
                    }
                    else -> findNavController().navigate(R.id.onboarding_time_select)
                }
            } else {
                findNavController().navigate(R.id.onboarding_time_select)
            }
        }

        binding.buttonBack.setOnClickListener {
            // Navigates to the welcome destination by id rather than popping the back stack.
            findNavController().navigate(R.id.onboarding_welcome)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }
}
