package shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.specialday.SpecialDayState

/** Body of the add/edit special-day sheet; ViewFinder.specialDaySheet (Java) hands it the actions it shows. */
@Composable
fun SpecialDaySheetContent(
    state: SpecialDayState,
    onClose: () -> Unit,
    onSubmit: () -> Unit,
    onDateClick: () -> Unit,
    onTitleChange: (String) -> Unit
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row {
            IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) }
            IconButton(onClick = onSubmit) { Icon(Icons.Filled.Check, contentDescription = null) }
        }
        OutlinedTextField(value = state.title ?: "", onValueChange = onTitleChange, modifier = Modifier.fillMaxWidth())
        TextButton(onClick = onDateClick) { Text(state.specialDay.formatDate()) }
    }
}
