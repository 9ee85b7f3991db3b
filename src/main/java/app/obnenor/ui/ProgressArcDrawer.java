package app.obnenor.ui;

import app.couple.ColorRole2;
import app.couple.UIColor;

import s0.L_2;

/**
 * Canvas draw callback; the receiver is null-checked under the name "$this$Canvas".
 */
public final class ProgressArcDrawer implements J6.k_2 {
    public final float gapSize;
    public final UIColor theme;
    public final u0.h_2 thumbStyle;

    public ProgressArcDrawer(float gapSize, UIColor theme, u0.h_2 thumbStyle) {
        this.gapSize = gapSize;
        this.theme = theme;
        this.thumbStyle = thumbStyle;
    }

    @Override
    public final Object o(Object scope) {
        u0.d_2 drawScope = (u0.d_2) scope;
        K6.k_2.f(drawScope, "$this$Canvas");
        // Radius is half of r0.f_2.c of the canvas size minus gapSize, e.g. 140 and gapSize 7 give
        // 63.
        float radius = r0.f_2.c(drawScope.d()) / 2.0F - gapSize;
        c.b_2.m(drawScope, s0.t_2.b(0.3F, L_2.c(theme.resolveColor(ColorRole2.PRIMARY))), radius, 0L, thumbStyle,
                108);
        return w6.C_2.a;
    }
}
