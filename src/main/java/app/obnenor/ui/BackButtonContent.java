package app.obnenor.ui;

import Q.r0_2;

import xyz.ixretra.R;

/**
 * Shared stateless body with no per-use state.
 */
public final class BackButtonContent implements J6.n_2 {
    public static final BackButtonContent instance = new BackButtonContent();

    @Override
    public final Object m(Object composerObj, Object changedObj) {
        Y.p_2 composer = (Y.p_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // The drawable is rotated half a turn and sized 16, with the back_to_previous_question
            // string as its description.
            l0.q_2 iconModifier = androidx.compose.foundation.layout.c_2.h(m7.w_2.i(l0.n_2.a, 180.0F), 16);
            long tint = s0.t_2.d;
            r0_2.a(U2.a_2.U(2131230952, 6, composer), a.a_2.G(R.string.back_to_previous_question, composer),
                    iconModifier, tint, composer, 3456, 0);
        }
        return w6.C_2.a;
    }
}
