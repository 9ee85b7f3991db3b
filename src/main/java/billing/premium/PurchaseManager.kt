/*
 * Wraps a Play Billing client for one application. The constructor builds the client with this
 * object as its purchase listener and with pending one-time purchases enabled. startConnection
 * connects the client, and the connection listener then queries owned subscriptions and in-app
 * items. Purchase results arrive in onPurchasesUpdated, which publishes them to the premium flow,
 * acknowledges new purchases and re-queries both types once acknowledgement succeeds. The suspend
 * fetch methods query each type, split the purchases into completed and pending lists, and pass
 * the completed ones to updatePremiumStatus, which writes premium flags to shared preferences.
 */
package billing.premium

import android.app.Application
import android.content.SharedPreferences
import android.widget.Toast
import app.di.AppComponents
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import xyz.ixretra.R

class PurchaseManager(private val application: Application) : PurchasesUpdatedListener {
    /**
     * Holds the last successful queryPurchases result. It stays null until a query succeeds. The
     * subs and inapp queries both write here, so whichever callback returns last wins.
     */
    private val _purchases = MutableStateFlow<List<Purchase>?>(null)
    val purchases: StateFlow<List<Purchase>?> = _purchases.asStateFlow()

    val billingClient: BillingClient

    var retryCount = 0

