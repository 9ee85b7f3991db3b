package app.couple.tests

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The space after each group of the couple-tests list (GroupedListBuilder). */
object SpacerContent {
    @JvmField val INSTANCE: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}

/**
 * The per-index key and content type of the list rows (GroupedListBuilder): [select] applied to
 * the item at the index, as LazyListScope.items(List, key, contentType) does.
 */
class ListItemLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val select: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = select(items[index])
}
