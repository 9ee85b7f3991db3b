/*
 * Lays out an editor section as a full-width column: a bold title, an optional smaller
 * description, an 8 dp gap, then the caller's content.
 */
package sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A titled section of an editor screen (the add/edit card screen's "special day" and "theme"). */
object EntryPoints {
    @JvmStatic
    @Composable
    fun Section(modifier: Modifier? = null, title: String, description: String? = null, content: @Composable () -> Unit) {
        // A null modifier falls back to the empty Modifier, so fillMaxWidth always applies.
        Column((modifier ?: Modifier).fillMaxWidth()) {
            Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            // With a null description, nothing is drawn between the title and the spacer.
            if (description != null) Text(description, style = MaterialTheme.typography.bodySmall)
            Spacer(Modifier.height(8.dp))
            content()
        }
    }
}
