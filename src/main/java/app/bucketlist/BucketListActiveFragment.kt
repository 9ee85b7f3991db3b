package app.bucketlist

import com.xwray.groupie.GroupieAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import xyz.ixretra.databinding.FragmentBucketListActiveBinding

import xyz.ixretra.viewmodels.BucketListViewModel
import androidx.navigation.fragment.NavHostFragment

import xyz.ixretra.R
import xyz.ixretra.ui.bucket_list.data.BucketListEntity
import xyz.ixretra.ui.bucket_list.data.BucketListStatus

class BucketListActiveFragment : Fragment(), BucketListItemListener {
    private var _binding: FragmentBucketListActiveBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws.
     */
    private val binding get() = _binding!!

    /**
     * The adapter outlives view recreation and is reattached to each new RecyclerView.
     */
    private val adapter = GroupieAdapter()
    private val viewModel: BucketListViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_bucket_list_active, container, false)
        // The id is reassigned before each lookup so the exception names whichever view was
        // missing.
        var id = R.id.bucket_list_no_items_container
        val noItemsContainer = ViewBindings.findChildViewById<LinearLayout>(view, id)
        if (noItemsContainer != null) {
            id = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (recyclerView != null) {
                // last argument: binding variant
                _binding = FragmentBucketListActiveBinding(view as FrameLayout, noItemsContainer, recyclerView)

                recyclerView.adapter = adapter
                (binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(requireContext())

                // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
                // binding is never read after it is cleared.
                viewModel.bucketList.observe(viewLifecycleOwner) { all ->
                    val entities = all.filter { it.status != BucketListStatus.FINISHED }
                    adapter.update(entities.map { BucketListItemAdapterItem(requireContext(), it, this) })
                    (binding.emptyContainer as LinearLayout).visibility =
                        if (entities.isEmpty()) View.VISIBLE else View.GONE
                }

                return binding.root as FrameLayout
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onItemClick(entity: BucketListEntity) {
        val action = ActionBucketListToItemDetails(entity.id)
        NavHostFragment.findNavController(this).navigate(action)
    }
}
