/*
 * Collects the user's first and second names during start-up and stores them in the AppSettings
 * preferences. onCreateView inflates the layout, keeps the binding for onResume and saveNames, and
 * tints the controls with the accent color. On a device whose locale starts with neither en_ nor
 * de_, it also shows a one-time dialog. The button and the Done key on the second field both call
 * saveNames, which validates, saves, re-arms the reminder when it is enabled, and moves on to the
 * date step.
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
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import d3.q2_2
import d3.r2_2
import d3.s2_2
import d3.t2_2
import databinding.FragmentStartSetNamesBinding
import settings.AppSettings
import util.navigateSafe
import util.scheduleReminder
import xyz.ixretra.R
import xyz.ixretra.notifications.ReminderBroadcast

class StartSetNamesFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, where it is cleared so the fragment
     * holds no destroyed views.
     */
    private var binding: FragmentStartSetNamesBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutInflater = inflater.inflate(R.layout.fragment_start_set_names, container, false)
        return FragmentStartSetNamesBinding.bind(layoutInflater).also {
            binding = it
        }.apply {
            // The flag defaults to true and is written false only inside the locale branch, so for
            // en_ or de_ locales this check runs again on every view creation without showing
            // anything.
            if (AppSettings.get().prefs.getBoolean("firstTimeDialog", true)) {
                // locales[0] is the primary locale from API 24 (N), and older releases only offer
                // the single locale. toString gives forms like "fr_FR", while a bare "en" with no
                // region fails both prefix checks and gets the dialog.
                val languageCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) resources.configuration.locales[0].toString()
                else resources.configuration.locale.toString()
                if (!languageCode.startsWith("en_") && !languageCode.startsWith("de_")) {
                    MaterialAlertDialogBuilder(requireActivity())
                        .setTitle(getString(R.string.set_names_dialog_title))
                        .setMessage(getString(R.string.set_names_dialog_description))
                        .setPositiveButton(getString(R.string.set_names_dialog_positive_btn)) { _, _ -> }
                        .show()
                    // Written right after show rather than on the button, so closing the dialog in
                    // any way still keeps it from returning.
                    AppSettings.get().prefs.edit().putBoolean("firstTimeDialog", false).apply()
                }
            }
            btnSetNames.backgroundTintList = ColorStateList.valueOf(AppSettings.get().accentColor())
            // One ColorStateList is shared by the stroke and hint colors of both text boxes.
            ColorStateList.valueOf(AppSettings.get().accentColor()).also { boxStrokeColor ->
                txtViewFirstNameBox.setBoxStrokeColorStateList(boxStrokeColor)
                txtViewFirstNameBox.hintTextColor = boxStrokeColor
                txtViewSecondNameBox.setBoxStrokeColorStateList(boxStrokeColor)
                txtViewSecondNameBox.hintTextColor = boxStrokeColor
            }
            startSetNamesToolbar.setBackgroundColor(AppSettings.get().accentColor())
            btnSetNames.setOnClickListener { saveNames() }
            editTextSecondName.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    saveNames()
                    // Returning true consumes Done, and other actions return false so they get
                    // default handling.
                    true
                } else {
                    false
                }
            }
            // Hides the keyboard when the layout is touched
            root.setOnTouchListener { touchedView, _ ->
                (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(touchedView.windowToken, 0)
                // Returning false lets the touch carry on to other handlers.
                false
            }
            startSetNamesToolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.settings -> navigateSafe(ActionOnlyNavDirections(R.id.action_global_settingsFragment))
                }
                // Every item reports as handled, including ids with no branch.
                true
            }
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The first field gets focus each time the fragment resumes.
        binding!!.apply {
            editTextFirstName.requestFocus()
        }
        activity?.let { activity ->
            val window = activity.window
            val decorView = activity.window.decorView
            // The helper is chosen by SDK level (30 and up, 26 to 29, 23 to 25, below 23), and V
            // is then called on whichever one was built.
            val sdkInt = Build.VERSION.SDK_INT
            (if (sdkInt >= 30) t2_2(window)
            else if (sdkInt >= 26) s2_2(window, decorView)
            else if (sdkInt >= 23) r2_2(window, decorView)
            else q2_2(window, decorView)).V()
        }
    }

    fun saveNames() {
        binding!!.apply {
            val firstName = editTextFirstName
            val secondName = editTextSecondName
            val namesValid: Boolean
            // Both fields are checked before deciding, so both errors can show at once instead of
            // only the first.
            if (firstName.text.toString().isEmpty()) {
                firstName.error = getString(R.string.set_names_name_empty)
                namesValid = false
            } else {
                namesValid = true
            }
            var allValid = namesValid
            if (secondName.text.toString().isEmpty()) {
                secondName.error = getString(R.string.set_names_name_empty)
                allValid = false
            }
            if (allValid) {
                // Emptiness is tested on the raw text, and the stored value is then trimmed of
                // characters at or below space.
                AppSettings.get().prefs.edit().putString("firstName", firstName.text.toString().trim { it <= ' ' }).apply()
                AppSettings.get().prefs.edit().putString("secondName", secondName.text.toString().trim { it <= ' ' }).apply()
                if (AppSettings.get().isReminderEnabled()) {
                    // Cancel the pending reminder before it is scheduled again
                    val context = requireContext()
                    (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(666)
                    // Same request code, target class and flags, so the intent matches an earlier
                    // one and AlarmManager.cancel can find it. FLAG_IMMUTABLE exists from API 23
                    // (M).
                    val broadcast = PendingIntent.getBroadcast(
                        context, 666,
                        Intent(context, ReminderBroadcast::class.java),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        else PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(broadcast)
                    // Runs only after the old alarm is cancelled, so the new schedule replaces it.
                    scheduleReminder(requireContext())
                }
                navigateSafe(ActionOnlyNavDirections(R.id.action_startSetNamesFragment_to_startSetDateFragment))
                // The return skips the toast below, which is reached only when a field was empty.
                return
            }
        }
        Toast.makeText(requireContext(), getString(R.string.set_names_empty), Toast.LENGTH_SHORT).show()
    }
}
