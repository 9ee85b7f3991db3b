/*
 * Routes clicks from a HomeFragment's buttons by an action code fixed at construction. Code 0
 * opens the card menu and code 1 spins the nav toggle button and toggles MainActivity's bottom
 * navigation. Other codes set the card view model's index.
 */
package app.theme

import android.view.View
import android.view.animation.BounceInterpolator
import com.google.android.material.floatingactionbutton.FloatingActionButton
import xyz.ixretra.MainActivity

class EditFabClickListener(private val owner: HomeFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                owner.showCardMenu(view)
            }

            // The binding's toggle view is cast to FloatingActionButton, so this throws if the
            // layout holds another view type there.
            1 -> {
                // Animate the toggle button
                (owner.binding!!.toggleBottomNavBar as FloatingActionButton).animate().rotation(
                    (owner.binding!!.toggleBottomNavBar as FloatingActionButton).rotation + 180
                ).setInterpolator(BounceInterpolator()).start()

                // Toggle Bottom NAV Bar
                (owner.activity as MainActivity).toggleBottomNav()
            }

            2 -> {
                owner.cardViewModel.setIndex(1)
            }

            else -> {
                // Any code other than 0, 1 or 2, including negatives, sets the index to 0.
                owner.cardViewModel.setIndex(0)
            }
        }
    }
}
