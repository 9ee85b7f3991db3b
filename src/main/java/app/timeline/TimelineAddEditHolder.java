package app.timeline;

import app.databinding.ListItemBinding;

import l2.g0_2;

/**
 * Keeps the binding so rows can reach their views; the superclass gets its root.
 */
public final class TimelineAddEditHolder extends g0_2 {
    public final ListItemBinding binding;

    public TimelineAddEditHolder(ListItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
