/*
 * Hosts a Compose bottom sheet that edits a special day and applies color and date dialog results
 * to its view model's state. The sheet joins Hilt injection itself. It wraps its context and
 * layout inflater in a component context wrapper, fetches one DelegateBinding on first attach, and
 * creates the component manager lazily under a lock. Navigation arguments and the
 * TimelineEventViewModel are both resolved lazily on first access, the view model in this
 * fragment's own store. onResult rebuilds SpecialDayState with compare-and-set loops, so an update
 * made between read and write is not lost.
 */
package xyz.ixretra.ui.shared

import android.app.Activity
import android.app.Dialog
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
import androidx.navigation.NavArgsLazy
import app.couple.tests.ScreenContentLambda
import app.di.DelegateBinding
import app.di.ComponentImpl
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import eltos.simpledialogfragment.SimpleDialog
import app.specialday.AddEditSpecialDaySheetArgs
import app.specialday.SheetFunction0
import app.specialday.SheetLazyProvider
import app.specialday.SpecialDayState
import app.specialday.TimelineEventViewModel
import app.onboarding.model.SpecialDay
import java.util.Calendar

class AddEditSpecialDaySheet : BottomSheetDialogFragment(), SimpleDialog.OnDialogResultListener, GeneratedComponentManagerHolder {
    @Suppress("UNCHECKED_CAST")
    val viewModelDelegate = NavArgsLazy(AddEditSpecialDaySheetArgs::class, SheetLazyProvider(this, 0) as () -> Bundle)

    /**
     * The owner is this fragment, so the view model lives in the sheet's own ViewModelStore rather
     * than the activity's. Its factory comes from factoryProducer, so
     * defaultViewModelProviderFactory below is not used for it.
     */
    val sharedViewModelDelegate = run {
        // SheetFunction0 kind 0 builds the view model factory for the argument's id.
        val factoryProducer = { SheetFunction0(this, 0).invoke() as ViewModelProvider.Factory }
        val ownerProducer = { this }
        // One owner lazy is shared by the store and extras producers, so the owner is resolved
        // once and both refer to the same one.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ownerProducer)
        createViewModelLazy(
            TimelineEventViewModel::class,
            { ownerLazy.value.viewModelStore },
            { ownerLazy.value.defaultViewModelCreationExtras },
            factoryProducer
        )
    }

    /**
     * Component context wrapper, built once by injectHiltContext and returned by getContext in
     * place of the host context.
     */
    var componentContext: ContextWrapper? = null
    /**
     * Set on the first attach so the DelegateBinding is fetched at most once per instance. This
     * matters because androidx onAttach(Context) also calls the deprecated onAttach(Activity) when
     * a host activity exists.
     */
    var injected = false
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is true,
     * getContext keeps returning the wrapper even after the host context is gone.
     */
    var contextInjected = false
    /**
     * Filled from the component's delegateBProvider during the first attach and null before that.
     */
    var dependency: DelegateBinding? = null

    // Generated component holder instance
    @Volatile
    var componentManager: FragmentComponentManager? = null

