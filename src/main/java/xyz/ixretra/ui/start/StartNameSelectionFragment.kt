/*
 * Runs the onboarding step where the user enters a first and a second name before moving on to the
 * date step. onCreateView builds the binding, may show a one-time explanatory dialog for some
 * locales, and applies the primary theme color. It wires the skip menu item, the save button, the
 * keyboard Done action and tap-to-dismiss on the root layout. saveNames validates both fields,
 * stores the trimmed names in preferences and, if reminders are on, cancels the pending reminder
 * notification and alarm before navigating. onResume focuses the first field and switches the
 * status bar to dark icons, using an insets controller chosen by SDK level.
 */
package xyz.ixretra.ui.start

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.AppSettings
import binding.StartNameBinding
import com.bumptech.glide.d_2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import compat.LocaleHelper
import dialog.AlertBuilder
import insets.InsetsControllerApi23
import insets.InsetsControllerApi26
import insets.InsetsControllerApi30
import insets.InsetsControllerLegacy
import keyboard.SoftwareKeyboardController
import navigation.ActionDirections
import navigation.NavigationHelper
import utils.ReaderTextUtils
import xyz.ixretra.R
import xyz.ixretra.notifications.ReminderBroadcast

class StartNameSelectionFragment : Fragment() {

    private var _binding: StartNameBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Builds the view in the same way as the other screens: inflate, confirm each required view,
     * then wrap them in StartNameBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_start_set_names, container, false)

        // every view of the layout is required; the first missing one is reported by its resource name
        fun <T : View> findRequiredView(id: Int): T =
            ReaderTextUtils.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnSetNames = findRequiredView<AppCompatButton>(R.id.btnSetNames)
        val rootLayout = view as RelativeLayout
        val editTextFirstName = findRequiredView<TextInputEditText>(R.id.editTextFirstName)
        val editTextSecondName = findRequiredView<TextInputEditText>(R.id.editTextSecondName)
        val scrollView = findRequiredView<ScrollView>(R.id.scroll_view)
        val startSetNamesToolbar = findRequiredView<MaterialToolbar>(R.id.startSetNamesToolbar)
        val txtViewFirstNameBox = findRequiredView<TextInputLayout>(R.id.txtViewFirstNameBox)
        val txtViewSecondNameBox = findRequiredView<TextInputLayout>(R.id.txtViewSecondNameBox)

        // The inflated RelativeLayout is passed in two argument positions.
        val binding = StartNameBinding(
            rootLayout,
            btnSetNames,
            rootLayout,
            editTextFirstName,
            editTextSecondName,
            scrollView,
            startSetNamesToolbar,
            txtViewFirstNameBox,
            txtViewSecondNameBox
        )
        _binding = binding

        // Show an Start Dialog
        if (AppSettings.instance().prefs.getBoolean("firstTimeDialog", true)) {
            // Locale.toString gives forms such as "en_US", so the prefix checks below compare
            // language plus an underscore.
            val language = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleHelper.primaryLocale(resources.configuration.locales)
            } else {
                resources.configuration.locale
            }).toString()
            // Example: "en_US" or "de_DE" skips the dialog, "fr_FR" shows it. A bare "en" with no
            // country has no underscore, so it also shows the dialog.
            if (!language.startsWith("en_") && !language.startsWith("de_")) {
                val builder = AlertBuilder(requireActivity(), 0)
                val params = builder.params
                params.title = getString(R.string.set_names_dialog_title)
                params.message = getString(R.string.set_names_dialog_description)
                builder.setPositiveButton(getString(R.string.set_names_dialog_positive_btn)) { _, _ -> }
                builder.show()

                // The flag is cleared only inside the non-English, non-German branch. For English
                // or German locales it stays true and the locale check repeats on every visit.
                AppSettings.instance().prefs.edit().putBoolean("firstTimeDialog", false)
                    .apply()
            }
        }

        // The button, the field outlines and the floating hints all use the stored primary color.
        binding.btnSetNames.backgroundTintList = ColorStateList.valueOf(AppSettings.instance()
                .primaryColor())

        val primaryColors = ColorStateList.valueOf(AppSettings.instance().primaryColor())
        binding.txtViewFirstNameBox.setBoxStrokeColorStateList(primaryColors)
        binding.txtViewFirstNameBox.hintTextColor = primaryColors
        binding.txtViewSecondNameBox.setBoxStrokeColorStateList(primaryColors)
        binding.txtViewSecondNameBox.hintTextColor = primaryColors

        // set onClickListener for toolbar
        binding.startSetNamesToolbar.setBackgroundColor(AppSettings.instance().primaryColor())
        // Only the skip item is handled. Any other item returns false so the toolbar can pass it
        // on.
        binding.startSetNamesToolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.skip -> findNavController().navigate(R.id.action_startSetNamesFragment_to_startSetDateFragment)
                else -> return@setOnMenuItemClickListener false
            }
            true
        }

        binding.btnSetNames.setOnClickListener {
            saveNames()
        }

        // Done on the second field saves, just as the button does. Because the listener returns
        // true for every action, the keyboard's default handling of any action is also suppressed.
        binding.editTextSecondName.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    saveNames()
                }
            }
            true
        }

        //Remove focus from EditTexts when touched somewhere else
        binding.rootLayout.setOnTouchListener { _, _ ->
            var imm: InputMethodManager? = null
            // The keyboard is hidden only while attached to an activity. Focus is cleared either
            // way.
            activity?.let {
                imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm?.hideSoftInputFromWindow(binding.editTextFirstName.windowToken, 0)
                imm?.hideSoftInputFromWindow(binding.editTextSecondName.windowToken, 0)
            }
            binding.editTextFirstName.clearFocus()
            binding.editTextSecondName.clearFocus()

            // Returning false leaves the touch unconsumed, so normal touch handling on the root
            // continues.
            false
        }

        return view
    }

    /**
     * Both fields are checked before returning, so both can show an error at once. Text is trimmed
     * of every character up to and including space, so a field holding only spaces or control
     * characters counts as empty.
     */
    fun saveNames() {
        var isValid = true

        if(binding.editTextFirstName.text.toString().trim { it <= ' ' }.isEmpty()) {
            binding.editTextFirstName.error = getString(R.string.set_names_name_empty)
            isValid = false
        }
        if(binding.editTextSecondName.text.toString().trim { it <= ' ' }.isEmpty()) {
            binding.editTextSecondName.error = getString(R.string.set_names_name_empty)
            isValid = false
        }
        if (isValid) {
            // The two names are written as separate edits, each applied on its own.
            AppSettings.instance().prefs.edit()
                .putString("firstName", binding.editTextFirstName.text.toString().trim { it <= ' ' })
                .apply()

            AppSettings.instance().prefs.edit()
                .putString("secondName", binding.editTextSecondName.text.toString().trim { it <= ' ' })
                .apply()

            // Reminder cleanup runs only when reminders are enabled. It does not affect which
            // screen comes next.
            if (AppSettings.instance().remindersEnabled()) {
                val context = requireContext()
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(666)

                val alarmIntent = Intent(context, ReminderBroadcast::class.java)
                // AlarmManager.cancel matches alarms by an equivalent PendingIntent, so the target
                // class and request code here must match those used when the alarm was scheduled.
                // FLAG_IMMUTABLE is only defined from API 23, hence the version check.
                val pending = PendingIntent.getBroadcast(
                    context,
                    666,
                    alarmIntent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
                )
                val alarmManager =
                    context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                alarmManager.cancel(pending)
                // Called only after the notification and the alarm are cancelled.
                d_2.F0(requireContext())
            }
            // Leads to the same destination as the toolbar's skip item, but only after both names
            // pass validation.
            NavigationHelper.navigate(this, ActionDirections(R.id.action_startSetNamesFragment_to_startSetDateFragment))
        } else {
            // Shown together with the per-field errors set above.
            Toast.makeText(
                requireContext(),
                getString(R.string.set_names_empty),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // onResume runs only while the view exists, so binding is valid here.
        binding.editTextFirstName.requestFocus()

        // change status bar icons to dark colors
        val currentActivity = activity
        if (currentActivity != null) {
            val window = currentActivity.window
            val decorView = currentActivity.window.decorView
            val keyboardController = SoftwareKeyboardController(decorView, 26)
            // The controller is picked by API level (30, 26, 23, else legacy), and each variant
            // receives the same window and keyboard controller before light status bars are
            // enabled.
            val sdkInt = Build.VERSION.SDK_INT
            (if (sdkInt >= 30) InsetsControllerApi30(window, keyboardController)
            else if (sdkInt >= 26) InsetsControllerApi26(window, keyboardController)
            else if (sdkInt >= 23) InsetsControllerApi23(window, keyboardController)
            else InsetsControllerLegacy(window, keyboardController)).enableLightStatusBars()
        }
    }
}
