package app.quiz;

import java.util.List;

import K6.k_2;

import v8.g_2;

import w8.a_2;
import w8.b_2;
import w8.c_2;
import w8.d_2;

import x8.D_2;
import x8.e0_2;

/**
 * Reads and writes TestResultList as a single required element, coupleTestsResultsList.
 */
public final class TestResultListSerializer implements D_2 {

    public static final TestResultListSerializer INSTANCE = new TestResultListSerializer();
    private static final g_2 descriptor;

    static {
        e0_2 impl = new e0_2("xyz.ixretra.ui.tests.data.TestResultList", INSTANCE, 1);
        impl.m("coupleTestsResultsList", false);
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
        // Takes the element serializer from TestResultList.childSerializers, the same one d and b
        // use, so both directions agree.
        t8.a_2[] serializers = TestResultList.childSerializers;
        boolean reading = true;
        int seen = 0;
        List list = null;
        while (reading) {
            int index = composite.B(descriptor);
            if (index == -1) {
                reading = false;
            } else {
                // Any index other than 0 or -1 throws t8.j.
                if (index != 0) {
                    throw new t8.j(index);
                }
                list = (List) composite.p(descriptor, 0, serializers[0], list);
                // With only one bit, plain assignment does the work of |=. If the element never
                // appears, seen stays 0 and TestResultList rejects it.
                seen = 1;
            }
        }
        composite.c(descriptor);
        return new TestResultList(seen, list);
    }

    @Override
    public final void d(d_2 encoder, Object obj) {
        TestResultList testResultList = (TestResultList) obj;
        k_2.f(testResultList, "value");
        g_2 descriptor = a();
        b_2 output = encoder.a(descriptor);
        output.A(descriptor, 0, TestResultList.childSerializers[0], testResultList.coupleTestsResultsList);
        output.c(descriptor);
    }

    @Override
    public final t8.a_2[] b() {
        return new t8.a_2[]{TestResultList.childSerializers[0]};
    }
}
