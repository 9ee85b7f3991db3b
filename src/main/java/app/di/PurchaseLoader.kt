/*
 * Refetches all purchases once per element on refreshChannel; run suspends for as long as
 * collection lasts.
 */
package app.di

import xyz.ixretra.MainActivity

class PurchaseLoader(private val activity: MainActivity) {
    suspend fun run() {
        with(activity) {
            viewModel.refreshChannel.collect { 
                viewModel.statsRepository.fetchAllPurchases()
            }
        }
    }
}
