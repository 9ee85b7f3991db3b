/*
 * A platform RippleDrawable that passes a ColorDrawable mask to the superclass only when bounded.
 * It reports itself as projected only during getDirtyBounds of an unbounded instance.
 */
package ui.ripple;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

import java.lang.reflect.Method;

public final class ProjectedRippleDrawable extends RippleDrawable {
    public static boolean projectedSupported;
    public static Method projectedMethod;
    public final boolean bounded;
    public s0.t_2 color;
    public boolean projected;
    public Integer rippleAlpha;

    public ProjectedRippleDrawable(boolean z) {
        super(ColorStateList.valueOf(-16777216), null, z ? new ColorDrawable(-1) : null);
        this.bounded = z;
    }

    @Override
    public final Rect getDirtyBounds() {
        // Unbounded ripples report themselves as projected while the bounds are computed
        if (!this.bounded) {
            this.projected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        // Reset right after, so isProjected is false at every other time, for bounded and
        // unbounded ripples alike.
        this.projected = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return this.projected;
    }
}
