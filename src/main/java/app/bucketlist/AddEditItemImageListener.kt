/*
 * Handles two callbacks for the add/edit item screen: a fragment result carrying picked image
 * URIs, and window insets for one view. A matching image result becomes a new entity built from
 * the first URI. That entity goes to the front of the view model's items, the pager moves to it,
 * and the fragment refreshes its preview. The insets callback keeps the view's bottom margin above
 * the system bars plus a fixed 24dp gap.
 */
package app.bucketlist

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentResultListener

import xyz.ixretra.ui.bucket_list.data.BucketListStatus

import xyz.ixretra.ui.bucket_list.BucketListAddEditItemFragment
import xyz.ixretra.ui.bucket_list.data.BucketListEntity

class AddEditItemImageListener(private val fragment: BucketListAddEditItemFragment) :
    FragmentResultListener, OnApplyWindowInsetsListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // Only results tagged with this identifier are handled; any other or missing identifier
        // leaves the items untouched.
        if (bundle.getString("PICK_IMAGE_RESULT_BUNDLE_KEY_IDENTIFIER") == "bucket_list_image_identifier") {
            val uris = bundle.getStringArrayList("PICK_IMAGE_RESULT_BUNDLE_KEY_URIS")

            // A null or empty URI list adds nothing.
            if (!uris.isNullOrEmpty()) {
                val realUris = uris.map(Uri::parse)

                // The id is read before the insert and is one past the current count, e.g. 3
                // existing items give id 4.
                val id = fragment.itemViewModel.items.size + 1
                // Only the first picked URI is used; any further URIs are ignored.
                val url = realUris[0].toString()
                val entity = BucketListEntity(id, imageUri = url, status = BucketListStatus.NOT_STARTED)

                // Inserting at index 0 puts the newest image first, and the pager points to it.
                fragment.itemViewModel.items.add(0, entity)
                fragment.itemViewModel.pager.moveTo(id)

                fragment.updatePreviewImage()
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
        // Converts 24dp to pixels, e.g. density 2.75 gives 66px.
        val absoluteFabMargin = (fragment.resources.displayMetrics.density * 24).toInt()

        // For example, a 48px bottom bar inset plus 66px gives a 114px margin.
        mlp.bottomMargin = navBarInsets.bottom + absoluteFabMargin
        v.layoutParams = mlp

        return insets
    }
}
