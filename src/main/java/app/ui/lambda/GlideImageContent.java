package app.ui.lambda;

import I0.I_2;

import xyz.ixretra.R;

/**
 * Content slot for a GlideImage. It draws the background drawable with a 100 by 100 request size,
 * clipped and padded by 28.
 */
public final class GlideImageContent implements J6.p_2 {
    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        D.u_2 boxScope = (D.u_2) obj;
        l5.e_2 imageState = (l5.e_2) obj2;
        Y.p_2 composer = (Y.p_2) obj3;
        int intValue = ((Number) obj4).intValue();
        K6.k_2.f(boxScope, "$this$GlideImage");
        K6.k_2.f(imageState, "it");
        // Only bits 0x81 of the change flags are kept. When the result is exactly 128 and
        // composer.x() holds, drawing is skipped and composer.L() is called instead.
        int dirty = intValue & 0x81;
        w6.C_2 unit = w6.C_2.a;
        if (dirty == 128 && composer.x()) {
            composer.L();
            return unit;
        }
        I_2 contentScale = I0.i_2.c;
        long size = com.bumptech.glide.c_2.d(100, 100);
        i5.p_2 imageOptions = new i5.p_2(contentScale, size, 90);
        l0.q_2 clippedModifier = m7.d_2.f(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.h(l0.n_2.a, 28)), K.e_2.a_3);
        xyz.ixretra.R(806754030);
        boolean changed = composer.d(R.drawable.img_background);
        Object imageModel = composer.G();
        // The provider stays cached in the composer slot. It is rebuilt only when the drawable id
        // changed or the slot holds Y.l_2.a.
        if (changed || imageModel == Y.l_2.a) {
            imageModel = new StartupValueProvider(0);
            composer.b0(imageModel);
        }
        J6.a_2 imageModelProvider = (J6.a_2) imageModel;
        composer.p(false);
        com.bumptech.glide.c_2.c(imageModelProvider, clippedModifier, null, null, null, null, imageOptions, null, 0, null, composer, 0, 0, 16252);
        return unit;
    }
}
