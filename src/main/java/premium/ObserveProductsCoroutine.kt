/*
 * Restarts combineProducts each time the fragment reaches STARTED and cancels that collection
 * whenever it drops below STARTED.
 */
package premium

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import xyz.ixretra.ui.premium.PremiumFragment

internal suspend fun observeProducts(fragment: PremiumFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        combineProducts(fragment)
    }
}
