/*
 * Wraps one call to TimelineEditorParts.DateRow as a composable Function2, so the row can be
 * composed later from values captured now. All instance state is final fields set by the
 * constructor, and invoke only reads them, so repeated calls render from identical inputs.
 */
package app.ui.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.compose.TimelineEditorParts;
import app.onboarding.model.SpecialDay;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that holds every DateRow argument and replays them with the composer handed to
 * invoke.
 */
public final class CouplePanelLambda implements Function2 {

    /**
     * Each held value is set once by the constructor and passed to DateRow in the same position on
     * every invoke.
     */
    public final Modifier modifier;
    public final SpecialDay state;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final boolean enabled;
    public final boolean visible;
    public final String label;
    public final int widthDp;
    public final int heightDp;
    public final int paddingTop;
    public final int paddingBottom;

    public CouplePanelLambda(
            Modifier modifier,
            SpecialDay state,
            Function0 onConfirm,
            Function0 onCancel,
            boolean enabled,
            boolean visible,
            String label,
            int widthDp,
            int heightDp,
            int paddingTop,
            int paddingBottom,
            int mask) {

        this.modifier = modifier;
        this.state = state;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.enabled = enabled;
        this.visible = visible;
        this.label = label;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The first argument must be a Composer. The second is checked but not read: getClass on a
        // null Integer throws NullPointerException, and a non-Integer fails the cast with
        // ClassCastException.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();

        // The changed flags come from a fixed constant, not from the caller's integer, so DateRow
        // receives the same flags on every call whatever the recomposer passed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(196609);

        int paddingTop = this.paddingTop;
        int paddingBottom = this.paddingBottom;

        // Argument order must match TimelineEditorParts.DateRow: the eleven held values come first, then
        // composer and changed.
        TimelineEditorParts.DateRow(
                modifier,
                state,
                onConfirm,
                onCancel,
                enabled,
                visible,
                label,
                widthDp,
                heightDp,
                paddingTop,
                paddingBottom,
                composer,
                changed
        );

        // DateRow yields no value, so invoke returns Unit to satisfy Function2.
        return Unit.INSTANCE;
    }
}
