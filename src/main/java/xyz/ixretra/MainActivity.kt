/*
 * Hosts the app's main screen. It inflates and binds the layout by hand, connects the bottom
 * navigation to the navigation host, and tints the bar's icons from the theme color. On startup it
 * runs one-time preference migrations and starts purchase restore and stats work. A first-time
 * user is then sent to onboarding; otherwise the app prefetches data, migrates timeline filters
 * and syncs the permanent notification. Its public methods, launchers and state flows serve other
 * screens: the loading overlay, bottom bar visibility, backup import and export, and Play Billing
 * purchases. onCreate's order matters, because binding must exist before the navigation, color and
 * startup code touch it.
 */
package xyz.ixretra

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBindings
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.CircularProgressIndicator
import dagger.hilt.android.AndroidEntryPoint
import xyz.ixretra.databinding.ActivityMainBinding
import javax.inject.Inject
import kotlin.math.sqrt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.di.AppComponents
import app.di.PurchaseRestorer
import app.couple.AppResultContract
import app.di.DefaultBackupExporter
import app.di.MainActivityListener
import app.di.StatsUpdater
import app.di.deleteNotifications
import app.di.migrateLegacyLovecode
import app.di.MigrateCoupleTypeCoroutine
import app.di.prefetchData
import app.di.showNotifications
import app.widget.ContextAvailableListener
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import timber.log.Timber
import app.couple.ColorVariant
import app.couple.UIColor
import xyz.ixretra.data.db.AppDatabase
import xyz.ixretra.ui.timeline.data.TimelineEventType

/**
 * Implements GeneratedComponentManagerHolder itself, so Hilt reaches the activity component
 * through componentManager below.
 */
