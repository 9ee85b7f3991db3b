/*
 * Draws a quadrant chart into a canvas. It fits a square in the middle of the draw area, fills it
 * as a rounded square with a four-stop sweep gradient, splits it with one vertical and one
 * horizontal line in highlightColor, writes one label per entry of quiz.quadrantLabels into its
 * quadrant, and then draws the entries of quiz.userResults through QuadrantKit.drawResult. The
 * geometry left, top, side and half, computed first, is shared by every later step, and the result
 * at selectedIdx is held back so it is drawn after all others.
 */
package app.obnenor.ui;

import android.content.Context;

import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.ConstraintsKt;

import app.couple.tests.CompatibilityLambda;
import app.quiz.QuadrantResult;
import app.quiz.UserResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import screens.ComposeBridges;

public final class ProgressDotsDrawer implements Function1 {
    public final long highlightColor;
    public final QuadrantResult quiz;
    public final TextMeasurer textMeasurer;
    public final ArrayList answers;
    public final int selectedIdx;
    public final Context context;

    public ProgressDotsDrawer(long highlightColor, QuadrantResult quiz, TextMeasurer textMeasurer, ArrayList answers,
            int selectedIdx, Context context) {
        this.highlightColor = highlightColor;
        this.quiz = quiz;
        this.textMeasurer = textMeasurer;
        this.answers = answers;
        this.selectedIdx = selectedIdx;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // side is the shorter of width and height, so the square fits both ways; e.g. a 400 by 300
        // area gives side 300.
        float side = QuadrantKit.width(drawScope.getDrawContext()) < QuadrantKit.height(drawScope.getDrawContext()) ? QuadrantKit.width(drawScope.getDrawContext())
                : QuadrantKit.height(drawScope.getDrawContext());
        float horizontalSpace = QuadrantKit.width(drawScope.getDrawContext()) - side;
        float two = 2;
        // The spare space is split evenly on both sides: with 400 by 300, left is (400 - 300) / 2
        // = 50 and top is 0.
        float left = horizontalSpace / two;
        float top = (QuadrantKit.height(drawScope.getDrawContext()) - side) / two;
        long cornerRadius = CornerRadiusKt.CornerRadius(40.0F, 40.0F);
        // The four colours are passed, in this order, to QuadrantKit.sweepGradient together with
        // the square's centre.
        long firstColor = ColorKt.Color(4294941595L);
        Object first = QuadrantKit.color(firstColor);
        long secondColor = ColorKt.Color(4289452950L);
        Object second = QuadrantKit.color(secondColor);
        long thirdColor = ColorKt.Color(4285649145L);
        Object third = QuadrantKit.color(thirdColor);
        long fourthColor = ColorKt.Color(4293108703L);
        List gradientColors = CollectionsKt.listOf(new Object[]{first, second, third, QuadrantKit.color(fourthColor)});
        float half = side / two;
        float centerX = left + half;
        // The centre of the square, e.g. (200, 150) for the 400 by 300 area; the axis lines and
        // the label columns are placed from it.
        float centerY = top + half;
        long center = OffsetKt.Offset(centerX, centerY);
        QuadrantKit.drawRoundRect(drawScope, QuadrantKit.sweepGradient(center, gradientColors), OffsetKt.Offset(left, top), SizeKt.Size(side, side), cornerRadius,
                null, 240);
        // Axis lines splitting the square into four quadrants
        long verticalStart = OffsetKt.Offset(centerX, top);
        long verticalEnd = OffsetKt.Offset(centerX, top + side);
        long highlightColor = this.highlightColor;
        // Both lines use width 16 and run the full side of the square through its centre.
        QuadrantKit.drawLine(drawScope, highlightColor, verticalStart, verticalEnd, 16.0F, 0, 496);
        QuadrantKit.drawLine(drawScope, highlightColor, OffsetKt.Offset(left, centerY), OffsetKt.Offset(left + side, centerY), 16.0F, 0, 496);
        float labelPadding = QuadrantKit.toPx(drawScope, 32);
        Object labelSize = QuadrantKit.sp(16);
        FontWeight bold = FontWeight.Companion.getBold();
        long labelColor = ComposeBridges.copyAlpha(0.5F, QuadrantKit.WHITE);
        // One style is built once and shared by all labels: white at half alpha, bold, with the
        // size from QuadrantKit.sp(16) and QuestionKit.CENTER.
        TextStyle labelStyle = QuadrantKit.labelStyle(labelColor, labelSize, bold, QuestionKit.CENTER);
        QuadrantResult quiz = this.quiz;
        // Labels are matched to quadrants by list position: the first goes top left, the second
        // top right, the third bottom left and the fourth bottom right.
        Iterator labels = quiz.quadrantLabels.iterator();
        int index = 0;
        TextMeasurer measurer;
        while (true) {
            boolean hasNext = labels.hasNext();
            measurer = textMeasurer;
            if (!hasNext) {
                break;
            }
            Object label = labels.next();
            int nextIndex = index + 1;
            // index only goes negative after int overflow; then throwIndexOverflow throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Each label is split at single spaces, joined again with spaces through
            // CompatibilityLambda(3), and any newline followed by a space is reduced to the bare
            // newline.
            String wrapped = StringsKt.replace(CollectionsKt.joinToString(StringsKt.split((String) label, new String[]{" "}, false, 0),
                    " ", "", "", -1, "...", (Function1) new CompatibilityLambda(3)), "\n ", "\n", false);
            // Drop trailing line breaks
            char[] trimmed = {'\n'};
            // end walks back from the last character while it is a newline; the first other
            // character fixes the kept prefix, e.g. "Calm\n\n" keeps "Calm". An empty string, or
            // one made only of newlines, ends as "".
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
            // Each label may use half the square less labelPadding, e.g. half 150 and labelPadding
            // 32 give 118; the width is truncated to int in the constraints and the height is
            // unbounded.
            float maxWidth = half - labelPadding;
            long constraints = ConstraintsKt.Constraints(0, (int) maxWidth, 0, Integer.MAX_VALUE);
            TextLayoutResult measured = QuadrantKit.measure(measurer, text, labelStyle, constraints);
            // Quadrants 1 and 3 are in the right column
            float x = index != 0 && (index == 1 || index != 2 && index == 3) ? labelPadding / two + centerX
                    : labelPadding / two + left;
            // Integer division puts indices 0 and 1 in the top row and 2 and 3 in the bottom row,
            // each a quarter of the side below the row's start: with side 300 and top 0, y is 75
            // or 225.
            float y = index / 2 * half + (side / 4 + top);
            // Only the height is kept, from the low 32 bits of the packed size of this first
            // measure; it centres the label on y and sizes the box for the second measure, whose
            // result is the one painted.
            int textHeight = (int) (QuadrantKit.size(measured) & 0xffffffffL);
            long topLeft = OffsetKt.Offset(x, y - textHeight / 2);
            long size = SizeKt.Size(maxWidth, textHeight);
            TextLayoutResult layout = QuadrantKit.measure(measurer, text, labelStyle,
                    QuadrantKit.textLayoutConstraints(drawScope, size, topLeft), drawScope.getLayoutDirection(), drawScope);
            DrawContext drawContext = drawScope.getDrawContext();
            long previousSize = QuadrantKit.size(drawContext);
            // The finally block passes the size saved before the translate to QuadrantKit.restore, even when
            // drawing throws. Later labels therefore do not inherit this offset.
            drawContext.getCanvas().save();
            try {
                DrawTransform transform = drawContext.getTransform();
                transform.translate(QuadrantKit.x(topLeft), QuadrantKit.y(topLeft));
                QuadrantKit.clip(transform, layout);
                QuadrantKit.paint(layout, drawScope.getDrawContext().getCanvas());
            } finally {
                QuadrantKit.restore(drawContext, previousSize);
            }
            index = nextIndex;
        }
        // smallGap and largeGap, from 4 and 12, and the square's geometry are passed unchanged to
        // every drawResult call.
        float smallGap = QuadrantKit.toPx(drawScope, 4);
        float largeGap = QuadrantKit.toPx(drawScope, 12);
        List results = quiz.userResults;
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
            if (resultIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            UserResult result = (UserResult) next;
            // The selected result is drawn last so it stays on top
            if (resultIndex != selectedIdx) {
                QuadrantKit.drawResult(drawScope, measurer, answers, resultIndex, result, quiz, left, top, side, smallGap, largeGap,
                        selectedIdx, context);
            }
            resultIndex = nextIndex;
        }
        // selectedIdx must be a valid index into userResults, since get is called on it directly;
        // this call passes selectedIdx as both the result index and the selected index.
        QuadrantKit.drawResult(drawScope, measurer, answers, selectedIdx, (UserResult) results.get(selectedIdx), quiz, left, top,
                side, smallGap, largeGap, selectedIdx, context);
        return Unit.INSTANCE;
    }
}
