/*
 * RecyclerView item holder that keeps a TimelineItemBinding, whose root view becomes the holder's
 * item view.
 */
package app.timeline;

import androidx.recyclerview.widget.RecyclerView;

import xyz.ixretra.databinding.TimelineItemBinding;

public final class TimelineAddEditHolder extends RecyclerView.ViewHolder {
    public final TimelineItemBinding binding;

    public TimelineAddEditHolder(TimelineItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
