@file:JvmName("IconButtonKit")

package widgets

import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** IconButtonDefaults.iconButtonColors with the given content colour, for Java callers. */
@Composable
fun colors(contentColor: Long): IconButtonColors =
    IconButtonDefaults.iconButtonColors(contentColor = Color(contentColor.toULong()))
