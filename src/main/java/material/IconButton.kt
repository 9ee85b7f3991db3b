/*
 * Wraps material3 Icon and IconButton for callers passing packed Long tints. Colours reach
 * iconButton as Any. They should come from iconColors, because iconButton casts them back.
 */
package material

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** Java entry points to material3 Icon (its JVM name is mangled). */
object IconButton {
    /**
     * A null modifier becomes Modifier. The tint is unpacked through toULong, so it must be a
     * packed Compose colour value.
     */
    @JvmStatic @Composable
    fun vectorIcon(icon: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long) =
        Icon(icon, contentDescription, modifier ?: Modifier, Color(tint.toULong()))

    /**
     * Same as vectorIcon, but draws a Painter instead of an ImageVector.
     */
    @JvmStatic @Composable
    fun painterIcon(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long) =
        Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))

    /** iconButtonColors with [contentColor] (packed). */
    @JvmStatic @Composable
    fun iconColors(contentColor: Long): Any = IconButtonDefaults.iconButtonColors(contentColor = Color(contentColor.toULong()))

    /**
     * colors is cast to IconButtonColors, so anything not built by iconColors throws a
     * ClassCastException here.
     */
    @JvmStatic @Composable
    fun iconButton(onClick: () -> Unit, modifier: Modifier, colors: Any, content: @Composable () -> Unit) =
        androidx.compose.material3.IconButton(onClick, modifier, colors = colors as IconButtonColors, content = content)
}
