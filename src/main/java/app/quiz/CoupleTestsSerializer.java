package app.quiz;

import java.util.List;

import x8.D_2;
import x8.K_2;
import x8.e0_2;

public final class CoupleTestsSerializer implements D_2 {
    public static final CoupleTestsSerializer INSTANCE;
    private static final v8.g_2 descriptor;

    static {
        CoupleTestsSerializer coupleTestsSerializer = new CoupleTestsSerializer();
        INSTANCE = coupleTestsSerializer;
        // The tests list at index 0 and version at index 1 are both required.
        e0_2 generatedDescriptor = new e0_2("xyz.ixretra.ui.tests.data.CoupleTests", coupleTestsSerializer, 2);
        generatedDescriptor.m("tests", false);
        generatedDescriptor.m("version", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final v8.g_2 a() {
        return descriptor;
    }

    @Override
    public final t8.a_2[] b() {
        // The tests list uses CoupleTests.childSerializers[0]. version uses the int serializer
        // K_2.a, because its childSerializers entry is null.
        return new t8.a_2[]{CoupleTests.childSerializers[0], K_2.a};
    }

    @Override
    public final Object c(w8.c_2 decoder) {
        v8.g_2 serialDescriptor = descriptor;
        w8.a_2 compositeDecoder = decoder.a(serialDescriptor);
        t8.a_2[] serializers = CoupleTests.childSerializers;
        List tests = null;
        // Bit 1 marks that tests was read and bit 2 that version was read. The CoupleTests
        // constructor rejects any mask missing either bit.
        int mask = 0;
        int version = 0;
        boolean running = true;
        while (running) {
            int index = compositeDecoder.B(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                tests = (List) compositeDecoder.p(serialDescriptor, 0, serializers[0], tests);
                mask |= 1;
            } else {
                if (index != 1) {
                    // An index other than 0 or 1 throws t8.j.
                    throw new t8.j(index);
                }
                version = compositeDecoder.k(serialDescriptor, 1);
                mask |= 2;
            }
        }
        compositeDecoder.c(serialDescriptor);
        // The argument order is mask, version, tests, which differs from the element order.
        return new CoupleTests(mask, version, tests);
    }

    @Override
    public final void d(w8.d_2 encoder, Object value) {
        CoupleTests coupleTests = (CoupleTests) value;
        K6.k_2.f(coupleTests, "value");
        v8.g_2 serialDescriptor = descriptor;
        w8.b_2 compositeEncoder = encoder.a(serialDescriptor);
        // tests is written before version to follow the descriptor indices. Both are always
        // written.
        compositeEncoder.A(serialDescriptor, 0, CoupleTests.childSerializers[0], coupleTests.tests);
        compositeEncoder.j(1, coupleTests.version, serialDescriptor);
        compositeEncoder.c(serialDescriptor);
    }
}
