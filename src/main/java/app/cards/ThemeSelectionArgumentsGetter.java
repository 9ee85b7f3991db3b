package app.cards;

import android.os.Bundle;

import xyz.ixretra.ui.cards.ThemeSelectionFragment;

/**
 * Lazy supplier chosen by kind. Kind 0 yields the fragment's arguments bundle; any other kind
 * yields the fragment itself.
 */
public final class ThemeSelectionArgumentsGetter extends K6.m_2 implements J6.Function0 {
    public final int kind;
    public final ThemeSelectionFragment fragment;

    public ThemeSelectionArgumentsGetter(ThemeSelectionFragment themeSelectionFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = themeSelectionFragment;
    }

    @Override // J6.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                W1.s_2 fragment = this.fragment;
                Bundle bundle = fragment.r;
                // Missing arguments throw, so callers never get a null bundle from this path.
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
