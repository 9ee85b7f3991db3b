/*
 * Serializes ObneNorResult2, a record with int id and version plus four strings for each user's
 * own result and partner result, as a six-element structure. The first two elements are required,
 * and the four strings are optional and treated as default when empty. deserialize builds a
 * six-bit mask, one bit per element in index order, and hands it with the raw values to the
 * ObneNorResult2 mask constructor. serialize writes id and version unconditionally, and writes
 * each string only when it is non-empty or the encoder wants defaults.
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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ObneNorPartnerResultSerializer implements GeneratedSerializer<ObneNorResult2> {
    public static final ObneNorPartnerResultSerializer INSTANCE = new ObneNorPartnerResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The four true flags mark the string elements as optional, so a decoder may report any
        // subset of indices 2 to 5.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("1", INSTANCE, 6);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("version", false);
        generatedDescriptor.addElement("firstUserResult", true);
        generatedDescriptor.addElement("firstUserPartnerResult", true);
        generatedDescriptor.addElement("secondUserResult", true);
        generatedDescriptor.addElement("secondUserPartnerResult", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow descriptor order: two IntSerializer entries for id and version, then four
        // StringSerializer entries.
        return new KSerializer[]{intSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final ObneNorResult2 deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int mask = 0;
        int version = 0;
        int id = 0;
        String secondUserPartnerResult = null;
        String secondUserResult = null;
        String firstUserPartnerResult = null;
        String firstUserResult = null;
        // Strings start null and ints start 0. The mask, not these values, records which elements
        // were actually read.
        boolean running = true;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // In cases 0 and 1 the bit is set before decoding, and in the others after. A
                    // failing decode leaves the method with an exception either way, so this order
                    // does not change the result.
                    mask |= 1;
                    id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    break;
                case 1:
                    mask |= 2;
                    version = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    break;
                case 2:
                    firstUserResult = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    firstUserPartnerResult = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    secondUserResult = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    secondUserPartnerResult = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                // An index outside 0 to 5 throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask bits are 1, 2, 4, 8, 16 and 32 for indices 0 to 5. For example, reading id,
        // version and secondUserResult gives 1 + 2 + 16 = 19. Bits 4, 8 and 32 stay clear, and the
        // fields at indices 2, 3 and 5 are passed as null for the constructor to handle.
        return new ObneNorResult2(mask, id, version, firstUserResult, firstUserPartnerResult, secondUserResult, secondUserPartnerResult);
    }

    @Override
    public final void serialize(Encoder encoder, ObneNorResult2 value) {
        ObneNorResult2 result = (ObneNorResult2) value;
        Intrinsics.checkNotNullParameter(result, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeIntElement(serialDescriptor, 0, result.id);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, result.version);
        // An empty firstUserResult is dropped unless shouldEncodeElementDefault returns true for
        // element 2. Any other value, including whitespace, is written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(result.firstUserResult, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, result.firstUserResult);
        }
        // Elements 3, 4 and 5 use the same skip-if-empty test, each asking
        // shouldEncodeElementDefault about its own index. The writes therefore still follow index
        // order 0 to 5.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(result.firstUserPartnerResult, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, result.firstUserPartnerResult);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(result.secondUserResult, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 4, result.secondUserResult);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(result.secondUserPartnerResult, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 5, result.secondUserPartnerResult);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
