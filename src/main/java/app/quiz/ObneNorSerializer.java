package app.quiz;

import java.util.List;

import app.image.ImageSerializer;

import x6.A_2;
import x6.v_2;

import x8.D_2;
import x8.K_2;
import x8.e0_2;
import x8.q0_2;

import xyz.ixretra.ui.tests.data.ChartAxes;
import xyz.ixretra.ui.tests.data.ObneNor;

public final class ObneNorSerializer implements D_2 {
    public static final ObneNorSerializer INSTANCE;
    private static final v8.g_2 descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built, because the descriptor takes the
        // serializer as an argument.
        ObneNorSerializer obneNorSerializer = new ObneNorSerializer();
        INSTANCE = obneNorSerializer;
        // There are 13 elements. Only iap, axisNames, quadrantLabels and userQuadrantEvaluations
        // are optional; every other element must be present when decoding.
        e0_2 generatedDescriptor = new e0_2("xyz.ixretra.ui.tests.data.ObneNor", obneNorSerializer, 13);
        generatedDescriptor.m("id", false);
        generatedDescriptor.m("uuid", false);
        generatedDescriptor.m("version", false);
        generatedDescriptor.m("type", false);
        generatedDescriptor.m("iap", true);
        generatedDescriptor.m("axisNames", true);
        generatedDescriptor.m("quadrantLabels", true);
        generatedDescriptor.m("title", false);
        generatedDescriptor.m("description", false);
        generatedDescriptor.m("image", false);
        generatedDescriptor.m("questions", false);
        generatedDescriptor.m("evaluations", false);
        generatedDescriptor.m("userQuadrantEvaluations", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final v8.g_2 a() {
        return descriptor;
    }

    @Override
    public final t8.a_2[] b() {
        t8.a_2[] serializers = ObneNor.childSerializers;
        t8.a_2 typeSerializer = serializers[3];
        t8.a_2 quadrantLabelsSerializer = serializers[6];
        t8.a_2 questionsSerializer = serializers[10];
        t8.a_2 evaluationsSerializer = serializers[11];
        t8.a_2 userQuadrantEvaluationsSerializer = serializers[12];
        K_2 intSerializer = K_2.a;
        q0_2 stringSerializer = q0_2.a;
        // Entry i must serialize descriptor element i. axisNames and userQuadrantEvaluations are
        // wrapped by A_2.h; they are also the elements decoded through u and null-checked before
        // encoding.
        return new t8.a_2[]{intSerializer, stringSerializer, intSerializer, typeSerializer, x8.g_2.a, A_2.h(ChartAxesSerializer.INSTANCE), quadrantLabelsSerializer, stringSerializer, stringSerializer, ImageSerializer.INSTANCE, questionsSerializer, evaluationsSerializer, A_2.h(userQuadrantEvaluationsSerializer)};
    }

    @Override
    public final Object c(w8.c_2 decoder) {
        v8.g_2 serialDescriptor = descriptor;
        w8.a_2 compositeDecoder = decoder.a(serialDescriptor);
        t8.a_2[] serializers = ObneNor.childSerializers;
        String uuid = null;
        List questions = null;
        List evaluations = null;
        TestType type = null;
        ChartAxes axisNames = null;
        List quadrantLabels = null;
        String title = null;
        String description = null;
        List userQuadrantEvaluations = null;
        boolean iap = false;
        // Element i sets bit 1<<i. A fully populated test gives a mask of 8191 (0x1FFF).
        int mask = 0;
        int version = 0;
        int id = 0;
        // The image is stored as an int, but ImageSerializer yields an object. The previous value
        // is boxed going in and unboxed through Number coming out.
        int image = 0;
        boolean running = true;
        while (running) {
            int index = compositeDecoder.B(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    id = compositeDecoder.k(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    uuid = compositeDecoder.r(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    version = compositeDecoder.k(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    type = (TestType) compositeDecoder.p(serialDescriptor, 3, serializers[3], type);
                    mask |= 8;
                    break;
                case 4:
                    iap = compositeDecoder.v(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    axisNames = (ChartAxes) compositeDecoder.u(serialDescriptor, 5, ChartAxesSerializer.INSTANCE, axisNames);
                    mask |= 32;
                    break;
                case 6:
                    quadrantLabels = (List) compositeDecoder.p(serialDescriptor, 6, serializers[6], quadrantLabels);
                    mask |= 64;
                    break;
                case 7:
                    title = compositeDecoder.r(serialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    description = compositeDecoder.r(serialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    image = ((Number) compositeDecoder.p(serialDescriptor, 9, ImageSerializer.INSTANCE, Integer.valueOf(image))).intValue();
                    mask |= 512;
                    break;
                case 10:
                    questions = (List) compositeDecoder.p(serialDescriptor, 10, serializers[10], questions);
                    mask |= 1024;
                    break;
                case 11:
                    evaluations = (List) compositeDecoder.p(serialDescriptor, 11, serializers[11], evaluations);
                    mask |= 2048;
                    break;
                case 12:
                    userQuadrantEvaluations = (List) compositeDecoder.u(serialDescriptor, 12, serializers[12], userQuadrantEvaluations);
                    mask |= 4096;
                    break;
                // An index outside 0 to 12 throws t8.j.
                default:
                    throw new t8.j(index);
            }
        }
        // The structure is closed only after the loop sees -1. The mask then goes to the
        // ObneNor constructor along with all the decoded fields.
        compositeDecoder.c(serialDescriptor);
        return new ObneNor(mask, id, uuid, version, type, iap, axisNames, quadrantLabels, title, description, image, questions, evaluations, userQuadrantEvaluations);
    }

    @Override
    public final void d(w8.d_2 encoder, Object value) {
        ObneNor obneNor = (ObneNor) value;
        K6.k_2.f(obneNor, "value");
        v8.g_2 serialDescriptor = descriptor;
        w8.b_2 compositeEncoder = encoder.a(serialDescriptor);
        compositeEncoder.j(0, obneNor.id, serialDescriptor);
        compositeEncoder.v(serialDescriptor, 1, obneNor.uuid);
        compositeEncoder.j(2, obneNor.version, serialDescriptor);
        compositeEncoder.A(serialDescriptor, 3, ObneNor.childSerializers[3], obneNor.type);
        // iap is written when it is false or when the encoder asks for it. A true value is left
        // out of the output.
        if (compositeEncoder.o(serialDescriptor, 4) || !obneNor.iap) {
            compositeEncoder.f(serialDescriptor, 4, obneNor.iap);
        }
        // A null axisNames is skipped unless the encoder asks for it.
        if (compositeEncoder.o(serialDescriptor, 5) || obneNor.axisNames != null) {
            compositeEncoder.i(serialDescriptor, 5, ChartAxesSerializer.INSTANCE, obneNor.axisNames);
        }
        // quadrantLabels is skipped when it equals v_2.m, unless the encoder asks for it.
        if (compositeEncoder.o(serialDescriptor, 6) || !K6.k_2.a(obneNor.quadrantLabels, v_2.m)) {
            compositeEncoder.A(serialDescriptor, 6, ObneNor.childSerializers[6], obneNor.quadrantLabels);
        }
        compositeEncoder.v(serialDescriptor, 7, obneNor.title);
        compositeEncoder.v(serialDescriptor, 8, obneNor.description);
        // The image is written from imageResId through ImageSerializer, the same serializer used
        // for element 9 when decoding.
        compositeEncoder.A(serialDescriptor, 9, ImageSerializer.INSTANCE, Integer.valueOf(obneNor.imageResId));
        compositeEncoder.A(serialDescriptor, 10, ObneNor.childSerializers[10], obneNor.questions);
        compositeEncoder.A(serialDescriptor, 11, ObneNor.childSerializers[11], obneNor.evaluations);
        // A null userQuadrantEvaluations is skipped unless the encoder asks for it.
        if (compositeEncoder.o(serialDescriptor, 12) || obneNor.userQuadrantEvaluations != null) {
            compositeEncoder.i(serialDescriptor, 12, ObneNor.childSerializers[12], obneNor.userQuadrantEvaluations);
        }
        compositeEncoder.c(serialDescriptor);
    }
}
