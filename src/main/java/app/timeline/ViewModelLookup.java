/*
 * Supplier lambda that returns, by kind, the host activity's ViewModelStore, its default creation
 * extras, or its default factory. A ViewModel built from these is scoped to the activity and
 * shared among its fragments.
 */
package app.timeline;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import xyz.ixretra.ui.timeline.TimelineFragment;

public final class ViewModelLookup extends Lambda implements Function0 {
    public final int kind;
    public final TimelineFragment fragment;

    public ViewModelLookup(TimelineFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so invoke
        // must run only while it is attached.
        switch (kind) {
            case 0: {
                final TimelineFragment timelineFragment = fragment;
                return timelineFragment.requireActivity().getViewModelStore();
            }
            case 1: {
                final TimelineFragment timelineFragment = fragment;
                return timelineFragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            // Any kind other than 0 or 1 returns the factory.
            default: {
                final TimelineFragment timelineFragment = fragment;
                ViewModelProvider.Factory factory;
                factory = timelineFragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }
        }
    }
}
