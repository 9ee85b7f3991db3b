package premium

import androidx.lifecycle.f0_2
import xyz.ixretra.ui.premium.PremiumFragment

internal suspend fun observeProducts(fragment: PremiumFragment) {
    // The product collection runs inside this block.
    f0_2.m(fragment) {
        combineProducts(fragment)
    }
}
