package landerel

import C0.c_2
import E0.F_2
import ui.CapturingLambda

class EventFlowCollector(private val state: PressState) {

    suspend fun collect(scope: F_2) {
        // Each invocation of this handler overwrites state.position with the latest press.
        val handler = EventFlowHandler(CapturingLambda(2, state))::invoke
        c_2.q(scope, handler)
    }
}
