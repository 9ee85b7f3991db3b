/*
 * Supplies ViewModel inputs for BucketListFinishedFragment. All values come from its host activity
 * through requireActivity. Kind 0 returns the ViewModelStore, kind 1 the default creation extras,
 * and any other kind the default factory. A ViewModel built from them therefore has activity scope
 * and is shared with other fragments of that activity.
 */
package app.bucketlist;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentOwnerLambda extends Lambda implements Function0 {
    public final int kind;
    public final BucketListFinishedFragment owner;

    public ParentFragmentOwnerLambda(BucketListFinishedFragment owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Every branch needs the fragment to be attached, because requireActivity throws
        // otherwise.
        switch (kind) {
            case 0: {
                BucketListFinishedFragment fragment = this.owner;
                return fragment.requireActivity().getViewModelStore();
            }
            case 1: {
                BucketListFinishedFragment fragment = this.owner;
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            default: {
                BucketListFinishedFragment fragment = this.owner;
                ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                // Fails with that expression text if the activity's default factory is null.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        }
    }
}
