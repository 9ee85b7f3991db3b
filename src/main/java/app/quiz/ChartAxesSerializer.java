package app.quiz;

import java.util.List;

import x8.D_2;
import x8.e0_2;

import xyz.ixretra.ui.tests.data.ChartAxes;

/**
 * Serializes ChartAxes as two required elements, x at index 0 and y at index 1. The decoder and
 * encoder must both use that index order.
 */
public final class ChartAxesSerializer implements D_2 {
    public static final ChartAxesSerializer INSTANCE = new ChartAxesSerializer();
    private static final v8.g_2 descriptor;

    static {
        e0_2 generatedDescriptor = new e0_2("xyz.ixretra.ui.tests.data.ChartAxes", INSTANCE, 2);
        generatedDescriptor.m("x", false);
        generatedDescriptor.m("y", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final v8.g_2 a() {
        return descriptor;
    }

    @Override
    public final t8.a_2[] b() {
        t8.a_2[] serializers = ChartAxes.childSerializers;
        return new t8.a_2[]{serializers[0], serializers[1]};
    }

    @Override
    public final Object c(w8.c_2 decoder) {
        v8.g_2 serialDescriptor = descriptor;
        w8.a_2 compositeDecoder = decoder.a(serialDescriptor);
        t8.a_2[] serializers = ChartAxes.childSerializers;
        List xAxis = null;
        List yAxis = null;
        int running = 1;
        // Bit 1 marks that x was read and bit 2 that y was read. The ChartAxes constructor
        // receives this mask.
        int mask = 0;
        while (running != 0) {
            int index = compositeDecoder.B(serialDescriptor);
            // The value -1 ends the element loop. Any index other than 0 or 1 throws t8.j.
            if (index == -1) {
                running = 0;
            } else if (index != 0) {
                if (index != 1) {
                    throw new t8.j(index);
                }
                yAxis = (List) compositeDecoder.p(serialDescriptor, 1, serializers[1], yAxis);
                mask |= 2;
            } else {
                xAxis = (List) compositeDecoder.p(serialDescriptor, 0, serializers[0], xAxis);
                mask |= 1;
            }
        }
        // The structure is closed only after every element has been read.
        compositeDecoder.c(serialDescriptor);
        return new ChartAxes(mask, xAxis, yAxis);
    }

    @Override
    public final void d(w8.d_2 encoder, Object value) {
        ChartAxes chartAxes = (ChartAxes) value;
        K6.k_2.f(chartAxes, "value");
        v8.g_2 serialDescriptor = descriptor;
        w8.b_2 compositeEncoder = encoder.a(serialDescriptor);
        t8.a_2[] serializers = ChartAxes.childSerializers;
        // Both axes are always written, x before y, with no omission check.
        compositeEncoder.A(serialDescriptor, 0, serializers[0], chartAxes.xAxis);
        compositeEncoder.A(serialDescriptor, 1, serializers[1], chartAxes.yAxis);
        compositeEncoder.c(serialDescriptor);
    }
}
