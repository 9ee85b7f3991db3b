/*
 * Converts TestResultList to and from kotlinx.serialization's structured form as a single element,
 * coupleTestsResultsList. deserialize, serialize and childSerializers all take the element
 * serializer from TestResultList.childSerializers[0]. deserialize sets seen to 1 once the list is
 * read and passes it to TestResultList's seen-mask constructor. That constructor calls
 * throwMissingFieldException when bit 1 is clear, so input without the list fails.
 */
package app.quiz;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TestResultListSerializer implements GeneratedSerializer<TestResultList> {

    /**
     * Declared before the static block, so it exists when it is passed to the descriptor.
     */
    public static final TestResultListSerializer INSTANCE = new TestResultListSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor impl = new PluginGeneratedSerialDescriptor("xyz.ixretra.ui.tests.data.TestResultList", INSTANCE, 1);
        // Marked false: the element has no default, and serialize writes it every time.
        impl.addElement("coupleTestsResultsList", false);
        descriptor = impl;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final TestResultList deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Takes the element serializer from TestResultList.childSerializers, the same one serialize and childSerializers
        // use, so both directions agree.
        KSerializer[] serializers = TestResultList.childSerializers;
        boolean reading = true;
        int seen = 0;
        List list = null;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else {
                // Any index other than 0 or -1 throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The list read so far is passed as previousValue when the element repeats.
                list = (List) composite.decodeSerializableElement(descriptor, 0, serializers[0], list);
                // Assigned rather than OR-ed, because 1 is the only bit this structure uses.
                seen = 1;
            }
        }
        composite.endStructure(descriptor);
        return new TestResultList(seen, list);
    }

    @Override
    public final void serialize(Encoder encoder, TestResultList obj) {
        TestResultList testResultList = (TestResultList) obj;
        Intrinsics.checkNotNullParameter(testResultList, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Written with the shared serializer, so the output matches what deserialize reads.
        output.encodeSerializableElement(descriptor, 0, TestResultList.childSerializers[0], testResultList.coupleTestsResultsList);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Builds a new one-entry array on each call around the shared serializer.
        return new KSerializer[]{TestResultList.childSerializers[0]};
    }
}
