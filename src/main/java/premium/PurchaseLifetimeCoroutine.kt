package premium

import T2.h_2
import g8.k
import logging.Logger
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.ui.premium.PremiumFragment

internal suspend fun purchaseLifetime(fragment: PremiumFragment) {
    val mainActivity = fragment.activity as MainActivity
    val premiumPeriodDetails: h_2? = mainActivity.premiumLifetimeProductDetails.k()

    // Missing product details abort with an error message.
    if (premiumPeriodDetails == null) {
        Logger.error()
        android.support.v4.media.session.a_2.a0(fragment, fragment.getString(R.string.premium_error_initiating_purchase))
    } else {
        (fragment.activity as MainActivity).launchPurchaseFlow(premiumPeriodDetails, null)
    }
}
