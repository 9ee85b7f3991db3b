/*
 * Handles clicks on the premium screen by integer action code: buying or managing premium, showing
 * a purchase result dialog, switching the selected plan, and navigating up, to the FAQ or to an
 * HTML page. Purchases run in the fragment's view lifecycle scope, so destroying the view cancels
 * them. The dialog runs in the activity's scope instead. Plan buttons write to the view model's
 * mutable selected option, which decides what the buy button purchases.
 */
package premium

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.di.AppComponents
import app.di.PurchaseResultDialog
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.launch
import timber.log.Timber
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.ui.premium.PremiumFragment

/**
 * Click handler shared by the premium screen's buttons; [action] selects which button it serves.
 */
class PremiumClickListener(
    @JvmField val fragment: PremiumFragment,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // An active subscription flag opens the store's subscription management page
                // instead of starting another purchase. An unset preference counts as false.
                if (AppComponents.getComponents().prefs.getBoolean("premium_subscription", false)) {
                    fragment.startActivity(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions?sku=luvy_premium_v1&package=xyz.ixretra"
                        )))
                } else {
                    val currentMode = fragment.viewModel.selectedOption.value
                    Timber.d("buy")
                    // A selected option that matches neither plan starts no purchase.
                    when (currentMode) {
                        PremiumPlan.MONTHLY_SUBSCRIPTION -> {
                            fragment.viewLifecycleOwner.lifecycleScope.launch { purchaseSubscription(fragment) }
                        }
                        PremiumPlan.LIFETIME_ACCESS -> {
                            fragment.viewLifecycleOwner.lifecycleScope.launch { purchaseLifetime(fragment) }
                        }
                    }
                }
            }
            1 -> {
                val mainActivity = fragment.activity as MainActivity
                mainActivity.lifecycleScope.launch { PurchaseResultDialog(mainActivity).run() }
            }
            2 -> {
                fragment.viewModel.mutableSelectedOption.value = PremiumPlan.LIFETIME_ACCESS
            }
            3 -> {
                fragment.viewModel.mutableSelectedOption.value = PremiumPlan.MONTHLY_SUBSCRIPTION
            }
            4 -> {
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            5 -> {
                NavHostFragment.findNavController(fragment).navigate(ActionOnlyNavDirections(R.id.action_premiumFragment_to_faqFragment))
            }
            else -> {
                // Every code other than 0 to 5 opens the privacy policy page.
                NavHostFragment.findNavController(fragment).navigate(HtmlPageDirections(fragment.getString(R.string.privacy_policy_html_file)))
            }
        }
    }
}