@AndroidEntryPoint
class MainActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
    /**
     * Assigned only in initBinding during onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Built lazily on first access through defaultViewModelProviderFactory below, so the same
     * MainViewModel instance survives configuration changes.
     */
    val viewModel: MainViewModel by viewModels()

    /**
     * Lazy, so it is only built when the pre-449 migration decodes the stored timeline filter;
     * ignoreUnknownKeys lets decoding skip extra JSON object keys.
     */
    private val json by lazy { Json { ignoreUnknownKeys = true } }

    // Gates the in-app review prompt (LoadCoupleTestsCoroutine): the review setting the start reads.
    val reviewEnabled: Lazy<Boolean> = lazy { AppComponents.getComponents().prefs.getBoolean("show_review_dialog", true) }

    @Inject
    lateinit var database: AppDatabase

    // Hilt glue: ContextAvailableListener kind 1 injects database once, before onCreate's body.
    @JvmField
    var injected = false

    /**
     * Lazy, so the component manager is created on the first component request rather than at
     * construction.
     */
    val componentManager by lazy { ActivityComponentManager(this) }

    /**
     * Registered at construction because context-available listeners are dispatched from
     * super.onCreate, which runs before any of onCreate's own code.
     */
    init {
        addOnContextAvailableListener(ContextAvailableListener(this, 1))
    }

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the framework's default factory with Hilt's activity factory, so viewModels() can
     * build injected view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * registerForActivityResult must run before the activity reaches STARTED; a property
     * initializer runs at construction, which satisfies that. The empty callback drops the result.
     */
    val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { }

    /**
     * The empty callback drops the returned result code and data.
     */
    val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { }

    /** Backup export (SettingsFragment): the chosen target Uri goes to MainActivityListener kind 1. */
    val exportBackupLauncher = registerForActivityResult(AppResultContract(0), MainActivityListener(1, this))

    /** Backup import (SettingsFragment): the picked file's Intent goes to MainActivityListener's import branch. */
    val importBackupLauncher = registerForActivityResult(AppResultContract(1), MainActivityListener(0, this))

    /** Backup export straight to Downloads (SettingsFragment). */
    suspend fun exportBackupDirectly() = DefaultBackupExporter(this).run()

    lateinit var configState: StateFlow<*>
    lateinit var sessionState: StateFlow<*>
    lateinit var purchases: StateFlow<*>

    /** The premium products' details (PremiumFragment's plans and purchase flow); null until Play Billing answers. */
    val premiumSubscriptionProductDetails = MutableStateFlow<ProductDetails?>(null)
    val premiumLifetimeProductDetails = MutableStateFlow<ProductDetails?>(null)

    /**
     * Shows a one-button dialog with a fixed title and the caller's message; OK only dismisses it.
     */
    fun showPremiumThankYouDialog(message: String) {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.premium_thank_you_dialog_title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Starts a Play Billing purchase for one product, using the billing client held by
     * MainViewModel's statsRepository.
     */
    fun launchPurchaseFlow(
        productDetails: ProductDetails,
        offerToken: String?,
    ) {
        Timber.d("launchBillingFlow")
        val mainViewModel = viewModel
        Timber.d("Building billing flow params")
        // The list always holds exactly one product; the offer token is set only when one is
        // given, and also returns the builder unchanged so build still applies.
        val productDetailsParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams
                    .newBuilder()
                    .setProductDetails(productDetails)
                    .also { if (offerToken != null) it.setOfferToken(offerToken) }
                    .build(),
            )

        val billingFlowParams =
            BillingFlowParams
                .newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
        Timber.d("launchBillingFlow ready")
        // Launch the billing flow
        val billingClient = mainViewModel.statsRepository.billingClient
        // When the client is not ready, this only logs a warning; there is no retry and the caller
        // gets no signal.
        if (!billingClient.isReady) {
            Timber.w("Billing client is not ready")
        } else {
            billingClient.launchBillingFlow(this@MainActivity, billingFlowParams)
        }
    }

    /**
     * VISIBLE puts the bar back into the layout pass, so constraints that point at it apply again.
     */
    fun showBottomNav() {
        binding.bottomNavView.visibility = View.VISIBLE
    }

    /**
     * GONE takes the bar out of the layout entirely, unlike INVISIBLE, which would keep its space.
     */
    fun hideBottomNav() {
        binding.bottomNavView.visibility = View.GONE
    }

    /**
     * Flips the bar with a 200 ms animation. Hiding moves the nav host's constraints first and
     * sets GONE only when the slide ends. Showing makes the bar VISIBLE at once, off-screen and
     * transparent, then slides it back.
     */
    fun toggleBottomNav() {
        if (binding.bottomNavView.visibility == View.VISIBLE) {
            // Update bottom constraint before hiding
            val navHost = binding.nav_host_fragment_main
            val layoutParams = navHost.layoutParams as ConstraintLayout.LayoutParams

            // Create transition
            val transition =
                AutoTransition().apply {
                    setDuration(200)
                }
            // Captures the current layout, so the layout-param change made below animates over the
            // same 200 ms as the bar.
            TransitionManager.beginDelayedTransition(binding.root, transition)

            // Update constraints before hiding
            layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            // Drops the nav host's constraint to the bar and pins its bottom to the parent
            // instead, so it can fill the space the bar leaves.
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

            // Add the system bar inset to the bottom margin
            ViewCompat.getRootWindowInsets(binding.root)?.let { windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // If the root is not attached yet, getRootWindowInsets returns null and
                // bottomMargin keeps its previous value.
                layoutParams.bottomMargin = insets.bottom
            }

            navHost.layoutParams = layoutParams

            // Slides the bar down by its own height while fading it out; hideBottomNav waits for
            // the end action so the bar stays drawn while it moves.
            binding.bottomNavView
                .animate()
                .translationY(binding.bottomNavView.height.toFloat())
                .alpha(0f)
                .setDuration(200)
                .withEndAction {
                    hideBottomNav()
                }.start()
        } else {
            // Set specific initial state
            binding.bottomNavView.apply {
                // Sets the start state explicitly, so the slide-in begins below the screen even if
                // the bar was hidden without the hide animation.
                translationY = height.toFloat()
                alpha = 0f
                visibility = View.VISIBLE
            }

            val transition =
                AutoTransition().apply {
                    setDuration(200)
                }
            TransitionManager.beginDelayedTransition(binding.root, transition)

            // Update layout params
            val navHost = binding.nav_host_fragment_main
            (navHost.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Undoes the hiding branch: it reattaches the nav host to the bar, clears the
                // parent-bottom pin and removes the inset margin.
                topToBottom = binding.bottomNavView.id
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                bottomMargin = 0
            }.also {
                navHost.layoutParams = it
            }

            binding.bottomNavView
                .animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(200)
                .withEndAction { }
                .start()
        }
    }

    /**
     * Toggles the full-screen loading overlay. The indicator is recolored from primaryColor on
     * each call, and a null message resource clears the text.
     */
    fun showLoading(
        message: Int?,
        show: Boolean,
    ) {
        binding.loadingIndicator.setIndicatorColor(AppComponents.getComponents().primaryColor)
        binding.loadingView.visibility = if (show) View.VISIBLE else View.GONE
        binding.textView15.text = if (message != null) getString(message) else ""
    }

    /**
     * The order is required. initBinding sets binding, which setupNavController and setContentView
     * use. initState fills the lateinit flows before initGeneral's work starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        initBinding()
        setupNavController()
        setContentView(binding.root)
        initState()

        initColor()
        initGeneral()
    }

    /**
     * Tints the bottom bar icons: unchecked items get a fixed gray for dark or light mode, and the
     * checked item gets the theme's primary color.
     */
    private fun initColor() =
        with(binding) {
            val uiColor = UIColor(AppComponents.getComponents().primaryColor, AppComponents.getComponents().isDarkMode)
            val inactiveColor =
                if (AppComponents.getComponents().isDarkMode) {
                    0xFF555555.toInt()
                } else {
                    0xFFB6B6B6.toInt()
                }
            val primaryColor = uiColor.resolveColor(ColorVariant.PRIMARY)
            // The Euclidean RGB distance decides the active color. For example, channel
            // differences of 20, 20 and 20 give about 34.6, which is within 50, so the accent is
            // blended 70% toward black; differences of 30 each give about 52, so the primary color
            // is kept.
            val redDiff = (Color.red(inactiveColor) - Color.red(primaryColor)).toDouble()
            val greenDiff = (Color.green(inactiveColor) - Color.green(primaryColor)).toDouble()
            val blueDiff = (Color.blue(inactiveColor) - Color.blue(primaryColor)).toDouble()
            // Darken the accent when it is too close to the inactive color
            val activeColor =
                if (sqrt(redDiff * redDiff + greenDiff * greenDiff + blueDiff * blueDiff) <= 50.0) {
                    ColorUtils.blendARGB(uiColor.resolveColor(ColorVariant.PRIMARY), Color.BLACK, 0.7f)
                } else {
                    uiColor.resolveColor(ColorVariant.PRIMARY)
                }
            // The first matching state set wins. The unchecked set (negated attribute) maps to
            // inactiveColor, and the checked set maps to activeColor.
            bottomNavView.itemIconTintList =
                ColorStateList(
                    arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)),
                    intArrayOf(inactiveColor, activeColor),
                )
        }

    /**
     * Runs the startup work after the UI is set up. Purchase restore and stats run on every start.
     * The first-start check then branches to onboarding or to the prefetch, migration and
     * notification path.
     */
    private fun initGeneral() =
        with(binding) {
            updateBottomNavVisibility()

            // Data Migration of the legacy partner names
            if (AppComponents.getComponents().prefs.getString("lovecodeP1", "") != "" &&
                AppComponents.getComponents().prefs.getString("lovecodeP2", "") != ""
            ) {
                val oldName =
                    AppComponents.getComponents().prefs.getString("lovecodeP1", "")!!
                migrateLegacyLovecode(oldName, 0)
                val oldName2 =
                    AppComponents.getComponents().prefs.getString("lovecodeP2", "")!!
                migrateLegacyLovecode(oldName2, 1)
                // Both keys are emptied after both names are migrated, so the outer check fails on
                // later starts. The migration only runs when both legacy names are non-empty.
                AppComponents.getComponents().prefs.edit().putString("lovecodeP1", "").apply()
                AppComponents.getComponents().prefs.edit().putString("lovecodeP2", "").apply()
            }

            // lifecycleScope is cancelled when the activity is destroyed, so a restore still
            // running at that point stops. It runs even on the first start, before onboarding is
            // launched.
            lifecycleScope.launch { PurchaseRestorer(this@MainActivity).run() }

            // Reads the same preference as reviewEnabled, but directly, so the lazy field is not
            // forced here.
            if (AppComponents.getComponents().prefs.getBoolean("show_review_dialog", true)) {
                lifecycle.coroutineScope.launch { StatsUpdater(this@MainActivity).run() }
            }

            // On a first start this sets defaults, starts onboarding and finishes. The prefetch,
            // migration and notification branch below does not run on that start; this activity
            // does not clear firstStart.
            if (AppComponents.getComponents().prefs.getBoolean("firstStart", true)) {
                // Initialize default settings
                AppComponents.getComponents().prefs.edit().putInt("darkmode", 0).apply()

                val preferences = viewModel.preferencesRepository
                preferences.sharedPreferences.edit().putBoolean("dateToTimelineEventMigration", true).apply()
                preferences.sharedPreferences.edit().putBoolean("migrateWrongObneNorType", true).apply()

                // Stores the literal 452 as last_version, separately from the
                // last_migration_version that the else branch manages.
                viewModel.preferencesRepository.writeInt(
                    "last_version",
                    452,
                )
                // Start onboarding activity
                startActivity(Intent(this@MainActivity, OnboardingActivity::class.java))
                // finish removes this activity from the back stack, so backing out of onboarding
                // does not return here.
                finish()
            } else {
                val prefetchViewModel = viewModel
                // Runs in viewModelScope, which survives configuration changes, unlike the
                // lifecycleScope job on the next line.
                prefetchViewModel.viewModelScope.launch { prefetchViewModel.prefetchData() }
                lifecycleScope.launch(block = MigrateCoupleTypeCoroutine(this@MainActivity, null) as suspend CoroutineScope.() -> Unit)

                val migrationHelper = viewModel.migrator
                val context = migrationHelper.context
                val versionCode =
                    try {
                        // A lookup failure yields -1. The check below treats -1 as the signal to
                        // skip every migration and leave last_migration_version untouched.
                        context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toLong().toInt()
                    } catch (e: PackageManager.NameNotFoundException) {
                        Timber.e("Failed to get version code")
                        -1
                    }
                if (versionCode == -1) {
                    Timber.w("Failed to get version code, skipping migrations")
                } else {
                    val migrationPreferences = migrationHelper.preferences
                    // Defaults to 0, so an install that has never recorded a version runs the
                    // pre-449 block.
                    val lastMigrationVersion =
                        migrationPreferences.readInt(
                            "last_migration_version",
                            0,
                        )
                    Timber.d("Last migration version: $lastMigrationVersion, Current version: $versionCode")

                    // One-off migration for versions before 449
                    if (lastMigrationVersion < 449) {
                        Timber.d("Running migration for versions < 449")
                        // The default filter lists every TimelineEventType, which includes both
                        // CUSTOM and SPECIAL_DAYS, so an install with no stored filter takes the
                        // skip branch.
                        val sJson = Json.encodeToString<List<TimelineEventType>>(TimelineEventType.entries)
                        val sharedPreferences = migrationPreferences.sharedPreferences
                        val s1 = sharedPreferences.getString("timeline_filter", sJson)
                        val filterList = json.decodeFromString<List<TimelineEventType>>(s1 ?: sJson).toMutableList()
                        val hasCustom = filterList.contains(TimelineEventType.CUSTOM)
                        val hasSpecialDays = filterList.contains(TimelineEventType.SPECIAL_DAYS)
                        // Example: a stored filter of [CUSTOM] becomes [CUSTOM, SPECIAL_DAYS] and
                        // is written back; a filter without CUSTOM is left as it is.
                        if (hasCustom && !hasSpecialDays) {
                            filterList.add(TimelineEventType.SPECIAL_DAYS)
                            val updatedS = Json.encodeToString<List<TimelineEventType>>(filterList)
                            sharedPreferences.edit().putString("timeline_filter", updatedS).apply()
                            Timber.d("Migration executed, updated filters: $updatedS")
                        } else {
                            Timber.d("Migration skipped: CUSTOM not in filters or SPECIAL_DAYS already present")
                        }
                    }

                    // Update last migration version if current is newer
                    if (lastMigrationVersion < versionCode) {
                        migrationPreferences
                            .writeInt(
                                "last_migration_version",
                                versionCode,
                            )
                        Timber.d("Migrations completed, updated last version to $versionCode")
                    } else {
                        Timber.d("No migrations needed, current or newer version")
                    }
                }

                val notificationViewModel = viewModel
                // The flag is read synchronously before the coroutine starts, so the coroutine
                // sees its value at launch time.
                val getPermanentNotification =
                    notificationViewModel.preferences.getBoolean(
                        "getPermanentNotification",
                        false,
                    )
                // In viewModelScope the notification show or delete is not cancelled by a
                // configuration change.
                notificationViewModel.viewModelScope.launch {
                    if (getPermanentNotification) {
                        notificationViewModel.showNotifications()
                    } else {
                        notificationViewModel.deleteNotifications()
                    }
                }
            }
        }

    /**
     * Applies the stored bar visibility without animation, setting the same constraints
     * toggleBottomNav sets. The insets listener returns the insets unconsumed, so child views
     * still receive them.
     */
    fun updateBottomNavVisibility() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            view.updatePadding()
            insets
        }

        if (AppComponents.getComponents().isBottomNavVisible) {
            showBottomNav()
            // Resets the translation and alpha that toggleBottomNav's hide animation leaves
            // behind; otherwise the bar could be VISIBLE yet off-screen or transparent.
            binding.bottomNavView.translationY = 0f
            binding.bottomNavView.alpha = 1f

            // Update layout params
            val navHost = binding.nav_host_fragment_main
            val layoutParams = navHost.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.apply {
                topToBottom = binding.bottomNavView.id
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                bottomMargin = 0
            }
            navHost.layoutParams = layoutParams
        } else {
            hideBottomNav()

            // Update layout params
            val navHost = binding.nav_host_fragment_main
            val layoutParams = navHost.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.apply {
                topToBottom = ConstraintLayout.LayoutParams.UNSET
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                ViewCompat.getRootWindowInsets(binding.root)?.let { windowInsets ->
                    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                    bottomMargin = insets.bottom
                }
            }
            navHost.layoutParams = layoutParams
        }
        // Requests a new layout pass so the changed constraints and margin take effect.
        binding.root.requestLayout()
    }

    /**
     * Binds the views by hand. missingId is advanced before each lookup, so when the chain stops,
     * it names the first view that was not found.
     */
    private fun initBinding() {
        // Inflate activity_main and bind its views
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        var missingId = R.id.bottom_nav_view
        val bottomNavView = ViewBindings.findChildViewById<BottomNavigationView>(view, R.id.bottom_nav_view)
        if (bottomNavView != null) {
            missingId = R.id.loading_indicator
            val loadingIndicator =
                ViewBindings.findChildViewById<CircularProgressIndicator>(view, R.id.loading_indicator)
            if (loadingIndicator != null) {
                missingId = R.id.loading_view
                val loadingView = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.loading_view)
                if (loadingView != null) {
                    missingId = R.id.nav_host_fragment_main
                    val navHost =
                        ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.nav_host_fragment_main)
                    if (navHost != null) {
                        missingId = R.id.textView14
                        // textView14 must exist but is not passed to the binding.
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.textView14) != null) {
                            missingId = R.id.textView15
                            val textView15 = ViewBindings.findChildViewById<TextView>(view, R.id.textView15)
                            if (textView15 != null) {
                                binding =
                                    ActivityMainBinding(
                                        view as ConstraintLayout,
                                        bottomNavView,
                                        loadingIndicator,
                                        loadingView,
                                        navHost,
                                        textView15,
                                    )
                                return
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Links bottom-bar selection and navigation destinations both ways, using the NavHostFragment
     * held in the container view.
     */
    private fun setupNavController() =
        with(binding) {
            val navHostFragment =
                nav_host_fragment_main
                    .getFragment<NavHostFragment>()
            val navController = navHostFragment.navController
            bottomNavView.setupWithNavController(navController)
        }

    /**
     * The names do not match their sources: configState holds subsPurchases, sessionState holds
     * inappPurchases, and purchases holds premium.
     */
    private fun initState() {
        // Initialize state
        configState = viewModel.subsPurchases
        sessionState = viewModel.inappPurchases
        purchases = viewModel.premium
    }
}
