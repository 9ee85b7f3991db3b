/*
 * Each instance answers one lookup, picked by kind, for the add/edit fragment's view model setup.
 * Kinds 0 to 2 read from the host activity rather than from the fragment, while kind 3 reads the
 * fragment's own arguments.
 */
package app.bucketlist;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import xyz.ixretra.ui.bucket_list.BucketListAddEditItemFragment;

// Supplies the view model store, creation extras, factory, arguments or the fragment itself.
public final class BucketListAddEditItemViewModelLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * 0 returns the store, 1 the creation extras, 2 the factory and 3 the arguments. Any other
     * value returns the fragment.
     */
    public final int kind;
    public final BucketListAddEditItemFragment fragment;

    public BucketListAddEditItemViewModelLambda(BucketListAddEditItemFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so kinds 0 to 2 must only be invoked while it is attached.
                return fragment.requireActivity().getViewModelStore();
            }

            case 3: {
                Bundle result = fragment.getArguments();
                // A missing arguments Bundle is reported with the fragment's toString instead of
                // being returned as null.
                if(result == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }

                return result;
            }

            case 2: {
                ViewModelProvider.Factory fact = fragment.requireActivity().getDefaultViewModelProviderFactory();
                return fact;
            }

            case 1: {
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            }

            default: {
                return fragment;
            }
        }
    }
}
