package app.ui.lambda;

/**
 * Calls V3.a_2.e again with the captured values. The trailing constructor int is dropped, and a
 * fixed 24577 is passed through Y.d_2.V every time.
 */
public final class LabelBlock implements J6.n_2 {
    public final String text;
    public final String tag;
    public final J6.a_2 onClick;
    public final l0.n_2 modifier;
    public final boolean enabled;
    public final int style;
    public final int colors;
    public final boolean color;

    public LabelBlock(String text, String tag, J6.a_2 onClick, l0.n_2 modifier, boolean enabled, int style, int colors, boolean color, int i) {
        this.text = text;
        this.tag = tag;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.colors = colors;
        this.color = color;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        Y.p_2 composer = (Y.p_2) obj;
        ((Integer) obj2).getClass();
        V3.a_2.e(this.text, this.tag, this.onClick, this.modifier, this.enabled, this.style, this.colors, this.color, composer, Y.d_2.V(24577));
        return w6.C_2.a;
    }
}
