/*
 * Reads and writes CompatibilityObneNorResult as a four-element structure: two required ints, id
 * and version, followed by two optional strings. deserialize loops over the element indices the
 * decoder reports, stores each value and sets one mask bit per element. It then passes the mask to
 * the result's decoding constructor, which enforces the required pair and fills in the string
 * defaults. serialize always writes id and version, and skips a string equal to "" unless
 * shouldEncodeElementDefault says to keep it. Element order must match across the descriptor,
 * childSerializers and both methods.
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

public final class CompatibilityObneNorResultSerializer implements GeneratedSerializer<CompatibilityObneNorResult> {
    public static final CompatibilityObneNorResultSerializer INSTANCE = new CompatibilityObneNorResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The two true flags mark the string elements as optional, which lets a decoder leave them
        // out.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("0", INSTANCE, 4);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("version", false);
        generatedDescriptor.addElement("firstUserResult", true);
        generatedDescriptor.addElement("secondUserResult", true);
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
        // Entry i must serialize descriptor element i: two ints, then two strings.
        return new KSerializer[]{intSerializer, intSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final CompatibilityObneNorResult deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int mask = 0;
        String firstUserResult = null;
        String secondUserResult = null;
        int running = 1;
        int id = 0;
        int version = 0;
        while (running != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // Index -1 means the decoder has no more elements and ends the loop. Every other index
            // sets its own bit: 1 for id, 2 for version, 4 for firstUserResult and 8 for
            // secondUserResult.
            if (index != -1) {
                if (index == 0) {
                    id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    version = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    firstUserResult = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                } else {
                    // An index above 3 throws UnknownFieldException.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    secondUserResult = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                }
            } else {
                running = 0;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input with id, version and secondUserResult gives mask 1 | 2 | 8 = 11, so the
        // constructor keeps secondUserResult and sets firstUserResult to "". Input lacking version
        // gives a mask without bit 2, and the constructor reaches throwMissingFieldException.
        return new CompatibilityObneNorResult(mask, id, version, firstUserResult, secondUserResult);
    }

    @Override
    public final void serialize(Encoder encoder, CompatibilityObneNorResult value) {
        CompatibilityObneNorResult result = (CompatibilityObneNorResult) value;
        Intrinsics.checkNotNullParameter(result, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeIntElement(serialDescriptor, 0, result.id);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, result.version);
        // With default encoding off, a firstUserResult of "" is left out. The decoding constructor
        // restores it as "" on read, so a round trip keeps the value.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(result.firstUserResult, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, result.firstUserResult);
        }
        // Applies the same skip-if-empty rule to secondUserResult at element 3.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(result.secondUserResult, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, result.secondUserResult);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
