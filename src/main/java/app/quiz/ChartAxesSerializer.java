/*
 * Converts ChartAxes to and from a kotlinx.serialization structure with two elements, x and y,
 * both marked required in the descriptor. deserialize and serialize share the static descriptor
 * and the per-element serializers in ChartAxes.childSerializers, so indices 0 and 1 must stay
 * aligned across the descriptor, that array and the constructor call. Decoding records which
 * elements arrived in a bit mask and hands the mask and both lists to the ChartAxes constructor.
 * Encoding writes both elements in index order.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import xyz.ixretra.ui.tests.data.ChartAxes;

public final class ChartAxesSerializer implements GeneratedSerializer<ChartAxes> {
    public static final ChartAxesSerializer INSTANCE = new ChartAxesSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The static field initializer for INSTANCE runs before this block, because static
        // initializers execute in text order. The descriptor therefore receives the live
        // serializer object rather than null.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("xyz.ixretra.ui.tests.data.ChartAxes", INSTANCE, 2);
        generatedDescriptor.addElement("x", false);
        generatedDescriptor.addElement("y", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = ChartAxes.childSerializers;
        // Returns a new array holding only the first two entries of ChartAxes.childSerializers, so
        // writing into the result leaves the shared array untouched.
        return new KSerializer[]{serializers[0], serializers[1]};
    }

    @Override
    public final ChartAxes deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = ChartAxes.childSerializers;
        List xAxis = null;
        List yAxis = null;
        // running is a loop flag. mask gets bit 1 for x and bit 2 for y, so a payload with both
        // elements ends with mask 3, and one with only y ends with 2.
        int running = 1;
        int mask = 0;
        while (running != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // The value -1 ends the element loop. Any index other than 0 or 1 throws UnknownFieldException.
            if (index == -1) {
                running = 0;
            } else if (index != 0) {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                // The list read so far is passed as previousValue. If the decoder reports index 1
                // again, the element serializer receives the earlier result.
                yAxis = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], yAxis);
                mask |= 2;
            } else {
                xAxis = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], xAxis);
                mask |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // A missing element leaves its list null and its mask bit clear, and the ChartAxes
        // constructor decides what that means.
        return new ChartAxes(mask, xAxis, yAxis);
    }

    @Override
    public final void serialize(Encoder encoder, ChartAxes value) {
        ChartAxes chartAxes = (ChartAxes) value;
        Intrinsics.checkNotNullParameter(chartAxes, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = ChartAxes.childSerializers;
        // Elements go out in descriptor order, 0 then 1, with no default check, because neither
        // element is optional.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, serializers[0], chartAxes.x);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, serializers[1], chartAxes.y);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
