package timelinescreens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.timeline2.TimelineEventState
import xyz.ixretra.R

/** Body of the timeline event editor; DigitValues.timelineEditor (Java) hands it the actions it shows. */
@Composable
fun TimelineEditorContent(
    state: TimelineEventState,
    onBack: () -> Unit,
    onDateClick: () -> Unit,
    onAddImages: () -> Unit,
    onSave: () -> Unit,
    onTitleChange: (String) -> Unit,
    onDescriptionChange: (String) -> Unit,
    modifier: Modifier?
) {
    Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
        Row {
            IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
            IconButton(onClick = onSave) { Icon(Icons.Filled.Check, contentDescription = null) }
        }
        OutlinedTextField(value = state.title, onValueChange = onTitleChange, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(value = state.description, onValueChange = onDescriptionChange, modifier = Modifier.fillMaxWidth())
        TextButton(onClick = onDateClick) { Text(state.specialDay.formatDate()) }
        TextButton(onClick = onAddImages) { Text(stringResource(R.string.timeline_add_images)) }
    }
}
