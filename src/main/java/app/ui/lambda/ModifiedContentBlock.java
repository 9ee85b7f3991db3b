package app.ui.lambda;

import ui.scroll.A0_2;

/**
 * Calls R6.b_2.i again with the captured arguments. The composer's integer argument is only
 * type-checked and otherwise ignored.
 */
public final class ModifiedContentBlock implements J6.n_2 {
    public final boolean flag;
    public final g0.b_2 content;
    public final A0_2 textStyle;
    public final l0.q_2 modifier;
    public final int mask;
    public final int changed;

    public ModifiedContentBlock(l0.q_2 modifier, boolean flag, A0_2 textStyle, g0.b_2 content, int changed, int mask) {
        this.modifier = modifier;
        this.flag = flag;
        this.textStyle = textStyle;
        this.content = content;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        Y.p_2 composer = (Y.p_2) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of the flags is always set. For example, a changed value of 6 is passed
        // on as 7.
        R6.b_2.i(this.modifier, this.flag, this.textStyle, this.content, composer, Y.d_2.V(this.changed | 1), this.mask);
        return w6.C_2.a;
    }
}
