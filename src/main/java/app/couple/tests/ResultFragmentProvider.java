/*
 * A no-argument callback over a CompatibilityTestResultFragment. Kind 0 returns the fragment
 * itself, and any other kind returns the fragment's arguments Bundle.
 */
package app.couple.tests;

import android.os.Bundle;

import fragments.Fragment;
import functions.Callback;
import internal.Lambda;

import xyz.ixretra.ui.tests.CompatibilityTestResultFragment;

public final class ResultFragmentProvider extends Lambda implements Callback {
    public final int kind;
    public final CompatibilityTestResultFragment fragment;

    public ResultFragmentProvider(CompatibilityTestResultFragment compatibilityTestResultFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = compatibilityTestResultFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment;
            default:
                Fragment base = this.fragment;
                Bundle arguments = base.arguments;
                if (arguments != null) {
                    return arguments;
                }
                // Throws IllegalStateException naming the fragment when the arguments are missing,
                // instead of returning null to the caller.
                throw new IllegalStateException("Fragment " + base + " has null arguments");
        }
    }
}
