/*
 * Builds material (not material3) button styles from plain numbers. Colours arrive packed as Long,
 * and elevations arrive as floats read as dp.
 */
package material

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Java entry points to material's ButtonDefaults colours and elevation (their JVM names are mangled); 0L colour = default. */
object ButtonStyles {
    /**
     * The library's default inner padding, exposed as a field so Java code reads it without a
     * composable call.
     */
    @JvmField val DEFAULT_PADDING: PaddingValues = ButtonDefaults.ContentPadding

    /**
     * The packed value is turned back into a Color through toULong. A contentColor of 0L takes the
     * first branch, which leaves the content colour at the library default. Any other value sets
     * it explicitly.
     */
    @JvmStatic @Composable
    fun buttonColors(backgroundColor: Long, contentColor: Long = 0L): ButtonColors =
        if (contentColor == 0L) ButtonDefaults.buttonColors(backgroundColor = Color(backgroundColor.toULong()))
        else ButtonDefaults.buttonColors(backgroundColor = Color(backgroundColor.toULong()), contentColor = Color(contentColor.toULong()))

    /**
     * Each float becomes that many dp, so 2f gives 2.dp. focusedElevation is 0f unless given,
     * which gives 0.dp rather than a library default.
     */
    @JvmStatic @Composable
    fun buttonElevation(defaultElevation: Float, pressedElevation: Float, disabledElevation: Float, hoveredElevation: Float, focusedElevation: Float = 0f): ButtonElevation =
        ButtonDefaults.elevation(defaultElevation.dp, pressedElevation.dp, disabledElevation.dp, hoveredElevation.dp, focusedElevation.dp)
}
