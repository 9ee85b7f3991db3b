/*
 * Measures exactly three children and stacks them with overlaps: the result is as wide as the
 * second child, the first child's lower half covers the second's top, and the third straddles the
 * second's bottom edge. measureLayout sizes everything and hands the placeables and the scope to
 * ThreeItemLayoutPlacer, which repeats the same half-height and 9dp arithmetic when placing them.
 * The intrinsic-size queries only forward to JavaMeasurePolicy.
 */
package app.couple.tests;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ColumnMeasurePolicy extends JavaMeasurePolicy {
    public static final ColumnMeasurePolicy INSTANCE = new ColumnMeasurePolicy();

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
        return super.maxIntrinsicHeight(scope, list, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
        return super.maxIntrinsicWidth(scope, list, i);
    }

    @Override
    public final MeasureResult measureLayout(MeasureScope $this$measure, List measurables, long constraints) {
        Intrinsics.checkNotNullParameter($this$measure, "$this$Layout");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        // Fewer than three measurables throw IndexOutOfBoundsException, and any beyond the third
        // are neither measured nor placed.
        Measurable first = (Measurable) measurables.get(0);
        Measurable second = (Measurable) measurables.get(1);
        Measurable third = (Measurable) measurables.get(2);
        long childConstraints = LayoutKit.copyConstraints(constraints, 0, 0);
        Placeable placeable1 = LayoutKit.measure(first, childConstraints);
        Placeable placeable2 = LayoutKit.measure(second, childConstraints);
        Placeable placeable3 = LayoutKit.measure(third, childConstraints);
        // Only the second child sets the width, so a wider first or third child, which the placer
        // centres on the second, extends past both edges.
        int width = placeable2.getWidth();
        // The height covers half the first child above the second and half the third below it,
        // less 9dp. Heights 40, 100 and 20 with 9dp = 9px give 100 + 10 + 20 - 9 = 121.
        int height = placeable2.getHeight() + placeable3.getHeight() / 2 + placeable1.getHeight() / 2 - (int) LayoutKit.toPx($this$measure, 9);
        // No alignment lines are reported, and the scope goes to the placer so it can convert the
        // same 9dp.
        return $this$measure.layout(width, height, MapsKt.emptyMap(), new ThreeItemLayoutPlacer(placeable1, placeable2, placeable3, $this$measure));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
        return super.minIntrinsicHeight(scope, list, i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
        return super.minIntrinsicWidth(scope, list, i);
    }
}
