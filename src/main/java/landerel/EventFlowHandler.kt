package landerel

import A.u1_2
import E0.D_2
import E0.i_2
import app.ui2.g_2
import ui.CapturingLambda

class EventFlowHandler(private val viewModelRef: CapturingLambda) {

    suspend operator fun invoke(scope: D_2) {
        val awaitable = g_2.e(scope)
        awaitable.a()
        val newValue = PressPosition(awaitable.c)
        (viewModelRef.captured as PressState).position.setValue(newValue)

        val delay = u1_2.e(scope, i_2.Main)
        // u1_2.e may return null; the call then finishes without awaiting a().
        delay?.a()
    }
}
