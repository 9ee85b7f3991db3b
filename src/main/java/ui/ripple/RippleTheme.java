/*
 * A shared, stateless theme that always reports the fixed color s0.t_2.b and picks its alpha set
 * from s0.L_2.x of that same color.
 */
package ui.ripple;

public final class RippleTheme implements RippleThemeProvider {
    public static final RippleTheme INSTANCE = new RippleTheme();

    @Override
    public final RippleAlphaValue rippleAlpha(Y.p_2 composer) {
        xyz.ixretra.R(-1629816343);
        // Above 0.5 gives highLuminance; 0.5 or below gives lowLuminance.
        RippleAlphaValue rippleAlpha = s0.L_2.x(s0.t_2.b) > 0.5 ? RippleAlphas.highLuminance : RippleAlphas.lowLuminance;
        composer.p(false);
        return rippleAlpha;
    }

    @Override
    public final long rippleColor(Y.p_2 composer) {
        xyz.ixretra.R(2042140174);
        long color = s0.t_2.b;
        s0.L_2.x(color);
        composer.p(false);
        return color;
    }
}
