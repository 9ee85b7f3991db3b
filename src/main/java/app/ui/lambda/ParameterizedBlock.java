package app.ui.lambda;

import K.d_2;

/**
 * Calls android.support.v4.media.session.a_2.e again with the captured arguments. The composer's
 * integer argument is ignored.
 */
public final class ParameterizedBlock implements J6.n_2 {
    public final String text;
    public final boolean enabled;
    public final J6.k_2 onClick;
    public final l0.n_2 modifier;
    public final d_2 colors;
    public final long color;
    public final boolean checked;
    public final boolean selected;
    public final int flags;
    public final int mask;

    public ParameterizedBlock(String text, boolean enabled, J6.k_2 onClick, l0.n_2 modifier, d_2 colors, long color, boolean checked, boolean selected, int flags, int mask) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.color = color;
        this.checked = checked;
        this.selected = selected;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        Y.p_2 composer = (Y.p_2) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of flags is always set, so 4 is passed as 5; mask is passed unchanged.
        android.support.v4.media.session.a_2.e(this.text, this.enabled, this.onClick, this.modifier, this.colors, this.color, this.checked, this.selected, composer, Y.d_2.V(this.flags | 1), this.mask);
        return w6.C_2.a;
    }
}
