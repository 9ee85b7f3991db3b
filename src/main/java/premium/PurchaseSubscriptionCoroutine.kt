package premium

import T2.h_2
import g8.k
import logging.Logger
import x6.X
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.ui.premium.PremiumFragment

internal suspend fun purchaseSubscription(fragment: PremiumFragment) {
    val mainActivity = fragment.activity as MainActivity
    val periodDetails: h_2? = mainActivity.premiumSubscriptionProductDetails.k()
    // Offer token taken from the product's subscription offers
    val periodToken = periodDetails?.h?.X()?.a

    // A subscription purchase needs an offer token; without one the user gets an error message
    // instead.
    if (periodToken == null) {
        Logger.error()
        android.support.v4.media.session.a_2.a0(fragment, fragment.getString(R.string.premium_error_initiating_purchase))
    } else {
        (fragment.activity as MainActivity).launchPurchaseFlow(periodDetails, periodToken)
    }
}
