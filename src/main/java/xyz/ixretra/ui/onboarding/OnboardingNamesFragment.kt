/*
 * Collects the two names for the first onboarding step and moves on to the special-day step only
 * when both are non-blank. Text watchers copy every edit into the shared OnboardingViewModel
 * state, so validation only decides whether to navigate. When the view is created, a stored
 * preference flag may show a one-time information dialog for device locales other than English or
 * German. Window insets lift the lowest visible control above the navigation bar. The keyboard is
 * raised on resume and hidden on touches of the root view. The backup import is handed to the
 * hosting activity's launcher.
 */
package xyz.ixretra.ui.onboarding

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.onboarding.OnboardingViewModel
import app.di.AppComponents
import kotlinx.coroutines.flow.update
import xyz.ixretra.OnboardingActivity
import xyz.ixretra.R
import xyz.ixretra.databinding.FragmentStartSetNamesBinding

internal class OnboardingNamesFragment : Fragment() {
    private var _binding: FragmentStartSetNamesBinding? = null
    private val binding get() = _binding!!
    private val viewModel by activityViewModels<OnboardingViewModel>()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentStartSetNamesBinding.inflate(inflater, container, false)
        // The preference defaults to true, so the locale check runs until the flag has been stored
        // as false.
        if (AppComponents.getComponents().prefs.getBoolean("firstTimeDialog", true)) {
            // From API 24 the first entry of the locale list is used; older versions read the
            // single deprecated locale. toString gives a form such as "de_DE", which matches "de_"
            // and skips the dialog, while "fr_FR" shows it.
            val deviceLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                resources.configuration.locales[0].toString()
            } else {
                @Suppress("DEPRECATION")
                resources.configuration.locale.toString()
            }
            if (!(deviceLocale.startsWith("en_") || deviceLocale.startsWith("de_"))) {
                MaterialAlertDialogBuilder(requireActivity())
                        .setTitle(getString(R.string.set_names_dialog_title))
                        .setMessage(getString(R.string.set_names_dialog_description))
                        .setPositiveButton(getString(R.string.set_names_dialog_positive_btn)) { dialog, _ -> dialog.cancel() }
                        .show()
                // The flag is written only when the dialog is shown, so for English or German
                // locales it stays true and the check repeats on each view creation; apply() saves
                // asynchronously.
                AppComponents.getComponents().prefs.edit().putBoolean("firstTimeDialog", false).apply()
            }
        }
        val color = AppComponents.getComponents().primaryColor
        binding.apply {
            btnSetNames.backgroundTintList = ColorStateList.valueOf(color)
            txtViewFirstNameBox.setBoxStrokeColorStateList(ColorStateList.valueOf(color))
            txtViewFirstNameBox.setHintTextColor(ColorStateList.valueOf(color))
            txtViewSecondNameBox.setBoxStrokeColorStateList(ColorStateList.valueOf(color))
            txtViewSecondNameBox.setHintTextColor(ColorStateList.valueOf(color))
            buttonImportBackup.rippleColor = ColorStateList.valueOf(color)
            buttonImportBackup.setTextColor(color)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                buttonImportBackup.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        binding.editTextFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The full untrimmed text is stored on each change, and update swaps in a copied
                // state, so the other fields are kept.
                viewModel._state.update { it.copy(firstName = s.toString()) }
            }
        })

        binding.editTextSecondName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel._state.update { it.copy(secondName = s.toString()) }
            }
        })

        // A screen height under 700 dp (for example 640) decides which bottom control gets the
        // navigation bar margin below.
        val smallDevice = resources.configuration.screenHeightDp < 700
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { view, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // The scroll view gets bottom padding rather than a margin, so its content can still
            // scroll up past the navigation bar.
            view.updatePadding(bottom = navigationBars.bottom)
            insets
        }

        // on small screens the import button is the lowest view
        if (smallDevice) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.buttonImportBackup) { view, insets ->
                val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = navigationBars.bottom
                }
                insets
            }
        } else {
            // On taller screens the save button is the lowest view and is lifted instead.
            ViewCompat.setOnApplyWindowInsetsListener(binding.btnSetNames) { view, insets ->
                val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = navigationBars.bottom
                }
                insets
            }
        }

        binding.btnSetNames.setOnClickListener {
            validateNames()
        }

        // The Done key on the second field validates like the button and consumes the action; any
        // other action returns false and keeps its default handling.
        binding.editTextSecondName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                validateNames()
                return@setOnEditorActionListener true
            }
            false
        }

        // Hides the keyboard on a touch of the root view; returning false leaves the touch
        // unconsumed.
        binding.root.setOnTouchListener { view, _ ->
            val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            false
        }


        binding.buttonImportBackup.setOnClickListener {
            // The activity's launcher opens the document picker; its result imports the backup.
            (requireActivity() as OnboardingActivity).resultLauncher.launch(0)
        }

        return binding.root

    }

    override fun onResume() {
        super.onResume()
        // Focuses the first name field each time the fragment resumes, then asks the activity
        // window's insets controller to show the keyboard; this is skipped when no activity is
        // attached.
        binding.editTextFirstName.requestFocus()
        activity?.let { myActivity ->
            val view = myActivity.window.decorView
            val windowController = WindowCompat.getInsetsController(myActivity.window, view)
            windowController.show(WindowInsetsCompat.Type.ime())
        }
    }

    /**
     * Both fields are checked without short-circuiting, so both can show an error at once.
     * A name counts as empty after the same trim that is applied when it is saved.
     */
    fun validateNames() {
        val editName = binding.editTextFirstName
        val editName2 = binding.editTextSecondName
        var valid = true

        // The trim drops leading and trailing characters up to and including the space character,
        // control characters among them, so "   " is rejected while " Ann " passes.
        if(editName.text.toString().trim { it <= ' ' }.isEmpty()) {
            editName.error = getString(R.string.set_names_name_empty)
            valid = false
        }
        if(editName2.text.toString().trim { it <= ' ' }.isEmpty()) {
            editName2.error = getString(R.string.set_names_name_empty)
            valid = false
        }

        // Both names are already in the shared state through the text watchers, so navigation
        // carries no arguments; on failure the field errors and a short toast are shown instead.
        if (valid) {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_startSetNamesFragment_to_onboardingSpecialDayFragment))
        } else {
            Toast.makeText(requireContext(), getString(R.string.set_names_empty), Toast.LENGTH_SHORT).show()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment itself may stay on
        // the back stack.
        _binding = null
    }
}
