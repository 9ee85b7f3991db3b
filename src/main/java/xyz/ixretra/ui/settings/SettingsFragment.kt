/*
 * Shows the app's settings as a preference list stored in the USER_PREFS shared preferences and
 * turns edits into app behaviour. onCreatePreferences loads the XML, then onCreateView tints
 * category titles, seeds color pickers and summaries, registers two notification-permission
 * launchers and collects the TimelineViewModel state to keep the special-day summaries current.
 * Clicks are routed in onPreferenceTreeClick to navigation actions or to MainActivity's backup
 * launchers, and color pickers report back through onResult. Between onResume and onPause the
 * fragment listens for preference changes and maps them to view-model calls, locale or night-mode
 * changes, or a premium summary refresh, ignoring them all while the view model's isImporting flag
 * is set.
 */
package xyz.ixretra.ui.settings

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.preference.DialogPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.takisoft.preferencex.ColorPickerPreference
import app.di.AppComponents
import eltos.simpledialogfragment.SimpleDialog
import eltos.simpledialogfragment.color.SimpleColorDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import timber.log.Timber
import timeline.TimelineViewModel
import androidx.preference.PreferenceFragmentCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import app.specialday.nav.SettingsResultListener
import app.specialday.nav.SettingsToSpecialDaySelectionAction
import app.specialday.nav.SettingsToWebViewAction
import app.couple.ColorVariant
import app.couple.UIColor
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.data.db.entity.TimelineEvent
import app.onboarding.model.SpecialDay

/**
 * Acts as its own Hilt component holder: the component manager supplies the generated component,
 * and the default view-model factory is wrapped so that view models are built through Hilt's
 * fragment factory.
 */
class SettingsFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener,
    SimpleDialog.OnDialogResultListener, GeneratedComponentManagerHolder {

    /**
     * Built on first use and then reused, so generatedComponent returns the same component for the
     * life of this fragment object.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the factory the fragment would otherwise use; viewModel below is created through it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Scoped to this fragment; its uiState feeds the special-day summaries and its isImporting
     * flag gates onSharedPreferenceChanged.
     */
    val viewModel: TimelineViewModel by viewModels()
    /**
     * Assigned in onCreateView, which runs before onResume registers the listener that passes
     * these launchers to requestNotificationPermission.
     */
    private lateinit var notificationPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var stickyNotificationPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Read once when the fragment object is constructed, so a primary color changed later is not
     * reflected by this instance's category titles.
     */
    private val colorScheme = UIColor(AppComponents.getComponents().primaryColor, AppComponents.getComponents().isDarkMode)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass builds the preference list view, which holds the RecyclerView with id
        // recycler_view used below.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        (activity as MainActivity).showBottomNav()
        // Add top padding for transparent status bar
        ViewCompat.setOnApplyWindowInsetsListener(view.findViewById<RecyclerView>(R.id.recycler_view)) { listView, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            listView.updatePadding(top = systemBars.top)
            // The insets are returned unconsumed, so other listeners further down still receive
            // them.
            insets
        }

        // Results sent under special_day_selection_request are handled by SettingsResultListener
        // for as long as this fragment is alive.
        parentFragmentManager.setFragmentResultListener("special_day_selection_request", this, SettingsResultListener(this))
        // The collector lives as long as the view; every emitted state rewrites both special-day
        // summaries, so a selection made on another screen appears once the view model emits it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                findPreference<Preference>("notification_special_day")
                    ?.let { updateSpecialDaySummary(it, state.notificationSpecialDay) }
                findPreference<Preference>("sticky_notification_special_day")
                    ?.let { updateSpecialDaySummary(it, state.stickySpecialDay) }
            }
        }
        // The switch is captured by the callback; on denial it is unchecked, which also stores
        // false for getNotifications.
        val notificationPreference = findPreference<SwitchPreference>("getNotifications")
        // On a grant the view model is enabled with a literal true rather than a value read back
        // from the preferences.
        val onNotificationsGranted = { viewModel.setNotificationsEnabled(true) }
        notificationPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (isGranted) {
                    onNotificationsGranted()
                    // Returning early leaves the switch checked after a grant.
                    return@registerForActivityResult
                }
                notificationPreference?.isChecked = false
            }

        // Same grant-or-uncheck handling as above, for the permanent notification switch and its
        // own launcher.
        val stickyNotificationPreference = findPreference<SwitchPreference>("getPermanentNotification")
        val onStickyNotificationsGranted = { viewModel.setPermanentNotificationEnabled(true) }
        stickyNotificationPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (isGranted) {
                    onStickyNotificationsGranted()
                    return@registerForActivityResult
                }
                stickyNotificationPreference?.isChecked = false
            }

        // Category
        listOf(
            R.string.settings_premium_category,
            R.string.settings_your_info_category,
            R.string.settings_main_color_category,
            R.string.settings_notifications_category,
            R.string.settings_darkmode_category,
            R.string.settings_timeline_category,
            R.string.settings_partner_test_category,
            R.string.settings_legal_category,
            R.string.settings_backup_category,
            R.string.settings_language_category,
        ).forEach { key ->
            findPreference<ColorPreferenceCategory>(getString(key))
                ?.titleColor = colorScheme.resolveColor(ColorVariant.PRIMARY_TEXT)
        }
        // The primary color comes from the component; the two other pickers read the stored value
        // and fall back to the first two entries of the palette in showColorPicker.
        findPreference<ColorPickerPreference>("primary_color")?.setColor(
            AppComponents.getComponents().primaryColor
        )
        findPreference<ColorPickerPreference>("milestones_color")?.setColor(
            AppComponents.getComponents().prefs.getInt(
                "milestones_color",
                -16749193
            )
        )
        findPreference<ColorPickerPreference>("bucket_list_items_color")?.setColor(
            AppComponents.getComponents().prefs.getInt(
                "bucket_list_items_color",
                -7082337
            )
        )

        // Blank names get a numbered placeholder; for example firstName "Sam" with an empty
        // secondName yields the summary "Sam + 2. Name".
        val name1 = AppComponents.getComponents().firstName
        val name2 = AppComponents.getComponents().secondName
        findPreference<Preference>("names")
            ?.setSummary(
            if (name1 != "" && name2 != "") {
                "$name1 + $name2"
            } else if (name2 != "") {
                "1. Name + $name2"
            } else if (name1 != "") {
                "$name1 + 2. Name"
            } else {
                "1. Name + 2. Name"
            })

        // Set up Instagram Footer listener
        findPreference<Preference>("instagram_footer")?.onPreferenceClickListener = SettingsResultListener(this)

        // The returned view is the one built by the superclass, now with its insets listener
        // attached.
        return view
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here means changes written while another screen is in front are not
        // handled by this fragment.
        preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
        // Asks the view model to reload; the updated uiState then reaches the summary collector
        // started in onCreateView.
        viewModel.refresh()
    }

    override fun onStart() {
        super.onStart()
        // Rechecked on each start, so premium status changed on another screen shows on return.
        updatePremiumSummary()
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Settings are stored in the USER_PREFS file
        preferenceManager.sharedPreferencesName = "USER_PREFS"
        // The name and mode must be set before the XML is inflated so that every preference binds
        // to the USER_PREFS file.
        preferenceManager.sharedPreferencesMode = Context.MODE_PRIVATE
        // rootKey is passed through, so a non-null key shows only that subtree of settings_screen.
        setPreferencesFromResource(R.xml.settings_screen, rootKey)
    }

    override fun onCreateRecyclerView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        savedInstanceState: Bundle?
    ): RecyclerView {
        val recyclerView = super.onCreateRecyclerView(inflater, parent, savedInstanceState)
        // Clearing both the item animation and the layout animation makes the list appear without
        // animating.
        recyclerView.setAnimation(null)
        recyclerView.setLayoutAnimation(null)
        return recyclerView
    }

    override fun onDisplayPreferenceDialog(preference: Preference) {
        // Only the three keys below open a picker. Any other ColorPickerPreference matches no
        // branch and opens nothing.
        if (preference is ColorPickerPreference)
            // Each key is passed on as the dialog tag, so onResult can tell the pickers apart; the
            // start color uses the same source and fallback as in onCreateView.
            when (preference.key) {
                "milestones_color" -> showColorPicker(
                    "milestones_color",
                    AppComponents.getComponents().prefs.getInt(
                        "milestones_color",
                        -16749193
                    )
                )
                "bucket_list_items_color" -> showColorPicker(
                    "bucket_list_items_color",
                    AppComponents.getComponents().prefs.getInt(
                        "bucket_list_items_color",
                        -7082337
                    )
                )
                "primary_color" -> showColorPicker(
                    "primary_color",
                    AppComponents.getComponents().primaryColor
                )
            }
        else
            super.onDisplayPreferenceDialog(preference)

    }

    /**
     * Called by SimpleDialog with the tag given to showColorPicker; the picked color arrives in
     * extras under SimpleColorDialog.color.
     */
    override fun onResult(
        dialogTag: String,
        which: Int,
        extras: Bundle
    ): Boolean {
        // 0 is the result of a canceled dialog
        if (which == DialogInterface.BUTTON_NEGATIVE || which == 0)
            // Returning true marks the result as handled, so cancelled and negative results change
            // nothing.
            return true

        // Only the matching preference's color is set; onSharedPreferenceChanged has no branch for
        // these keys.
        if (dialogTag == "bucket_list_items_color") {
            val color = extras.getInt("SimpleColorDialog.color")
            findPreference<ColorPickerPreference>("bucket_list_items_color")?.setColor(
                color
            )
        } else if (dialogTag == "milestones_color") {
            val color = extras.getInt("SimpleColorDialog.color")
            findPreference<ColorPickerPreference>("milestones_color")?.setColor(color)
        } else if (dialogTag == "primary_color") {
            val color = extras.getInt("SimpleColorDialog.color")
            // Recreating the activity rebuilds its screens, letting the new primary color take
            // effect.
            findPreference<ColorPickerPreference>("primary_color")?.setColor(color)
            (activity as? MainActivity)?.recreate()
        }
        // Unmatched tags are also reported as handled.
        return true
    }

    /**
     * Every handled key returns true at once; other keys fall through to the superclass.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference.key) {
            "export_data" -> {
                val activity = this.activity as MainActivity
                // The stamp is eight date digits, an underscore and six time digits in the
                // device's locale, giving names like luvy_backup_<stamp>.zip.
                val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                val fileName = "luvy_backup_$timestamp.zip"

                // This intent is used to probe whether any activity can create a zip document; the
                // export itself is started through MainActivity's exportBackupLauncher.
                val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "application/zip"
                    putExtra(Intent.EXTRA_TITLE, fileName)
                }

                // Check if a file manager that supports SAF is available.
                // If no, fall back to direct export.
                val isSafAvailable = activity.packageManager.resolveActivity(intent, 0) != null
                Timber.d("Is SAF available: $isSafAvailable")

                if (isSafAvailable) {
                    // The argument 0 is what this code passes as the launcher's input.
                    activity.exportBackupLauncher.launch(0)
                } else {
                    // Runs in the activity's scope, so the export is not tied to this fragment's
                    // view lifecycle.
                    activity.lifecycleScope.launch {
                        activity.exportBackupDirectly()
                    }
                }
                return true
            }
            "special_days" -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_settingsFragment_to_manageSpecialDaysFragment))
                return true
            }
            "premium" -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_navigation_settings_to_premiumFragment))
                return true
            }
            "notification_special_day" -> {
                // -1 stands for no day chosen, the same value updateSpecialDaySummary treats as
                // empty.
                val id = viewModel.uiState.value.notificationSpecialDay?.id ?: -1
                val action = SettingsToSpecialDaySelectionAction(id)
                // The source type is the only difference from the sticky_notification_special_day
                // branch, which uses the same action.
                action.setSourceType("NOTIFICATION")
                findNavController().navigate(action)
                return true
            }
            "sticky_notification_special_day" -> {
                val id = viewModel.uiState.value.stickySpecialDay?.id ?: -1
                val action = SettingsToSpecialDaySelectionAction(id)
                action.setSourceType("STICKY_NOTIFICATION")
                findNavController().navigate(action)
                return true
            }
            "import_data" -> {
                // Set before the picker opens so that onSharedPreferenceChanged ignores every
                // change while it is true; in this method only the no-picker branch clears it.
                viewModel.isImporting = true
                val activity = this.activity as MainActivity
                // resolveActivity returns null when no installed app handles ACTION_OPEN_DOCUMENT
                // for zip files.
                if (Intent(Intent.ACTION_OPEN_DOCUMENT).setType("application/zip").resolveActivity(activity.packageManager) != null) {
                    activity.importBackupLauncher.launch(0)
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.no_file_picker_found),
                        Toast.LENGTH_LONG
                    ).show()
                    Timber.e("No file picker app found.")
                    viewModel.isImporting = false
                }
                return true
            }
            "contact" -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_navigation_settings_to_contactFragment))
                return true
            }
            "licenses" -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_navigation_settings_to_aboutLibraries))
                return true
            }
            "names" -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_navigation_settings_to_navigation_set_names))
                return true
            }
            "faq" -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_navigation_settings_to_FAQFragment))
                return true
            }

            "privacy_policy" -> {
                // The web view receives the HTML file name stored in the string resource, not the
                // content itself.
                findNavController().navigate(SettingsToWebViewAction(getString(R.string.privacy_policy_html_file)))
                return true
            }

            "about" -> {
                findNavController().navigate(SettingsToWebViewAction(getString(R.string.about_html_file)))
                return true
            }
        }

        // The superclass still handles the click, but true is returned whatever it reports.
        super.onPreferenceTreeClick(preference)
        return true
    }

    /**
     * Three outcomes: already granted runs successAction at once; if a rationale is due, a dialog
     * either launches the request or unchecks the switch; otherwise the request launches directly.
     * The answer arrives in the launcher callback from onCreateView.
     */
    private fun requestNotificationPermission(
        preference: SwitchPreference?,
        permissionLauncher: ActivityResultLauncher<String>,
        successAction: () -> Unit
    ) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 on, which is why the callers
        // in onSharedPreferenceChanged check TIRAMISU first.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            successAction()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.settings_notification_need_permission_dialog_title))
                .setMessage(getString(R.string.settings_notification_need_permission_dialog_message))
                .setPositiveButton(getString(R.string.got_it)) { _, _ ->
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
                .setNegativeButton(getString(R.string.no_thanks)) { _, _ ->
                    preference?.isChecked = false
                }
                .create().show()
        } else {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Public so it can run outside this class; it does nothing when the premium preference is
     * missing.
     */
    fun updatePremiumSummary() {
        val premiumPref = findPreference<Preference>("premium")
        if (premiumPref != null) {
            if (AppComponents.getComponents().isPremium()) {
                premiumPref.summary = getString(R.string.you_own_premium)
            } else {
                premiumPref.summary = getString(R.string.upgrade_to_premium)
            }
        }
    }

    /**
     * Opens a SimpleColorDialog with eight preset colors plus custom input, starting at
     * initialColor.
     */
    private fun showColorPicker(tag: String?, initialColor: Int) {
        val builder = SimpleColorDialog.build()
        builder.title(getString(R.string.timeline_pick_a_color))
        builder.allowCustom(true)

        val colorPalette =
            intArrayOf(
                -16749193,
                -7082337,
                -11800879,
                -15477765,
                -4805121,
                -639390,
                -687780,
                -202147
            )
        builder.colors(colorPalette)
        builder.colorPreset(initialColor)
        // Adds a negative button, whose result onResult drops.
        builder.neg()
        builder.cancelable(true)
        // Passing this as the target sends the result to onResult; a null tag becomes an empty
        // tag, which matches no branch there.
        builder.show(this, tag ?: "")
    }

    /**
     * Writes either the no-day text or the event title and its formatted date, separated by a
     * newline.
     */
    private fun updateSpecialDaySummary(
        preference: Preference,
        event: TimelineEvent?
    ) {
        // A null event and an event with id -1 are treated the same.
        if (event == null || event.id == -1) {
            preference.setSummary(
                getString(
                    R.string.settings_no_special_day_selected
                )
            )
        } else {
            // event.date is read as epoch milliseconds, with useCustomTime controlling how
            // SpecialDay interprets it.
            val daysUntil = SpecialDay.fromEpochMillis(
                event.date, event.useCustomTime
            ).formatDate()
            preference.setSummary(event.title + "\n" + daysUntil)
        }
    }

    /**
     * Fires only between onResume and onPause, once per changed key.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // While an import runs, every change is dropped, including language and dark mode.
        if (viewModel.isImporting) return

        when {
            key == "getNotifications" -> {
                // A permission check happens only on API 33+ when the switch was turned on;
                // turning it off, or any change below API 33, passes the stored value straight to
                // the view model. On API 32, turning it on calls setNotificationsEnabled(true)
                // with no prompt.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && AppComponents.getComponents().prefs.getBoolean(
                        "getNotifications",
                        false
                    )
                ) {
                    val notificationPreference = findPreference<SwitchPreference>("getNotifications")
                    requestNotificationPermission(
                        notificationPreference,
                        notificationPermissionLauncher
                    ) {
                        // After the permission check, the stored value is read again instead of
                        // passing true.
                        viewModel.setNotificationsEnabled(AppComponents.getComponents().prefs.getBoolean("getNotifications", false))
                    }
                } else {
                    viewModel.setNotificationsEnabled(AppComponents.getComponents().prefs.getBoolean("getNotifications", false))
                }
            }
            key == "getPermanentNotification" -> {
                // Same rule as getNotifications, applied to the permanent notification.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && AppComponents.getComponents().prefs.getBoolean(
                        "getPermanentNotification",
                        false
                    )
                ) {
                    val stickyNotificationPreference =
                        findPreference<SwitchPreference>("getPermanentNotification")
                    requestNotificationPermission(
                        stickyNotificationPreference,
                        stickyNotificationPermissionLauncher
                    ) {
                        viewModel.setPermanentNotificationEnabled(AppComponents.getComponents().prefs.getBoolean("getPermanentNotification", false))
                    }
                } else {
                    viewModel.setPermanentNotificationEnabled(AppComponents.getComponents().prefs.getBoolean("getPermanentNotification", false))
                }
            }
            // The key is compared with a string resource, while the value is read from the
            // "language" key.
            key == getString(R.string.language_preference_key) -> {
                Timber.d("Language changed to ${AppComponents.getComponents().prefs.getString("language", "") ?: ""}")
                val languageTag = AppComponents.getComponents().prefs.getString("language", "")
                // An empty tag gives an empty locale list, which AppCompat treats as following the
                // system locale.
                val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(languageTag ?: "")
                AppCompatDelegate.setApplicationLocales(appLocale)
            }
            key == "darkmode" -> {
                // 0 follows the system, 1 forces light and 2 forces dark; any other stored value
                // leaves the night mode as it is.
                when (AppComponents.getComponents().prefs.getInt("darkmode", 0)) {
                    0 -> AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    )
                    1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    2 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
            }
            // Any of the premium purchase keys changing refreshes the premium summary.
            key == "premium_lifetime" || key == "premium_lifetime" || key == "premium_subscription" -> {
                updatePremiumSummary()
            }
        }
    }


}
