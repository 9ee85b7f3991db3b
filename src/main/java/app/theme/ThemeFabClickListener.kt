/*
 * Handles clicks on ThemeFragment's two buttons, which ThemeFragment registers with codes 0 and 1.
 * Code 0 opens the card menu at the clicked view. Any other code spins the nav toggle button by
 * 180 degrees and toggles MainActivity's bottom navigation.
 */
package app.theme

import android.view.View
import android.view.animation.BounceInterpolator
import xyz.ixretra.MainActivity

class ThemeFabClickListener(private val owner: ThemeFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                owner.showCardMenu(view)
            }

            else -> {
                // Animate the toggle button
                owner.binding.toggleBottomNavBar.animate().rotation(
                    owner.binding.toggleBottomNavBar.rotation + 180
                ).setInterpolator(BounceInterpolator()).start()

                // Toggle Bottom NAV Bar
                (owner.activity as MainActivity).toggleBottomNav()
            }
        }
    }
}
