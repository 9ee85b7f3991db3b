package app.timeline2.model

import android.content.Context

/** Text of a timeline row, resolved against a context when shown. */
sealed class TextSource {
    abstract fun resolve(context: Context): String
}

/** Plain text; null shows as an empty string. */
data class TimelineText(val text: String?) : TextSource() {
    override fun resolve(context: Context): String = text.orEmpty()
}

/** A plurals resource with its quantity and format arguments. */
class TimelinePluralText(val resId: Int, val quantity: Int, vararg val args: Any?) : TextSource() {
    override fun resolve(context: Context): String =
        context.resources.getQuantityString(resId, quantity, *args)
}
