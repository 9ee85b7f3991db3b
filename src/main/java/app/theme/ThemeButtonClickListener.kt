package app.theme

import android.view.View
import android.view.animation.BounceInterpolator
import xyz.ixretra.MainActivity

/**
 * Code 0 opens the card menu anchored to the clicked view, so view must not be null. Any other
 * code toggles the bottom nav.
 */
class ThemeButtonClickListener(private val fragment: Home4ThemeFragment, private val code: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(code) {
            0 -> {
                fragment.showCardMenu(view!!)
            }
            else -> {
                // Rotates a further 180 degrees from the current angle; the button takes no
                // clicks while it turns. The nav is toggled at once, without waiting for the
                // animation to end.
                fragment.binding!!.toggleBottomNavBar.animate()
                    .rotation(fragment.binding!!.toggleBottomNavBar.rotation + 180)
                    .withStartAction { view?.isClickable = false }
                    .withEndAction { view?.isClickable = true }
                    .setInterpolator(BounceInterpolator()).start()
                (fragment.activity as MainActivity).toggleBottomNav()
            }
        }

    }
}
