/*
 * Supplies ViewModel inputs and navigation arguments for the item details fragment. Kinds 0 to 2
 * return the host activity's ViewModelStore, default creation extras and default factory, so the
 * ViewModel is shared at activity scope. Any other kind returns the fragment's own arguments
 * Bundle, from which navigation arguments such as the item id can be read.
 */
package app.bucketlist;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import xyz.ixretra.ui.bucket_list.BucketListItemDetailsFragment;

public final class ItemDetailsArgumentsLambda extends Lambda implements Function0 {
    public final int kind;
    public final BucketListItemDetailsFragment fragment;

    public ItemDetailsArgumentsLambda(BucketListItemDetailsFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Unlike the other kinds, the arguments kind reads from the fragment itself, not its
        // activity.
        switch (kind) {
            case 0: {
                BucketListItemDetailsFragment fragment = this.fragment;
                return fragment.requireActivity().getViewModelStore();
            }
            case 1: {
                BucketListItemDetailsFragment fragment = this.fragment;
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 2: {
                BucketListItemDetailsFragment fragment = this.fragment;
                ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            default: {
                BucketListItemDetailsFragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                // A fragment created without arguments makes this throw IllegalStateException,
                // with the fragment named in the message, and not return null.
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
        }
    }
}
