package app.bucketlist;

import androidx.lifecycle.ViewModelProvider;

import functions.Callback;
import internal.Checks;
import internal.LambdaBase;

/**
 * Gives the finished-items fragment view model parts scoped to its host activity. Kind 0 returns
 * the store, 1 the creation extras, and any other value the default factory.
 */
public final class ParentFragmentOwnerLambda extends LambdaBase implements Callback {
    public final int kind;
    public final BucketListFinishedFragment owner;

    public ParentFragmentOwnerLambda(BucketListFinishedFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        super(0);
    }

    @Override
    public final Object execute() {
        switch (kind) {
            case 0: {
                BucketListFinishedFragment fragment = this.owner;
                // requireActivity throws IllegalStateException when the fragment is detached, so
                // call this only while attached.
                return fragment.requireActivity().getViewModelStore();
            }
            case 1: {
                BucketListFinishedFragment fragment = this.owner;
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            default: {
                BucketListFinishedFragment fragment = this.owner;
                ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                Checks.checkExpressionNotNull(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        }
    }
}
