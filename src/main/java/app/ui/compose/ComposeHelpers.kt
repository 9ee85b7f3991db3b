package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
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

/** A labelled choice of one of [items]; labelRes gives each item's text. */
@Composable
fun <T> SettingsDropdown(label: String, items: List<T>, selected: T, onSelect: (T) -> Unit, labelRes: (T) -> Int) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        TextButton({ expanded = true }) { Text(label + ": " + stringResource(labelRes(selected))) }
        DropdownMenu(expanded, { expanded = false }) {
            items.forEach { DropdownMenuItem({ Text(stringResource(labelRes(it))) }, { onSelect(it); expanded = false }) }
        }
    }
}
