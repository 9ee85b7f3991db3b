package app.bucketlist;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import xyz.ixretra.ui.bucket_list.BucketListSelectionFragment;

public final class BucketListFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final BucketListSelectionFragment fragment;

    public BucketListFragmentClickListener(BucketListSelectionFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Type 0 calls F2.G_2.v(fragment).n(). Any other type passes m9.ClickAction, with the view
        // model's scope, to d8.A_2.v.
        switch(type) {
            default: {
                m9.BucketListViewModel viewModel = fragment.getViewModel();
                d8.A_2.v(ViewModelKt.getViewModelScope(viewModel), null, null, new m9.ClickAction(viewModel, null), 3);
                break;
            }

            case 0: {
                F2.G_2.v(fragment).n();
                break;
            }
        }
    }
}
