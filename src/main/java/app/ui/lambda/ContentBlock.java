package app.ui.lambda;

/**
 * Calls a.a_2.c again with the captured arguments. The trailing constructor int is not stored, and
 * a fixed 1 is passed through Y.d_2.V.
 */
public final class ContentBlock implements J6.n_2 {
    public final String label;
    public final float weight;
    public final J6.k_2 onChange;
    public final J6.a_2 onClick;
    public final P6.d_2 shape;
    public final long background;
    public final l0.n_2 modifier;
    public final long contentColor;

    public ContentBlock(l0.n_2 modifier, String label, float weight, J6.k_2 onChange, J6.a_2 onClick, P6.d_2 shape, long background, long contentColor, int i) {
        this.modifier = modifier;
        this.label = label;
        this.weight = weight;
        this.onChange = onChange;
        this.onClick = onClick;
        this.shape = shape;
        this.background = background;
        this.contentColor = contentColor;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        Y.p_2 composer = (Y.p_2) obj;
        ((Integer) obj2).getClass();
        a.a_2.c(this.modifier, this.label, this.weight, this.onChange, this.onClick, this.shape, this.background, this.contentColor, composer, Y.d_2.V(1));
        return w6.C_2.a;
    }
}
