package xyz.ixretra.ui.bucket_list

import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import xyz.ixretra.ui.bucket_list.data.BucketListEntity
import xyz.ixretra.viewmodels.BucketListViewModel

/**
 * Host of the bucket-list item details screen, named by DispatchingCallback (its menu),
 * BucketListItemDetailsClickListener, ItemDetailsArgumentsLambda and MultiActionLambda. The
 * screen's own fragment is not in the tree; this holds only the members those callers use.
 */
class BucketListItemDetailsFragment : Fragment() {
    /** Java: getViewModel(). */
    val viewModel: BucketListViewModel by viewModels()
    // Its view models take constructor arguments: the activity's (Hilt) factory builds them.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /** The item shown; null until it is loaded. */
    @JvmField var entity: BucketListEntity? = null
}
