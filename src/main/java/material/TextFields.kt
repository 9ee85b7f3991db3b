package material

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

/** Java entry point to the material3 text field with a label and a placeholder. */
object TextFields {
    @JvmStatic @Composable
    fun textField(
        value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier,
        label: @Composable () -> Unit, placeholder: @Composable () -> Unit,
    ) = OutlinedTextField(value, onValueChange, modifier, label = label, placeholder = placeholder, singleLine = true)
}
