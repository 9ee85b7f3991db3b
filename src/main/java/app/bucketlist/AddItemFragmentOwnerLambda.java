/*
 * Supplies the inputs for a ViewModel shared with the host activity of the add-item bottom sheet.
 * The kind field picks the result: 0 returns the activity's ViewModelStore, 1 its default creation
 * extras, and any other value its default factory. Because all three come from requireActivity, a
 * ViewModel built from them is scoped to the activity, not to the sheet.
 */
package app.bucketlist;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import xyz.ixretra.ui.bucket_list.BucketListAddItemBottomSheetFragment;

public final class AddItemFragmentOwnerLambda extends Lambda implements Function0 {
    public final int kind;
    public final BucketListAddItemBottomSheetFragment fragment;

    public AddItemFragmentOwnerLambda(BucketListAddItemBottomSheetFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so invoke
        // must run while the sheet is attached.
        switch (kind) {
            case 0: {
                BucketListAddItemBottomSheetFragment fragment = this.fragment;
                return fragment.requireActivity().getViewModelStore();
            }
            case 1: {
                BucketListAddItemBottomSheetFragment fragment = this.fragment;
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            default: {
                BucketListAddItemBottomSheetFragment fragment = this.fragment;
                ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                // Fails fast with that expression text if the activity's default factory is null.
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }
        }
    }
}
