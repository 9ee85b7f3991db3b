/*
 * Supplies activity-scoped ViewModel inputs for BucketListFragment. Kind 0 returns the host
 * activity's ViewModelStore, kind 1 its default creation extras, and any other kind its default
 * factory. Because every result comes from requireActivity, the resulting ViewModel is shared with
 * the activity and with other fragments that use the same inputs.
 */
package app.bucketlist;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import xyz.ixretra.ui.bucket_list.BucketListFragment;

public final class BucketListOwnerLambda extends Lambda implements Function0 {
    public final int kind;
    public final BucketListFragment fragment;

    public BucketListOwnerLambda(BucketListFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Each branch calls requireActivity, which throws if the fragment is not attached at the
        // time invoke runs.
        switch (kind) {
            case 0: {
                BucketListFragment fragment = this.fragment;
                return fragment.requireActivity().getViewModelStore();
            }
            case 1: {
                BucketListFragment fragment = this.fragment;
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            default: {
                BucketListFragment fragment = this.fragment;
                ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                // Throws with that expression text if the activity returns a null factory.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        }
    }
}
