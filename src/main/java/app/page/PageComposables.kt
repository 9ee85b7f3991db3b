package app.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.couple.ColorVariant
import app.couple.UIColor
import app.ui2.FaqItem
import xyz.ixretra.R

/** Top bar of a text page (FAQ): a back arrow in the app's primary colour. */
@Composable
fun PageTopBar(pageInfo: UIColor?, onClickBack: () -> Unit) {
    val tint = pageInfo?.let { Color(it.resolveColor(ColorVariant.PRIMARY)) } ?: colorResource(R.color.blackRealWhite)
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onClickBack) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = tint)
            }
        },
        backgroundColor = colorResource(R.color.background),
        elevation = 0.dp
    )
}

/** The page's question/answer pairs as expandable items, then the optional contact action. */
@Composable
fun PageContent(padding: PaddingValues, pageInfo: UIColor?, items: ArrayList<*>?, onClickAction: (() -> Unit)?) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        for (item in items.orEmpty()) {
            val pair = item as Pair<*, *>
            item { FaqItem(pair.first.toString(), pair.second.toString()) }
        }
        if (onClickAction != null) {
            item {
                TextButton(onClick = onClickAction) {
                    val color = pageInfo?.let { Color(it.resolveColor(ColorVariant.PRIMARY)) } ?: Color.Unspecified
                    Text(stringResource(R.string.contact_title), color = color)
                }
            }
        }
    }
}
