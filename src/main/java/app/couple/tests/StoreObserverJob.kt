package app.couple.tests

import androidx.compose.material.ModalBottomSheetState

/**
 * Suspends until store.show() returns; nothing follows it here.
 */
suspend fun StoreObserverJob(store: ModalBottomSheetState) {
    store.show()
}
