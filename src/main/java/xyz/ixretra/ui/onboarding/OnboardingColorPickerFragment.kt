/*
 * Inflates the colour-picker layout, tints the title and both buttons with the stored primary
 * colour, and wires each swatch in colorOptions to save its colour and retint. Back pops the
 * navigation stack. Finish saves through the activity-scoped OnboardingViewModel, then starts
 * MainActivity as a fresh task and finishes the current activity.
 */
package xyz.ixretra.ui.onboarding

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.di.AppComponents
import app.onboarding.OnboardingViewModel
import kotlinx.coroutines.launch
import xyz.ixretra.MainActivity
import xyz.ixretra.databinding.FragmentOnboardingColorPickerBinding

/**
 * Last onboarding step (destination startColorPicker): picks the primary colour, then Finish saves
 * the onboarding (names, first special day, first card, firstStart false) and opens MainActivity.
 */
internal class OnboardingColorPickerFragment : Fragment() {
    /**
     * Set only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var _binding: FragmentOnboardingColorPickerBinding? = null
    private val binding get() = _binding!!
    /**
     * Shared with the activity, so it holds the data the earlier onboarding steps collected.
     */
    private val viewModel by activityViewModels<OnboardingViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardingColorPickerBinding.inflate(inflater, container, false)
        applyColor(AppComponents.getComponents().primaryColor)
        // Each swatch carries its colour as its background tint; a tap stores it as "primary_color".
        for (i in 0 until binding.colorOptions.childCount) {
            val swatch = binding.colorOptions.getChildAt(i)
            swatch.setOnClickListener {
                // The colour saved is the default colour of the tapped swatch's background tint.
                val color = swatch.backgroundTintList!!.defaultColor
                // apply() writes asynchronously, and applyColor updates the screen straight away.
                AppComponents.getComponents().prefs.edit().putInt("primary_color", color).apply()
                applyColor(color)
            }
        }
        binding.buttonBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.buttonFinish.setOnClickListener {
            // Disabled first so a second tap cannot start another save while this one runs.
            binding.buttonFinish.isEnabled = false
            val activity = requireActivity()
            // The activity's scope keeps the save running if this fragment's view is destroyed
            // first, and cancels it if the activity is destroyed.
            activity.lifecycleScope.launch {
                viewModel.saveOnboarding()
                // Clearing the task keeps Back from returning to onboarding.
                activity.startActivity(Intent(activity, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
                activity.finish()
            }
        }
        return binding.root
    }

    private fun applyColor(color: Int) {
        binding.textViewTitle.setTextColor(color)
        binding.buttonBack.backgroundTintList = ColorStateList.valueOf(color)
        binding.buttonFinish.backgroundTintList = ColorStateList.valueOf(color)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
