/*
 * Maps a base ARGB color and a dark-mode flag to a color for each ColorRole. It blends the base
 * toward opaque black or opaque white by a fixed fraction, returns the base unchanged, or returns
 * plain white. colorFor picks one of four tables using two tests: the dark-mode flag, and
 * ViewUtils.isLuminanceBelow with a threshold of 0.1. It then indexes that table by the role's
 * ordinal, and some entries also compare ColorUtils.calculateLuminance against a second cutoff.
 * The result depends only on the two final fields and the role passed in.
 */
package app.couple;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import kotlin.NoWhenBranchMatchedException;

public final class AppColor {
    /**
     * Base color in packed ARGB form, as taken by ColorUtils.blendARGB and calculateLuminance.
     */
    public final int color;
    /**
     * Chooses between the two outer branches of colorFor, so the same base can give opposite
     * results: for a color not reported below 0.1, ordinal 1 is blended 0.8 toward black in dark
     * mode but 0.8 toward white in light mode.
     */
    public final boolean isDarkmode;

    public AppColor(int color, boolean isDarkmode) {
        this.color = color;
        this.isDarkmode = isDarkmode;
    }

    /**
     * Depends on the declaration order of ColorRole: ordinals 0 to 8 have cases, and any further
     * constant reaches the default and throws NoWhenBranchMatchedException. In blendARGB the
     * fraction weights the second color, so 0.0 keeps the base and 1.0 gives the second color;
     * blending 0xFF808080 toward black at 0.5 turns each channel 128 into 64, about 0xFF404040.
     */
    public final int colorFor(ColorRole role) {
        int colorAboveLuminanceForMode;
        if (this.isDarkmode) {
            // Handles colors that ViewUtils.isLuminanceBelow does not report as below 0.1. The
            // else branch, for colors reported below it, keeps the base for ordinals 0 and 1 and
            // lightens it for ordinal 2, where this branch darkens all three.
            if (!ViewUtils.isLuminanceBelow(0.1, this.color)) {
                switch (role.ordinal()) {
                    case 0:
                        colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, ViewCompat.MEASURED_STATE_MASK, 0.3f);
                        break;
                    case 1:
                        colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, ViewCompat.MEASURED_STATE_MASK, 0.8f);
                        break;
                    case 2:
                        colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, ViewCompat.MEASURED_STATE_MASK, 0.5f);
                        break;
                    case 3:
                        // -1 is the int with all bits set, 0xFFFFFFFF, which is opaque white, so
                        // this lightens the base halfway.
                        colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, -1, 0.5f);
                        break;
                    case 4:
                    case 6:
                        // Ordinals 4 and 6 ignore the base color and give plain white.
                        colorAboveLuminanceForMode = -1;
                        break;
                    case 5:
                        colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, ViewCompat.MEASURED_STATE_MASK, 0.8f);
                        break;
                    case 7:
                        // Blends white toward black, so the result is a fixed light gray that does
                        // not depend on the base color, with each channel near 178 of 255.
                        colorAboveLuminanceForMode = ColorUtils.blendARGB(-1, ViewCompat.MEASURED_STATE_MASK, 0.3f);
                        break;
                    case 8:
                        colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, ViewCompat.MEASURED_STATE_MASK, 0.85f);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                switch (role.ordinal()) {
                    case 0:
                    case 1:
                        colorAboveLuminanceForMode = this.color;
                        break;
                    case 2:
                        colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, -1, 0.7f);
                        break;
                    case 3:
                        colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, -1, 0.5f);
                        break;
                    case 4:
                    case 6:
                        colorAboveLuminanceForMode = -1;
                        break;
                    case 5:
                        // calculateLuminance runs from 0 for black to 1 for white. Above 0.06 the
                        // color is darkened halfway, while darker colors get only a 5% tint toward
                        // white.
                        if (ColorUtils.calculateLuminance(this.color) > 0.06) {
                            colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, ViewCompat.MEASURED_STATE_MASK, 0.5f);
                            break;
                        } else {
                            colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, -1, 0.05f);
                            break;
                        }
                    case 7:
                        if (ColorUtils.calculateLuminance(this.color) >= 0.95) {
                            colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, ViewCompat.MEASURED_STATE_MASK, 0.4f);
                            break;
                        } else {
                            colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, -1, 0.7f);
                            break;
                        }
                    case 8:
                        colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, ViewCompat.MEASURED_STATE_MASK, 0.85f);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        } else {
            if (!ViewUtils.isLuminanceBelow(0.1, this.color)) {
                switch (role.ordinal()) {
                    case 0:
                        // Near-white bases, with luminance 0.95 or more, are darkened by 0.3 for
                        // ordinal 0; any other base is returned as is.
                        if (ColorUtils.calculateLuminance(this.color) >= 0.95f) {
                            colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, ViewCompat.MEASURED_STATE_MASK, 0.3f);
                            break;
                        } else {
                            colorAboveLuminanceForMode = this.color;
                            break;
                        }
                    case 1:
                        colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, -1, 0.8f);
                        break;
                    case 2:
                        colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, ViewCompat.MEASURED_STATE_MASK, 0.5f);
                        break;
                    case 3:
                        colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, -1, 0.8f);
                        break;
                    case 4:
                        colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, ViewCompat.MEASURED_STATE_MASK, 0.7f);
                        break;
                    case 5:
                        // 0.98f is a float widened to double for the comparison, so the cutoff is
                        // slightly above 0.98. Colors under it are lightened by 0.85, lighter ones
                        // by 0.95.
                        if (ColorUtils.calculateLuminance(this.color) < 0.98f) {
                            colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, -1, 0.85f);
                            break;
                        } else {
                            colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, -1, 0.95f);
                            break;
                        }
                    case 6:
                        if (ColorUtils.calculateLuminance(this.color) < 0.95) {
                            colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, ViewCompat.MEASURED_STATE_MASK, 0.6f);
                            break;
                        } else {
                            colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, ViewCompat.MEASURED_STATE_MASK, 0.8f);
                            break;
                        }
                    case 7:
                        colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, ViewCompat.MEASURED_STATE_MASK, 0.3f);
                        break;
                    case 8:
                        // A fraction of 1.0 yields opaque white whatever the base, so ordinal 8 is
                        // white in light mode in both luminance branches.
                        colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, -1, 1.0f);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                switch (role.ordinal()) {
                    case 0:
                    case 1:
                        colorAboveLuminanceForMode = this.color;
                        break;
                    case 2:
                        colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, ViewCompat.MEASURED_STATE_MASK, 0.5f);
                        break;
                    case 3:
                        colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, -1, 0.8f);
                        break;
                    case 4:
                        // For dark bases in light mode, ordinal 4 is white when luminance exceeds
                        // 0.05. Otherwise the base is lightened by 0.7, so pure black (luminance
                        // 0) becomes a gray with each channel near 178.
                        if (ColorUtils.calculateLuminance(this.color) > 0.05) {
                            colorAboveLuminanceForMode = -1;
                            break;
                        } else {
                            colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, -1, 0.7f);
                            break;
                        }
                    case 5:
                        // Unlike ordinal 4, here the brighter dark colors get the blend, and the
                        // darkest ones, at luminance 0.02 or less, become plain white.
                        if (ColorUtils.calculateLuminance(this.color) > 0.02) {
                            colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, -1, 0.85f);
                            break;
                        } else {
                            colorAboveLuminanceForMode = -1;
                            break;
                        }
                    case 6:
                        if (ColorUtils.calculateLuminance(this.color) > 0.02f) {
                            colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, ViewCompat.MEASURED_STATE_MASK, 0.8f);
                            break;
                        } else {
                            colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, -1, 0.4f);
                            break;
                        }
                    case 7:
                        colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, -1, 0.3f);
                        break;
                    case 8:
                        colorAboveLuminanceForMode = ColorUtils.blendARGB(this.color, -1, 1.0f);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        return colorAboveLuminanceForMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppColor)) {
            return false;
        }
        AppColor appColor = (AppColor) other;
        // Equality depends only on color and isDarkmode, because comparing the two equal constants
        // always yields 0.
        return this.color == appColor.color && this.isDarkmode == appColor.isDarkmode && Double.compare(0.1d, 0.1d) == 0;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combination; 1231 and 1237 are the values Boolean.hashCode
        // gives for true and false. The constant 0.1 term adds the same amount to every instance,
        // so equal objects still get equal hashes.
        return (((Integer.hashCode(this.color) * 31) + (this.isDarkmode ? 1231 : 1237)) * 31) + Double.hashCode(0.1d);
    }

    @Override
    public final String toString() {
        // The luminance shown is always the constant 0.1, the threshold colorFor passes to
        // ViewUtils.isLuminanceBelow, not a value measured from color.
        return "AppColor(color=" + this.color + ", isDarkmode=" + this.isDarkmode + ", luminance=" + 0.1d + ')';
    }
}
