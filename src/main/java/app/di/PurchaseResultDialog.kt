/*
 * Fetches restored and pending purchases and reports them. Both lists empty gives a short toast;
 * otherwise an alert dialog lists each group under its heading. formatPurchase turns each purchase
 * into one line, and lines are joined with newlines.
 */
package app.di

import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import timber.log.Timber
import xyz.ixretra.MainActivity
import xyz.ixretra.R

class PurchaseResultDialog(private val activity: MainActivity) {
    suspend fun run() {
        with(activity) {
                    // fetchAllPurchases returns a pair whose first element is the restored list
                    // and second the pending list.
                    val (restoredList, pendingList) = viewModel.statsRepository.fetchAllPurchases()

                    fun formatPurchase(p: com.android.billingclient.api.Purchase): String {
                        // One "• title" line per known product of the purchase.
                        return PurchaseToastCallback(activity, 3).invoke(p) as String
                    }

                    val restoredText = restoredList.joinToString("\n", transform = ::formatPurchase)
                    val pendingText = pendingList.joinToString("\n", transform = ::formatPurchase)

                    if (restoredList.isEmpty() && pendingList.isEmpty()) {
                        Toast.makeText(this, getString(R.string.no_purchases_found), Toast.LENGTH_SHORT).show()
                    } else {
                        val message = buildString {
                            if (restoredList.isNotEmpty()) {
                                // The heading is appended directly before the text, with no
                                // separator added here.
                                append(getString(R.string.following_purchases_were_restored) + restoredText)
                            }
                            if (pendingList.isNotEmpty()) {
                                // The blank line goes in only when both groups appear. With one
                                // restored purchase A and one pending B, the message is restored
                                // heading, A, blank line, pending heading, B.
                                if (restoredList.isNotEmpty()) append("\n\n")
                                append(getString(R.string.following_purchases_are_pending) + pendingText)
                            }
                        }

                        Timber.d("purchases found")

                        MaterialAlertDialogBuilder(this)
                            .setTitle(getString(R.string.purchases_found))
                            .setMessage(message)
                            .setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                            .show()
                    }
        }
    }
}
