package xyz.ixretra.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import xyz.ixretra.ui.bucket_list.data.BucketListEntity

/** Adds a goal made on the add/edit screen (CreateBucketListItemClickListener) to the list. */
class CreateEntityAction(val viewModel: BucketListViewModel, val entity: BucketListEntity, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.execute(entity, 0)
    }
}
