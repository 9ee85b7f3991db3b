/*
 * Captures the arguments of one Q8.d_2.d call at construction and replays them each time m runs
 * with a composer, returning w6.C_2.a. The constructor's changed argument is not stored.
 */
package app.obnenor.ui;

import java.util.List;

public final class ButtonRowFunction implements J6.n_2 {
    public final l0.q_2 modifier;
    public final int selectedIndex;
    public final String title;
    public final List items;
    public final long trackColor;
    public final boolean selected;
    public final boolean showRating;
    /**
     * Handed unchanged to Q8.d_2.d as its last argument on every replay.
     */
    public final int defaults;

    public ButtonRowFunction(l0.q_2 modifier, int selectedIndex, String title, List items, long trackColor,
            boolean selected, boolean showRating, int changed, int defaults) {
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.title = title;
        this.items = items;
        this.trackColor = trackColor;
        this.selected = selected;
        this.showRating = showRating;
        this.defaults = defaults;
    }

    @Override
    public final Object m(Object composerObj, Object changedObj) {
        Y.p_2 composer = (Y.p_2) composerObj;
        ((Integer) changedObj).getClass();
        // The flags always come from the constant 7, so the same value is sent on whatever
        // changedObj holds.
        int flags = Y.d_2.V(7);
        List items = this.items;
        boolean showRating = this.showRating;
        int defaults = this.defaults;
        Q8.d_2.d(modifier, selectedIndex, this.title, items, trackColor, selected, showRating, composer, flags,
                defaults);
        return w6.C_2.a;
    }
}
