package app.ui.support;

import B2.g_2;
import B2.h_2;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Layout listener that waits until the container has a parent; only the container is checked,
 * never the view passed to onLayoutChange.
 */
public final class AttachWhenLaidOutListener implements View.OnLayoutChangeListener {
    public final g_2 adapter;
    public final FrameLayout container;
    public final h_2 holder;

    public AttachWhenLaidOutListener(g_2 adapter, FrameLayout frameLayout, h_2 fragmentViewHolder) {
        this.adapter = adapter;
        this.container = frameLayout;
        this.holder = fragmentViewHolder;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View container = this.container;
        // Once the container is attached to a parent, stop listening and hand the holder back to the adapter.
        if (container.getParent() != null) {
            // Unregistering before calling t means a layout pass triggered by t cannot reach this
            // listener again, so t runs at most once from here.
            container.removeOnLayoutChangeListener(this);
            this.adapter.t(this.holder);
        }
    }
}
