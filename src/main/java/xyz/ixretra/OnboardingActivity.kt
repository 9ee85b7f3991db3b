package xyz.ixretra

import M9.d_2
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.n0_2
import base.ActivityHost
import bindings.FabEditBinding
import callbacks.ResultCallback
import com.google.android.material.progressindicator.CircularProgressIndicator
import components.ComponentProvider
import app.di.AppComponent
import app.di.AppComponents
import entrypoints.ComponentAccessor
import factories.EntryPoint
import factories.ViewModelFactoryImpl
import jobs.LoadSpecialDayJob
import app.widget.ContextAvailableListener
import managers.ActivityComponent
import results.ResultLauncher
import scopes.RetainedScope
import views.ViewLookup
import xyz.ixretra.data.db.AppDatabase

class OnboardingActivity : ActivityHost(), ComponentProvider {
    val resultLauncher: ResultLauncher

    @Volatile
    var component: ActivityComponent? = null

    val lock = Any()
    var initialized = false

    lateinit var binding: FabEditBinding

    lateinit var appDatabase: AppDatabase

    var retainedScope: RetainedScope? = null

    init {
        // Both registrations happen at construction, before onCreate; AndroidX requires result
        // launchers to be registered before the activity reaches STARTED.
        addOnContextAvailableListener(ContextAvailableListener(this, 2))
        // Register a callback for this Activity.
        resultLauncher = registerForActivityResult(d_2(1), ResultCallback(8, this)) as ResultLauncher
    }

    fun performCreate(savedInstanceState: Bundle?) {
        // This must run before inflation, which is why onCreate calls it first.
        super.onCreate(savedInstanceState)

        if (application is ComponentProvider) {
            // Only when the application is a ComponentProvider; otherwise retainedScope stays null
            // and onDestroy skips the reset.
            val retainedComponent = ensureComponent().retainedScope()
            retainedScope = retainedComponent
            // An existing handle is kept; only a null one gets the default.
            if (retainedComponent.handle == null) {
                retainedComponent.handle = defaultHandle()
            }
        }
    }

    override fun getComponent(): Any {
        return ensureComponent().generatedComponent()
    }

    // Lazily creates the component with double-checked locking.
    fun ensureComponent(): ActivityComponent {
        // The first check runs without the lock, which relies on component being @Volatile so
        // other threads see a fully built instance.
        if (component == null) {
            synchronized(lock) {
                if (component == null) {
                    component = ActivityComponent(this)
                }
            }
        }

        return component as ActivityComponent
    }

    override fun getDefaultViewModelProviderFactory(): n0_2 {
        val delegate = super.getDefaultViewModelProviderFactory()
        val dependencies = (ComponentAccessor.unwrapComponent(this, EntryPoint::class.java) as AppComponent)
            .createSettingsRepository()
        // Wraps the default factory, which is passed on as the delegate.
        return ViewModelFactoryImpl(dependencies.repositoryProvider, delegate, dependencies.componentBuilder)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        performCreate(savedInstanceState)
        LoadSpecialDayJob.run(this)

        val view = layoutInflater.inflate(R.layout.activity_start, null, false)
        // Tracks the view that was looked up last, for the error message.
        var missingId = R.id.loading_indicator
        val indicator = ViewLookup.findChildViewById<CircularProgressIndicator>(view, R.id.loading_indicator)
        if (indicator != null) {
            missingId = R.id.loading_view
            val loadingView = ViewLookup.findChildViewById<ConstraintLayout>(view, R.id.loading_view)
            if (loadingView != null) {
                missingId = R.id.textView14
                if (ViewLookup.findChildViewById<TextView>(view, R.id.textView14) != null) {
                    missingId = R.id.textView15
                    if (ViewLookup.findChildViewById<TextView>(view, R.id.textView15) != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws.
                        val root = view as ConstraintLayout
                        binding = FabEditBinding(root, indicator, loadingView, 8)
                        setContentView(root)
                        return
                    }
                }
            }
        }
        // Views are checked in order and the first missing one stops the chain, so missingId names
        // that view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (retainedScope != null) {
            // Releases the handle set in performCreate.
            retainedScope!!.handle = null
        }
    }

    companion object {
        const val INITIAL_VALUE = 0

        /**
         * The primary colour is reapplied on every call. GONE also drops the loading view from
         * layout.
         */
        fun OnboardingActivity.updateLoadingState(visible: Boolean) {
            (binding.loadingIndicator as CircularProgressIndicator)
                .setIndicatorColor(AppComponents.getComponents().primaryColor())
            (binding.loadingView as ConstraintLayout).visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
