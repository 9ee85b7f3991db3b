/*
 * Converts Quadrant to and from kotlinx.serialization's structured form using a fixed
 * three-element descriptor named after the Quadrant class. deserialize reads elements in whatever
 * order the decoder reports them and records each in a seen bitmask. It then passes the mask and
 * the three strings to Quadrant's seen-mask constructor, which handles any that are absent.
 * serialize writes all three fields in index order and never skips one as a default.
 */
package app.quiz;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import xyz.ixretra.ui.tests.data.Quadrant;

/**
 * Reads and writes Quadrant as three string elements. Element index, seen bit and field must stay
 * lined up across the descriptor, deserialize, serialize and childSerializers.
 */
public final class QuadrantSerializer implements GeneratedSerializer<Quadrant> {

    /**
     * Declared before the static block, and static initializers run in textual order, so INSTANCE
     * is already built when the descriptor is given it as its serializer.
     */
    public static final QuadrantSerializer INSTANCE = new QuadrantSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element indices follow the order of the m calls: title 0, message 1, emoji 2. None is
        // marked true, and serialize always writes all three.
        PluginGeneratedSerialDescriptor impl = new PluginGeneratedSerialDescriptor("xyz.ixretra.ui.tests.data.Quadrant", INSTANCE, 3);
        impl.addElement("title", false);
        impl.addElement("message", false);
        impl.addElement("emoji", false);
        descriptor = impl;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Quadrant deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Seen bits are 1 for title, 2 for message and 4 for emoji. Example: input with only title
        // and emoji gives seen = 5, and message stays null.
        int seen = 0;
        String title = null;
        String message = null;
        String emoji = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop, and any index outside 0..2 throws UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    title = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    message = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    emoji = composite.decodeStringElement(descriptor, 2);
                    seen |= 4;
                }
            } else {
                reading = false;
            }
        }
        // Closes the structure only after the loop has consumed the end marker, so the decoder can
        // finish the object.
        composite.endStructure(descriptor);
        return new Quadrant(seen, title, message, emoji);
    }

    @Override
    public final void serialize(Encoder encoder, Quadrant obj) {
        Quadrant quadrant = (Quadrant) obj;
        Intrinsics.checkNotNullParameter(quadrant, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Writes in index order 0, 1, 2, matching the descriptor.
        output.encodeStringElement(descriptor, 0, quadrant.title);
        output.encodeStringElement(descriptor, 1, quadrant.message);
        output.encodeStringElement(descriptor, 2, quadrant.emoji);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Holds one StringSerializer per element, in element index order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }
}
