/*
 * Draws a full-width outlined card stacking a label, a title and a date in three text styles, and
 * passes taps to onClick. It drives Compose's composer directly. The body runs inside a restart
 * group opened with a fixed key. After the group closes, a lambda holding every argument is
 * registered so that the same call can run again on recomposition. The colour arguments are only
 * handed to that lambda.
 */
package dates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.lambda.TextFieldLambda

/** A card showing the chosen day (label, its title and date); a tap opens its selection. It restarts through TextFieldLambda. */
object DateSelector {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(modifier: Modifier?, label: String, title: String, date: String, onClick: () -> Unit, containerColor: Long, titleColor: Long, dateColor: Long, enabled: Boolean, composer: Composer, changed: Int) {
        // The key identifies this group to the composer; it must stay stable and unique, because
        // the group is matched across recompositions by it.
        val c = composer.startRestartGroup(-2056330779)
        val body: @Composable () -> Unit = {
            OutlinedCard((modifier ?: Modifier).fillMaxWidth().clickable(enabled, onClick = onClick)) {
                Column(Modifier.padding(12.dp)) {
                    Text(label, style = MaterialTheme.typography.labelMedium)
                    Text(title, style = MaterialTheme.typography.titleMedium)
                    Text(date, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        (body as Any as (Composer, Int) -> Unit).invoke(c, 1)
        // endRestartGroup returns null when nothing in the group can trigger recomposition;
        // otherwise the registered lambda replays this call with the same arguments, including
        // changed.
        c.endRestartGroup()?.updateScope(TextFieldLambda(modifier, label, title, date, onClick, containerColor, titleColor, dateColor, enabled, changed) as (Composer, Int) -> Unit)
    }
}
