package app.quiz;

import K6.k_2;

import v8.g_2;

import w8.a_2;
import w8.b_2;
import w8.c_2;
import w8.d_2;

import x8.D_2;
import x8.e0_2;
import x8.q0_2;

import xyz.ixretra.ui.tests.data.Quadrant;

/**
 * Reads and writes Quadrant as three string elements. Element index, seen bit and field must stay
 * lined up across the descriptor, c, d and b.
 */
public final class QuadrantSerializer implements D_2 {

    public static final QuadrantSerializer INSTANCE = new QuadrantSerializer();
    private static final g_2 descriptor;

    static {
        // Element indices follow the order of the m calls: title 0, message 1, emoji 2. None is
        // marked true, and d always writes all three.
        e0_2 impl = new e0_2("xyz.ixretra.ui.tests.data.Quadrant", INSTANCE, 3);
        impl.m("title", false);
        impl.m("message", false);
        impl.m("emoji", false);
        descriptor = impl;
    }

    @Override
    public final g_2 a() {
        return descriptor;
    }

    @Override
    public final Object c(c_2 decoder) {
        g_2 descriptor = a();
        a_2 composite = decoder.a(descriptor);
        int seen = 0;
        String title = null;
        String message = null;
        String emoji = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop, and any index outside 0..2 throws t8.j.
            int index = composite.B(descriptor);
            if (index != -1) {
                if (index == 0) {
                    title = composite.r(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    message = composite.r(descriptor, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        throw new t8.j(index);
                    }
                    emoji = composite.r(descriptor, 2);
                    seen |= 4;
                }
            } else {
                reading = false;
            }
        }
        composite.c(descriptor);
        // seen uses bits 1, 2 and 4 for title, message and emoji. Quadrant receives it along with
        // the three values, which stay null when absent.
        return new Quadrant(seen, title, message, emoji);
    }

    @Override
    public final void d(d_2 encoder, Object obj) {
        Quadrant quadrant = (Quadrant) obj;
        k_2.f(quadrant, "value");
        g_2 descriptor = a();
        b_2 output = encoder.a(descriptor);
        output.v(descriptor, 0, quadrant.title);
        output.v(descriptor, 1, quadrant.message);
        output.v(descriptor, 2, quadrant.emoji);
        output.c(descriptor);
    }

    @Override
    public final t8.a_2[] b() {
        q0_2 stringSerializer = q0_2.a;
        return new t8.a_2[]{stringSerializer, stringSerializer, stringSerializer};
    }
}
