package app.ui.lambda;

import V.n0_2;

import s0.L_2;

import xyz.ixretra.R;

public final class ThemedButtonBlock implements J6.n_2 {
    public final boolean enabled;
    public final J6.k_2 onClick;

    public ThemedButtonBlock(J6.k_2 onClick, boolean enabled) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        Y.p_2 composer = (Y.p_2) obj;
        // Drawing is skipped only when the low two bits equal 2 and composer.x() holds. Otherwise
        // the colours are rebuilt from resources on every run.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
            l0.n_2 companion = l0.n_2.a;
            l0.q_2 modifier = androidx.compose.foundation.layout.a_2.j(companion, 0);
            long primary = R6.b_2.u(R.color.colorPrimaryOld, composer);
            long faintContrast = s0.t_2.b(0.1f, R6.b_2.u(R.color.blackRealWhite, composer));
            long border = R6.b_2.u(R.color.primaryBorder, composer);
            long mediumContrast = s0.t_2.b(0.3f, R6.b_2.u(R.color.blackRealWhite, composer));
            float dimension = X.m_2.a;
            long surfaceColor = V.x_2.d(10, composer);
            long baseColor = s0.t_2.g;
            // n0_2 takes its colours by position, so reordering these arguments changes which part
            // of the button gets which colour. The alpha levels used are 0.1, 0.3, 0.12, 0.38 and
            // 1.0.
            n0_2 colors = new n0_2(surfaceColor, primary, baseColor, V.x_2.d(11, composer), mediumContrast, faintContrast, border, V.x_2.d(39, composer), L_2.m(s0.t_2.b(1.0f, V.x_2.d(35, composer)), ((V.v_2) composer.k(V.x_2.a)).p), L_2.m(s0.t_2.b(0.12f, V.x_2.d(18, composer)), ((V.v_2) composer.k(V.x_2.a)).p), baseColor, L_2.m(s0.t_2.b(0.38f, V.x_2.d(18, composer)), ((V.v_2) composer.k(V.x_2.a)).p), L_2.m(s0.t_2.b(0.38f, V.x_2.d(18, composer)), ((V.v_2) composer.k(V.x_2.a)).p), L_2.m(s0.t_2.b(0.12f, V.x_2.d(39, composer)), ((V.v_2) composer.k(V.x_2.a)).p), L_2.m(s0.t_2.b(0.12f, V.x_2.d(18, composer)), ((V.v_2) composer.k(V.x_2.a)).p), L_2.m(s0.t_2.b(0.38f, V.x_2.d(39, composer)), ((V.v_2) composer.k(V.x_2.a)).p));
            J6.k_2 onClick = this.onClick;
            // A fixed 384 is passed, independent of the incoming flags.
            androidx.compose.material3.a_2.a(this.enabled, onClick, modifier, false, colors, composer, 384);
        } else {
            composer.L();
        }
        return w6.C_2.a;
    }
}
