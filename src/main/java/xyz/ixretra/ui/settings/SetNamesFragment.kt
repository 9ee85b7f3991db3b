/*
 * Shows a form for two names and stores them. onCreateView looks up six views one after another,
 * and only when all of them exist does it build the binding, hide the bottom navigation, tint the
 * save button and both input boxes from UIColor, and fill in any stored names. It then attaches a
 * click listener, an editor-action listener and a touch listener, each of which gets this
 * fragment. saveNames reads the binding, so it only works while the view exists. It checks both
 * trimmed fields and stores them in prefs. When the "getPermanentNotification" flag is set, it
 * cancels notification 666 and its alarm before refreshing the reminder, and it always reschedules
 * reminders and navigates up at the end.
 */
package xyz.ixretra.ui.settings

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
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import actions.NameEditorActionListener
import app.di.AppComponents
import app.couple.ColorVariant
import app.couple.UIColor
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import databinding.FragmentSetNamesBinding
import listeners.NameTouchListener
import app.specialday.nav.NameSelectionClickListener
import androidx.navigation.fragment.NavHostFragment
import reminder.ReminderScheduler
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.notifications.ReminderBroadcast

class SetNamesFragment : Fragment() {

    /**
     * Set only when all six lookups succeed, and cleared in onDestroyView; the binding getter
     * throws while it is null.
     */
    private var _binding: FragmentSetNamesBinding? = null

    companion object {
        // We need a value which doesn't make any sense to identify when it is unset -> 0 seconds from 1.1.1970 is zero days counted -> 0 doesn't make any sense
        const val UNSET: Int = 0
    }

    // This property is only valid between on CreateView and on DestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view: View = inflater.inflate(R.layout.fragment_set_names, container, false)

