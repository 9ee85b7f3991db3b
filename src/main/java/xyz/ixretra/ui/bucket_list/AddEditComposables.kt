/*
 * Shows the add/edit screen's pictures in a horizontal pager and keeps its page in step with the
 * view model's pager selection in both directions. A change of selection scrolls the pager to that
 * item, and a page the user settles on becomes the selection and triggers onPageChanged. Items are
 * matched by id, not by list index.
 */
package xyz.ixretra.ui.bucket_list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.skydoves.landscapist.glide.GlideImage
import xyz.ixretra.ui.bucket_list.data.BucketListEntity
import xyz.ixretra.viewmodels.BucketListItemViewModel

/** The app's Compose theme for the bucket-list screens. */
@Composable
fun BocchiTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)

/**
 * The add/edit screen's pictures, one page each (a picked picture or bl_item_<imageId + 1>). The
 * settled page becomes the view model's pager selection (the item's id) and calls [onPageChanged].
 */
@Composable
fun HorizontalPagerScreen(listOfItems: List<BucketListEntity>, onPageChanged: () -> Unit) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the selection
    // is shared with other readers of BucketListItemViewModel in that owner.
    val pager = viewModel<BucketListItemViewModel>().pager
    // The page-count lambda is read again as needed, so a longer or shorter list changes the count
    // without a new state.
    val state = rememberPagerState { listOfItems.size }
    val context = LocalContext.current
    val selected = pager.currentPosition()
    // Restarts when the selection or the list size changes. An id that is not in the list gives -1
    // and is ignored.
    LaunchedEffect(selected, listOfItems.size) {
        val page = listOfItems.indexOfFirst { it.id == selected }
        if (page >= 0 && page != state.currentPage) state.scrollToPage(page)
    }
    LaunchedEffect(state, listOfItems.size) {
        snapshotFlow { state.settledPage }.collect { page ->
            val item = listOfItems.getOrNull(page)
            // Skipping an id that is already selected stops the two effects from echoing each
            // other: after the scrollToPage above, the settled page's id equals the selection, so
            // moveTo and onPageChanged are not repeated.
            if (item != null && item.id != pager.currentPosition()) {
                pager.moveTo(item.id)
                onPageChanged()
            }
        }
    }
    // The 140dp side padding leaves each page the pager width minus 280dp, so neighbouring
    // pictures show at the edges.
    HorizontalPager(state, Modifier.fillMaxWidth().height(96.dp), PaddingValues(horizontal = 140.dp), pageSpacing = 8.dp) { page ->
        val item = listOfItems[page]
        GlideImage(
            {
                // A picked URI comes first. Otherwise the drawable named by imageId + 1 is used,
                // so imageId 0 or null gives bl_item_1. getIdentifier returns 0 when no drawable
                // has that name.
                item.imageUri ?: context.resources.getIdentifier("bl_item_${(item.imageId ?: 0) + 1}", "drawable", context.packageName)
            },
            Modifier.fillMaxSize().clip(RoundedCornerShape(8.dp))
        )
    }
}
