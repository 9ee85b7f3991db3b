/*
 * Bundles the data for a two-axis quadrant chart: names for each axis, the minimum and maximum of
 * each axis, a list of user results and the quadrant labels. The static ratio method places a
 * value within an axis's min-to-max span, so callers can position a point. equals, hashCode and
 * toString cover all eight fields in declaration order.
 */
package app.quiz;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuadrantResult {

    public final List xAxisNames;

    public final List yAxisNames;

    public final int xAxisMaxValue;

    public final int yAxisMaxValue;

    public final int xAxisMinValue;

    public final int yAxisMinValue;

    public final List userResults;

    public final List quadrantLabels;

    /**
     * The bounds arrive as max X, max Y, min X, min Y, the same order as the fields. Only
     * quadrantLabels is null-checked; the other lists are stored as given.
     */
    public QuadrantResult(List xAxisNames, List yAxisNames, int maxValueX, int maxValueY, int minValueX, int minValueY, List userResults, List quadrantLabels) {
        Intrinsics.checkNotNullParameter(quadrantLabels, "quadrantLabels");
        this.xAxisNames = xAxisNames;
        this.yAxisNames = yAxisNames;
        this.xAxisMaxValue = maxValueX;
        this.yAxisMaxValue = maxValueY;
        this.xAxisMinValue = minValueX;
        this.yAxisMinValue = minValueY;
        this.userResults = userResults;
        this.quadrantLabels = quadrantLabels;
    }

    // Position of value between min and max, or 0 when the range is empty.
    public static double ratio(int value, int min, int max) {
        // When min equals max, dividing would be by zero, so the result is pinned to 0.0.
        if (max == min) {
            return 0.0d;
        }
        // The cast to double happens before the division, so the result is not truncated. Example:
        // value 7, min 2, max 12 gives 5 / 10 = 0.5. A value of 14 gives 1.2, because values
        // outside the range are not clamped.
        return (double) (value - min) / (max - min);
    }

    @Override
    public final String toString() {
        return "QuadrantResult(xAxisNames=" + this.xAxisNames + ", yAxisNames=" + this.yAxisNames + ", xAxisMaxValue=" + this.xAxisMaxValue + ", yAxisMaxValue=" + this.yAxisMaxValue + ", xAxisMinValue=" + this.xAxisMinValue + ", yAxisMinValue=" + this.yAxisMinValue + ", userResults=" + this.userResults + ", quadrantLabels=" + this.quadrantLabels + ")";
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over xAxisNames, yAxisNames, the four bounds, userResults and
        // quadrantLabels. These are the same fields that equals compares.
        return this.quadrantLabels.hashCode() + ((this.userResults.hashCode() + ((((((((((this.yAxisNames.hashCode() + (this.xAxisNames.hashCode() * 31)) * 31) + this.xAxisMaxValue) * 31) + this.yAxisMaxValue) * 31) + this.xAxisMinValue) * 31) + this.yAxisMinValue) * 31)) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuadrantResult)) {
            return false;
        }
        QuadrantResult quadrantResult = (QuadrantResult) other;
        if (!Intrinsics.areEqual(this.xAxisNames, quadrantResult.xAxisNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yAxisNames, quadrantResult.yAxisNames)) {
            return false;
        }
        if (this.xAxisMaxValue != quadrantResult.xAxisMaxValue) {
            return false;
        }
        if (this.yAxisMaxValue != quadrantResult.yAxisMaxValue) {
            return false;
        }
        if (this.xAxisMinValue != quadrantResult.xAxisMinValue) {
            return false;
        }
        if (this.yAxisMinValue != quadrantResult.yAxisMinValue) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userResults, quadrantResult.userResults)) {
            return false;
        }
        return Intrinsics.areEqual(this.quadrantLabels, quadrantResult.quadrantLabels);
    }
}
