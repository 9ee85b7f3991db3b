/*
 * Hosts the add/edit card screen as Compose content inside a Hilt-enabled fragment. Attaching
 * wraps the context in a fragment component context, and the component manager is created lazily.
 * getContext and the layout inflater hand out that wrapped context, and the default view-model
 * factory goes through Hilt's factory. onCreate registers three fragment-result listeners and
 * starts loading the card once per CardViewModel. onCreateView installs the screen, and
 * colour-wheel results rewrite one colour of CardState through the state flow.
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import app.cards.AddEditCardsArgumentsGetter
import app.cards.AddEditCardsFragmentArgs
import app.cards.AddEditResultListener
import app.cards2.CardLoader
import app.cards2.CardState
import app.cards2.CardViewModel
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import eltos.simpledialogfragment.SimpleDialog
import eltos.simpledialogfragment.color.SimpleColorWheelDialog
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import screens.ScreenLambda

/**
 * Add/edit card screen (argument cardId, -1 = new card), drawn by ScreenLambda 10. The theme
 * selection, the image picker and the special-day selection answer through fragment results
 * (AddEditResultListener 0, 1, 2); the colour wheel answers through onResult under the colour's key.
 */
class AddEditCardsFragment : Fragment(), SimpleDialog.OnDialogResultListener, GeneratedComponentManagerHolder {

    /**
     * The navigation arguments are parsed lazily from the Bundle that AddEditCardsArgumentsGetter
     * index 0 supplies; onCreate reads cardId from them.
     */
    val args = NavArgsLazy(AddEditCardsFragmentArgs::class, AddEditCardsArgumentsGetter(this, 0) as () -> Bundle)

    /**
     * AddEditCardsArgumentsGetter index 1 resolves the view-model owner lazily, and that owner's
     * store, extras and factory feed createViewModelLazy. The view model is built on the first
     * access of viewModel.
     */
    val viewModelDelegate = run {
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, AddEditCardsArgumentsGetter(this, 1) as () -> Fragment)
        createViewModelLazy(
            CardViewModel::class,
            { ownerLazy.value.viewModelStore },
            { ownerLazy.value.defaultViewModelCreationExtras },
            { ownerLazy.value.defaultViewModelProviderFactory }
        )
    }

    /** Java: getViewModel(). */
    val viewModel: CardViewModel get() = viewModelDelegate.value

    /**
     * The wrapped context, created at most once; it is null before the first attach.
     */
    var componentContext: ContextWrapper? = null
    /**
     * Read from the base context when componentContext is created. It decides whether getContext
     * keeps returning the wrapper after the base context is gone.
     */
    var disableGetContextFix = false
    /**
     * Set on the first inject, so later attaches skip it.
     */
    var injected = false

    /**
     * Volatile so that the unlocked null check in componentManager sees a manager published by
     * another thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock = Any()

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val currentContext = componentContext
        // A second attach to a different activity fails here, because componentContext would still
        // wrap the first one.
        Preconditions.checkState(
            currentContext == null || FragmentComponentManager.findActivity(currentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        // The order matters: the context wrapper must exist before inject asks for the component.
        initializeComponentContext()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    private fun inject() {
        // The flag is set before the component is fetched, so a repeated onAttach does nothing
        // here even when the fetch throws.
        if (!injected) {
            injected = true
            // Nothing to inject; only the component type is checked.
            (generatedComponent() as FragmentComponent).javaClass
        }
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext is the base context. It bypasses the override below, which calls
            // this method and would otherwise recurse.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Returns null only when the fragment is detached and the fix is enabled; with the fix
        // disabled, the wrapper from the first attach is still returned.
        if (super.getContext() == null && !disableGetContextFix) return null
        initializeComponentContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated for this fragment get the component context, so they can reach the
        // fragment's Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun componentManager(): FragmentComponentManager {
        // Double-checked: the lock is taken only while no manager exists, and the second check
        // inside it stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) componentManager = FragmentComponentManager(this)
            }
        }
        // Cannot be null here, because the block above assigns it whenever it was null.
        return componentManager!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * Wraps the fragment's default factory with Hilt's, and viewModelDelegate's factory lambda
     * gets view models from this wrapped factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the parent manager with this fragment as lifecycle owner. A result is
        // delivered only while the fragment is at least STARTED, and the listener is dropped when
        // the fragment is destroyed.
        parentFragmentManager.setFragmentResultListener("theme_selection_result", this, AddEditResultListener(this, 0))
        parentFragmentManager.setFragmentResultListener("PICK_IMAGE_RESULT_REQUEST_KEY", this, AddEditResultListener(this, 1))
        parentFragmentManager.setFragmentResultListener("special_day_selection_request", this, AddEditResultListener(this, 2))
        // The card (or, for a new one, the default special day) is loaded once per view model.
        if (!viewModel.uiState.value.isInitialized) {
            // viewModelScope ties the load to the view model, not to the fragment, so a
            // configuration change during the load does not cancel it.
            viewModel.viewModelScope.launch { CardLoader(args.value.cardId, viewModel).load() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext returns the component context here, through the getContext override.
        val composeView = ComposeView(requireContext())
        // Disposes the composition when the view's lifecycle owner is destroyed, so a fragment
        // kept on the back stack drops it with its view and rebuilds it in the next onCreateView.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent { ScreenLambda(10, this@AddEditCardsFragment, composeView).invoke(currentComposer, 0) }
        return composeView
    }

    /** A colour picked in the wheel opened by CoupleActionLambda (tag = the colour's key). */
    override fun onResult(dialogTag: String, which: Int, extras: Bundle): Boolean {
        // Returns true for a cancel as well, which marks every result of these dialogs as handled
        // without changing any state.
        if (which != SimpleDialog.OnDialogResultListener.BUTTON_POSITIVE) return true
        // The picked colour as an int; it is read only for a positive answer.
        val color = extras.getInt(SimpleColorWheelDialog.COLOR)
        // update may run the lambda again if state changed at the same time, so each branch
        // derives only from it.
        viewModel.state.update {
            // Each mask is 131071 (the low 17 bits) with one bit cleared; for example, 130559 =
            // 131071 − 512. A set bit keeps that field's current value, so only the field of the
            // cleared bit takes its argument from this call. An unknown tag leaves the state
            // unchanged.
            when (dialogTag) {
                "primary_solid" -> CardState.`copy$default`(it, 0, null, false, null, 0, null, null, null, color, 0, 0, null, 0, 0, 0, 0, 130559)
                "primary_gradient_start" -> CardState.`copy$default`(it, 0, null, false, null, 0, null, null, null, 0, color, 0, null, 0, 0, 0, 0, 130047)
                "primary_gradient_end" -> CardState.`copy$default`(it, 0, null, false, null, 0, null, null, null, 0, 0, color, null, 0, 0, 0, 0, 129023)
                "text_solid" -> CardState.`copy$default`(it, 0, null, false, null, 0, null, null, null, 0, 0, 0, null, color, 0, 0, 0, 122879)
                "text_gradient_start" -> CardState.`copy$default`(it, 0, null, false, null, 0, null, null, null, 0, 0, 0, null, 0, color, 0, 0, 114687)
                "text_gradient_end" -> CardState.`copy$default`(it, 0, null, false, null, 0, null, null, null, 0, 0, 0, null, 0, 0, color, 0, 98303)
                else -> it
            }
        }
        // Always reports the result as consumed by this fragment.
        return true
    }
}
