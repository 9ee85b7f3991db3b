/*
 * Preference category header whose title text is recolored on every bind, using titleColor, or
 * Color.BLUE when titleColor is null.
 */
package xyz.ixretra.ui.settings

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView

import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceViewHolder

class ColorPreferenceCategory(
    context: Context,
    attrs: AttributeSet?
) : PreferenceCategory(context, attrs) {

    /**
     * Applied in onBindViewHolder, so a change shows only once the category is bound again.
     */
    var titleColor: Int? = null

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        val colorInt = titleColor ?: Color.BLUE
        holder.itemView
            .findViewById<TextView>(android.R.id.title)
            .setTextColor(colorInt)
    }
}
