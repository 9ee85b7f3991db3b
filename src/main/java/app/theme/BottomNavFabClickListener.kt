/*
 * Handles clicks on a HomeThemeFragment's buttons by the action code fixed at construction: 0
 * opens the card menu at the clicked view, and any other code spins the toggle button by 180
 * degrees and toggles MainActivity's bottom navigation.
 */
package app.theme

import android.view.View
import android.view.animation.BounceInterpolator
import xyz.ixretra.MainActivity

class BottomNavFabClickListener(private val owner: HomeThemeFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                owner.showCardMenu(view)
            }

            else -> {
                // Animate the toggle button
                owner.binding!!.toggleBottomNavBar.animate().rotation(owner.binding!!.toggleBottomNavBar.rotation + 180)
                    .setInterpolator(BounceInterpolator()).start()

                // Toggle Bottom NAV Bar
                (owner.activity as MainActivity).toggleBottomNav()
            }
        }
    }
}
