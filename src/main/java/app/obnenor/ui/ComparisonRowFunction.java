/*
 * Keeps the text, circle text, thumbnail, selection flag, colours, icon flag and changed mask of
 * one Q8.d_2.c call, and replays them with the given composer each time m runs; changedObj is only
 * cast.
 */
package app.obnenor.ui;

public final class ComparisonRowFunction implements J6.n_2 {
    public final String text;
    public final String circleText;
    public final String thumbnail;
    public final boolean isSelected;
    public final ComparisonItemColors colors;
    public final boolean isShowIcon;
    public final int changed;

    public ComparisonRowFunction(String text, String circleText, String thumbnail, boolean isSelected,
            ComparisonItemColors colors, boolean isShowIcon, int changed) {
        this.text = text;
        this.circleText = circleText;
        this.thumbnail = thumbnail;
        this.isSelected = isSelected;
        this.colors = colors;
        this.isShowIcon = isShowIcon;
        this.changed = changed;
    }

    @Override
    public final Object m(Object composerObj, Object changedObj) {
        Y.p_2 composer = (Y.p_2) composerObj;
        ((Integer) changedObj).getClass();
        // The low bit of the stored mask is forced on before Y.d_2.V: a stored 4 becomes 5, and a
        // stored 5 stays 5.
        int flags = Y.d_2.V(changed | 1);
        ComparisonItemColors colors = this.colors;
        boolean isShowIcon = this.isShowIcon;
        Q8.d_2.c(text, circleText, this.thumbnail, isSelected, colors, isShowIcon, composer, flags);
        return w6.C_2.a;
    }
}
