/*
 * Encodes and decodes ErrorReport through a descriptor of eight named elements in field order.
 * Decoding reads elements by index until the input reports -1 and records each one as a bit in
 * seen. That mask goes to ErrorReport's checking constructor. Encoding writes every required
 * field, but skips filePath and apiKey when they hold their defaults, unless output.o returns true
 * for that index.
 */
package app.couple;

import java.util.Map;

import w8.a_2;
import w8.b_2;
import w8.c_2;
import w8.d_2;

import v8.g_2;

import x6.A_2;

import x8.D_2;
import x8.e0_2;
import x8.q0_2;

public final class ErrorReportSerializer implements D_2 {
    public static final ErrorReportSerializer INSTANCE;
    private static final g_2 descriptor;

    static {
        ErrorReportSerializer errorReportSerializer = new ErrorReportSerializer();
        INSTANCE = errorReportSerializer;
        e0_2 serialDescriptor = new e0_2("xyz.ixretra.utilities.ErrorReport", errorReportSerializer, 8);
        serialDescriptor.m("errorType", false);
        serialDescriptor.m("deviceInfo", false);
        serialDescriptor.m("firstError", false);
        serialDescriptor.m("secondError", false);
        // The true flag marks filePath and apiKey as optional, matching bits 16 and 128, which
        // ErrorReport does not require.
        serialDescriptor.m("filePath", true);
        serialDescriptor.m("storageState", false);
        serialDescriptor.m("volumesInfo", false);
        serialDescriptor.m("apiKey", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final g_2 a() {
        return descriptor;
    }

    @Override
    public final t8.a_2[] b() {
        t8.a_2[] serializerArr = ErrorReport.childSerializers;
        q0_2 stringSerializer = q0_2.a;
        // The order matches the descriptor: four strings, A_2.h of the string serializer for
        // filePath, the two shared map serializers, then a string for apiKey.
        return new t8.a_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, A_2.h(stringSerializer), serializerArr[5], serializerArr[6], stringSerializer};
    }

    @Override
    public final Object c(c_2 decoder) {
        g_2 descriptor2 = descriptor;
        a_2 input = decoder.a(descriptor2);
        t8.a_2[] serializerArr = ErrorReport.childSerializers;
        String errorType = null;
        String deviceInfo = null;
        String firstError = null;
        String secondError = null;
        String filePath = null;
        Map storageState = null;
        Map volumesInfo = null;
        String apiKey = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            // Each index i sets bit 1 << i in seen, so reading all eight elements gives 255; an
            // index outside 0 to 7 throws t8.j.
            int index = input.B(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    errorType = input.r(descriptor2, 0);
                    seen |= 1;
                    continue;
                case 1:
                    deviceInfo = input.r(descriptor2, 1);
                    seen |= 2;
                    continue;
                case 2:
                    firstError = input.r(descriptor2, 2);
                    seen |= 4;
                    continue;
                case 3:
                    secondError = input.r(descriptor2, 3);
                    seen |= 8;
                    continue;
                case 4:
                    // filePath and the maps are read with their previous value passed in, which is
                    // null on the first read.
                    filePath = (String) input.u(descriptor2, 4, q0_2.a, filePath);
                    seen |= 16;
                    continue;
                case 5:
                    storageState = (Map) input.p(descriptor2, 5, serializerArr[5], storageState);
                    seen |= 32;
                    continue;
                case 6:
                    volumesInfo = (Map) input.p(descriptor2, 6, serializerArr[6], volumesInfo);
                    seen |= 64;
                    continue;
                case 7:
                    apiKey = input.r(descriptor2, 7);
                    seen |= 128;
                    continue;
                default:
                    throw new t8.j(index);
            }
        }
        // The input is ended before the report is built, so a missing required field is reported
        // only after all elements are consumed.
        input.c(descriptor2);
        return new ErrorReport(seen, errorType, deviceInfo, firstError, secondError, filePath, storageState, volumesInfo, apiKey);
    }

    @Override
    public final void d(d_2 encoder, Object obj) {
        ErrorReport value = (ErrorReport) obj;
        K6.k_2.f(value, "value");
        g_2 descriptor2 = descriptor;
        b_2 output = encoder.a(descriptor2);
        output.v(descriptor2, 0, value.errorType);
        output.v(descriptor2, 1, value.deviceInfo);
        output.v(descriptor2, 2, value.firstError);
        output.v(descriptor2, 3, value.secondError);
        // A null filePath is omitted, and on decode the missing bit 16 makes it null again.
        if (output.o(descriptor2, 4) || value.filePath != null) {
            output.i(descriptor2, 4, q0_2.a, value.filePath);
        }
        t8.a_2[] serializerArr = ErrorReport.childSerializers;
        output.A(descriptor2, 5, serializerArr[5], value.storageState);
        output.A(descriptor2, 6, serializerArr[6], value.volumesInfo);
        // apiKey is written only when it differs from the default, because the decoding
        // constructor restores the default when bit 128 is absent.
        if (output.o(descriptor2, 7) || !K6.k_2.a(value.apiKey, "YOUR_API_KEY")) {
            output.v(descriptor2, 7, value.apiKey);
        }
        output.c(descriptor2);
    }
}
