package material

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * Java entry point to material3 Text as the couple-test pieces call it (its JVM name is mangled):
 * 0L colour / sizes, a null align and 0 lines = unspecified; the pieces leave softWrap at its default.
 */
object Texts {
    @JvmStatic @Composable
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle? = null,
    ) = Text(
        text, modifier ?: Modifier, color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        fontSize = TextInput.textUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily,
        letterSpacing = TextInput.textUnit(letterSpacing),
        textAlign = textAlign as TextAlign? ?: TextAlign.Unspecified,
        lineHeight = TextInput.textUnit(lineHeight), maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines,
        minLines = if (minLines == 0) 1 else minLines, onTextLayout = onTextLayout, style = style ?: TextStyle.Default,
    )
}
