package app.obnenor.ui;

/**
 * Replays one R6.b_2.g(title, subtitle, modifier) call with the captured arguments and defaults
 * mask.
 */
public final class TitleTextFunction implements J6.n_2 {
    public final String title;
    public final String subtitle;
    public final l0.q_2 modifier;
    public final int changed;
    public final int defaults;

    public TitleTextFunction(String title, String subtitle, l0.q_2 modifier, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object m(Object composerObj, Object changedObj) {
        Y.p_2 composer = (Y.p_2) composerObj;
        ((Integer) changedObj).getClass();
        // The low bit is forced on in the stored changed mask; changedObj is only type-checked.
        int flags = Y.d_2.V(changed | 1);
        l0.q_2 modifier = this.modifier;
        int defaults = this.defaults;
        R6.b_2.g(title, subtitle, modifier, composer, flags, defaults);
        return w6.C_2.a;
    }
}
