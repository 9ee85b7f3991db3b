@file:JvmName("TextKit")

package material

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

/** material3 Text with a font size in sp, for Java callers. */
@Composable
fun text(text: String, modifier: Modifier, fontSizeSp: Int) = Text(text, modifier, fontSize = fontSizeSp.sp)
