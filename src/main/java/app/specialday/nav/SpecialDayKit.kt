/*
 * Wraps Compose calls for Java callers of the special-day screens. Each entry converts plain Int
 * and Long arguments into Dp and Color before passing them on. sheet composes the add/edit frame:
 * a header row of close, title and save above caller-supplied fields, all inside one vertically
 * scrolling column.
 */
package app.specialday.nav

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.specialday.SheetComposables
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import xyz.ixretra.R

/** Java entry points for the special-day lists: Compose calls whose JVM names Java cannot use. One line each. */
object SpecialDayKit {
    /** The content type of every row of a list built from items(list) without one. */
    @JvmField val NO_CONTENT_TYPE: (Int) -> Any? = { null }
    @JvmStatic fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
    /**
     * width is in dp. color is a Compose Color's packed value handed over from Java as a Long, and
     * toULong keeps its bits, so the same colour comes back.
     */
    @JvmStatic fun border(width: Int, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
    /**
     * Only the container colour is overridden; the outlined button's other colours keep the
     * Material defaults.
     */
    @JvmStatic @Composable fun outlinedIconButtonColors(containerColor: Long): IconButtonColors = IconButtonDefaults.outlinedIconButtonColors(containerColor = Color(containerColor.toULong()))
    /**
     * thickness is in dp, and color is packed the same way as in border.
     */
    @JvmStatic @Composable fun horizontalDivider(modifier: Modifier, thickness: Int, color: Long) = HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))

    /** The list's last row (CreateNewItemContent): an add icon and "Create new" in the screen's colour. */
    @JvmStatic @Composable
    fun createNewRow(color: Int, onClick: () -> Unit) = Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(18.dp), verticalAlignment = Alignment.CenterVertically) {
        // color here is an ARGB Int shared by the icon tint and the text; the icon's end padding
        // keeps the two apart.
        Icon(Icons.Filled.Add, null, Modifier.padding(end = 18.dp), tint = Color(color)); Text(stringResource(R.string.create_new), color = Color(color))
    }

    /** The add/edit special-day sheet's frame: close, the title and save (SheetComposables' icons) over [fields], scrolling. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @Composable
    fun sheet(onClose: () -> Unit, onSave: () -> Unit, fields: @Composable () -> Unit) = Column(Modifier.fillMaxWidth().background(colorResource(R.color.background)).verticalScroll(rememberScrollState())) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The close icon is held in SheetComposables without a composable type and is cast to
            // a composable lambda here; a value of any other type fails at this cast.
            IconButton(onClose, content = SheetComposables.closeIcon as @Composable () -> Unit)
            // Weight 1f gives the centred title all the width the two icons leave.
            Text(stringResource(R.string.special_day), Modifier.weight(1f), colorResource(R.color.blackRealWhite), 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            IconButton(onSave, content = SheetComposables.selectIcon as @Composable () -> Unit)
        }
        // The fields sit in the same scrolling column as the header, so on a long form the header
        // scrolls away with them.
        fields()
    }
}
