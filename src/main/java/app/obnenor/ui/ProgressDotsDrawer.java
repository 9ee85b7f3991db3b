package app.obnenor.ui;

import T0.H_2;
import T0.J_2;

import android.content.Context;

import app.couple.tests.CompatibilityLambda;
import app.quiz.QuadrantResult;
import app.quiz.UserResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import p.F0_2;

import s0.L_2;
import s0.U_2;

/**
 * Draws a square quadrant chart: a gradient square, two axis lines, one label per quadrant, then
 * every result, with the selected one drawn last.
 */
public final class ProgressDotsDrawer implements J6.k_2 {
    public final long highlightColor;
    public final QuadrantResult quiz;
    public final J_2 textMeasurer;
    public final ArrayList answers;
    public final int selectedIdx;
    public final Context context;

    public ProgressDotsDrawer(long highlightColor, QuadrantResult quiz, J_2 textMeasurer, ArrayList answers,
            int selectedIdx, Context context) {
        this.highlightColor = highlightColor;
        this.quiz = quiz;
        this.textMeasurer = textMeasurer;
        this.answers = answers;
        this.selectedIdx = selectedIdx;
        this.context = context;
    }

    @Override
    public final Object o(Object scope) {
        u0.d_2 drawScope = (u0.d_2) scope;
        K6.k_2.f(drawScope, "$this$Canvas");
        // side is the smaller of the two canvas dimensions, and the square is centred. For
        // example, a 400 by 300 canvas gives side 300, left 50 and top 0.
        float side = r0.f_2.d(drawScope.d()) < r0.f_2.b(drawScope.d()) ? r0.f_2.d(drawScope.d())
                : r0.f_2.b(drawScope.d());
        float horizontalSpace = r0.f_2.d(drawScope.d()) - side;
        float two = 2;
        float left = horizontalSpace / two;
        float top = (r0.f_2.b(drawScope.d()) - side) / two;
        long cornerRadius = l5.t_2.a(40.0F, 40.0F);
        long firstColor = L_2.d(4294941595L);
        s0.t_2 first = new s0.t_2(firstColor);
        long secondColor = L_2.d(4289452950L);
        s0.t_2 second = new s0.t_2(secondColor);
        long thirdColor = L_2.d(4285649145L);
        s0.t_2 third = new s0.t_2(thirdColor);
        long fourthColor = L_2.d(4293108703L);
        List gradientColors = x6.o_2.A(new s0.t_2[]{first, second, third, new s0.t_2(fourthColor)});
        float half = side / two;
        float centerX = left + half;
        float centerY = top + half;
        long center = l7.a_2.F(centerX, centerY);
        // The gradient is centred on the square's centre and fills the whole square with 40 by 40
        // rounded corners.
        c.b_2.s(drawScope, new U_2(center, gradientColors), l7.a_2.F(left, top), m2.h_2.c(side, side), cornerRadius,
                null, 240);
        // Axis lines splitting the square into four quadrants
        long verticalStart = l7.a_2.F(centerX, top);
        long verticalEnd = l7.a_2.F(centerX, top + side);
        long highlightColor = this.highlightColor;
        c.b_2.o(drawScope, highlightColor, verticalStart, verticalEnd, 16.0F, 0, 496);
        c.b_2.o(drawScope, highlightColor, l7.a_2.F(left, centerY), l7.a_2.F(left + side, centerY), 16.0F, 0, 496);
        float labelPadding = drawScope.u(32);
        long labelSize = com.bumptech.glide.d_2.N(16);
        Y0.x_2 bold = Y0.x_2.B;
        long labelColor = s0.t_2.b(0.5F, s0.t_2.d);
        T0.L_2 labelStyle = new T0.L_2(labelColor, labelSize, bold, 0L, 3, 0L, e1.e_2.c, 10452984);
        QuadrantResult quiz = this.quiz;
        Iterator labels = quiz.quadrantLabels.iterator();
        int index = 0;
        J_2 measurer;
        while (true) {
            boolean hasNext = labels.hasNext();
            measurer = textMeasurer;
            if (!hasNext) {
                break;
            }
            Object label = labels.next();
            int nextIndex = index + 1;
            // index only goes negative after int overflow; then x6.o_2.G runs and a
            // NullPointerException is thrown.
            if (index < 0) {
                x6.o_2.G();
                throw null;
            }
            // The label is split on single spaces and rejoined with " " through
            // CompatibilityLambda(3). Any "\n " is collapsed to "\n", so wrapped lines never start
            // with a space.
            String wrapped = a8.v_2.n0(x6.n_2.b0(a8.o_2.N0((String) label, new String[]{" "}), " ", null, null,
                    new CompatibilityLambda(3), 30), "\n ", "\n");
            // Drop trailing line breaks
            char[] trimmed = {'\n'};
            // Only '\n' is stripped, so "A\nB\n\n" becomes "A\nB". A label made only of line
            // breaks becomes empty, and trailing spaces stay.
            int end = wrapped.length() - 1;
            CharSequence sequence;
            trim: {
                if (end >= 0) {
                    while (true) {
                        int previous = end - 1;
                        char charAt = wrapped.charAt(end);
                        int match = 0;
                        while (true) {
                            if (match >= 1) {
                                match = -1;
                                break;
                            }
                            if (charAt == trimmed[match]) {
                                break;
                            }
                            match++;
                        }
                        if (match < 0) {
                            sequence = wrapped.subSequence(0, end + 1);
                            break trim;
                        }
                        if (previous < 0) {
                            break;
                        }
                        end = previous;
                    }
                }
                sequence = "";
            }
            String text = sequence.toString();
            // Labels may be at most half the square minus labelPadding wide, so a label stays
            // within its own column.
            float maxWidth = half - labelPadding;
            long constraints = Q8.d_2.i((int) maxWidth, 0, 13);
            g1.k_2 fontFamilyResolver = measurer.c;
            H_2 measured = J_2.a(measurer, new T0.f_2(6, text, null), labelStyle, null, constraints,
                    fontFamilyResolver, measurer.b, measurer.a, 32);
            // Quadrants 1 and 3 are in the right column
            float x = index != 0 && (index == 1 || index != 2 && index == 3) ? labelPadding / two + centerX
                    : labelPadding / two + left;
            // The row is index / 2, and y is that row's centre. With side 300 and top 0, rows fall
            // at 75 and 225; index 4 would fall at 375, below the square.
            float y = index / 2 * half + (side / 4 + top);
            // The text height is the low 32 bits of measured.c_3. The label is centred vertically
            // on y.
            int textHeight = (int) (measured.c_3 & 0xffffffffL);
            long topLeft = l7.a_2.F(x, y - textHeight / 2);
            long size = m2.h_2.c(maxWidth, textHeight);
            H_2 layout = J_2.a(measurer, new T0.f_2(6, text, null), labelStyle, null,
                    Q8.d_2.b0(drawScope, size, topLeft), drawScope.getLayoutDirection(), drawScope, null, 1568);
            Z2.m_2 drawContext = drawScope.y();
            long previousSize = drawContext.y();
            // The finally block passes the size saved before the translate to w.a_2.h, even when
            // drawing throws. Later labels therefore do not inherit this offset.
            drawContext.l().o();
            try {
                F0_2 transform = (F0_2) drawContext.n;
                transform.J(r0.c_2.d(topLeft), r0.c_2.e(topLeft));
                Q8.d_2.s(transform, layout);
                T0.o_2.g(layout.b, drawScope.y().l(), 0L, null, null, null, 30);
            } finally {
                w.a_2.h(drawContext, previousSize);
            }
            index = nextIndex;
        }
        float smallGap = drawScope.u(4);
        float largeGap = drawScope.u(12);
        List results = quiz.results;
        Iterator resultIterator = results.iterator();
        int resultIndex = 0;
        ArrayList answers;
        Context context;
        int selectedIdx;
        while (true) {
            boolean hasNext = resultIterator.hasNext();
            answers = this.answers;
            selectedIdx = this.selectedIdx;
            context = this.context;
            if (!hasNext) {
                break;
            }
            Object next = resultIterator.next();
            int nextIndex = resultIndex + 1;
            // Same overflow guard as the label loop.
            if (resultIndex < 0) {
                x6.o_2.G();
                throw null;
            }
            UserResult result = (UserResult) next;
            // The selected result is drawn last so it stays on top
            if (resultIndex != selectedIdx) {
                U2.a_2.y(drawScope, measurer, answers, resultIndex, result, quiz, left, top, side, smallGap, largeGap,
                        selectedIdx, context);
            }
            resultIndex = nextIndex;
        }
        // selectedIdx must index quiz.results; an empty list or an out-of-range value throws from
        // get. Every other result is drawn once, in list order.
        U2.a_2.y(drawScope, measurer, answers, selectedIdx, (UserResult) results.get(selectedIdx), quiz, left, top,
                side, smallGap, largeGap, selectedIdx, context);
        return w6.C_2.a;
    }
}
