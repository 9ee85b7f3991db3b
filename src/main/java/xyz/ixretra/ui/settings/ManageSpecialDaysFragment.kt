/*
 * Shows the special-days screen as a Compose view whose content also receives the view itself. A
 * SpecialDaysViewModel is created lazily, with store and extras from ViewModelStoreSupplier and
 * the factory from this fragment's Hilt-backed default. On attach the host context is wrapped once
 * in a Hilt fragment component context, which getContext and the layout inflater then return.
 * Unlike the other Hilt fragments here, attach performs no inject step.
 */
package xyz.ixretra.ui.settings

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.specialday.SpecialDaysViewModel
import app.specialday.nav.ViewModelStoreSupplier
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import screens.ScreenLambda

/**
 * Settings -> "Special days": the special days as a list (ScreenLambda kind 11). A row opens the
 * add/edit sheet for that day (FragmentActionHandler 17), "create new" the empty sheet or, while
 * unpaid, the premium screen (MultiLambda 21).
 */
@Suppress("UNCHECKED_CAST")
class ManageSpecialDaysFragment : Fragment(), GeneratedComponentManagerHolder {
    /** Java reads it as a kotlin.Lazy (`viewModel.getValue()`); store and extras come from ViewModelStoreSupplier. */
    @JvmField val viewModel: Lazy<SpecialDaysViewModel> = run {
        // Yields this fragment; the suppliers and factory lambda are evaluated only on first
        // getValue().
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { this }
        createViewModelLazy(
            SpecialDaysViewModel::class,
            ViewModelStoreSupplier(ownerLazy, 0) as () -> ViewModelStore,
            ViewModelStoreSupplier(ownerLazy, 1) as () -> CreationExtras,
            { defaultViewModelProviderFactory }
        )
    }

    /**
     * Null until the first attach, then kept and returned by getContext.
     */
    var componentContext: ContextWrapper? = null
    /**
     * Read from the host context with componentContext; when true, getContext returns the wrapper
     * even after detach.
     */
    var disableGetContextFix = false

    /**
     * Volatile so the unlocked null check in componentManager() sees a manager that is fully
     * constructed.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock = Any()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // The composition is disposed when the view's lifecycle owner is destroyed, not merely
        // when the view is detached from its window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Kind 11 takes the view for its back action (NavigateUpAction).
        composeView.setContent { ScreenLambda(11, this@ManageSpecialDaysFragment, composeView).invoke(currentComposer, 0) }
        return composeView
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val currentContext = componentContext
        Preconditions.checkState(
            currentContext == null || FragmentComponentManager.findActivity(currentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
    }

    private fun initializeComponentContext() {
        // Only the first call does anything, so a re-attach keeps the original wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Returns null while the host context is null, unless the fix flag was disabled at attach.
        if (super.getContext() == null && !disableGetContextFix) return null
        initializeComponentContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater carries the component context into every inflated view.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun componentManager(): FragmentComponentManager {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check stops a second one being created.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) componentManager = FragmentComponentManager(this)
            }
        }
        return componentManager!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