    // Lock for component manager instance
    val componentLock = Any()

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        val currentContext = componentContext
        // On a repeat attach componentContext already exists and must belong to this same
        // activity. Attaching to a different activity fails the check rather than reusing a
        // wrapper bound to the old one.
        Preconditions.checkState(
            currentContext == null || FragmentComponentManager.findActivity(currentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )

        injectHiltContext()
        if (!injected) {
            injected = true
            dependency = (generatedComponent() as ComponentImpl).delegateBProvider.get() as DelegateBinding
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If super.onAttach already went through the Activity overload, this call and the block
        // below do nothing more, since componentContext and injected are already set.
        injectHiltContext()
        if (!injected) {
            injected = true
            dependency = (generatedComponent() as ComponentImpl).delegateBProvider.get() as DelegateBinding
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // The composition is disposed when the fragment's view lifecycle ends, so it follows the
        // view and not the fragment object.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // ScreenContentLambda kind 8 draws the sheet (a composable Function2 of composer and flags).
        composeView.setContent { ScreenContentLambda(8, this@AddEditSpecialDaySheet).invoke(currentComposer, 0) }
        return composeView
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through the returned inflater get the component context wrapper as their
        // context, the same one getContext returns.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Double-checked locking. The volatile read skips the lock once the manager exists, and the
     * second null check inside the lock stops two threads from each creating one.
     */
    override fun componentManager(): FragmentComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    /**
     * The component is reached through componentManager, so the first call here also creates the
     * manager.
     */
    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * Wraps the framework default factory with Hilt's fragment factory for any view model
     * requested without its own factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Open the sheet fully expanded
        dialog.setOnShowListener { dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED }
        return dialog
    }

    /**
     * Results -2 and 0 change nothing, and any other result is applied by dialog tag. Unknown tags
     * are ignored, and true is returned in every case.
     */
    override fun onResult(dialogTag: String, result: Int, bundle: Bundle): Boolean {
        if (result != -2 && result != 0) {
            if (dialogTag.equals("color_dialog")) {
                val viewModel2 = getEditViewModel()
                // A missing key yields 0, as Bundle.getInt returns by default.
                val color = bundle.getInt("SimpleColorWheelDialog.color")
                val stateFlow = viewModel2.mutableState
                // Retry until the new state is stored atomically
                do {
                    // Each pass re-reads the latest state. current is declared in this body yet
                    // visible in the while condition, so a retry rebuilds the copy from fresh
                    // data.
                    val value = stateFlow.value
                    val state = value as SpecialDayState
                    // A color already in the palette is only selected. A new one is also put
                    // first, e.g. colors [A, B] and pick C give [C, A, B] with C selected.
                    // Masks: 247 replaces only color (8), 231 color and colors (16).
                    val current = state.colors as List<Int>
                } while (!stateFlow.compareAndSet(
                        value,
                        if (current.contains(color))
                            SpecialDayState.`copy$default`(state, null, null, null, color, null, null, false, false, 247)
                        else
                            SpecialDayState.`copy$default`(state, null, null, null, color, ArrayList(listOf(color) + current), null, false, false, 231)
                    )
                )
            } else if (dialogTag.equals("date_dialog")) {
                val viewModel = getEditViewModel()
                val date = bundle.getLong("SimpleDateDialog.DATE")
                // Calendar.getInstance uses the device's default time zone, so the day, month and
                // year below are those of the picked instant in that zone.
                val calendar = Calendar.getInstance()
                calendar.setTimeInMillis(date)
                val stateFlow = viewModel.mutableState
                // Retry until the new state is stored atomically
                do {
                    val value = stateFlow.value
                    val state = value as SpecialDayState
                    val specialDay = state.specialDay
                    val year = calendar.get(Calendar.YEAR)
                    // Calendar.MONTH is zero-based, so a date in March stores 2 as the SpecialDay
                    // month.
                    val month = calendar.get(Calendar.MONTH)
                    // SpecialDay mask 120 keeps hour, minute, time zone and customTime; state mask
                    // 251 replaces only specialDay (4).
                } while (!stateFlow.compareAndSet(
                        value,
                        SpecialDayState.`copy$default`(state, null, null,
                            SpecialDay.`copy$default`(specialDay,
                                calendar.get(Calendar.DAY_OF_MONTH),
                                month,
                                year,
                                0, 0, false, 120
                            ), 0, null, null, false, false, 251
                        )
                    )
                )
            }
        }
        return true
    }

    /**
     * Returns null only while the host context is absent and contextInjected is false. Otherwise
     * it makes sure the wrapper exists and returns it.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextInjected) {
            return null
        } else {
            injectHiltContext()
            return componentContext
        }
    }

    /**
     * The first call creates or fetches the view model through the lazy delegate, and both
     * onResult branches use it.
     */
    fun getEditViewModel(): TimelineEventViewModel =
        sharedViewModelDelegate.value as TimelineEventViewModel

    /**
     * The body runs once, because later calls see a non-null componentContext. It is reached from
     * both onAttach overloads and from getContext.
     */
    fun injectHiltContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
}
