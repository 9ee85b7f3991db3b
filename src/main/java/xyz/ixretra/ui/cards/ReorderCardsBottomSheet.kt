/*
 * Shows a bottom sheet whose whole content is a Compose view, backed by a CardListViewModel kept
 * in this sheet's own ViewModel store. On attach the host context is wrapped once in a Hilt
 * fragment component context, and from then on getContext and the layout inflater hand out that
 * wrapper. The component manager is built lazily under a lock, and the view model factory is
 * Hilt's fragment factory layered over the default one. The view model is looked up on first read
 * of viewModel, so it must be read only once the fragment is attached.
 */
package xyz.ixretra.ui.cards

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
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.cards.CardListViewModel
import app.couple.tests.ScreenContentLambda
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions

/**
 * "Change order" sheet of the card menu: the cards as a draggable list (CardReorderUi.ReorderList,
 * drawn by ScreenContentLambda 6). Save hands the new order to ReorderCardsJob; the sheet closes
 * once it is stored, or on close while nothing is being saved.
 */
class ReorderCardsBottomSheet : BottomSheetDialogFragment(), GeneratedComponentManagerHolder {

    /**
     * The owner resolves to this sheet, and the store, extras and factory lambdas run only when
     * viewModel is first read, not when the sheet is constructed.
     */
    val viewModelDelegate = run {
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { this }
        createViewModelLazy(
            CardListViewModel::class,
            { ownerLazy.value.viewModelStore },
            { ownerLazy.value.defaultViewModelCreationExtras },
            { ownerLazy.value.defaultViewModelProviderFactory }
        )
    }

    /** Java: getViewModel(). */
    val viewModel: CardListViewModel get() = viewModelDelegate.value

    /**
     * Null until the first attach, then kept for the sheet's lifetime; getContext returns it in
     * place of the host context.
     */
    var componentContext: ContextWrapper? = null
    /**
     * Read from the host context together with componentContext; when true, getContext keeps
     * returning the wrapper after detach.
     */
    var disableGetContextFix = false
    /**
     * Makes inject run its component check once, although both onAttach overloads call it.
     */
    var injected = false

    /**
     * Volatile so the unlocked null check in componentManager() sees a manager that another thread
     * has fully built.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock = Any()

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val currentContext = componentContext
        // A repeated attach must come from the same activity the wrapper was made for; a different
        // activity fails the check.
        Preconditions.checkState(
            currentContext == null || FragmentComponentManager.findActivity(currentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    private fun inject() {
        if (!injected) {
            injected = true
            // Nothing to inject; only the component type is checked.
            (generatedComponent() as FragmentComponent).javaClass
        }
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Before attach or after detach the host context is null, so this returns null, unless the
        // fix flag is disabled, in which case the old wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) return null
        initializeComponentContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get the component context, not the bare host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun componentManager(): FragmentComponentManager {
        // Double-checked locking: the cheap check skips the lock once the manager exists, and the
        // second check stops two threads from each creating one.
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // The composition is disposed when the fragment's view lifecycle is destroyed, not merely
        // when the view leaves its window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent { ScreenContentLambda(6, this@ReorderCardsBottomSheet).invoke(currentComposer, 0) }
        return composeView
    }
}
