/*
 * Draws one selectable row: the label fills the free width, and a 32dp filled circle in the given
 * colour sits at the end, vertically centred. A tap anywhere on the row calls onClick.
 */
package fields

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A colour row: label and the colour as a circle; a tap opens the colour picker. */
object ColorField {
    @JvmStatic
    @Composable
    fun show(label: String, color: Int, onClick: () -> Unit, modifier: Modifier? = null, labelColor: Int = 0, borderColor: Int = 0, last: Boolean = false) {
        // clickable comes before padding, so the 8dp vertical padding is part of the tap area. A
        // null modifier falls back to the empty Modifier.
        Row((modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the label take all space the circle leaves, pushing the circle to
            // the row's end.
            Text(label, Modifier.weight(1f))
            // color is an ARGB Int, read by Color(Int). The fixed grey 1dp outline keeps a circle
            // visible even when its colour matches the background.
            Box(Modifier.size(32.dp).background(Color(color), CircleShape).border(1.dp, Color.Gray, CircleShape))
        }
    }
}