    init {
        val pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
        // The client reports purchase updates to onPurchasesUpdated on this object. Enabling
        // pending one-time products lets PENDING purchases reach that callback.
        billingClient = BillingClient.newBuilder(application)
            .setListener(this)
            .enablePendingPurchases(pendingPurchasesParams)
            .build()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        Timber.d("billing")
        when {
            // Only an OK result that carries at least one purchase is handled here. An OK result
            // with a null or empty list falls through to the final else branch.
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty() -> {
                // Publishes the raw update, pending purchases included, before any acknowledgement
                // is attempted.
                _premium.value = purchases
                Timber.d("billing")
                for (purchase in purchases) {
                    when (purchase.purchaseState) {
                        Purchase.PurchaseState.PURCHASED -> {
                            Timber.d("billing")
                            // Purchased items must be acknowledged through the client. Once that
                            // succeeds, both product types are re-queried so the purchases flow
                            // shows the acknowledged state.
                            if (!purchase.isAcknowledged) {
                                Timber.d("billing")
                                val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.purchaseToken)
                                    .build()
                                billingClient.acknowledgePurchase(acknowledgeParams) { billingResult ->
                                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                        queryPurchases("subs")
                                        queryPurchases("inapp")
                                        Timber.d("billing")
                                    } else {
                                        Timber.w("billing")
                                    }
                                }
                            } else {
                                Timber.d("billing")
                            }
                        }
                        Purchase.PurchaseState.PENDING -> {
                            Timber.d("billing")
                            Toast.makeText(application, application.getString(R.string.in_app_purchase_pending), Toast.LENGTH_SHORT).show()
                        }
                        else -> Timber.w("billing")
                    }
                }
            }
            // Nothing new is published for an already-owned item. Instead, both types are
            // re-queried so the purchases flow catches up with what the account owns.
            billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Timber.w("billing")
                queryPurchases("subs")
                queryPurchases("inapp")
            }
            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                Timber.w("billing")
            }
            else -> {
                Timber.w("billing")
            }
        }
    }

    fun queryPurchases(productType: String) {
        // If the client is not ready, the query is skipped apart from a log line. No callback runs
        // and the flow keeps its previous value.
        if (!billingClient.isReady) {
            Timber.w("billing")
            return
        }
        val params = QueryPurchasesParams.newBuilder().setProductType(productType)
        billingClient.queryPurchasesAsync(params.build()) { billingResult, purchaseList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchaseList != null) {
                Timber.d("billing")
                for (purchase in purchaseList) {
                    when (purchase.purchaseState) {
                        Purchase.PurchaseState.PURCHASED -> {
                            Timber.d("billing")
                        }
                        Purchase.PurchaseState.PENDING -> {
                            Timber.d("billing")
                        }
                        else -> Timber.w("billing")
                    }
                }
                // The whole list replaces the flow value, including purchases in pending or other
                // states. The loop above only logs.
                _purchases.value = purchaseList
            } else {
                Timber.w("billing")
            }
        }
    }

    /**
     * Returns the pair (completed, pending) for one product type. Both lists are empty when the
     * client is not ready or the response is not OK.
     */
    suspend fun fetchPurchases(productType: String): Pair<List<Purchase>, List<Purchase>> {
        val completed = mutableListOf<Purchase>()
        val pending = mutableListOf<Purchase>()

        if (billingClient.isReady) {
            val params = QueryPurchasesParams.newBuilder().setProductType(productType)
            val result = billingClient.queryPurchasesAsync(params.build())

            // When the client is ready, the premium flow is overwritten with this type's list even
            // if the response is not OK. So after fetchAllPurchases it holds the inapp list.
            _premium.value = result.purchasesList
            if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in result.purchasesList) {
                    when (purchase.purchaseState) {
                        Purchase.PurchaseState.PURCHASED -> {
                            completed.add(purchase)
                        }
                        Purchase.PurchaseState.PENDING -> {
                            Timber.d("billing")
                            pending.add(purchase)
                        }
                        else -> Timber.w("billing")
                    }
                }
                // This runs only on an OK response. An empty completed list clears this type's
                // flags in updatePremiumStatus.
                updatePremiumStatus(productType, completed)
            } else {
                Timber.w("billing")
            }
        } else {
            Timber.w("billing")
        }
        return Pair(completed, pending)
    }

    suspend fun fetchAllPurchases(): Pair<List<Purchase>, List<Purchase>> {
        // The two queries run one after the other, subs first, and each suspends until it returns.
        // For example, one completed subscription plus two completed in-app items yields a
        // completed list of three.
        val (SUBS_purchases, SUBS_pending) = fetchPurchases("subs")
        val (INAPP_purchases, INAPP_pending) = fetchPurchases("inapp")

        return Pair((SUBS_purchases + INAPP_purchases), (SUBS_pending + INAPP_pending))
    }

    fun startConnection() {
        Timber.d("billing")
        // Connecting is skipped when the client is already ready. An exception from
        // startConnection is logged instead of being thrown to the caller.
        if (!billingClient.isReady) {
            try {
                billingClient.startConnection(connectionListener)
            } catch (e: Exception) {
                Timber.w("billing")
            }
        } else {
            Timber.d("billing")
        }
    }

    companion object {
        /**
         * Builds one Product entry per id, all with the same product type. The returned details
         * are discarded, and only a non-OK response is logged.
         */
        fun queryProductDetails(
            d: PurchaseManager,
            productList: List<String>,
            productType: String) {
            val products = ArrayList<QueryProductDetailsParams.Product>()
            for (productId in productList) {
                val product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(productType)
                products.add(product.build())
            }

            val queryParams = QueryProductDetailsParams.newBuilder().setProductList(products).build()
            d.billingClient.queryProductDetailsAsync(queryParams) { billingResult, _ ->
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    Timber.w("billing")
                }
            }
        }

        /**
         * Maps one product type's completed purchases onto preference flags. For a subs list where
         * one purchase has products ["luvy_premium_v1"], premium_subscription becomes true. For an
         * inapp list with products ["premium"], premium_lifetime becomes true, and
         * premium_for_free is set to false because nothing matched that group.
         */
        fun updatePremiumStatus(productType: String, purcha: List<Purchase>) {
            Timber.d("billing")
            val sharedPref = AppComponents.getComponents().prefs
            if (purcha.isNotEmpty()) {
                if (productType == "subs") {
                    var premiumSubscription = false
                    if (purcha.isNotEmpty()) {
                        // The labeled break stops both loops at the first matching product. A
                        // non-empty list with no match leaves premium_subscription unchanged
                        // rather than setting it to false.
                        search@ for (purchase in purcha) {
                            if (purchase.products.isNotEmpty()) {
                                for (product in purchase.products) {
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
                    Timber.d("billing")
                    if (premiumSubscription)
                        sharedPref.putBooleanPreference("premium_subscription", true)
                } else {
                    var premiumLifetime = false
                    var premiumForFree = false
                    for (purchase in purcha) {
                        // A purchase in any other state ends the method at once. Neither reset
                        // below then runs, and any flags already written for earlier purchases
                        // stay as they are.
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            for (product in purchase.products) {
                                Timber.d("billing")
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
                            Timber.w("billing")
                            return
                        }
                    }
                    // Flags are cleared only after every purchase has been checked. So a lifetime
                    // product in any one purchase keeps premium_lifetime true.
                    if (!premiumLifetime)
                        sharedPref.putBooleanPreference("premium_lifetime", false)
                    if (!premiumForFree)
                        sharedPref.putBooleanPreference("premium_for_free", false)
                }
            } else {
                // An empty list means nothing of this type is owned, so this type's flags are
                // cleared.
                if (productType == "subs") {
                    Timber.d("billing")
                    sharedPref.putBooleanPreference("premium_subscription", false)
                } else {
                    Timber.d("billing")
                    // Writes through edit directly, which has the same effect as
                    // putBooleanPreference.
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

    /**
     * Starts as an empty list rather than null. It is written by onPurchasesUpdated and by
     * fetchPurchases.
     */
    private val _premium = MutableStateFlow<List<Purchase>>(emptyList())
    val premium: StateFlow<List<Purchase>> = _premium.asStateFlow()

    // Setup finished: read what the user already owns. A lost connection is not retried here;
    // callers reconnect with startConnection().
    private val connectionListener = object : BillingClientStateListener {
        // Only a successful setup triggers the initial purchase queries. A failed setup is only
        // logged.
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                queryPurchases("subs")
                queryPurchases("inapp")
            } else {
                Timber.w("billing")
            }
        }

        override fun onBillingServiceDisconnected() {
            Timber.w("billing")
        }
    }
}

/**
 * apply makes the value visible in memory at once and writes it to disk asynchronously, so callers
 * do not wait on storage.
 */
private fun SharedPreferences.putBooleanPreference(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}