        //binding -> object -> view zuweisen
        // Remembers which view was looked up last, to report it if it is missing
        var missingId = R.id.btnSetNames
        // Each lookup first records its ID in missingId, so a null result can be reported by
        // resource name at the end.
        val button = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnSetNames)
        if (button != null) {
            // The root must be a RelativeLayout, or this cast throws a ClassCastException; the
            // same root object is passed twice to the binding constructor.
            val layout = view as RelativeLayout
            missingId = R.id.editTextFirstName
            val firstNameText = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.editTextFirstName)
            if (firstNameText != null) {
                missingId = R.id.editTextFirstNameBox
                val firstNameBox = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.editTextFirstNameBox)
                if (firstNameBox != null) {
                    missingId = R.id.editTextSecondName
                    val secondNameText = ViewBindings.findChildViewById<TextInputEditText>(
                        view,
                        R.id.editTextSecondName
                    )
                    if (secondNameText != null) {
                        missingId = R.id.scroll_view
                        val scrollView = ViewBindings.findChildViewById<ScrollView>(view, R.id.scroll_view)
                        if (scrollView != null) {
                            missingId = R.id.txtViewSecondNameBox
                            val secondNameBox = ViewBindings.findChildViewById<TextInputLayout>(
                                view,
                                R.id.txtViewSecondNameBox
                            )
                            if (secondNameBox != null) {
                                _binding = FragmentSetNamesBinding(
                                    layout, button, layout, firstNameText, firstNameBox,
                                    secondNameText, scrollView, secondNameBox
                                )

                                (activity as MainActivity).hideBottomNav()

                                //Theme
                                val themeColors = UIColor(AppComponents.getComponents().primaryColor, AppComponents.getComponents().isDarkMode)

                                //binding -> var
                                val saveButton = binding.btnSetNames as AppCompatButton

                                //------Theming------

                                //Save button
                                saveButton.backgroundTintList = ColorStateList.valueOf(
                                    themeColors.resolveColor(
                                        ColorVariant.PRIMARY
                                    )
                                )
                                // The text takes the OPPOSITE variant, while the background takes
                                // the PRIMARY variant.
                                saveButton.setTextColor(
                                    themeColors.resolveColor(
                                        ColorVariant.OPPOSITE
                                    )
                                )

                                //TextInputLayout
                                val colorStateList = ColorStateList.valueOf(
                                    themeColors.resolveColor(
                                        ColorVariant.PRIMARY
                                    )
                                )
                                (binding.editTextFirstNameBox as TextInputLayout).setBoxStrokeColorStateList(colorStateList)
                                (binding.editTextFirstNameBox as TextInputLayout).setHintTextColor(colorStateList)

                                (binding.txtViewSecondNameBox as TextInputLayout).setBoxStrokeColorStateList(colorStateList)
                                (binding.txtViewSecondNameBox as TextInputLayout).setHintTextColor(colorStateList)

                                //Theme color end

                                //------Set save names------

                                val firstName: String = AppComponents.getComponents().firstName
                                // An empty stored string counts as no name, and that field is left
                                // blank.
                                val secondName: String = AppComponents.getComponents().secondName

                                if (firstName != "")
                                    ((binding.editTextFirstName as TextInputEditText).append(firstName))

                                if (secondName != "") {
                                    ((binding.editTextSecondName as TextInputEditText).append(secondName))
                                }

                                // The save listener gets 0, while the editor-action and touch
                                // listeners below get 1.
                                saveButton.setOnClickListener(
                                    NameSelectionClickListener(
                                        this, 0
                                    )
                                )

                                (binding.editTextSecondName as TextInputEditText).setOnEditorActionListener(
                                    NameEditorActionListener(
                                        1,
                                        this
                                    )
                                )
                                (binding.namesLayout as RelativeLayout).setOnTouchListener(NameTouchListener(1, this))

                                // Returns the root RelativeLayout that was inflated above.
                                return binding.rootView as RelativeLayout
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; missingId names the view that failed.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any binding access, including from saveNames, throws until the next
        // onCreateView.
        _binding = null
    }

    /**
     * Checks and stores both names; it needs an attached fragment with a live view, because it
     * uses binding, requireContext and the nav controller.
     */
    fun saveNames() {
        // Both fields are always checked, so both can show an error at the same time before the
        // single toast.
        var namesSet: Boolean = true

        val firstNameEditText: TextInputEditText = binding.editTextFirstName as TextInputEditText
        val secondNameEditText: TextInputEditText = binding.editTextSecondName as TextInputEditText


        // The emptiness test uses the same trimming that is applied when the value is
        // stored.
        if (firstNameEditText.text.toString().trim { it <= ' ' }.length == 0) {
            // The error is shown on the field itself, next to the toast from the else branch.
            firstNameEditText.error = getString(R.string.set_names_name_empty)
            namesSet = false
        }
        if (secondNameEditText.text.toString().trim { it <= ' ' }.length == 0) {
            secondNameEditText.error = getString(R.string.set_names_name_empty)
            namesSet = false
        }

        // Nothing is stored unless both fields pass; for example, "  Anna " and "Ben" are stored
        // as "Anna" and "Ben", while "   " and "Ben" marks the first field and shows the toast.
        if (namesSet) {

            val firstName = firstNameEditText.text.toString().trim { it <= ' ' }
            // apply() writes in the background, and each name is committed in its own edit.
            AppComponents.getComponents().prefs.edit().putString("firstName", firstName).apply()

            val secondName = secondNameEditText.text.toString().trim { it <= ' ' }
            AppComponents.getComponents().prefs.edit().putString("secondName", secondName).apply()

            // The flag defaults to false, so the cancel-and-refresh step is skipped when it was
            // never stored.
            if(AppComponents.getComponents().prefs.getBoolean("getPermanentNotification", false)) {

                // The same number is the notification ID and the request code of the
                // PendingIntent, so both cancels below target the same reminder.
                val notificationID: Int = 666
                val context: Context = requireContext()

                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(notificationID)

                //Cancel PendingIntent and Alarm-Manager
                val alarmIntent = Intent(context, ReminderBroadcast::class.java).let { intent ->
                    PendingIntent.getBroadcast(
                        context,
                        notificationID,
                        intent, if(Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }

                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                alarmManager.cancel(alarmIntent)

                // Runs only after the old notification and alarm are cancelled.
                ReminderScheduler.refreshReminder(requireContext())
            }

            // Runs after every successful save, whatever the notification flag is.
            ReminderScheduler.scheduleReminders(requireContext())

            //back to settings
            NavHostFragment.findNavController(this).navigateUp()

        } else
            Toast.makeText(
                requireContext(),
                getString(R.string.set_names_empty),
                Toast.LENGTH_SHORT
            ).show()
    }

}
