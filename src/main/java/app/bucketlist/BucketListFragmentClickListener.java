/*
 * One click listener class serves two actions of the bucket-list selection screen, chosen by type.
 * Holding the fragment, it either leaves the screen through the navigation controller or hands
 * work to the fragment's BucketListViewModel on that model's coroutine scope, which ties the
 * launched work to the view model's lifetime rather than the view's.
 */
package app.bucketlist;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import xyz.ixretra.ui.bucket_list.BucketListSelectionFragment;
import xyz.ixretra.viewmodels.BucketListViewModel;
import xyz.ixretra.viewmodels.ClickAction;

public final class BucketListFragmentClickListener implements View.OnClickListener {
    /**
     * 0 selects back navigation; every other value selects the view model action.
     */
    public final int type;
    public final BucketListSelectionFragment fragment;

    public BucketListFragmentClickListener(BucketListSelectionFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Type 0 pops the back stack. Any other type launches ClickAction in the view model's scope.
        switch(type) {
            // default is listed first, but a switch matches by value, so type 0 still reaches case
            // 0.
            default: {
                BucketListViewModel viewModel = fragment.getViewModel();
                // The coroutine starts with no extra context and onClick returns without waiting
                // for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClickAction(viewModel, null));
                break;
            }

            case 0: {
                // popBackStack returns false when nothing can be popped, and that result is
                // ignored here.
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
            }
        }
    }
}
