/*
 * Handles clicks on a TogetherTimeFragment's buttons by a fixed action code. Code 0 shows the card
 * menu at the clicked view, and code 1 spins the nav toggle button and toggles the bottom
 * navigation. Any other code flips the card view model's index.
 */
package app.theme

import android.view.View
import android.view.animation.BounceInterpolator
import xyz.ixretra.MainActivity

class HomeFabClickListener(
    private val owner: TogetherTimeFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                owner.showCardMenu(view)
            }

            1 -> {
                // Animate the toggle button
                owner.binding.buttonToggleNavBar.animate()
                    .rotation(owner.binding.buttonToggleNavBar.rotation + 180)
                    .setInterpolator(BounceInterpolator())
                    .start()

                // Toggle Bottom NAV Bar
                (owner.activity as MainActivity).toggleBottomNav()
            }

            else -> {
                // Toggle
                val newMode = if (owner.cardViewModel.index.value == 0) 1 else 0
                // Only an index of exactly 0 becomes 1; an index of 1, any other value or null
                // becomes 0.
                owner.cardViewModel.setIndex(newMode)
            }
        }
    }
}
