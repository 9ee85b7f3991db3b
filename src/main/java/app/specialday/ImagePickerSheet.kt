/*
 * Lays out the image picker sheet as one full-width column: a title row with a close icon, then a
 * camera button and a gallery button. It holds no state and only forwards each tap to the matching
 * callback.
 */
package app.specialday

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import xyz.ixretra.R

/** Content of the image picker sheet: its title, a close button, camera and gallery buttons. */
@Composable
fun ImagePickerSheet(title: String, onClose: () -> Unit, onCamera: () -> Unit, onGallery: () -> Unit) {
    // A 12 dp gap between the title row and each button keeps the three parts evenly spaced.
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the title all spare width, which pushes the close icon to the row's
            // end.
            Text(text = title, modifier = Modifier.weight(1f))
            IconButton(onClick = onClose) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.image_picker_close))
            }
        }
        // Both buttons fill the width so they line up under each other.
        Button(onClick = onCamera, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.image_picker_take_photo))
        }
        Button(onClick = onGallery, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.image_picker_choose_from_gallery))
        }
    }
}
