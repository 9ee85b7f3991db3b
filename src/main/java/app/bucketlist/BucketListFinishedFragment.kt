package app.bucketlist

import com.xwray.groupie.GroupieAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import xyz.ixretra.databinding.FragmentBucketListFinishedBinding

import xyz.ixretra.viewmodels.BucketListViewModel
import androidx.navigation.fragment.NavHostFragment

import xyz.ixretra.R
import xyz.ixretra.ui.bucket_list.data.BucketListEntity
import xyz.ixretra.ui.bucket_list.data.BucketListStatus

class BucketListFinishedFragment : Fragment(), BucketListItemListener {
    private var _binding: FragmentBucketListFinishedBinding? = null
    private val binding get() = _binding!!

    private val viewModel: BucketListViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_bucket_list_finished, container, false)
        // A missing RecyclerView throws with the resource name rather than failing later on a
        // null.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView)
            )
        // first argument: binding variant
        _binding = FragmentBucketListFinishedBinding(view as FrameLayout, recyclerView)

        // A fresh adapter is created on each view creation, so no items carry over from a previous
        // view.
        val adapter = GroupieAdapter()

        (binding.recyclerView as RecyclerView).adapter = adapter
        (binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(requireContext())

        // Observing with viewLifecycleOwner ends updates with the view; unlike the active list, no
        // empty-state view is toggled.
        viewModel.bucketList.observe(viewLifecycleOwner) { entities ->
            adapter.update(entities.filter { it.status == BucketListStatus.FINISHED }.map { BucketListItemAdapterItem(requireContext(), it, this) })
        }

        return binding.root as FrameLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed views; binding must not be read again until
        // the next onCreateView.
        _binding = null
    }

    override fun onItemClick(entity: BucketListEntity) {
        val action = ActionBucketListToItemDetails(entity.id)
        NavHostFragment.findNavController(this).navigate(action)
    }
}
