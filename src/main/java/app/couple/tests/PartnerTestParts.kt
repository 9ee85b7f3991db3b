@file:JvmName("PartnerTestParts")

package app.couple.tests

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.glide.GlideImage
import xyz.ixretra.R

// Small project composables PartnerTestComposable calls (legend row, add/edit top bar, photo row).

/** A legend entry of the test-result dialog: a colour dot and its label. */
@Composable
fun LegendItem(color: Long, label: String) = Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    Box(Modifier.size(14.dp).background(Color(color.toULong()), CircleShape))
    Text(label)
}

/** Top bar of the add/edit screens: title, close (navigation) and save (action). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddEditTopBar(titleRes: Int, onClose: () -> Unit, onSave: () -> Unit) = TopAppBar(
    title = { Text(stringResource(titleRes)) },
    navigationIcon = { IconButton(onClose) { Icon(Icons.Filled.Close, stringResource(R.string.close)) } },
    actions = { IconButton(onSave) { Icon(Icons.Filled.Check, stringResource(R.string.save)) } },
)

/** A horizontal row of the event's photos; a click passes the photo on. */
@Composable
fun PhotoRow(modifier: Modifier, photos: List<Any?>, onClick: (Any?) -> Unit) = LazyRow(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    items(photos) { photo -> GlideImage(imageModel = { photo }, modifier = Modifier.size(64.dp).clip(RoundedCornerShape(8.dp)).clickable { onClick(photo) }) }
}

/** Passes a clicked item on to [callback]. */
class CallbackAdapter(private val callback: (Any?) -> Unit, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) = callback(item)
}
