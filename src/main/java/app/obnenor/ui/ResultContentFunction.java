package app.obnenor.ui;

import app.couple.UIColor;
import app.ui.compose.ComposeHelpersKt;

/**
 * Replays one ComposeHelpersKt.AnimatedEmoji call with the arguments captured at construction,
 * including the stored defaults mask.
 */
public final class ResultContentFunction implements J6.n_2 {
    public final String label;
    public final UIColor theme;
    public final float percentage;
    public final int width;
    public final int height;
    public final boolean enabled;
    public final J6.a_2 onClick;
    public final int changed;
    public final int defaults;

    public ResultContentFunction(String label, UIColor theme, float percentage, int width, int height, boolean enabled,
            J6.a_2 onClick, int changed, int defaults) {
        this.label = label;
        this.theme = theme;
        this.percentage = percentage;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object m(Object composerObj, Object changedObj) {
        Y.p_2 composer = (Y.p_2) composerObj;
        ((Integer) changedObj).getClass();
        // The low bit is forced on in the stored changed mask before it goes through Y.d_2.V; the
        // changedObj passed in is only type-checked.
        int flags = Y.d_2.V(changed | 1);
        UIColor theme = this.theme;
        J6.a_2 onClick = this.onClick;
        int defaults = this.defaults;
        ComposeHelpersKt.AnimatedEmoji(label, theme, percentage, width, height, enabled, onClick, composer, flags,
                defaults);
        return w6.C_2.a;
    }
}
