/*
 * Suspends for three seconds, then sets the given flag to false.
 */
package app.animation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun resetState(state: MutableState<Boolean>) {
    delay(3000) // Warte 3 Sekunden
    state.value = false
}
