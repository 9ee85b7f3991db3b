@file:JvmName("LabelKit")

package widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** material3 Text in the given colour (a packed Compose Color value), for Java callers. */
@Composable
fun label(text: String, color: Long) = Text(text, color = Color(color.toULong()))
