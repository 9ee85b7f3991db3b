package app.transport

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.cards.query.DeleteAdapter
import app.di.ApplicationComponent
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import xyz.ixretra.ui.bucket_list.BucketListItemDetailsFragment

/**
 * Positive button of the bucket-item delete dialog that DispatchingCallback's menu shows (kind 2,
 * the only kind here): deletes the shown item through the bucket DAO and leaves the details screen.
 */
class BucketItemDeleteListener(private val kind: Int, private val fragment: BucketListItemDetailsFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val entity = fragment.entity ?: return
        val dao = ApplicationComponent.getTimelineDao(EntryPointAccessors.fromApplication(fragment.requireContext(), ApplicationComponent::class.java))
        fragment.lifecycleScope.launch(Dispatchers.IO) { dao.source.runInTransaction { (dao.deleteAdapter as DeleteAdapter).handle(entity) } }
        fragment.findNavController().navigateUp()
    }
}
