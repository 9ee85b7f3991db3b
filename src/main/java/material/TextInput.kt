/*
 * Calls material3 Text from code that passes colours and text units as packed Long values and uses
 * 0 to mean "not set". Both text functions convert sizes and spacing through textUnit. text also
 * maps 0 maxLines to no limit and 0 minLines to one line. Other files' Text wrappers reuse
 * textUnit for the same packed form.
 */
package material

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Java entry point to material3 Text (its JVM name is mangled); 0L colour / size = unspecified. */
object TextInput {
    /**
     * fontStyle arrives as Any and is cast to FontStyle?, so it must be null or a FontStyle. For
     * example, maxLines 0 becomes Int.MAX_VALUE, minLines 0 becomes 1, and a null style becomes
     * TextStyle.Default.
     */
    @JvmStatic @Composable
    fun text(
        text: String, modifier: Modifier? = null, color: Long = 0L, fontSize: Long = 0L, fontStyle: Any? = null,
        fontWeight: FontWeight? = null, letterSpacing: Long = 0L, textDecoration: TextDecoration? = null,
        lineHeight: Long = 0L, overflow: Int = 0, softWrap: Boolean = true, maxLines: Int = 0, minLines: Int = 0,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle? = null,
    ) = Text(
        text, modifier ?: Modifier,
        color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        fontSize = textUnit(fontSize),
        fontStyle = fontStyle as FontStyle?, fontWeight = fontWeight,
        letterSpacing = textUnit(letterSpacing),
        textDecoration = textDecoration,
        lineHeight = textUnit(lineHeight),
        softWrap = softWrap, maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines,
        minLines = if (minLines == 0) 1 else minLines, onTextLayout = onTextLayout, style = style ?: TextStyle.Default,
    )

    /** An AnnotatedString Text with colour, size, weight, letter spacing and TextAlign value. */
    @JvmStatic @Composable
    fun annotatedText(
        text: AnnotatedString, modifier: Modifier, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: Int,
    ) = Text(
        text, modifier, color = Color(color.toULong()), fontSize = textUnit(fontSize), fontWeight = fontWeight,
        letterSpacing = textUnit(letterSpacing), textAlign = TextAlign.values().firstOrNull { it.hashCode() == textAlign } ?: TextAlign.Unspecified,
    )

    /** A TextUnit from its packed value (as TextUnitKt.getSp returns it to Java); 0 = unspecified. */
    @JvmStatic
    fun textUnit(packed: Long): TextUnit {
        // The low 32 bits hold the float's raw bits. For example, packed 0x141800000 has low bits
        // 0x41800000, which is 16.0f.
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        // Bits 32 to 39 give the unit: 1 means sp and 2 means em, so 0x141800000 gives 16.sp. A
        // packed value of 0, or any other unit tag, gives Unspecified.
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
