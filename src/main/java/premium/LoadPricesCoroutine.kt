package premium

import g8.k
import logging.Logger
import xyz.ixretra.MainActivity
import xyz.ixretra.ui.premium.PremiumFragment

internal suspend fun loadPrices(fragment: PremiumFragment) {
    val monthlyPrice = fragment.premiumSubscriptionPriceFlow.k()
    val premiumPrice = fragment.premiumLifetimePriceFlow.k()
    // A missing price means billing data is not loaded: reconnect or query purchases again
    if (monthlyPrice == null || premiumPrice == null) {
        Logger.debug()
        val viewModel = (fragment.activity as MainActivity).viewModel.purchaseManager
        // "subs" and "inapp" are the Play Billing product types; both are queried so each price
        // can fill in.
        if (viewModel.billingClient.isReady()) {
            viewModel.queryPurchases("subs")
            viewModel.queryPurchases("inapp")
        } else {
            viewModel.startConnection()
        }
    }
}
