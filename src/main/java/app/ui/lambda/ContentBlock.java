/*
 * Keeps the eight arguments of one WidgetConfigurationScreenKt.LabelledSlider call so the
 * composition can run it again as a function of a Composer and an Integer. The constructor fills
 * the fields once, and each invoke passes them back in constructor order, followed by the
 * composer.
 */
package app.ui.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.logging.WidgetConfigurationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Calls WidgetConfigurationScreenKt.LabelledSlider again with the captured arguments. The trailing constructor int is not stored, and
 * a fixed 1 is passed through RecomposeScopeImplKt.updateChangedFlags.
 */
public final class ContentBlock implements Function2 {
    public final String label;
    public final float weight;
    public final Function1 onChange;
    public final Function0 onClick;
    /**
     * Holds a ClosedFloatingPointRange, passed unchanged as LabelledSlider's sixth argument.
     */
    public final ClosedFloatingPointRange shape;
    public final long background;
    public final Modifier modifier;
    public final long contentColor;

    public ContentBlock(Modifier modifier, String label, float weight, Function1 onChange, Function0 onClick, ClosedFloatingPointRange shape, long background, long contentColor, int i) {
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
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails this cast with ClassCastException. The
        // Integer after it is only checked by getClass, which throws NullPointerException on null,
        // and its value is never read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        WidgetConfigurationScreenKt.LabelledSlider(this.modifier, this.label, this.weight, this.onChange, this.onClick, this.shape, this.background, this.contentColor, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
