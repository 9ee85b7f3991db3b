package app.bucketlist;

import android.support.v4.media.session.NavigationExtensions;

import core.EmptyResult;
import functions.Callback;
import navigation.NavAction;
import subscription.SubscriptionViewModel;
import xyz.ixretra.R;
import xyz.ixretra.ui.bucket_list.BucketListAddItemBottomSheetFragment;

/**
 * Callback for the add-item sheet, chosen by kind. 0 closes the sheet and 1 opens the bucket list
 * selection. Any other value goes to item creation, or to the premium screen for users without
 * premium.
 */
public final class AddItemSheetAction implements Callback {
    public final int kind;
    public final BucketListAddItemBottomSheetFragment fragment;

    public AddItemSheetAction(BucketListAddItemBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object execute() {
        switch (kind) {
            case 0:
                fragment.dismissSheet();
                return EmptyResult.INSTANCE;
            case 1: {
                BucketListAddItemBottomSheetFragment fragment = this.fragment;
                NavAction action = new NavAction(R.id.action_navigation_add_bucket_list_item_to_navigation_bucket_list_selection);
                NavigationExtensions.navigate(fragment, action);
                return EmptyResult.INSTANCE;
            }
            default: {
                BucketListAddItemBottomSheetFragment fragment = this.fragment;
                // Without premium the premium screen opens instead
                if (((SubscriptionViewModel) fragment.viewModel.getValue()).subscription.isPremium()) {
                    // Item creation starts with a null bucketListEntity argument.
                    NavigationExtensions.navigate(fragment, new ActionToCreateBucketListItem());
                } else {
                    NavigationExtensions.navigate(fragment, new NavAction(R.id.action_navigation_add_bucket_list_item_to_premiumFragment));
                }
                return EmptyResult.INSTANCE;
            }
        }
    }
}
