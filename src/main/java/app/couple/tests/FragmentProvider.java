/*
 * Supplies either the fragment's argument Bundle or the fragment itself, chosen by the kind fixed
 * at construction. Kind 0 returns the arguments and throws IllegalStateException when they are
 * null. Every other kind returns the fragment.
 */
package app.couple.tests;

import android.os.Bundle;

import callbacks.Callback;
import fragments.HostFragment;
import support.BaseLambda;
import xyz.ixretra.ui.tests.ObneNorDetailsFragment;

public final class FragmentProvider extends BaseLambda implements Callback {
    public final int kind;
    public final ObneNorDetailsFragment fragment;

    public FragmentProvider(ObneNorDetailsFragment obneNorDetailsFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = obneNorDetailsFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The fragment is read as a HostFragment to reach its arguments field. That field
                // may be null, which the check below turns into an exception.
                final HostFragment fragment = this.fragment;
                Bundle bundle = fragment.arguments;
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
