package app.theme

import android.view.View
import android.view.animation.BounceInterpolator
import xyz.ixretra.MainActivity

class ThemeClickListener(
    private val fragment: ThemeSixFragment,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Position 0 opens the card menu. Any other value spins the toggle a further 180 degrees and flips
        // the bottom nav.
        when (position) {
            0 -> fragment.showCardMenu(v!!)
            else -> {
                fragment.binding!!.toggleBottomNavBar.animate().rotation(fragment.binding!!.toggleBottomNavBar.rotation + 180)
                    .setInterpolator(BounceInterpolator()).start()
                (fragment.activity as MainActivity).toggleBottomNav()
            }
        }
    }
}
