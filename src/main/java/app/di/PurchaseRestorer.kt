/*
 * Runs PurchaseLoader while the activity is at least STARTED, cancelling it on stop and starting
 * it again on the next start.
 */
package app.di

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import xyz.ixretra.MainActivity

class PurchaseRestorer(private val activity: MainActivity) {
    suspend fun run() {
        with(activity) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                PurchaseLoader(activity).run()
            }
        }
    }
}
