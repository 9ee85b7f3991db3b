/*
 * Lazily supplies either the hosting fragment's argument bundle or the fragment itself, chosen by
 * an integer kind fixed at construction, as a no-argument Kotlin function.
 */
package app.cards;

import android.os.Bundle;

import xyz.ixretra.ui.cards.AddEditCardsFragment;

public final class AddEditCardsArgumentsGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AddEditCardsFragment fragment;

    public AddEditCardsArgumentsGetter(AddEditCardsFragment addEditCardsFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = addEditCardsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 returns the arguments bundle and throws IllegalStateException when the fragment
        // has none; every other kind returns the fragment.
        switch (this.kind) {
            case 0:
                androidx.fragment.app.Fragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
