/*
 * Routes a click on a HomeFragment2 control by the action code: ACTION_ADD_EVENT opens the card
 * menu anchored at the clicked view, and any other code spins the nav toggle button and asks
 * MainActivity to toggle the bottom navigation.
 */
package app.theme

import android.view.View
import android.view.animation.BounceInterpolator
import xyz.ixretra.MainActivity

class FabClickListener2(
    item: HomeFragment2,
    action: Int
) : View.OnClickListener {

    private val fragment = item
    private val action = action

    override fun onClick(v: View?) {
        when (action) {
            ACTION_ADD_EVENT -> {
                fragment.showCardMenu(v!!)
            }

            else -> {
                fragment.binding!!.buttonToggleNavBar
                    .animate()
                    .rotation(fragment.binding!!.buttonToggleNavBar.rotation + 180f)
                    .setInterpolator(BounceInterpolator())
                    .start()

                (fragment.activity as MainActivity).toggleBottomNav()

            }
        }
    }

    companion object {
        const val ACTION_ADD_EVENT = 0
    }
}
