/*
 * Handles the selection screen's toolbar menu and the window insets of one view. The select-all
 * item toggles every row: if not every available item is selected it checks all, otherwise it
 * unchecks all. It then updates the view model's selection set and refreshes the icon and action
 * button. The insets callback keeps the view 22dp above the system bars.
 */
package app.bucketlist

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import androidx.appcompat.widget.Toolbar

import xyz.ixretra.R
import xyz.ixretra.ui.bucket_list.BucketListSelectionFragment

class BucketListSelectionListener(private val fragment: BucketListSelectionFragment) :
    Toolbar.OnMenuItemClickListener, OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
        // Converts 22dp to pixels, e.g. density 3 gives 66px.
        val absoluteFabMargin = (fragment.resources.displayMetrics.density * 22).toInt()

        mlp.bottomMargin = navBarInsets.bottom + absoluteFabMargin
        v.layoutParams = mlp

        return insets
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.selectAll -> {
                // Compares counts only: 2 of 5 selected gives true (check all), 5 of 5 gives false
                // (uncheck all).
                val isCheckAll =
                    fragment.viewModel.selectedItems.toList().size != fragment.viewModel.availableItems.toList().size

                // Every adapter item must be a BucketListItemBinder, or the cast throws.
                for (i in 0 until fragment.adapter.itemCount) {
                    (fragment.adapter.getItem(i) as BucketListItemBinder).checked = isCheckAll
                }
                // A full refresh, since any row's checked state may have changed.
                fragment.adapter.notifyDataSetChanged()

                // Available ids are removed first and re-added only when checking all, so
                // afterwards either all or none of them are selected; selected ids outside
                // availableItems stay as they were.
                fragment.viewModel.selectedItems.removeAll(fragment.viewModel.availableItems.toList())
                if (isCheckAll) {
                    fragment.viewModel.selectedItems.addAll(fragment.viewModel.availableItems.toList())
                }

                // Runs after the selection set is final, so both refreshes see the new state.
                fragment.updateSelectAllIcon()
                fragment.updateActionButton()
                return true
            }
        }

        // Any other menu item is reported as not handled.
        return false
    }
}
