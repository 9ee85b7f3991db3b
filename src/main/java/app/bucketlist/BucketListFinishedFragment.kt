package app.bucketlist

import adapters.BucketListAdapter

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

import layouts.RecyclerBinding

import viewmodels.BucketListViewModel

import xyz.ixretra.R
import xyz.ixretra.ui.bucket_list.BucketListFragment
import xyz.ixretra.ui.bucket_list.data.BucketListEntity

class BucketListFinishedFragment : Fragment(), OnBucketListItemClickListener {
    private var _binding: RecyclerBinding? = null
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
        _binding = RecyclerBinding(15, view as FrameLayout, recyclerView)

        // A fresh adapter is created on each view creation, so no items carry over from a previous
        // view.
        val adapter = BucketListAdapter()

        (binding.recyclerView as RecyclerView).adapter = adapter
        (binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(requireContext())

        // Observing with viewLifecycleOwner ends updates with the view; unlike the active list, no
        // empty-state view is toggled.
        viewModel.bucketList.observe(viewLifecycleOwner) { entities ->
            adapter.items = entities
            adapter.notifyDataSetChanged()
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
        android.support.v4.media.session.a_2.Q(this, action, BucketListFragment().javaClass.name)
    }
}
