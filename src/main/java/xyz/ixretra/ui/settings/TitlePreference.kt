/*
 * A settings row that inflates title_preference and, each time it is bound, colors its title with
 * the PRIMARY_TEXT variant of a UIColor built from the app's primary color and dark-mode flag.
 */
package xyz.ixretra.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import app.di.AppComponents
import app.couple.ColorVariant
import app.couple.UIColor
import xyz.ixretra.R

class TitlePreference(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {
    init {
        layoutResource = R.layout.title_preference
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val uiColor = UIColor(
            AppComponents.getComponents().primaryColor,
            AppComponents.getComponents().isDarkMode)
        // Throws if the bound layout has no TextView with this id.
        val titleText = holder.findViewById(R.id.text_view_title) as TextView
        titleText.setTextColor(uiColor.resolveColor(ColorVariant.PRIMARY_TEXT))
    }
}
