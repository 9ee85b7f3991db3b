/*
 * Zero-argument supplier bound to a TimelineAddEditItemFragment: kind 0 yields the fragment's
 * arguments Bundle, and any other kind yields the fragment itself.
 */
package app.timeline;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import xyz.ixretra.ui.timeline.TimelineAddEditItemFragment;

public final class FragmentArgumentProvider extends Lambda implements Function0 {
    public final int kind;
    public final TimelineAddEditItemFragment fragment;

    public FragmentArgumentProvider(TimelineAddEditItemFragment timelineAddEditItemFragment, int kind) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
        this.fragment = timelineAddEditItemFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Fragment owner = this.fragment;
                Bundle bundle = owner.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                // Null arguments fail fast with an IllegalStateException naming the fragment,
                // instead of handing null to the caller.
                throw new IllegalStateException("Fragment " + owner + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
