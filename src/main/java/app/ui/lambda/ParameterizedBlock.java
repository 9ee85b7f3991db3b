/*
 * Keeps the arguments of one EditorFields.switchRow call so the composition can replay it with a
 * Composer. The eight values are passed in constructor order.
 */
package app.ui.lambda;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.cards.EditorFields;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls EditorFields.switchRow again with the captured arguments. The composer's
 * integer argument is ignored.
 */
public final class ParameterizedBlock implements Function2 {
    public final String text;
    public final boolean enabled;
    public final Function1 onClick;
    public final Modifier modifier;
    /**
     * Holds a CornerBasedShape, passed as switchRow's fifth argument. color, the long after it, is
     * the sixth.
     */
    public final CornerBasedShape colors;
    public final long color;
    public final boolean checked;
    public final boolean selected;
    public final int flags;
    public final int mask;

    public ParameterizedBlock(String text, boolean enabled, Function1 onClick, Modifier modifier, CornerBasedShape colors, long color, boolean checked, boolean selected, int flags, int mask) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.color = color;
        this.checked = checked;
        this.selected = selected;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags | 1 sets the lowest bit before updateChangedFlags: 6 becomes 7, and 7 stays 7.
        // mask goes last, unchanged, after the composer and the flag value.
        EditorFields.switchRow(this.text, this.enabled, this.onClick, this.modifier, this.colors, this.color, this.checked, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.mask);
        return Unit.INSTANCE;
    }
}
