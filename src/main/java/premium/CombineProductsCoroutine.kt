/*
 * Merges the selected plan, both price flows, the purchase state and the activity's purchases
 * through PremiumStateTransform, passing each combined value to showProducts.
 */
package premium

import kotlinx.coroutines.flow.combine
import xyz.ixretra.MainActivity
import xyz.ixretra.ui.premium.PremiumFragment

internal suspend fun combineProducts(fragment: PremiumFragment) {
    combine(
        fragment.viewModel.selectedOption,
        fragment.premiumSubscriptionPriceFlow,
        fragment.premiumLifetimePriceFlow,
        fragment.viewModel.purchaseState,
        (fragment.activity as MainActivity).purchases,
        PremiumStateTransform(null)
    ).collect { fragment.showProducts(it) }
}
