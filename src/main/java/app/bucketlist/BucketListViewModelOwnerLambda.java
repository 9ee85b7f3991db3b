/*
 * Uses the same supplier pattern for the active-items fragment, chosen by kind. Every branch reads
 * from the host activity through requireActivity, so the fragment must be attached when the
 * function is invoked.
 */
package app.bucketlist;

import androidx.lifecycle.ViewModelProvider;

// Supplies the activity-scoped view model store, creation extras or factory.
public final class BucketListViewModelOwnerLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * 0 returns the store and 1 the creation extras; any other value, 2 included, returns the
     * factory.
     */
    public final int kind;
    public final BucketListActiveFragment fragment;

    public BucketListViewModelOwnerLambda(BucketListActiveFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            // default is listed first, but kinds 0 and 1 still reach their own cases, because a
            // switch matches by value.
            default: {
                ViewModelProvider.Factory fact = fragment.requireActivity().getDefaultViewModelProviderFactory();
                return fact;
            }

            case 1: {
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            }

            case 0: {
                return fragment.requireActivity().getViewModelStore();
            }
        }
    }
}
