package billing.premium

import T2.j
import T2.k_2
import T2.l_2
import T2.v_2
import android.app.Application
import android.widget.Toast
import app.di.AppComponents
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.D_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import localization.getLocalizedString
import prefs.putBooleanPreference
import xyz.ixretra.R

class PurchaseManager(private val application: Application) {
    private val _purchases = MutableStateFlow<List<Purchase>?>(null)
    val purchases: StateFlow<List<Purchase>?> = _purchases.asStateFlow()

    private val billingClient: T2.a_2

    var retryCount = 0

    init {
        // Billing client builder with its validation written out
        val builder = R1.f_2(application)
        builder.c = this
        builder.a = N3.e_2()
        if (builder.c as PurchaseManager? == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        if (builder.a as N3.e_2? == null) {
            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        }
        val pendingPurchasesParams = builder.a as N3.e_2
        billingClient = if (builder.c != null) {
            val listener = builder.c as PurchaseManager
            if (builder.a()) v_2(pendingPurchasesParams, application, listener)
            else T2.a_2(pendingPurchasesParams, application, listener)
        } else {
            if (builder.a()) v_2(pendingPurchasesParams, application)
            else T2.a_2(pendingPurchasesParams, application)
        }
    }

    fun onPurchasesUpdated(billingResult: T2.d_2, purchases: List<Purchase>?) {
        N3.e_2.F()
        when {
            billingResult.a == 0 && !purchases.isNullOrEmpty() -> {
                _premium.value = purchases
                N3.e_2.F()
                for (purchase in purchases) {
                    when (purchase.b()) {
                        1 -> {
                            N3.e_2.F()
                            if (!purchase.c.optBoolean("acknowledged", true)) {
                                N3.e_2.F()
                                val purchaseToken = purchase.c() ?: throw IllegalArgumentException("Purchase token must be set")
                                val acknowledgeParams = Q4.f_2(2)
                                acknowledgeParams.n = purchaseToken
                                billingClient.a(acknowledgeParams) { billingResult ->
                                    if (billingResult.a == 0) {
                                        queryPurchases("subs")
                                        queryPurchases("inapp")
                                        N3.e_2.F()
                                    } else {
                                        N3.e_2.B()
                                    }
                                }
                            } else {
                                N3.e_2.F()
                            }
                        }
                        2 -> {
                            N3.e_2.F()
                            Toast.makeText(application, getLocalizedString(application, R.string.in_app_purchase_pending), Toast.LENGTH_SHORT).show()
                        }
                        else -> N3.e_2.B()
                    }
                }
            }
            billingResult.a == 7 -> {
                N3.e_2.B()
                queryPurchases("subs")
                queryPurchases("inapp")
            }
            billingResult.a == 1 -> {
                N3.e_2.B()
            }
            else -> {
                N3.e_2.B()
            }
        }
    }

    fun queryPurchases(productType: String) {
        if (!billingClient.c()) {
            N3.e_2.B()
            return
        }
        val params = Q4.f_2(3)
        params.n = productType
        billingClient.f(Q4.f_2(params)) { billingResult, purchaseList ->
            if (billingResult.a == 0 && purchaseList != null) {
                N3.e_2.F()
                for (purchase in purchaseList) {
                    when (purchase.b()) {
                        1 -> {
                            N3.e_2.F()
                        }
                        2 -> {
                            N3.e_2.F()
                        }
                        else -> N3.e_2.B()
                    }
                }
                _purchases.value = purchaseList
            } else {
                N3.e_2.B()
            }
        }
    }

    suspend fun fetchPurchases(productType: String): Pair<List<Purchase>, List<Purchase>> {
        val completed = mutableListOf<Purchase>()
        val pending = mutableListOf<Purchase>()

        if (billingClient.c()) {
            val params = Q4.f_2(3)
            params.n = productType
            if (params.n == null) {
                throw IllegalArgumentException("Product type must be set")
            }
            val deferred = CompletableDeferred<j>()
            val listener = N7.a_2(14, false)
            listener.n = deferred
            billingClient.f(Q4.f_2(params), listener)
            val result = deferred.await()

            _premium.value = result.b
            if (result.a.a == 0) {
                for (purchase in result.b) {
                    when (purchase.b()) {
                        1 -> {
                            completed.add(purchase)
                        }
                        2 -> {
                            N3.e_2.F()
                            pending.add(purchase)
                        }
                        else -> N3.e_2.B()
                    }
                }
                updatePremiumStatus(productType, completed)
            } else {
                N3.e_2.B()
            }
        } else {
            N3.e_2.B()
        }
        return Pair(completed, pending)
    }

    suspend fun fetchAllPurchases(): Pair<List<Purchase>, List<Purchase>> {
        val (SUBS_purchases, SUBS_pending) = fetchPurchases("subs")
        val (INAPP_purchases, INAPP_pending) = fetchPurchases("inapp")

        return Pair((SUBS_purchases + INAPP_purchases), (SUBS_pending + INAPP_pending))
    }

    fun startConnection() {
        N3.e_2.F()
        if (!billingClient.c()) {
            try {
                billingClient.g(N7.a_2(19, this))
            } catch (e: Exception) {
                N3.e_2.B()
            }
        } else {
            N3.e_2.F()
        }
    }

    companion object {
        fun queryProductDetails(
            d: PurchaseManager,
            productList: List<String>,
            productType: String) {
            val params = k_2()
            val products = ArrayList<l_2>()
            for (productId in productList) {
                val product = O2.c_2(10)
                product.n = productId
                product.o = productType
                if ("first_party" == productType) {
                    throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
                }
                if (product.n as String? == null) {
                    throw IllegalArgumentException("Product id must be provided.")
                }
                products.add(l_2(product))
            }
            if (products.isEmpty()) {
                throw IllegalArgumentException("Product list cannot be empty.")
            }
            // All products except play pass subscriptions must share one type
            val productTypes = HashSet<Any?>()
            for (product in products) {
                if ("play_pass_subs" != product.b) {
                    productTypes.add(product.b)
                }
            }
            if (productTypes.size > 1) {
                throw IllegalArgumentException("All products should be of the same product type.")
            }
            params.a = D_2.r(products)
            if (params.a == null) {
                throw IllegalArgumentException("Product list must be set to a non empty list.")
            }

            val queryParams = k_2()
            queryParams.a = params.a
            d.billingClient.e(queryParams) { billingResult, _ ->
                if (billingResult.a != 0) {
                    N3.e_2.B()
                }
            }
        }

        fun updatePremiumStatus(productType: String, purcha: List<Purchase>) {
            N3.e_2.F()
            val sharedPref = AppComponents.getComponents().preferences
            if (purcha.isNotEmpty()) {
                if (productType == "subs") {
                    var premiumSubscription = false
                    if (purcha.isNotEmpty()) {
                        search@ for (purchase in purcha) {
                            if (purchase.a().isNotEmpty()) {
                                for (product in purchase.a()) {
                                    when (product) {
                                        "luvy_premium_v1" -> {
                                            premiumSubscription = true
                                            break@search
                                        }
                                    }
                                }
                            }
                        }
                    }
                    N3.e_2.F()
                    if (premiumSubscription)
                        sharedPref.putBooleanPreference("premium_subscription", true)
                } else {
                    var premiumLifetime = false
                    var premiumForFree = false
                    for (purchase in purcha) {
                        if (purchase.b() == 1) {
                            for (product in purchase.a()) {
                                N3.e_2.F()
                                when (product) {
                                    "luvy_premium_lifetime_v1", "premium", "upgrade_to_premium" -> {
                                        sharedPref.putBooleanPreference("premium_lifetime", true)
                                        premiumLifetime = true
                                    }
                                    "unlock_partner_test", "bucket_list", "couple_tests_bundle", "partner_test" -> {
                                        sharedPref.putBooleanPreference("premium_for_free", true)
                                        premiumForFree = true
                                    }
                                }
                            }
                        } else {
                            N3.e_2.B()
                            return
                        }
                    }
                    if (!premiumLifetime)
                        sharedPref.putBooleanPreference("premium_lifetime", false)
                    if (!premiumForFree)
                        sharedPref.putBooleanPreference("premium_for_free", false)
                }
            } else {
                if (productType == "subs") {
                    N3.e_2.F()
                    sharedPref.putBooleanPreference("premium_subscription", false)
                } else {
                    N3.e_2.F()
                    sharedPref.edit().putBoolean("premium_for_free", false).apply()
                    sharedPref.putBooleanPreference("premium_lifetime", false)
                }
            }
        }
    }

    private val _subsPurchases = MutableStateFlow<List<Purchase>?>(null)
    val subsPurchases: StateFlow<List<Purchase>?> = _subsPurchases.asStateFlow()
    private val _inappPurchases = MutableStateFlow<List<Purchase>?>(null)
    val inappPurchases: StateFlow<List<Purchase>?> = _inappPurchases.asStateFlow()

    private val _premium = MutableStateFlow<List<Purchase>>(emptyList())
    val premium: StateFlow<List<Purchase>> = _premium.asStateFlow()
}
