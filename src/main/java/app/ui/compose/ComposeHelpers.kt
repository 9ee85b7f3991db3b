package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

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

/**
 * A setting with one of several values (the enum entries in options): title and the selected
 * value's label (labelOf gives its string id); a tap lists the values, a choice goes to onSelect.
 */
@Composable
fun SettingsDropdown(
    modifier: Modifier? = null,
    title: String,
    options: List<*>,
    selected: Enum<*>,
    onSelect: (Any?) -> Unit,
    labelOf: (Any?) -> Any?,
    label: String? = null,
    delayMillis: Long = 0L,
    enabled: Boolean = true,
) {
    var expanded by remember { mutableStateOf(false) }
    Row(
        (modifier ?: Modifier).fillMaxWidth().clickable(enabled = enabled) { expanded = true }.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(title, Modifier.weight(1f))
        Text(stringResource(labelOf(selected) as Int), style = MaterialTheme.typography.titleSmall)
        DropdownMenu(expanded, onDismissRequest = { expanded = false }) {
            options.forEach { option ->
                DropdownMenuItem(text = { Text(stringResource(labelOf(option) as Int)) }, onClick = { expanded = false; onSelect(option) })
            }
        }
    }
}
