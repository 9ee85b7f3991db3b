package xyz.ixretra.ui.shared

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.n0_2
import app.couple.tests.ScreenContentLambda
import di.SheetDependency
import app.di.SingletonComponent
import G2.x_2
import J5.f_2
import J5.h_2
import k4.e_2
import L0.y0_2
import L5.b_2
import listeners.DialogShowListener
import O5.i_2
import providers.ProviderLambda
import Q6.F_2
import app.specialday.AddEditSpecialDaySheetArgs
import sheets.GeneratedEntryPoint
import sheets.SheetFactoryProducer
import sheets.SheetFragmentProducer
import app.specialday.SpecialDayState
import app.specialday.TimelineEventViewModel
import viewmodels.OwnerLazyLambda
import Z2.m_2
import java.util.Calendar

/**
 * Sheet for adding or editing a special day, drawn with Compose; it applies results from the color
 * and date dialogs to the shared view model's state.
 */
class AddEditSpecialDaySheet : e_2(), i_2, b_2 {
    val viewModelDelegate = m_2(AddEditSpecialDaySheetArgs::class, SheetFragmentProducer(this, 0))

    val sharedViewModelDelegate = run {
        val factoryProducer = SheetFactoryProducer(this, 0)
        val ownerProducer = SheetFragmentProducer(this, 1)
        // One owner lazy is shared by both OwnerLazyLambda instances, so the owner is resolved
        // once and both refer to the same one.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ProviderLambda(1, ownerProducer))
        android.support.v4.media.session.a_2.p(
            this,
            TimelineEventViewModel::class,
            OwnerLazyLambda(ownerLazy, 6),
            OwnerLazyLambda(ownerLazy, 7),
            factoryProducer
        )
    }

    var componentContext: h_2? = null
    var injected = false
    var contextInjected = false
    var dependency: SheetDependency? = null

    // Generated component holder instance
    @Volatile
    var componentManager: f_2? = null

    // Lock for component manager instance
    val componentLock = Any()

    override fun C(activity: Activity) {
        Q_3 = true

        // Passes only on first attach (no wrapped context yet) or when the existing context
        // resolves to this same activity; a different activity fails with the message below.
        val currentContext = componentContext
        F_2.r(
            currentContext == null || f_2.c(currentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )

        injectHiltContext()
        // C and D both run this, so the flag makes the dependency lookup happen only once.
        if (!injected) {
            injected = true
            dependency = ((b() as GeneratedEntryPoint) as SingletonComponent).dependencyProvider.get() as SheetDependency
        }
    }

    override fun D(context: Context) {
        super.D(context)
        injectHiltContext()
        if (!injected) {
            injected = true
            dependency = ((b() as GeneratedEntryPoint) as SingletonComponent).dependencyProvider.get() as SheetDependency
        }
    }

    override fun F(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(V())
        composeView.setViewCompositionStrategy(y0_2.p)
        composeView.setContent(g0.b_2(-1226315512, ScreenContentLambda(8, this), true))
        return composeView
    }

    /**
     * The inflater is cloned with a context built from the original inflater and this sheet, so
     * views inflated here go through that context.
     */
    override fun J(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.J(savedInstanceState)
        return inflater.cloneInContext(h_2(inflater, this))
    }

    override fun b(): Any {
        // componentManager is @Volatile. The outer check skips locking once it is set, and the
        // inner check stops two threads from both creating an instance.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = f_2(this)
                }
            }
        }
        // Non-null here: it was either already set or created inside the lock.
        return componentManager!!.b()
    }

    override fun d(): n0_2 =
        x_2.C(this, super.d())

    override fun e0(savedInstanceState: Bundle?): Dialog {
        val dialog = super.e0(savedInstanceState) as k4.d_2
        dialog.setOnShowListener(DialogShowListener(2))
        return dialog
    }

    override fun g(dialogTag: String, result: Int, bundle: Bundle): Boolean {
        // Results -2 and 0 leave the state untouched, as do tags other than the two below; the
        // method always returns true.
        if (result != -2 && result != 0) {
            if (dialogTag.equals("color_dialog")) {
                val viewModel2 = getEditViewModel()
                val color = bundle.getInt("SimpleColorWheelDialog.color")
                val stateFlow = viewModel2.uiState
                // Retry until the new state is stored atomically
                do {
                    val value = stateFlow.value
                    val state = value as SpecialDayState
                    // A color already in the palette is only selected. A new one is also put
                    // first, e.g. colors [A, B] and pick C give [C, A, B] with C selected.
                    val current = state.colors
                } while (!stateFlow.i(
                        value,
                        if (current.contains(color))
                            state.copy(selectedColor = color)
                        else
                            state.copy(selectedColor = color, colors = listOf(color) + current)
                    )
                )
            } else if (dialogTag.equals("date_dialog")) {
                val viewModel = getEditViewModel()
                val date = bundle.getLong("SimpleDateDialog.DATE")
                // getInstance uses the default time zone, so the day, month and year come from the
                // picked millis in local time.
                val calendar = Calendar.getInstance()
                calendar.setTimeInMillis(date)
                val stateFlow = viewModel.uiState
                // Retry until the new state is stored atomically
                do {
                    val value = stateFlow.value
                    val state = value as SpecialDayState
                    val specialDay = state.specialDay
                    val year = calendar.get(Calendar.YEAR)
                    // Calendar.MONTH is zero-based (January is 0) and is stored unchanged.
                    val month = calendar.get(Calendar.MONTH)
                } while (!stateFlow.i(
                        value,
                        state.copy(
                            specialDay = specialDay.copy(
                                day = calendar.get(Calendar.DAY_OF_MONTH),
                                month = month,
                                year = year
                            )
                        )
                    )
                )
            }
        }
        return true
    }

    override fun n(): Context? {
        // Returns null before attachment unless the context was already injected; otherwise it
        // returns the wrapped context.
        if (super.n() == null && !contextInjected) {
            return null
        } else {
            injectHiltContext()
            return componentContext
        }
    }

    fun getEditViewModel(): TimelineEventViewModel =
        sharedViewModelDelegate.value as TimelineEventViewModel

    fun injectHiltContext() {
        // The context is wrapped only once; later calls reuse componentContext.
        if (componentContext == null) {
            componentContext = h_2(super.n(), this)
            contextInjected = android.support.v4.media.session.a_2.J(super.n())
        }
    }
}
