/*
 * Click actions for the add-item bottom sheet, with kind picking the behaviour. Kind 0 dismisses
 * the sheet, and kind 1 navigates to bucket list selection. Any other kind opens the create-item
 * screen for premium subscribers and the premium screen for everyone else. Every branch returns
 * Unit.INSTANCE, as the Function0 contract expects.
 */
package app.bucketlist;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import xyz.ixretra.R;
import xyz.ixretra.ui.bucket_list.BucketListAddItemBottomSheetFragment;

public final class AddItemSheetAction implements Function0 {
    public final int kind;
    public final BucketListAddItemBottomSheetFragment fragment;

    public AddItemSheetAction(BucketListAddItemBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                fragment.dismiss();
                return Unit.INSTANCE;
            case 1: {
                BucketListAddItemBottomSheetFragment fragment = this.fragment;
                ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_navigation_add_bucket_list_item_to_navigation_bucket_list_selection);
                // The navigation controller is looked up from the sheet fragment, so this needs
                // the sheet to be hosted in a navigation graph.
                FragmentKt.findNavController(fragment).navigate(action);
                return Unit.INSTANCE;
            }
            default: {
                BucketListAddItemBottomSheetFragment fragment = this.fragment;
                // Without premium the premium screen opens instead
                if (fragment.getViewModel().subscription.isPremium()) {
                    // The default constructor gives a null bucketListEntity, so the create screen
                    // receives no entity to prefill.
                    FragmentKt.findNavController(fragment).navigate(new ActionToCreateBucketListItem());
                } else {
                    FragmentKt.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_navigation_add_bucket_list_item_to_premiumFragment));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
