package app.couple.tests

import Q.O0_2

/**
 * Suspends until store.c() returns; nothing follows it here.
 */
suspend fun StoreSyncJob(store: O0_2) {
    store.c()
}
