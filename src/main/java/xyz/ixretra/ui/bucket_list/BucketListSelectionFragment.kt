package xyz.ixretra.ui.bucket_list

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import xyz.ixretra.viewmodels.BucketListViewModel

/**
 * The bucket list's preset picker (destination navigation_bucket_list_selection). Its layout, list
 * and menu are absent from the sources; only the members that BucketListItemBinder and
 * ActionClickListener kind 3 use are here.
 */
class BucketListSelectionFragment : Fragment() {
    val viewModel: BucketListViewModel by activityViewModels()

    /** Refreshes the select-all menu icon; the menu is absent, so nothing to refresh yet. */
    fun updateSelectAllIcon() {}

    /** Refreshes the add-selected button; the button is absent, so nothing to refresh yet. */
    fun updateActionButton() {}
}
