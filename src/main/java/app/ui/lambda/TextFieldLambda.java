/*
 * invoke is the only behaviour. It ignores the recomposer's integer and always derives changed
 * from one constant, so the same flags reach the selector on every call. The constructor's final
 * int is accepted but is not kept in any field.
 */
package app.ui.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import dates.DateSelector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that holds DateSelector.show's arguments and passes them on with the composer
 * given to invoke.
 */
public final class TextFieldLambda implements Function2 {

    /**
     * Each field is assigned once in the constructor and passed by invoke in declaration order.
     */
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String body;
    public final Function0 icon;
    /**
     * The three long values are forwarded unchanged. invoke neither compares startTimeMs with
     * endTimeMs nor checks timeoutMs.
     */
    public final long startTimeMs;
    public final long endTimeMs;
    public final long timeoutMs;
    public final boolean dismissible;

    public TextFieldLambda(
            Modifier modifier,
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
        // The second argument must be a non-null Integer, or the cast or getClass throws, but its
        // value is never read.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();

        int changed = RecomposeScopeImplKt.updateChangedFlags(0x06000001);

        long timeoutMs = this.timeoutMs;
        boolean dismissible = this.dismissible;

        // Parameters are positional: nine held values, then the composer, then changed.
        DateSelector.show(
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
