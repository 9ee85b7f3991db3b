package xyz.ixretra.ui.bucket_list

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bucketlist.BucketListFragmentClickListener
import app.bucketlist.BucketListItemBinder
import app.bucketlist.BucketListSelectionListener
import com.xwray.groupie.GroupieAdapter
import xyz.ixretra.R
import xyz.ixretra.ui.bucket_list.data.BucketListEntity
import xyz.ixretra.ui.bucket_list.data.BucketListStatus
import xyz.ixretra.viewmodels.BucketListViewModel

/**
 * The bucket list's preset picker (destination navigation_bucket_list_selection): the presets of
 * bucket_list_items that the list does not hold yet, each with a checkbox (BucketListItemBinder),
 * select all in the menu and the add button (BucketListSelectionListener,
 * BucketListFragmentClickListener).
 */
class BucketListSelectionFragment : Fragment(R.layout.fragment_bucket_list_selection) {
    val viewModel: BucketListViewModel by activityViewModels()
    val adapter = GroupieAdapter()
    private var toolbar: Toolbar? = null
    private var button: Button? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val listener = BucketListSelectionListener(this)
        toolbar = view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationOnClickListener(BucketListFragmentClickListener(this@BucketListSelectionFragment, 0))
            setOnMenuItemClickListener(listener)
        }
        button = view.findViewById<Button>(R.id.add_button).apply {
            setOnClickListener(BucketListFragmentClickListener(this@BucketListSelectionFragment, 1))
        }
        ViewCompat.setOnApplyWindowInsetsListener(button!!, listener)
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@BucketListSelectionFragment.adapter
        }
        // An idea keeps its text as the goal's title too: the editor and the timeline read title.
        val presets = resources.getStringArray(R.array.bucket_list_items)
        viewModel.bucketList.observe(viewLifecycleOwner) { list ->
            viewModel.availableItems.clear()
            presets.indices.filter { i -> list.none { it.resId == i } }
                .mapTo(viewModel.availableItems) { BucketListEntity(resId = it, title = presets[it], imageId = it, status = BucketListStatus.ACTIVE) }
            viewModel.selectedItems.retainAll(viewModel.availableItems)
            adapter.update(viewModel.availableItems.map { entity ->
                BucketListItemBinder(requireContext(), entity, this).apply { checked = entity in viewModel.selectedItems }
            })
            updateSelectAllIcon()
            updateActionButton()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        toolbar = null
        button = null
    }

    /** Shows a checked box in the menu once every preset is selected. */
    fun updateSelectAllIcon() {
        val all = viewModel.availableItems.isNotEmpty() && viewModel.selectedItems.size == viewModel.availableItems.size
        toolbar?.menu?.findItem(R.id.selectAll)?.setIcon(
            if (all) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background
        )
    }

    /** The add button works only while something is selected. */
    fun updateActionButton() {
        button?.isEnabled = viewModel.selectedItems.isNotEmpty()
    }
}
