package app.quiz;

import java.util.List;

import K6.k_2;

import x6.A_2;

import v8.g_2;

import w8.a_2;
import w8.b_2;
import w8.c_2;
import w8.d_2;

import x8.D_2;
import x8.K_2;
import x8.e0_2;
import x8.q0_2;

import xyz.ixretra.ui.tests.data.Question;

/**
 * Reads and writes Question as six elements. question and answers are always written; the other
 * four are written only when they differ from their defaults or o asks for them.
 */
public final class QuestionSerializer implements D_2 {

    public static final QuestionSerializer INSTANCE = new QuestionSerializer();
    private static final g_2 descriptor;

    static {
        // The elements marked true are the ones d may skip: questionPartner, answersPartner,
        // points and scoringType.
        e0_2 impl = new e0_2("xyz.ixretra.ui.tests.data.Question", INSTANCE, 6);
        impl.m("question", false);
        impl.m("questionPartner", true);
        impl.m("answers", false);
        impl.m("answersPartner", true);
        impl.m("points", true);
        impl.m("scoringType", true);
        descriptor = impl;
    }

    @Override
    public final g_2 a() {
        return descriptor;
    }

    @Override
    public final t8.a_2[] b() {
        t8.a_2[] serializers = Question.childSerializers;
        q0_2 stringSerializer = q0_2.a;
        // Entries follow element order. Indices 1, 3 and 4 wrap their serializers with A_2.h, and
        // index 5 is the int read by k.
        return new t8.a_2[]{stringSerializer, A_2.h(stringSerializer), serializers[2], A_2.h(serializers[3]), A_2.h(serializers[4]), K_2.a};
    }

    @Override
    public final Object c(c_2 decoder) {
        g_2 descriptor = a();
        a_2 composite = decoder.a(descriptor);
        t8.a_2[] serializers = Question.childSerializers;
        String question = null;
        String questionPartner = null;
        List answers = null;
        List answersPartner = null;
        List points = null;
        int seen = 0;
        boolean reading = true;
        int scoringType = 0;
        while (reading) {
            int index = composite.B(descriptor);
            switch (index) {
                // -1 ends the loop, and any index other than 0 to 5 throws t8.j.
                case -1:
                    reading = false;
                    break;
                case 0:
                    question = composite.r(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    questionPartner = (String) composite.u(descriptor, 1, q0_2.a, questionPartner);
                    seen |= 2;
                    break;
                case 2:
                    seen |= 4;
                    answers = (List) composite.p(descriptor, 2, serializers[2], answers);
                    break;
                case 3:
                    seen |= 8;
                    answersPartner = (List) composite.u(descriptor, 3, serializers[3], answersPartner);
                    break;
                case 4:
                    seen |= 16;
                    points = (List) composite.u(descriptor, 4, serializers[4], points);
                    break;
                case 5:
                    scoringType = composite.k(descriptor, 5);
                    seen |= 32;
                    break;
                default:
                    throw new t8.j(index);
            }
        }
        composite.c(descriptor);
        // seen bits 1, 2, 4, 8, 16 and 32 mark elements 0 to 5 as read. Question receives the bits
        // with the values, which stay null or 0 when absent.
        return new Question(seen, question, questionPartner, answers, answersPartner, points, scoringType);
    }

    @Override
    public final void d(d_2 encoder, Object obj) {
        Question question = (Question) obj;
        k_2.f(question, "value");
        g_2 descriptor = a();
        b_2 output = encoder.a(descriptor);
        output.v(descriptor, 0, question.question);
        // questionPartner is left out when it equals "", unless o returns true for element 1.
        if (output.o(descriptor, 1) || !k_2.a(question.questionPartner, "")) {
            output.i(descriptor, 1, q0_2.a, question.questionPartner);
        }

        t8.a_2[] serializers = Question.childSerializers;
        output.A(descriptor, 2, serializers[2], question.answers);

        // answersPartner and points are left out only when null.
        if (output.o(descriptor, 3) || question.answersPartner != null) {
            output.i(descriptor, 3, serializers[3], question.answersPartner);
        }

        if (output.o(descriptor, 4) || question.points != null) {
            output.i(descriptor, 4, serializers[4], question.points);
        }

        // A scoringType of 0 is not written, matching the 0 that c starts from when the element is
        // absent.
        if (output.o(descriptor, 5) || question.scoringType != 0) {
            output.j(5, question.scoringType, descriptor);
        }

        output.c(descriptor);
    }
}
