package app.page

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.couple.ColorVariant
import app.couple.UIColor
import app.couple.tests.PartnerTestContent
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

/** The page's body: the first commit's FAQ list (PartnerTestContent's FAQ variant), then the contact action. */
@Composable
fun PageContent(padding: PaddingValues, pageInfo: UIColor?, items: ArrayList<*>?, onClickAction: (() -> Unit)?) {
    PartnerTestContent(pageInfo!!, items!!, onClickAction!!).invoke(padding, currentComposer, 0)
}
