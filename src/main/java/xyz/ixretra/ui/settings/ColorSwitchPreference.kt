/*
 * Switch preference that tints its android.widget.Switch on every bind: gray when off and the app
 * primary color when on, with each track slightly darker than its thumb. The row's view tree is
 * searched depth-first, and the primary color is read again at each bind.
 */
package xyz.ixretra.ui.settings

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Switch

import androidx.core.graphics.drawable.DrawableCompat
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreference



import androidx.core.graphics.ColorUtils
import app.di.AppComponents

@Suppress("DEPRECATION")
class ColorSwitchPreference(
    context: Context, attrs: AttributeSet?
) : SwitchPreference(context, attrs) {
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The item view is cast to ViewGroup, so the row layout's root must be one.
        tintSwitches(holder.itemView as ViewGroup)
    }

    companion object {

        /**
         * Traverse the view hierarchy [vg] and tint the first [Switch] found.
         */
        private fun tintSwitches(vg: ViewGroup) {
            for (i in 0 until vg.childCount) {
                val v = vg.getChildAt(i)
                // break ends only the loop of the group that holds the switch. The caller's loop
                // goes on with that group's later siblings.
                when (v) {
                    is Switch -> {
                        // The first row matches unchecked (a negated state attribute) and the
                        // second matches checked. ColorStateList uses the first row that matches,
                        // and the track reuses the same rows.
                        val thumbStates = arrayOf(
                            intArrayOf(-android.R.attr.state_checked),
                            intArrayOf(android.R.attr.state_checked)
                        )
                        val thumbColors = intArrayOf(
                            Color.GRAY, AppComponents.getComponents().primaryColor,
                        )
                        // blendARGB with ratio 0.1 moves each channel 10% toward black. For
                        // Color.GRAY's 0x88 (136) that gives 0.9 × 136 = 122.4, truncated to 122
                        // (0x7A). The checked track is darkened by 20%.
                        val trackColors = intArrayOf(
                            ColorUtils.blendARGB(Color.GRAY, Color.BLACK, 0.1f),
                            ColorUtils.blendARGB(AppComponents.getComponents().primaryColor, Color.BLACK, 0.2f)
                        )

                        // DrawableCompat.wrap gives a drawable that accepts a tint list on older
                        // API levels too.
                        DrawableCompat.setTintList(
                            DrawableCompat.wrap(v.thumbDrawable), ColorStateList(thumbStates, thumbColors)
                        )
                        DrawableCompat.setTintList(
                            DrawableCompat.wrap(v.trackDrawable), ColorStateList(thumbStates, trackColors)
                        )
                        break
                    }
                    is ViewGroup -> {
                        // Recurses into nested layouts, because the switch sits inside the row's
                        // widget frame and not at the top level.
                        tintSwitches(v)
                    }
                }
            }
        }
    }
}
