@file:JvmName("IconKit")

package widgets

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** material3 Icon tinted with a packed Compose Color value, for Java callers. */
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, tint: Long) =
    Icon(imageVector, contentDescription, tint = Color(tint.toULong()))

/** The same with a modifier. */
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) =
    Icon(imageVector, contentDescription, modifier, tint = Color(tint.toULong()))
