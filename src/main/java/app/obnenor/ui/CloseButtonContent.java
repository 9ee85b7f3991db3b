package app.obnenor.ui;

import D.f0_2;

import Q.y2_2;

import xyz.ixretra.R;

/**
 * Shared stateless body for a TextButton row that shows the close string at size 16.
 */
public final class CloseButtonContent implements J6.o_2 {
    public static final CloseButtonContent instance = new CloseButtonContent();

    @Override
    public final Object l(Object scopeObj, Object composerObj, Object changedObj) {
        f0_2 rowScope = (f0_2) scopeObj;
        Y.p_2 composer = (Y.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        K6.k_2.f(rowScope, "$this$TextButton");
        // When bits 0x11 of changedObj equal 16 and composer.x() holds, it only calls
        // composer.L().
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            y2_2.b(a.a_2.G(R.string.close, composer), null, 0L, com.bumptech.glide.d_2.N(16), null, null, 0L, null,
                    0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        }
        return w6.C_2.a;
    }
}
