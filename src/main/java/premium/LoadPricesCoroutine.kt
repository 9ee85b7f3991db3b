/*
 * Reads the current subscription and lifetime prices once; if either is null, it re-queries
 * subscription and in-app purchases when the billing client is ready, or starts a billing
 * connection otherwise.
 */
package premium

import kotlinx.coroutines.flow.first
import timber.log.Timber
import xyz.ixretra.MainActivity
import xyz.ixretra.ui.premium.PremiumFragment

internal suspend fun loadPrices(fragment: PremiumFragment) {
    // first() takes only the value present now, so a price that arrives later does not trigger
    // this reload.
    val monthlyPrice = fragment.premiumSubscriptionPriceFlow.first()
    val premiumPrice = fragment.premiumLifetimePriceFlow.first()
    // A missing price means billing data is not loaded: reconnect or query purchases again
    if (monthlyPrice == null || premiumPrice == null) {
        Timber.d("prices missing")
        val viewModel = (fragment.activity as MainActivity).viewModel.statsRepository
        if (viewModel.billingClient.isReady) {
            viewModel.queryPurchases("subs")
            viewModel.queryPurchases("inapp")
        } else {
            viewModel.startConnection()
        }
    }
}
