package app.quiz;

import x8.D_2;
import x8.K_2;
import x8.e0_2;
import x8.q0_2;

public final class ObneNorPartnerResultSerializer implements D_2 {
    public static final ObneNorPartnerResultSerializer INSTANCE = new ObneNorPartnerResultSerializer();
    private static final v8.g_2 descriptor;

    static {
        // The serial name is "1". id and version are required, and the four result strings are
        // optional.
        e0_2 generatedDescriptor = new e0_2("1", INSTANCE, 6);
        generatedDescriptor.m("id", false);
        generatedDescriptor.m("version", false);
        generatedDescriptor.m("firstUserResult", true);
        generatedDescriptor.m("firstUserPartnerResult", true);
        generatedDescriptor.m("secondUserResult", true);
        generatedDescriptor.m("secondUserPartnerResult", true);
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
        return new t8.a_2[]{intSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object c(w8.c_2 decoder) {
        v8.g_2 serialDescriptor = descriptor;
        w8.a_2 compositeDecoder = decoder.a(serialDescriptor);
        // Each element sets its own bit: id 1, version 2, firstUserResult 4,
        // firstUserPartnerResult 8, secondUserResult 16, secondUserPartnerResult 32. For example,
        // only the required fields give 3.
        int mask = 0;
        int version = 0;
        int id = 0;
        String secondUserPartnerResult = null;
        String secondUserResult = null;
        String firstUserPartnerResult = null;
        String firstUserResult = null;
        boolean running = true;
        while (running) {
            int index = compositeDecoder.B(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // Here the bit is set before the read. If the read throws, the mask is
                    // discarded along with the rest.
                    mask |= 1;
                    id = compositeDecoder.k(serialDescriptor, 0);
                    break;
                case 1:
                    mask |= 2;
                    version = compositeDecoder.k(serialDescriptor, 1);
                    break;
                case 2:
                    firstUserResult = compositeDecoder.r(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    firstUserPartnerResult = compositeDecoder.r(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    secondUserResult = compositeDecoder.r(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    secondUserPartnerResult = compositeDecoder.r(serialDescriptor, 5);
                    mask |= 32;
                    break;
                // An index outside 0 to 5 throws t8.j.
                default:
                    throw new t8.j(index);
            }
        }
        compositeDecoder.c(serialDescriptor);
        // The constructor receives the raw mask along with every field. Fields whose bits are
        // clear are passed as 0 or null.
        return new ObneNorPartnerResult(mask, id, version, firstUserResult, firstUserPartnerResult, secondUserResult, secondUserPartnerResult);
    }

    @Override
    public final void d(w8.d_2 encoder, Object value) {
        ObneNorPartnerResult result = (ObneNorPartnerResult) value;
        K6.k_2.f(result, "value");
        v8.g_2 serialDescriptor = descriptor;
        w8.b_2 compositeEncoder = encoder.a(serialDescriptor);
        // id and version are always written, in index order.
        compositeEncoder.j(0, result.id, serialDescriptor);
        compositeEncoder.j(1, result.version, serialDescriptor);
        // Each result string is written only when it is not "" or when the encoder asks for it. An
        // empty result therefore never reaches the output and its mask bit stays clear on
        // decoding.
        if (compositeEncoder.o(serialDescriptor, 2) || !K6.k_2.a(result.firstUserResult, "")) {
            compositeEncoder.v(serialDescriptor, 2, result.firstUserResult);
        }
        if (compositeEncoder.o(serialDescriptor, 3) || !K6.k_2.a(result.firstUserPartnerResult, "")) {
            compositeEncoder.v(serialDescriptor, 3, result.firstUserPartnerResult);
        }
        if (compositeEncoder.o(serialDescriptor, 4) || !K6.k_2.a(result.secondUserResult, "")) {
            compositeEncoder.v(serialDescriptor, 4, result.secondUserResult);
        }
        if (compositeEncoder.o(serialDescriptor, 5) || !K6.k_2.a(result.secondUserPartnerResult, "")) {
            compositeEncoder.v(serialDescriptor, 5, result.secondUserPartnerResult);
        }
        compositeEncoder.c(serialDescriptor);
    }
}
