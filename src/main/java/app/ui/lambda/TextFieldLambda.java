package app.ui.lambda;

import Y.d_2;
import Y.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import l0.n_2;
import textfield.TextFieldRenderer;

/**
 * Function2 that holds TextFieldRenderer.render's arguments and passes them on with the composer
 * given to invoke.
 */
public final class TextFieldLambda implements Function2 {

    public final n_2 modifier;
    public final String title;
    public final String subtitle;
    public final String body;
    public final Function0 icon;
    public final long startTimeMs;
    public final long endTimeMs;
    public final long timeoutMs;
    public final boolean dismissible;

    public TextFieldLambda(
            n_2 modifier,
            String title,
            String subtitle,
            String body,
            Function0 icon,
            long startTimeMs,
            long endTimeMs,
            long timeoutMs,
            boolean dismissible,
            int mask) {

        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.icon = icon;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.timeoutMs = timeoutMs;
        this.dismissible = dismissible;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        p_2 composer = (p_2) o;
        ((Integer) o1).getClass();

        // o1 is only type-checked by the cast above. changed comes from the fixed 0x06000001
        // whatever the caller passes.
        int changed = d_2.V(0x06000001);

        long timeoutMs = this.timeoutMs;
        boolean dismissible = this.dismissible;

        // startTimeMs, endTimeMs and timeoutMs are all long, so swapping any two of them still
        // compiles. Keep this order.
        TextFieldRenderer.render(
                modifier,
                title,
                subtitle,
                body,
                icon,
                startTimeMs,
                endTimeMs,
                timeoutMs,
                dismissible,
                composer,
                changed
        );

        return Unit.INSTANCE;
    }
}
