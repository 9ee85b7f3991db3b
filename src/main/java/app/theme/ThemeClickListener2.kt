/*
 * Routes clicks on an EmbeddedThemeFragment's controls by the action code given at construction.
 * Action 0 flips the snowflakes setting, 1 opens the card menu and 2 spins the nav toggle while
 * toggling the bottom navigation. Action 3 picks the first person's image, and every other code
 * picks the second's.
 */
package app.theme

import android.view.View
import android.view.animation.BounceInterpolator
import app.cards.PersonSlot
import app.di.AppComponents
import xyz.ixretra.MainActivity

class ThemeClickListener2(private val fragment: EmbeddedThemeFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> { // Toggle Snowflakes
                // The stored flag defaults to true. The view's visibility is flipped from its
                // current state, not set from the stored value.
                val current = AppComponents.getComponents().prefs.getBoolean("snowflakes", true)
                AppComponents.getComponents().prefs.edit().putBoolean("snowflakes", !current).apply()
                fragment.binding!!.snowflakes.visibility = if (fragment.binding!!.snowflakes.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            1 -> { // Show back-side card menu
                fragment.showCardMenu(view)
            }
            // The arrow turns 180 degrees from its current rotation with a bounce, then the
            // activity shows or hides its bottom navigation.
            2 -> {
                // rotate
                fragment.binding!!.navToggle.animate()
                    .rotation(fragment.binding!!.navToggle.rotation + 180)
                    .setInterpolator(BounceInterpolator())
                    .start()
                // toggle
                (fragment.activity as MainActivity).toggleBottomNav()
            }
            3 -> { // Pick image for the first person
                fragment.pickImage(PersonSlot.FIRST_PERSON)
            }
            else -> { // Pick image for the second person
                fragment.pickImage(PersonSlot.SECOND_PERSON)
            }
        }
    }
}
