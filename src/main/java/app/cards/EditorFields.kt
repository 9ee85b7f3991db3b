@file:JvmName("EditorFields")

package app.cards

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** The add/edit card screen's button, text field and switch row (R8 merge targets in the decompiled code). */
@Composable
fun button(modifier: Modifier?, text: String, onClick: () -> Unit, color: Long) =
    OutlinedButton(onClick, (modifier ?: Modifier).fillMaxWidth()) { Text(text) }

@Composable
fun textField(value: String, onValueChange: (String) -> Unit, modifier: Modifier?, label: String, minLines: Int, maxLines: Int, maxLength: Int, imeAction: Int, leading: Any?, trailing: Any?) =
    OutlinedTextField(value, onValueChange, (modifier ?: Modifier).fillMaxWidth(), label = { Text(label) }, singleLine = true)

@Composable
fun switchRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier? = null, shape: Shape? = null, color: Long = 0L, enabled: Boolean = true, last: Boolean = false) =
    Row((modifier ?: Modifier).fillMaxWidth().toggleable(checked, enabled, onValueChange = onCheckedChange), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked, null, enabled = enabled)
    }
