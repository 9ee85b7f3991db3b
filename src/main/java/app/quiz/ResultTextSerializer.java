/*
 * Converts ResultText to and from kotlinx.serialization's structured form using a four-element
 * descriptor: percentage as an int, then title, description and emoji as strings. deserialize
 * gathers elements in any order into locals and marks each in a seen bitmask. It then passes the
 * mask to ResultText's seen-mask constructor. serialize writes in index order and leaves out
 * percentage and emoji when they hold the values it treats as defaults. childSerializers lists the
 * int serializer first, to match index 0.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import xyz.ixretra.ui.tests.data.ResultText;

/**
 * Reads and writes ResultText. title and description are always written; percentage and emoji are
 * written only when they differ from their defaults or shouldEncodeElementDefault asks for them.
 */
public final class ResultTextSerializer implements GeneratedSerializer<ResultText> {

    /**
     * Declared before the static block, so it exists when it is handed to the descriptor.
     */
    public static final ResultTextSerializer INSTANCE = new ResultTextSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor holds four elements, and their indices follow the addElement order below:
        // percentage 0, title 1, description 2, emoji 3.
        PluginGeneratedSerialDescriptor impl = new PluginGeneratedSerialDescriptor("xyz.ixretra.ui.tests.data.ResultText", INSTANCE, 4);
        // percentage and emoji, marked true, are the two elements serialize may skip.
        impl.addElement("percentage", true);
        impl.addElement("title", false);
        impl.addElement("description", false);
        impl.addElement("emoji", true);
        descriptor = impl;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ResultText deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Seen bits are 1 for percentage, 2 for title, 4 for description and 8 for emoji. Example:
        // input with only title and description gives seen = 6, percentage 0 and emoji null.
        int seen = 0;
        int percentage = 0;
        String title = null;
        String description = null;
        String emoji = null;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    percentage = composite.decodeIntElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    title = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    description = composite.decodeStringElement(descriptor, 2);
                    seen |= 4;
                } else {
                    // Any index other than -1 and 0 to 3 ends decoding with UnknownFieldException.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    emoji = composite.decodeStringElement(descriptor, 3);
                    seen |= 8;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(descriptor);
        // The four locals and the mask go to ResultText's seen-mask constructor, which handles
        // whichever elements were absent.
        return new ResultText(seen, percentage, title, description, emoji);
    }

    @Override
    public final void serialize(Encoder encoder, ResultText obj) {
        ResultText resultText = (ResultText) obj;
        Intrinsics.checkNotNullParameter(resultText, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A percentage of 0 is not written, matching the 0 that deserialize starts from.
        if (output.shouldEncodeElementDefault(descriptor, 0) || resultText.percentage != 0) {
            output.encodeIntElement(descriptor, 0, resultText.percentage);
        }

        // title and description are always written, with no default check.
        output.encodeStringElement(descriptor, 1, resultText.title);
        output.encodeStringElement(descriptor, 2, resultText.description);

        // emoji is skipped when it equals the string literal compared here, unless the format asks
        // for element 3's default. When emoji is absent, deserialize passes null with bit 8 clear.
        if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(resultText.emoji, "\ud83d\ude42")) {
            output.encodeStringElement(descriptor, 3, resultText.emoji);
        }

        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The int serializer comes first because percentage is index 0; the three string
        // serializers follow for indices 1 to 3.
        return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
    }
}
