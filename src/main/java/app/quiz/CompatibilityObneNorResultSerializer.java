package app.quiz;

import x8.D_2;
import x8.K_2;
import x8.e0_2;
import x8.q0_2;

public final class CompatibilityObneNorResultSerializer implements D_2 {
    public static final CompatibilityObneNorResultSerializer INSTANCE = new CompatibilityObneNorResultSerializer();
    private static final v8.g_2 descriptor;

    static {
        // The serial name is "0", not the class name. id and version are required, while both user
        // results may be absent.
        e0_2 generatedDescriptor = new e0_2("0", INSTANCE, 4);
        generatedDescriptor.m("id", false);
        generatedDescriptor.m("version", false);
        generatedDescriptor.m("firstUserResult", true);
        generatedDescriptor.m("secondUserResult", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final v8.g_2 a() {
        return descriptor;
    }

    @Override
    public final t8.a_2[] b() {
        K_2 intSerializer = K_2.a;
        q0_2 stringSerializer = q0_2.a;
        return new t8.a_2[]{intSerializer, intSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object c(w8.c_2 decoder) {
        v8.g_2 serialDescriptor = descriptor;
        w8.a_2 compositeDecoder = decoder.a(serialDescriptor);
        // Each element sets its own bit: id 1, version 2, firstUserResult 4, secondUserResult 8.
        // For example, only id and version give 3.
        int mask = 0;
        String firstUserResult = null;
        String secondUserResult = null;
        int running = 1;
        int id = 0;
        int version = 0;
        while (running != 0) {
            int index = compositeDecoder.B(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    id = compositeDecoder.k(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    version = compositeDecoder.k(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    firstUserResult = compositeDecoder.r(serialDescriptor, 2);
                    mask |= 4;
                } else {
                    // An index above 3 throws t8.j.
                    if (index != 3) {
                        throw new t8.j(index);
                    }
                    secondUserResult = compositeDecoder.r(serialDescriptor, 3);
                    mask |= 8;
                }
            } else {
                running = 0;
            }
        }
        compositeDecoder.c(serialDescriptor);
        // The constructor rejects a mask without bits 1 and 2. It fills in "" for any result whose
        // bit is clear.
        return new CompatibilityObneNorResult(mask, id, version, firstUserResult, secondUserResult);
    }

    @Override
    public final void d(w8.d_2 encoder, Object value) {
        CompatibilityObneNorResult result = (CompatibilityObneNorResult) value;
        K6.k_2.f(result, "value");
        v8.g_2 serialDescriptor = descriptor;
        w8.b_2 compositeEncoder = encoder.a(serialDescriptor);
        compositeEncoder.j(0, result.id, serialDescriptor);
        compositeEncoder.j(1, result.version, serialDescriptor);
        // A result is written only when it is not "" or when the encoder asks for it. An omitted
        // empty result decodes back to "" because its bit stays clear.
        if (compositeEncoder.o(serialDescriptor, 2) || !K6.k_2.a(result.firstUserResult, "")) {
            compositeEncoder.v(serialDescriptor, 2, result.firstUserResult);
        }
        if (compositeEncoder.o(serialDescriptor, 3) || !K6.k_2.a(result.secondUserResult, "")) {
            compositeEncoder.v(serialDescriptor, 3, result.secondUserResult);
        }
        compositeEncoder.c(serialDescriptor);
    }
}
