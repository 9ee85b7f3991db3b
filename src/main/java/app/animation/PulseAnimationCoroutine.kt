package app.animation

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Never returns on its own: it polls every 100 ms until the calling coroutine is cancelled.
 */
suspend fun pulseAnimation(
    progress: Float,
    fromValue: Int,
    toValue: Int,
    state: MutableState<Boolean>,
    lastChangeTime: MutableLongState
) {
    fun markChanged() {
        state.value = true
        lastChangeTime.longValue = System.currentTimeMillis()
    }

    // Mark as changed while there is progress or the values differ
    if ((progress > 0f) || (fromValue != toValue)) {
        markChanged()
    }

    // Periodically reset back to false once nothing changed for 3 seconds and there is no progress
    while (true) {
        delay(100)
        val now = System.currentTimeMillis()
        // progress is fixed for this call, so a nonzero progress means this loop never clears the
        // flag.
        if (now - lastChangeTime.longValue > 3000 && progress == 0f) {
            state.value = false
        }
    }
}
