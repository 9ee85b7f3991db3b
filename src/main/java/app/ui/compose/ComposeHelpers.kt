package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import xyz.ixretra.R

/**
 * A clickable row: icon, title and description (the add-item sheet's options, ScreenLambda kind 9).
 * tint is a packed Compose colour (Color.value), as colorResource gives it to Java.
 */
@Composable
fun optionRow(
    modifier: Modifier? = Modifier,
    contentDescription: String? = null,
    icon: ImageVector,
    tint: Long,
    title: String,
    description: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    val color = Color(tint.toULong())
    Row(
        (modifier ?: Modifier).fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = contentDescription, tint = color)
        Spacer(Modifier.width(16.dp))
        Column {
            Text(title, color = color, style = MaterialTheme.typography.titleMedium)
            Text(description, color = color, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** A one-line text field with its label (the special-day and card editors' title). */
@Composable
fun InputField(value: String?, onValueChange: (String) -> Unit, modifier: Modifier?, label: String) =
    OutlinedTextField(value ?: "", onValueChange, (modifier ?: Modifier).fillMaxWidth(), label = { Text(label) }, singleLine = true)

/** A multi-line text field with its label (the timeline event's description). */
@Composable
fun DescriptionField(value: String?, onValueChange: (String) -> Unit, modifier: Modifier?, label: String) =
    OutlinedTextField(value ?: "", onValueChange, (modifier ?: Modifier).fillMaxWidth(), label = { Text(label) }, minLines = 3)

/**
 * A row of the settings-style forms: [text] and a switch. [shape] defaults to one whose bottom is
 * rounded when [roundedBottom] (nothing follows below) and square otherwise; [color] (packed, 0 for
 * the theme's) tints the checked switch; [divider] draws a line above the row.
 */
@Composable
fun SwitchRow(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier? = Modifier, shape: Shape? = null, color: Long = 0L, divider: Boolean = false, roundedBottom: Boolean = true) {
    val primary = if (color == 0L) colorResource(R.color.blackRealWhite) else Color(color.toULong())
    Column((modifier ?: Modifier).fillMaxWidth().background(colorResource(R.color.secondaryBackground), shape ?: if (roundedBottom) RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp) else RectangleShape)) {
        if (divider) androidx.compose.material3.HorizontalDivider(color = colorResource(R.color.primaryBorder))
        Row(Modifier.fillMaxWidth().clickable { onCheckedChange(!checked) }.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text, Modifier.weight(1f), colorResource(R.color.blackRealWhite), 16.sp)
            Switch(checked, onCheckedChange, colors = SwitchDefaults.colors(checkedTrackColor = primary))
        }
    }
}

/** A titled choice of one of [options] (an enum's entries); [labelOf] gives an option's string resource. */
@Composable
fun SettingsDropdown(modifier: Modifier? = Modifier, title: String, options: List<*>, selected: Enum<*>, onSelect: (Enum<*>) -> Unit, labelOf: (Enum<*>) -> Int, description: String? = null, color: Long = 0L, enabled: Boolean = true) {
    var expanded by remember { mutableStateOf(false) }
    Row((modifier ?: Modifier).fillMaxWidth().background(colorResource(R.color.secondaryBackground), RoundedCornerShape(12.dp)).clickable(enabled) { expanded = true }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, color = colorResource(R.color.blackRealWhite), fontSize = 16.sp)
            if (description != null) Text(description, color = colorResource(R.color.blackRealWhite).copy(alpha = 0.5f), fontSize = 12.sp)
        }
        Text(stringResource(labelOf(selected)), color = if (color == 0L) colorResource(R.color.blackRealWhite) else Color(color.toULong()))
        DropdownMenu(expanded, { expanded = false }) {
            for (option in options) DropdownMenuItem({ Text(stringResource(labelOf(option as Enum<*>))) }, { expanded = false; onSelect(option as Enum<*>) })
        }
    }
}
