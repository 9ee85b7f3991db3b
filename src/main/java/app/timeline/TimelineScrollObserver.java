/*
 * Adapter observer for the timeline that reacts only to moves. When the first item moves to the
 * last position, or the last item to the first, it scrolls the timeline list to position 0. Other
 * changes keep RecyclerView's default do-nothing handling.
 */
package app.timeline;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import xyz.ixretra.databinding.FragmentTimelineBinding;

import xyz.ixretra.ui.timeline.TimelineFragment;

public final class TimelineScrollObserver extends RecyclerView.AdapterDataObserver {
    public final TimelineAdapter adapter;
    public final TimelineFragment fragment;

    public TimelineScrollObserver(final TimelineAdapter adapter, final TimelineFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final void onItemRangeMoved(final int fromPosition, final int toPosition, final int itemCount) {
        final TimelineFragment scrollTarget = fragment;
        TimelineAdapter currentAdapter = adapter;

        // Example with 6 items: a move from 0 to 5 or from 5 to 0 scrolls to the top, while a move
        // from 2 to 4 does nothing.
        final boolean isMovingToTop = fromPosition == 0 && toPosition == currentAdapter.getItemCount() - 1;
        if (isMovingToTop) {
            FragmentTimelineBinding viewBinding = scrollTarget.getBinding();
            // The binding is null once the fragment's view is destroyed, so a matching move at
            // that point throws here.
            Intrinsics.checkNotNull(viewBinding);
            viewBinding.timelineRecyclerView.scrollToPosition(0);
        } else {
            final boolean isMovingToBottom = fromPosition == currentAdapter.getItemCount() - 1 && toPosition == 0;
            if (isMovingToBottom) {
                FragmentTimelineBinding viewBinding = scrollTarget.getBinding();
                Intrinsics.checkNotNull(viewBinding);
                viewBinding.timelineRecyclerView.scrollToPosition(0);
            }
        }
    }
}
