/*
 * Collects selection events from the view model's flow, adding or removing each id in
 * selectedItems, and refreshes the action button after each event. Collection suspends until its
 * coroutine is cancelled.
 */
package app.bucketlist

import kotlinx.coroutines.CoroutineScope

import xyz.ixretra.ui.bucket_list.BucketListSelectionFragment

class SelectionFlowCollector(private val fragment: BucketListSelectionFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.selectionEvents.flow.collect { (id, isSelected) ->
            if (isSelected) {
                fragment.viewModel.selectedItems.add(id)
            } else fragment.viewModel.selectedItems.remove(id)

            fragment.updateActionButton()
        }
    }
}
