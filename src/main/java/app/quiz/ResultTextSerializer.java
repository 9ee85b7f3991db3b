package app.quiz;

import K6.k_2;

import v8.g_2;

import w8.a_2;
import w8.b_2;
import w8.c_2;
import w8.d_2;

import x8.D_2;
import x8.K_2;
import x8.e0_2;
import x8.q0_2;

import xyz.ixretra.ui.tests.data.ResultText;

/**
 * Reads and writes ResultText. title and description are always written; percentage and emoji are
 * written only when they differ from their defaults or o asks for them.
 */
public final class ResultTextSerializer implements D_2 {

    public static final ResultTextSerializer INSTANCE = new ResultTextSerializer();
    private static final g_2 descriptor;

    static {
        e0_2 impl = new e0_2("xyz.ixretra.ui.tests.data.ResultText", INSTANCE, 4);
        // percentage and emoji, marked true, are the two elements d may skip.
        impl.m("percentage", true);
        impl.m("title", false);
        impl.m("description", false);
        impl.m("emoji", true);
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
        int percentage = 0;
        String title = null;
        String description = null;
        String emoji = null;
        boolean reading = true;
        while (reading) {
            int index = composite.B(descriptor);
            if (index != -1) {
                if (index == 0) {
                    percentage = composite.k(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    title = composite.r(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    description = composite.r(descriptor, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        throw new t8.j(index);
                    }
                    emoji = composite.r(descriptor, 3);
                    seen |= 8;
                }
            } else {
                reading = false;
            }
        }
        composite.c(descriptor);
        // seen bits 1, 2, 4 and 8 mark percentage, title, description and emoji as read, and
        // ResultText receives them with the values.
        return new ResultText(seen, percentage, title, description, emoji);
    }

    @Override
    public final void d(d_2 encoder, Object obj) {
        ResultText resultText = (ResultText) obj;
        k_2.f(resultText, "value");
        g_2 descriptor = a();
        b_2 output = encoder.a(descriptor);
        // A percentage of 0 is not written, matching the 0 that c starts from.
        if (output.o(descriptor, 0) || resultText.percentage != 0) {
            output.j(0, resultText.percentage, descriptor);
        }

        output.v(descriptor, 1, resultText.title);
        output.v(descriptor, 2, resultText.description);

        // emoji is left out only when it equals this fixed literal. Any other value, including "",
        // is written.
        if (output.o(descriptor, 3) || !k_2.a(resultText.emoji, "\ud83d\ude42")) {
            output.v(descriptor, 3, resultText.emoji);
        }

        output.c(descriptor);
    }

    @Override
    public final t8.a_2[] b() {
        q0_2 stringSerializer = q0_2.a;
        return new t8.a_2[]{K_2.a, stringSerializer, stringSerializer, stringSerializer};
    }
}
