package graphics

import androidx.compose.ui.graphics.Color

/** Java entry points to Color members whose JVM names are mangled (copy, the constants); colours packed as Long. */
object Color2 {
    /** An unselected answer's container: none. */
    @JvmField val DISABLED_CONTAINER: Long = Color.Transparent.value.toLong()

    /** A selected tab's label, on the main colour. */
    @JvmField val LABEL_SELECTED: Long = Color.White.value.toLong()

    @JvmField val WHITE: Long = Color.White.value.toLong()

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
