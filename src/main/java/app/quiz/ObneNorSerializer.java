/*
 * Converts ObneNor to and from a thirteen-element structure in which nine elements are required
 * and four (iap, axisNames, quadrantLabels, userQuadrantEvaluations) are optional. The serializers
 * for type and the list elements come from ObneNor.childSerializers, while nested axes go through
 * ChartAxesSerializer and the image through ImageSerializer, so changes to those classes change
 * this wire shape. deserialize collects values and a thirteen-bit mask, one bit per index, and
 * passes both to the ObneNor mask constructor. serialize always writes required elements and skips
 * an optional one holding its default unless the encoder asks for defaults.
 */
package app.quiz;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.image.ImageSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import xyz.ixretra.ui.tests.data.ChartAxes;
import xyz.ixretra.ui.tests.data.ObneNor;

public final class ObneNorSerializer implements GeneratedSerializer<ObneNor> {
    public static final ObneNorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is created, so the descriptor refers to this
        // same object.
        ObneNorSerializer obneNorSerializer = new ObneNorSerializer();
        INSTANCE = obneNorSerializer;
        // The element order here fixes the indices used everywhere below: id is 0 and
        // userQuadrantEvaluations is 12. Adding or moving an element means updating
        // childSerializers, both decode and encode paths, and the mask bits.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("xyz.ixretra.ui.tests.data.ObneNor", obneNorSerializer, 13);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("uuid", false);
        generatedDescriptor.addElement("version", false);
        generatedDescriptor.addElement("type", false);
        generatedDescriptor.addElement("iap", true);
        generatedDescriptor.addElement("axisNames", true);
        generatedDescriptor.addElement("quadrantLabels", true);
        generatedDescriptor.addElement("title", false);
        generatedDescriptor.addElement("description", false);
        generatedDescriptor.addElement("image", false);
        generatedDescriptor.addElement("questions", false);
        generatedDescriptor.addElement("evaluations", false);
        generatedDescriptor.addElement("userQuadrantEvaluations", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only entries 3, 6, 10, 11 and 12 of the shared array are read. The remaining elements
        // use built-in or dedicated serializers.
        KSerializer[] serializers = ObneNor.childSerializers;
        KSerializer typeSerializer = serializers[3];
        KSerializer quadrantLabelsSerializer = serializers[6];
        KSerializer questionsSerializer = serializers[10];
        KSerializer evaluationsSerializer = serializers[11];
        KSerializer userQuadrantEvaluationsSerializer = serializers[12];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entry i must serialize descriptor element i. axisNames and userQuadrantEvaluations are
        // wrapped by getNullable; they are also the elements decoded through decodeNullableSerializableElement and null-checked before
        // encoding.
        return new KSerializer[]{intSerializer, stringSerializer, intSerializer, typeSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ChartAxesSerializer.INSTANCE), quadrantLabelsSerializer, stringSerializer, stringSerializer, ImageSerializer.INSTANCE, questionsSerializer, evaluationsSerializer, BuiltinSerializersKt.getNullable(userQuadrantEvaluationsSerializer)};
    }

    @Override
    public final ObneNor deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Entries 3, 6, 10, 11 and 12 decode type, quadrantLabels, questions, evaluations and
        // userQuadrantEvaluations. axisNames and image use their own serializer objects directly.
        KSerializer[] serializers = ObneNor.childSerializers;
        String uuid = null;
        List questions = null;
        List evaluations = null;
        TestType type = null;
        ChartAxes axisNames = null;
        List quadrantLabels = null;
        String title = null;
        String description = null;
        List userQuadrantEvaluations = null;
        // Before reading, iap is false, the ints are 0 and the references are null. The mask tells
        // the ObneNor constructor which of these values were actually decoded.
        boolean iap = false;
        int mask = 0;
        int version = 0;
        int id = 0;
        // image is kept as an int because ImageSerializer reads and writes an Integer here, and
        // the decoded value is unboxed after each read.
        int image = 0;
        boolean running = true;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    uuid = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    version = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    // type is passed back as previousValue, and it is still null on the first
                    // read.
                    type = (TestType) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, serializers[3], type);
                    mask |= 8;
                    break;
                case 4:
                    iap = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    // axisNames is read through the nullable path, so a payload may carry an
                    // explicit null and still set bit 32.
                    axisNames = (ChartAxes) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, ChartAxesSerializer.INSTANCE, axisNames);
                    mask |= 32;
                    break;
                case 6:
                    quadrantLabels = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, serializers[6], quadrantLabels);
                    mask |= 64;
                    break;
                case 7:
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    description = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    // The current image int is boxed as previousValue, and the decoded Number is
                    // unboxed with intValue.
                    image = ((Number) compositeDecoder.decodeSerializableElement(serialDescriptor, 9, ImageSerializer.INSTANCE, Integer.valueOf(image))).intValue();
                    mask |= 512;
                    break;
                case 10:
                    questions = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 10, serializers[10], questions);
                    mask |= 1024;
                    break;
                case 11:
                    evaluations = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 11, serializers[11], evaluations);
                    mask |= 2048;
                    break;
                case 12:
                    // Like axisNames, this element may hold an explicit null and is read through
                    // the nullable path with serializers[12].
                    userQuadrantEvaluations = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, serializers[12], userQuadrantEvaluations);
                    mask |= 4096;
                    break;
                // An index outside 0 to 12 throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed only after the loop sees -1. The mask then goes to the
        // ObneNor constructor along with all the decoded fields.
        compositeDecoder.endStructure(serialDescriptor);
        // Example: all nine required elements and no optional ones give mask 1 + 2 + 4 + 8 + 128 +
        // 256 + 512 + 1024 + 2048 = 3983. Bits 16, 32, 64 and 4096 stay clear, leaving iap false
        // and axisNames, quadrantLabels and userQuadrantEvaluations null for the constructor.
        return new ObneNor(mask, id, uuid, version, type, iap, axisNames, quadrantLabels, title, description, image, questions, evaluations, userQuadrantEvaluations);
    }

    @Override
    public final void serialize(Encoder encoder, ObneNor value) {
        ObneNor obneNor = (ObneNor) value;
        Intrinsics.checkNotNullParameter(obneNor, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeIntElement(serialDescriptor, 0, obneNor.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, obneNor.uuid);
        compositeEncoder.encodeIntElement(serialDescriptor, 2, obneNor.version);
        // type is required, so it is written without a default check, using the same
        // childSerializers[3] entry that decoding uses.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (KSerializer) ObneNor.childSerializers[3], obneNor.type);
        // iap is skipped only when it is true and the encoder does not force defaults, so true is
        // treated as this element's default value.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !obneNor.iap) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 4, obneNor.iap);
        }
        // axisNames is written only when it is non-null or defaults are forced. A null value
        // written this way goes out through the nullable path as an explicit null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || obneNor.axisNames != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, ChartAxesSerializer.INSTANCE, obneNor.axisNames);
        }
        // quadrantLabels is skipped when it equals emptyList(), unless the encoder asks for it.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(obneNor.quadrantLabels, CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 6, (KSerializer) ObneNor.childSerializers[6], obneNor.quadrantLabels);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 7, obneNor.title);
        compositeEncoder.encodeStringElement(serialDescriptor, 8, obneNor.description);
        // The element named image carries obneNor.imageResId, boxed for ImageSerializer. On
        // decode, the same value comes back through the image local.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 9, ImageSerializer.INSTANCE, Integer.valueOf(obneNor.imageResId));
        compositeEncoder.encodeSerializableElement(serialDescriptor, 10, (KSerializer) ObneNor.childSerializers[10], obneNor.questions);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 11, (KSerializer) ObneNor.childSerializers[11], obneNor.evaluations);
        // userQuadrantEvaluations follows the axisNames rule: it is skipped when null unless
        // defaults are forced.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || obneNor.userQuadrantEvaluations != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, (KSerializer) ObneNor.childSerializers[12], obneNor.userQuadrantEvaluations);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
