package app.transport

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import xyz.ixretra.ui.bucket_list.BucketListItemDetailsFragment

/**
 * Positive button of the bucket-item delete dialog that DispatchingCallback's menu shows (kind 2,
 * the only kind here): deletes the shown item (WriteCallable kind 1) and leaves the details screen.
 */
class BucketItemDeleteListener(private val kind: Int, private val fragment: BucketListItemDetailsFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val entity = fragment.entity ?: return
        fragment.viewModel.write(entity, 1)
        fragment.findNavController().navigateUp()
    }
}
