package selectors

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A selection row: label and the current value; a tap opens the selection. */
object StateCollector {
    @JvmStatic
    @Composable
    fun showSelector(label: String, value: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, labelColor: Int, valueColor: Int, last: Boolean) {
        Row((modifier ?: Modifier).fillMaxWidth().clickable(enabled, onClick = onClick).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            Text(value, style = MaterialTheme.typography.titleSmall)
        }
    }
}
