/*
 * Converts Question to and from kotlinx.serialization's structured form using a six-element
 * descriptor and the element serializers stored in Question.childSerializers. deserialize decodes
 * each index the decoder reports with its matching serializer and sets seen bits 1, 2, 4, 8, 16
 * and 32 for indices 0 to 5. It then passes the mask to Question's seen-mask constructor.
 * serialize walks the same indices in order. childSerializers reports the same serializers with
 * their nullable wrappers, so the descriptor, the reader and the writer agree.
 */
package app.quiz;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import xyz.ixretra.ui.tests.data.Question;

/**
 * Reads and writes Question as six elements. question and answers are always written; the other
 * four are written only when they differ from their defaults or shouldEncodeElementDefault asks for them.
 */
public final class QuestionSerializer implements GeneratedSerializer<Question> {

    /**
     * Declared before the static block, so it is already built when it is passed to the
     * descriptor.
     */
    public static final QuestionSerializer INSTANCE = new QuestionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The elements marked true are the ones serialize may skip: questionPartner, answersPartner,
        // points and scoringType.
        PluginGeneratedSerialDescriptor impl = new PluginGeneratedSerialDescriptor("xyz.ixretra.ui.tests.data.Question", INSTANCE, 6);
        impl.addElement("question", false);
        impl.addElement("questionPartner", true);
        impl.addElement("answers", false);
        impl.addElement("answersPartner", true);
        impl.addElement("points", true);
        impl.addElement("scoringType", true);
        descriptor = impl;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries 2, 3 and 4 come from Question. The string and int serializers for indices 0, 1
        // and 5 are built here.
        KSerializer[] serializers = Question.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow element order. Indices 1, 3 and 4 wrap their serializers with getNullable, and
        // index 5 is the int read by decodeIntElement.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), serializers[2], BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(serializers[4]), IntSerializer.INSTANCE};
    }

    @Override
    public final Question deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        KSerializer[] serializers = Question.childSerializers;
        String question = null;
        String questionPartner = null;
        List answers = null;
        List answersPartner = null;
        List points = null;
        int seen = 0;
        boolean reading = true;
        // Starts at 0, so an absent scoringType reaches the constructor as 0 with bit 32 clear.
        int scoringType = 0;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 ends the loop, and any index other than 0 to 5 throws UnknownFieldException.
                case -1:
                    reading = false;
                    break;
                case 0:
                    question = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The current value is passed as previousValue, so a repeated index gives the
                    // decoder what was read earlier.
                    questionPartner = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, questionPartner);
                    seen |= 2;
                    break;
                case 2:
                    // Here the bit is set before the decode, unlike indices 0, 1 and 5. If the
                    // decode throws, the local mask is lost with the exception, so the order has
                    // no effect.
                    seen |= 4;
                    answers = (List) composite.decodeSerializableElement(descriptor, 2, serializers[2], answers);
                    break;
                case 3:
                    seen |= 8;
                    answersPartner = (List) composite.decodeNullableSerializableElement(descriptor, 3, serializers[3], answersPartner);
                    break;
                case 4:
                    seen |= 16;
                    points = (List) composite.decodeNullableSerializableElement(descriptor, 4, serializers[4], points);
                    break;
                case 5:
                    scoringType = composite.decodeIntElement(descriptor, 5);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // Example: input holding only question and answers gives seen = 1 | 4 = 5, and the other
        // locals stay null or 0.
        return new Question(seen, question, questionPartner, answers, answersPartner, points, scoringType);
    }

    @Override
    public final void serialize(Encoder encoder, Question obj) {
        Question question = (Question) obj;
        Intrinsics.checkNotNullParameter(question, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // question is always written, with no default check.
        output.encodeStringElement(descriptor, 0, question.question);
        // questionPartner is left out when it equals "", unless shouldEncodeElementDefault returns true for element 1.
        if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(question.questionPartner, "")) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, question.questionPartner);
        }

        KSerializer[] serializers = Question.childSerializers;
        // answers is always written, with the same Question serializer that deserialize uses for
        // index 2.
        output.encodeSerializableElement(descriptor, 2, serializers[2], question.answers);

        // answersPartner is skipped when null unless the format asks for defaults. points, below,
        // follows the same rule.
        if (output.shouldEncodeElementDefault(descriptor, 3) || question.answersPartner != null) {
            output.encodeNullableSerializableElement(descriptor, 3, serializers[3], question.answersPartner);
        }

        if (output.shouldEncodeElementDefault(descriptor, 4) || question.points != null) {
            output.encodeNullableSerializableElement(descriptor, 4, serializers[4], question.points);
        }

        // A scoringType of 0 is not written, matching the 0 that deserialize starts from when the element is
        // absent.
        if (output.shouldEncodeElementDefault(descriptor, 5) || question.scoringType != 0) {
            output.encodeIntElement(descriptor, 5, question.scoringType);
        }

        // Ends the structure after every element that was chosen has been written.
        output.endStructure(descriptor);
    }
}
