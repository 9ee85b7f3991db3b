/*
 * Start-screen activity that inflates the start layout, checks that its required views exist,
 * keeps their binding and shows or hides a tinted loading overlay through updateLoadingState. It
 * also carries Hilt wiring. One lazily built ActivityComponentManager backs componentManager,
 * generatedComponent and the saved-state holder that performCreate fetches and onDestroy clears.
 * onCreate runs performCreate first, so the component and holder exist before the layout is built.
 */
package xyz.ixretra

import app.couple.AppResultContract
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AppCompatActivity
import xyz.ixretra.databinding.ActivityStartBinding
import app.transport.DispatchingCallback
import com.google.android.material.progressindicator.CircularProgressIndicator
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import app.di.AppComponents
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.activity.enableEdgeToEdge
import app.widget.ContextAvailableListener
import dagger.hilt.android.internal.managers.ActivityComponentManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import androidx.viewbinding.ViewBindings
import xyz.ixretra.data.db.AppDatabase

class OnboardingActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
    /**
     * Assigned once in init, during construction, because AndroidX requires
     * registerForActivityResult to be called before the activity is started; it is launched with
     * an Int input.
     */
    val resultLauncher: ActivityResultLauncher<Int>

    @Volatile
    var component: ActivityComponentManager? = null

    /**
     * Monitor used only by ensureComponent to serialize creation of component.
     */
    val lock = Any()
    // Set by ContextAvailableListener kind 2 (Java writes the field).
    @JvmField
    var injected = false

    /**
     * Set only in onCreate, after all four views were found; calling updateLoadingState before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityStartBinding

    lateinit var database: AppDatabase

    /**
     * Per-activity saved-state holder, held from performCreate until onDestroy clears it.
     */
    var retainedScope: SavedStateHandleHolder? = null

    init {
        // Added during construction so the listener is in place before onCreate makes the context
        // available.
        addOnContextAvailableListener(ContextAvailableListener(this, 2))
        // Register a callback for this Activity.
        resultLauncher = registerForActivityResult(AppResultContract(1) as ActivityResultContract<Int, Any?>, DispatchingCallback(8, this)) as ActivityResultLauncher<Int>
    }

    /**
     * onCreate calls this instead of super.onCreate; the framework's onCreate runs first, then the
     * retained holder is set up.
     */
    fun performCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (application is GeneratedComponentManager<*>) {
            // Only when the application is a Hilt component manager; otherwise retainedScope stays null
            // and onDestroy skips the reset.
            val retainedComponent = ensureComponent().savedStateHandleHolder
            retainedScope = retainedComponent
            // A valid holder is kept; only an invalid one gets the default creation extras.
            if (retainedComponent.isInvalid) {
                retainedComponent.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    /**
     * Both Hilt entry points go through ensureComponent, so they share one manager whichever is
     * called first.
     */
    override fun componentManager(): ActivityComponentManager = ensureComponent()

    override fun generatedComponent(): Any {
        return ensureComponent().generatedComponent()
    }

    // Lazily creates the component with double-checked locking.
    fun ensureComponent(): ActivityComponentManager {
        // The first check skips the lock on the common path, once the component is built.
        if (component == null) {
            synchronized(lock) {
                // Rechecked under the lock because another thread may have created the manager
                // while this one waited; without it two managers could be built.
                if (component == null) {
                    component = ActivityComponentManager(this)
                }
            }
        }

        // Cannot be null here: it was either non-null at the first check or was just assigned.
        return component as ActivityComponentManager
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
        val delegate = super.defaultViewModelProviderFactory
        // Wraps the default factory, which is passed on as the delegate; the Hilt view-model map
        // comes from the activity component (DefaultViewModelFactories.ActivityEntryPoint).
        return DefaultViewModelFactories.getActivityFactory(this, delegate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        performCreate(savedInstanceState)
        enableEdgeToEdge()

        // Inflated with no parent; its root later becomes the content view.
        val view = layoutInflater.inflate(R.layout.activity_start, null, false)
        // Tracks the view that was looked up last, for the error message.
        var missingId = R.id.loading_indicator
        // Views are looked up in a fixed order, and missingId is moved forward before each lookup,
        // so the first absent view is the one reported; if loading_view is absent, for example,
        // the message names loading_view.
        val indicator = ViewBindings.findChildViewById<CircularProgressIndicator>(view, R.id.loading_indicator)
        if (indicator != null) {
            missingId = R.id.loading_view
            val loadingView = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.loading_view)
            if (loadingView != null) {
                missingId = R.id.textView14
                // textView14 and textView15 are only checked for presence; the binding is built
                // from the root, the indicator and the loading view.
                if (ViewBindings.findChildViewById<TextView>(view, R.id.textView14) != null) {
                    missingId = R.id.textView15
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.textView15) != null) {
                        // The cast assumes the layout root is a ConstraintLayout; any other root
                        // throws ClassCastException.
                        val root = view as ConstraintLayout
                        binding = ActivityStartBinding(root, indicator, loadingView)
                        setContentView(root)
                        return
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/name form of the missing ID.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (retainedScope != null) {
            // Releases the holder set up in performCreate.
            retainedScope!!.clear()
        }
    }

    /**
     * Reads primaryColor again on each call, so the spinner follows the current color; false uses
     * GONE, so the hidden overlay also takes no layout space.
     */
    fun updateLoadingState(visible: Boolean) {
        binding.loadingIndicator
            .setIndicatorColor(AppComponents.getComponents().primaryColor)
        binding.loadingView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
