/*
 * Routes clicks for a ThemeFragment2 by mode: mode 0 opens its card menu for the clicked view,
 * which must be non-null, and other modes spin the bottom-nav toggle a further 180 degrees with a
 * bounce and have MainActivity toggle the bar.
 */
package app.theme

import android.view.View
import android.view.animation.BounceInterpolator
import xyz.ixretra.MainActivity

class FabClickListener (val fragment: ThemeFragment2, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Mode 0 is the card menu button, any other mode the bottom navigation toggle
        when (mode) {
            0 -> fragment.showCardMenu(v!!)
            else -> {
                fragment.binding!!.toggleBottomNavBar.animate()
                    .rotation(fragment.binding!!.toggleBottomNavBar.rotation + 180)
                    .setInterpolator(BounceInterpolator())
                    .start()

                val mainActivity = fragment.activity as MainActivity
                mainActivity.toggleBottomNav()

            }
        }
    }
}
