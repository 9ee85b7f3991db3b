/*
 * Captures the arguments for Transport.renderPanelWithOffset and, when invoked with a composer,
 * calls it with them plus two changed words built from the stored flagsA and flagsB. Because both
 * flag words come from the instance and not from the caller's integer, every invoke of one
 * instance passes the same flags.
 */
package app.ui.lambda;

import Y.d_2;
import Y.p_2;
import app.transport.Transport;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import l0.n_2;

public final class CouplePanelLambdaWithOffset implements Function2 {

    public final n_2 modifier;
    public final long durationMs;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final boolean enabled;
    public final boolean visible;
    public final String label;
    public final int widthDp;
    public final int heightDp;
    public final int paddingStart;
    public final int paddingEnd;
    /**
     * flagsA and flagsB are not forwarded as they are. invoke runs each through d_2.V to produce
     * the two changed arguments.
     */
    public final int flagsA;
    public final int flagsB;

    public CouplePanelLambdaWithOffset(
            n_2 modifier,
            long durationMs,
            Function0 onConfirm,
            Function0 onCancel,
            boolean enabled,
            boolean visible,
            String label,
            int widthDp,
            int heightDp,
            int paddingStart,
            int paddingEnd,
            int flagsA,
            int flagsB) {

        this.modifier = modifier;
        this.durationMs = durationMs;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.enabled = enabled;
        this.visible = visible;
        this.label = label;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The first argument is cast to p_2 and handed on as the composer. The second is only
        // checked to be a non-null Integer by the cast and getClass, and its value is ignored.
        p_2 composer = (p_2) o;
        ((Integer) o1).getClass();

        // Bit 0 is forced on in the first word before d_2.V: flagsA of 6 becomes 7, and flagsA of
        // 7 stays 7. flagsB goes to d_2.V unchanged.
        int changed1 = d_2.V(flagsA | 1);
        int changed2 = d_2.V(flagsB);

        int paddingStart = this.paddingStart;
        int paddingEnd = this.paddingEnd;

        // Parameters are positional: the eleven held values, then the composer, then both changed
        // words. Reordering any of them would hand a value to the wrong parameter.
        Transport.renderPanelWithOffset(
                modifier,
                durationMs,
                onConfirm,
                onCancel,
                enabled,
                visible,
                label,
                widthDp,
                heightDp,
                paddingStart,
                paddingEnd,
                composer,
                changed1,
                changed2
        );

        return Unit.INSTANCE;
    }
}
