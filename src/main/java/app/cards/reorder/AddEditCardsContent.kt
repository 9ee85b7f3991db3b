package app.cards.reorder

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cards2.CardState

/** Body of the add/edit card screen; AddEditCardsScreen.addEditScreen (Java) hands it the actions it shows. */
@Composable
fun AddEditCardsContent(
    state: CardState,
    onBack: () -> Unit,
    onSave: () -> Unit,
    onToggleTitle: (Boolean) -> Unit,
    onUpdateTitle: (String) -> Unit
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row {
            IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
            IconButton(onClick = onSave) { Icon(Icons.Filled.Check, contentDescription = null) }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = state.showCustomTitle, onCheckedChange = onToggleTitle)
            OutlinedTextField(value = state.customTitle ?: "", onValueChange = onUpdateTitle, enabled = state.showCustomTitle)
        }
    }
}
