/*
 * Shows one bucket-list goal, chosen by the id in the navigation arguments, and keeps the views in
 * step with the view model's bucketList LiveData. Clicks go to shared listener classes, picked by
 * index, that receive the fragment. The last loaded item is kept in entity for those listeners.
 * Each emission redraws the title, picture, state button and date, and an emission that lacks the
 * id leaves the screen as it was.
 */
package xyz.ixretra.ui.bucket_list

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavArgsLazy
import app.bucketlist.BucketListItemDetailsClickListener
import app.bucketlist.BucketListItemDetailsFragmentArgs
import app.bucketlist.ItemDetailsArgumentsLambda
import app.transport.DispatchingCallback
import com.bumptech.glide.Glide
import xyz.ixretra.R
import xyz.ixretra.ui.bucket_list.data.BucketListEntity
import xyz.ixretra.ui.bucket_list.data.BucketListStatus
import xyz.ixretra.viewmodels.BucketListViewModel

/**
 * One bucket-list goal: its picture, title, state and date. The toolbar goes up and its menu edits
 * or deletes (DispatchingCallback); the button moves the goal to its next state and the date opens
 * a date picker (BucketListItemDetailsClickListener 0, 1, 2).
 */
class BucketListItemDetailsFragment : Fragment(R.layout.fragment_bucket_list_item_details) {
    /**
     * The view-model store, creation extras and factory come from ItemDetailsArgumentsLambda with
     * indices 0, 1 and 2. The casts only give them the function types that createViewModelLazy
     * expects.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: BucketListViewModel by createViewModelLazy(
        BucketListViewModel::class, ItemDetailsArgumentsLambda(this, 0) as () -> ViewModelStore,
        ItemDetailsArgumentsLambda(this, 1) as () -> CreationExtras, ItemDetailsArgumentsLambda(this, 2) as () -> ViewModelProvider.Factory
    )
    /**
     * The arguments are parsed from the Bundle that index 3 supplies, on the first access of args.
     */
    @Suppress("UNCHECKED_CAST")
    val args by NavArgsLazy(BucketListItemDetailsFragmentArgs::class, ItemDetailsArgumentsLambda(this, 3) as () -> Bundle)

    /** The item shown; null until it is loaded. */
    @JvmField var entity: BucketListEntity? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener(BucketListItemDetailsClickListener(this, 0))
        toolbar.setOnMenuItemClickListener(DispatchingCallback(0, this))
        val status = view.findViewById<Button>(R.id.status_button)
        status.setOnClickListener(BucketListItemDetailsClickListener(this, 1))
        val date = view.findViewById<TextView>(R.id.date)
        date.setOnClickListener(BucketListItemDetailsClickListener(this, 2))
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and a
        // recreated view does not add a second live observer.
        viewModel.bucketList.observe(viewLifecycleOwner) { list ->
            val item = list.find { it.id == args.id } ?: return@observe
            // Stored for the click listeners, which read the goal from the fragment and not from
            // the views.
            entity = item
            // A preset goal shows the localized text at index resId; a goal of the user's own
            // shows its title.
            view.findViewById<TextView>(R.id.title).text =
                item.resId?.let { resources.getStringArray(R.array.bucket_list_items)[it] } ?: item.title
            // The picture is imageUri, else bl_item_(resId, else imageId, else 12) + 1. For
            // example, resId 3 gives bl_item_4 and no ids give bl_item_13. resId wins when both
            // ids are set.
            val image = item.imageUri ?: resources.getIdentifier(
                "bl_item_${(item.resId ?: item.imageId ?: 12) + 1}", "drawable", requireContext().packageName
            )
            Glide.with(this).load(image).centerCrop().into(view.findViewById<ImageView>(R.id.image))
            // Indexed by ordinal, so the bucket_list_status array must list the states in the
            // enum's order: NOT_STARTED, ACTIVE, FINISHED.
            status.text = resources.getStringArray(R.array.bucket_list_status)[item.status.ordinal]
            // A finished goal has no next state, so its button is disabled.
            status.isEnabled = item.status != BucketListStatus.FINISHED
            // Uses the finished date if there is one, otherwise the added date, in the device's
            // short date format. When both are null, the text is set to null.
            date.text = (item.dateFinished ?: item.dateAdded)?.let { DateFormat.getDateFormat(requireContext()).format(it) }
        }
    }
}
