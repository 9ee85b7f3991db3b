package app.couple.tests

import androidx.compose.material.ModalBottomSheetState

/**
 * Suspends until store.show() returns; nothing follows it here.
 */
suspend fun StoreSyncJob(store: ModalBottomSheetState) {
    store.show()
}
