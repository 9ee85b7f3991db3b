/*
 * Footer preference with its own layout whose text and icon are tinted in the app's primary
 * interface color each time it is bound. Both views are looked up by id, and a missing or
 * differently typed view is skipped.
 */
package xyz.ixretra.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

import app.di.AppComponents

import app.couple.ColorVariant
import app.couple.UIColor

import xyz.ixretra.R

class InstagramFooterPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Preference(context, attrs) {

    init {
        // Set in init so that the custom layout is in place before any view holder is created.
        layoutResource = R.layout.preference_instagram_footer
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // The safe cast leaves tv null when the layout has no TextView with this id, and the tint
        // is then skipped.
        val tv = holder.findViewById(R.id.instagram_text) as? TextView
        tv?.setTextColor(UIColor(AppComponents.getComponents().primaryColor, AppComponents.getComponents().isDarkMode).resolveColor(ColorVariant.PRIMARY))

        val iv = holder.findViewById(R.id.instagram_icon) as? ImageView
        iv?.setColorFilter(UIColor(AppComponents.getComponents().primaryColor, AppComponents.getComponents().isDarkMode).resolveColor(ColorVariant.PRIMARY))
    }
}
