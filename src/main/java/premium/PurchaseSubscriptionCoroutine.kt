/*
 * Takes the current subscription product details and the token of its first offer, then launches
 * the purchase flow with both. Missing details, no offers or a null token each end in an error log
 * and a short toast.
 */
package premium

import android.widget.Toast
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.first
import timber.log.Timber
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.ui.premium.PremiumFragment

internal suspend fun purchaseSubscription(fragment: PremiumFragment) {
    val mainActivity = fragment.activity as MainActivity
    val periodDetails: ProductDetails? = mainActivity.premiumSubscriptionProductDetails.first()
    // Offer token taken from the product's subscription offers
    val periodToken = periodDetails?.subscriptionOfferDetails?.firstOrNull()?.offerToken

    // A non-null token implies periodDetails is non-null, so it can be passed on.
    if (periodToken == null) {
        Timber.e("purchase")
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.premium_error_initiating_purchase), Toast.LENGTH_SHORT).show()
    } else {
        (fragment.activity as MainActivity).launchPurchaseFlow(periodDetails, periodToken)
    }
}
