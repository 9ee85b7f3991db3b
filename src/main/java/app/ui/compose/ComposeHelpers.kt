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
import androidx.compose.runtime.Composer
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
import app.ui.lambda.OptionListLambda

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
 * It restarts through OptionListLambda, so it takes the composer, its flags and the defaults mask
 * (bit 0 modifier, 6 label, 7 delayMillis, 8 enabled) as the decompiled callers pass them.
 */
@Suppress("UNCHECKED_CAST")
fun SettingsDropdown(
    modifier: Modifier?,
    title: String,
    options: List<*>,
    selected: Enum<*>,
    onSelect: (Any?) -> Unit,
    labelOf: (Any?) -> Any?,
    label: String?,
    delayMillis: Long,
    enabled: Boolean,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val c = composer.startRestartGroup(-1823445563)
    val isEnabled = if ((default and 256) != 0) true else enabled
    val body: @Composable () -> Unit = {
        var expanded by remember { mutableStateOf(false) }
        Row(
            (modifier ?: Modifier).fillMaxWidth().clickable(enabled = isEnabled) { expanded = true }.padding(vertical = 8.dp),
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
    (body as Any as (Composer, Int) -> Unit).invoke(c, 1)
    c.endRestartGroup()?.updateScope(OptionListLambda(modifier, title, options, selected, onSelect, labelOf, label, delayMillis, enabled, changed, default) as (Composer, Int) -> Unit)
}
