package xyz.ixretra.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The selection screen's add button (BucketListFragmentClickListener kind 1): adds the picked presets
 * to the list as active goals, dated today, and clears the selection.
 */
class ClickAction(val viewModel: BucketListViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedItems.toList().forEach { viewModel.write(it.copy(dateAdded = System.currentTimeMillis()), 0) }
        viewModel.selectedItems.clear()
    }
}
