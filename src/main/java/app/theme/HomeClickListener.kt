/*
 * Routes clicks on a CoupleThemeFragment's controls by an integer action code: 0 opens the card
 * menu for the clicked view, 1 spins the nav toggle half a turn and toggles the bottom nav, 2
 * picks the first person's image, and any other code picks the second person's.
 */
package app.theme

import android.view.View
import android.view.animation.BounceInterpolator
import app.cards.PersonSlot
import xyz.ixretra.MainActivity

internal class HomeClickListener(
    private val owner: CoupleThemeFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> owner.showCardMenu(v!!)
            1 -> {
                val binding = owner.binding!!
                val nav = binding.buttonToggleNavBar
                nav.animate().rotation(nav.rotation + 180).setInterpolator(BounceInterpolator()).start()
                (owner.activity as MainActivity).toggleBottomNav()
            }
            2 -> owner.pickImage(PersonSlot.FIRST_PERSON)
            else -> owner.pickImage(PersonSlot.SECOND_PERSON)
        }
    }
}
