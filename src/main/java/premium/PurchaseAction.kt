package premium

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The price text of a product's details as they load: kind 0 the subscription's first pricing
 * phase, kind 1 the one-time price; null while the details are missing.
 */
class PurchaseAction(private val details: Flow<ProductDetails?>, private val kind: Int) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        details.collect {
            collector.emit(
                if (kind == 0) it?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
                else it?.oneTimePurchaseOfferDetails?.formattedPrice
            )
        }
    }
}
