/*
 * Keeps the eight arguments of one StateCollector.showSelector call so the composition can replay
 * it with a Composer and an Integer. They are passed in constructor order, followed by the
 * composer.
 */
package app.ui.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import selectors.StateCollector;

/**
 * Calls StateCollector.showSelector again with the captured values. The trailing constructor int is dropped, and a
 * fixed 24577 is passed through RecomposeScopeImplKt.updateChangedFlags every time.
 */
public final class LabelBlock implements Function2 {
    public final String text;
    public final String tag;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * enabled and color are booleans, and style and colors are ints. showSelector receives them by
     * position in this same order.
     */
    public final boolean enabled;
    public final int style;
    public final int colors;
    public final boolean color;

    public LabelBlock(String text, String tag, Function0 onClick, Modifier modifier, boolean enabled, int style, int colors, boolean color, int i) {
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
    public final Object invoke(Object obj, Object obj2) {
        // The Integer is only null-checked on the next line, so the caller's flag value never
        // changes the fixed value passed to showSelector.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        StateCollector.showSelector(this.text, this.tag, this.onClick, this.modifier, this.enabled, this.style, this.colors, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }
}
