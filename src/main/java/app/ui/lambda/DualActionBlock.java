package app.ui.lambda;

/**
 * One class serves two calls. The first constructor sets kind 0, which calls U2.a_2.j. The second
 * sets kind 1, which calls m2.h_2.b. The fields are typed Object, so each branch casts them back
 * to its own constructor's types.
 */
public final class DualActionBlock implements J6.n_2 {
    public final Object modifier;
    public final Object title;
    public final Object subtitle;
    public final w6.e_2 content;
    public final int mask;
    public final int kind;

    /**
     * The int i argument is not stored.
     */
    public DualActionBlock(l0.q_2 modifier, String title, String subtitle, g0.b_2 content, int i, int mask) {
        this.kind = 0;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.mask = mask;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Y.p_2 composer = (Y.p_2) obj;
                ((Integer) obj2).getClass();
                // A fixed 3073 is passed here rather than a value taken from the constructor; mask
                // is passed unchanged.
                U2.a_2.j((l0.q_2) this.modifier, (String) this.title, (String) this.subtitle, (g0.b_2) this.content, composer, Y.d_2.V(3073), this.mask);
                return w6.C_2.a;
            default:
                Y.p_2 composer2 = (Y.p_2) obj;
                ((Integer) obj2).getClass();
                m2.h_2.b((y9.a_2) this.modifier, (J6.a_2) this.title, (J6.k_2) this.subtitle, (J6.a_2) this.content, this.mask, composer2, Y.d_2.V(1));
                return w6.C_2.a;
        }
    }

    public DualActionBlock(y9.a_2 modifier, J6.a_2 title, J6.k_2 subtitle, J6.a_2 content, int mask, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.mask = mask;
    }
}
