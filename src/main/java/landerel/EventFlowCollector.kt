/*
 * Bridges Compose pointer input to EventFlowHandler: invoke forwards its receiver scope to
 * collect, which builds one handler around the shared state and reuses it for every gesture
 * awaitEachGesture delivers.
 */
package landerel

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class EventFlowCollector(private val state: MutableState<Offset>) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() = collect(this)

    suspend fun collect(scope: PointerInputScope) {
        // Each invocation of this handler overwrites state with the latest press.
        val handler = EventFlowHandler(state)
        scope.awaitEachGesture { with(handler) { invoke() } }
    }
}
