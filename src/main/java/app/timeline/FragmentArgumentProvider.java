package app.timeline;

import android.os.Bundle;

import xyz.ixretra.ui.timeline.TimelineAddEditItemFragment;

/**
 * Supplier tied to the fragment. Kind 0 yields its argument bundle, and any other kind returns the
 * fragment itself.
 */
public final class FragmentArgumentProvider extends K6.m_2 implements J6.a_2 {
    public final int kind;
    public final TimelineAddEditItemFragment fragment;

    public FragmentArgumentProvider(TimelineAddEditItemFragment timelineAddEditItemFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = timelineAddEditItemFragment;
    }

    @Override
    public final Object e() {
        switch (this.kind) {
            case 0:
                W1.s_2 owner = this.fragment;
                Bundle bundle = owner.r;
                // Throws when the fragment was created without arguments, so callers never get a
                // null bundle.
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("Fragment " + owner + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
