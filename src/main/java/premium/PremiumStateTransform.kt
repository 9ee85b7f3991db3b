package premium

import app.couple.Quintuple
import kotlin.coroutines.Continuation

/** combineProducts' transform: the five latest values (plan, prices, status, purchases) as one Quintuple. */
class PremiumStateTransform(continuation: Continuation<*>?) : suspend (Any?, Any?, Any?, Any?, Any?) -> Quintuple {
    override suspend fun invoke(plan: Any?, monthlyPrice: Any?, lifetimePrice: Any?, status: Any?, purchases: Any?) =
        Quintuple(plan, monthlyPrice, lifetimePrice, status, purchases)
}
