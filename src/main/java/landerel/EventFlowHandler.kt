/*
 * Handles one press gesture: wait for the first pointer down, consume it and record its position,
 * then wait on the Main pass for the matching up or a cancellation.
 */
package landerel

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class EventFlowHandler(private val state: MutableState<Offset>) {

    suspend operator fun AwaitPointerEventScope.invoke() {
        val awaitable = awaitFirstDown()
        awaitable.consume()
        // The position is recorded at press time, so state changes even if the gesture is later
        // cancelled.
        state.value = awaitable.position

        val delay = waitForUpOrCancellation(PointerEventPass.Main)
        // waitForUpOrCancellation returns null on cancellation; the call then finishes without
        // consuming.
        delay?.consume()
    }
}
