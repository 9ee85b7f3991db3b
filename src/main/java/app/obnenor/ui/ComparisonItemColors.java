/*
 * Holds three long colour values for a comparison item and gives them value semantics. equals,
 * hashCode and toString each read all three fields in the order primary, secondary, background,
 * and the fields are final, so an instance never changes after it is built.
 */
package app.obnenor.ui;

public final class ComparisonItemColors {
    public final long primaryTextColor;
    public final long secondaryTextColor;
    public final long containerBackgroundColor;

    public ComparisonItemColors(long primaryTextColor, long secondaryTextColor, long containerBackgroundColor) {
        this.primaryTextColor = primaryTextColor;
        this.secondaryTextColor = secondaryTextColor;
        this.containerBackgroundColor = containerBackgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComparisonItemColors)) {
            return false;
        }
        ComparisonItemColors colors = (ComparisonItemColors) other;
        long otherPrimary = colors.primaryTextColor;
        // Each pair is compared with s0.t_2.c rather than ==, and the first mismatch returns false
        // without checking the remaining fields.
        if (!s0.t_2.c(this.primaryTextColor, otherPrimary)) {
            return false;
        }
        if (!s0.t_2.c(secondaryTextColor, colors.secondaryTextColor)) {
            return false;
        }
        if (!s0.t_2.c(containerBackgroundColor, colors.containerBackgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int unspecified = s0.t_2.i;
        // The primary hash is multiplied by 31 and handed with 31 and secondaryTextColor to
        // w.a_2.d; the background hash is then added to that result.
        int combined = w.a_2.d(w6.x_2.a(primaryTextColor) * 31, 31, secondaryTextColor);
        return w6.x_2.a(containerBackgroundColor) + combined;
    }

    @Override
    public final String toString() {
        String primary = s0.t_2.i(primaryTextColor);
        String secondary = s0.t_2.i(secondaryTextColor);
        String background = s0.t_2.i(containerBackgroundColor);
        // Each colour is formatted by s0.t_2.i, and c.b_2.D receives the builder, the background
        // text and the closing parenthesis to finish the string.
        return c.b_2.D(new StringBuilder("ComparisonItemColors(primaryTextColor=").append(primary)
                .append(", secondaryTextColor=").append(secondary).append(", containerBackgroundColor="), background,
                ")");
    }
}
