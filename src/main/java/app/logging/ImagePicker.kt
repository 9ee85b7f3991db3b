/*
 * A Compose field for choosing an image: a full-width outlined card that calls onClick when
 * tapped. It shows the label and, when there is an image, a Glide preview 160dp high below it. The
 * picking itself happens wherever onClick leads.
 */
package app.logging

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.glide.GlideImage

/** An image field: label and the picked image (the new uri, else the stored path); a tap opens the picker. */
object ImagePicker {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier? = null, label: String, uri: Uri?, path: String?, height: Int = 0, onClick: () -> Unit, color: Long = 0L, maxLines: Int = 0, last: Boolean = false) {
        // A null modifier falls back to the empty Modifier, and the whole card is the tap target.
        OutlinedCard((modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick)) {
            Column(Modifier.padding(12.dp)) {
                Text(label)
                // A newly picked uri wins over the stored path. With both null, only the label is
                // shown and no image row is drawn.
                if (uri != null || path != null) GlideImage(imageModel = { uri ?: path }, modifier = Modifier.fillMaxWidth().height(160.dp))
            }
        }
    }
}
