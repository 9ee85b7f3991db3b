/*
 * Draws a full-width row, tappable when enabled, with the label taking the spare width and the
 * value on the right. The Java caller passes its composer and changed flags. The body runs inside
 * a restart group, and a LabelBlock holding every argument becomes the group's restart lambda.
 */
package selectors

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.lambda.LabelBlock

/** A selection row: label and the current value; a tap opens the selection. It restarts through LabelBlock. */
object StateCollector {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showSelector(label: String, value: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, labelColor: Int, valueColor: Int, last: Boolean, composer: Composer, changed: Int) {
        // The group key must stay fixed so that Compose matches this group across recompositions.
        val c = composer.startRestartGroup(-1540612498)
        val body: @Composable () -> Unit = {
            Row((modifier ?: Modifier).fillMaxWidth().clickable(enabled, onClick = onClick).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(label, Modifier.weight(1f))
                Text(value, style = MaterialTheme.typography.titleSmall)
            }
        }
        (body as Any as (Composer, Int) -> Unit).invoke(c, 1)
        // endRestartGroup returns null when the body read no state, and then no restart is
        // registered.
        c.endRestartGroup()?.updateScope(LabelBlock(label, value, onClick, modifier, enabled, labelColor, valueColor, last, changed) as (Composer, Int) -> Unit)
    }
}
