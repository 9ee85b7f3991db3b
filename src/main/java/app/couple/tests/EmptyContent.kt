package app.couple.tests

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Fixed items of the result lists (ObneNorDetailsLambda2 kind 0, ObneNorListContent): space above and below the question rows. */
object EmptyContent {
    @JvmField val HEADER: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }

    @JvmField val FOOTER: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(32.dp)) }
}
