/*
 * Converts CoupleTests, a list of tests plus an int version, to and from a two-element structure
 * whose elements are both required. The list element uses CoupleTests.childSerializers[0], which
 * wraps ObneNorSerializer in an ArrayListSerializer, so each entry is handled by ObneNorSerializer
 * in turn. deserialize tracks the elements it finds in a mask, bit 1 for tests and bit 2 for
 * version. The CoupleTests mask constructor then reaches throwMissingFieldException unless both
 * bits are set.
 */
package app.quiz;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CoupleTestsSerializer implements GeneratedSerializer<CoupleTests> {
    public static final CoupleTestsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built, so the descriptor holds the same
        // serializer object that callers reach through INSTANCE.
        CoupleTestsSerializer coupleTestsSerializer = new CoupleTestsSerializer();
        INSTANCE = coupleTestsSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("xyz.ixretra.ui.tests.data.CoupleTests", coupleTestsSerializer, 2);
        generatedDescriptor.addElement("tests", false);
        generatedDescriptor.addElement("version", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The tests list uses CoupleTests.childSerializers[0]. version uses the int serializer
        // IntSerializer.INSTANCE, because its childSerializers entry is null.
        return new KSerializer[]{CoupleTests.childSerializers[0], IntSerializer.INSTANCE};
    }

    @Override
    public final CoupleTests deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = CoupleTests.childSerializers;
        List tests = null;
        int mask = 0;
        int version = 0;
        // tests starts null and version starts 0. These values last only until the matching index
        // arrives, because a missing element makes the CoupleTests constructor throw.
        boolean running = true;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The list read so far is passed back as previousValue, so a repeated tests
                // element reaches the list serializer together with the earlier result.
                tests = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], tests);
                mask |= 1;
            } else {
                if (index != 1) {
                    // An index other than 0 or 1 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                version = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                mask |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: a payload with only version yields mask 2. Since 3 != (2 & 3), the constructor
        // calls throwMissingFieldException instead of building an object with a null list.
        return new CoupleTests(mask, version, tests);
    }

    @Override
    public final void serialize(Encoder encoder, CoupleTests value) {
        CoupleTests coupleTests = (CoupleTests) value;
        Intrinsics.checkNotNullParameter(coupleTests, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both elements are always written, tests first, matching indices 0 and 1 in the
        // descriptor.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, CoupleTests.childSerializers[0], coupleTests.tests);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, coupleTests.version);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
