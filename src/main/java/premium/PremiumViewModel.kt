/*
 * Holds the premium screen's chosen plan and purchase status as StateFlows. The plan starts as
 * monthly and changes only through the two select methods. The status is read from three boolean
 * preferences when the model is built. It is read again whenever one of those keys changes, via a
 * listener registered in init and removed in onCleared. Keys that are absent read as false.
 */
package premium

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import app.premium.PremiumStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Premium screen state: the plan the user picked and the premium flags, kept in step with the
 * preferences the billing code writes (premium_subscription, premium_lifetime, premium_for_free).
 */
class PremiumViewModel(private val preferences: SharedPreferences) : ViewModel() {

    /**
     * Monthly is the initial choice until one of the select methods runs.
     */
    val mutableSelectedOption = MutableStateFlow(PremiumPlan.MONTHLY_SUBSCRIPTION)
    val selectedOption: StateFlow<PremiumPlan> = mutableSelectedOption.asStateFlow()

    /**
     * The status is read before the listener is registered. A preference write landing between the
     * two steps would not reach the flow until the next change to one of the three keys.
     */
    private val mutablePurchaseState = MutableStateFlow(readStatus())
    val purchaseState: StateFlow<PremiumStatus> = mutablePurchaseState.asStateFlow()

    /**
     * Kept in a field so the listener stays reachable: SharedPreferences does not hold registered
     * listeners strongly. Changes to keys other than the three premium keys are ignored.
     */
    private val premiumListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == "premium_subscription" || key == "premium_lifetime" || key == "premium_for_free") {
            mutablePurchaseState.value = readStatus()
        }
    }

    init {
        preferences.registerOnSharedPreferenceChangeListener(premiumListener)
    }

    fun onLifetimePremiumSelected() {
        mutableSelectedOption.value = PremiumPlan.LIFETIME_ACCESS
    }

    fun onMonthlyPremiumSelected() {
        mutableSelectedOption.value = PremiumPlan.MONTHLY_SUBSCRIPTION
    }

    /**
     * Unregistering stops the preferences from calling back into a cleared model.
     */
    override fun onCleared() {
        preferences.unregisterOnSharedPreferenceChangeListener(premiumListener)
    }

    /**
     * The booleans are passed in order: subscription, lifetime, then free.
     */
    private fun readStatus() = PremiumStatus(
        preferences.getBoolean("premium_subscription", false),
        preferences.getBoolean("premium_lifetime", false),
        preferences.getBoolean("premium_for_free", false),
    )
}
