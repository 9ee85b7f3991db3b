/*
 * Takes the current lifetime product details from the activity and launches a purchase flow with
 * no offer token. If no details are available, it logs an error and shows a short toast instead.
 */
package premium

import android.widget.Toast
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.first
import timber.log.Timber
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.ui.premium.PremiumFragment

internal suspend fun purchaseLifetime(fragment: PremiumFragment) {
    val mainActivity = fragment.activity as MainActivity
    val premiumPeriodDetails: ProductDetails? = mainActivity.premiumLifetimeProductDetails.first()

    if (premiumPeriodDetails == null) {
        Timber.e("purchase")
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.premium_error_initiating_purchase), Toast.LENGTH_SHORT).show()
    } else {
        (fragment.activity as MainActivity).launchPurchaseFlow(premiumPeriodDetails, null)
    }
}
