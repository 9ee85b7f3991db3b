/*
 * Wraps the show call of a ModalBottomSheetState as a suspending function of a CoroutineScope, the
 * shape that launch accepts as its block.
 */
package app.couple.tests

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspends until store.show() returns; nothing follows it here.
 */
class StoreSyncJob(private val store: ModalBottomSheetState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.show()
    }
}
