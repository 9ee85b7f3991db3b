/*
 * Derives shades of a primary color for light or dark mode. The constructor builds an AppColor
 * from the same color and mode, and resolveColor reads its PRIMARY role. resolveColor splits first
 * on dark mode, then on whether that color's luminance is below 0.1, then on the variant's ordinal
 * 0 to 3. In dark mode the luminance test goes through ViewUtils.isLuminanceBelow. The result is
 * the primary itself, a blend with black or white, a copy darkened in a loop, or white. equals and
 * hashCode use only color and isDarkmode.
 */
package app.couple;

import androidx.core.graphics.ColorUtils;

import kotlin.NoWhenBranchMatchedException;

public final class UIColor {
    public final int color;
    public final boolean isDarkmode;
    public final AppColor palette;

    public UIColor(int i, boolean z) {
        this.color = i;
        this.isDarkmode = z;
        // palette is built from color and isDarkmode and takes no part in equals or hashCode.
        this.palette = new AppColor(i, z);
    }

    // Picks a shade of the primary color for the variant, depending on dark mode and the primary's luminance
    public final int resolveColor(ColorVariant variant) {
        AppColor appColor = this.palette;
        boolean darkmode = this.isDarkmode;
        // -1 is opaque white as an ARGB int. It stays the result where no branch assigns one, for
        // example ordinal 3 when the luminance of the primary is below 0.98.
        int result = -1;
        if (darkmode) {
            ColorRole role = ColorRole.PRIMARY;
            if (ViewUtils.isLuminanceBelow(0.1d, appColor.colorFor(role))) {
                int ordinal = variant.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                // Only ordinals 0 to 3 are handled; any other variant throws.
                                throw new NoWhenBranchMatchedException();
                            }
                        } else if (ColorUtils.calculateLuminance(appColor.colorFor(role)) <= 0.1d) {
                            // blendARGB with -1 at 0.5 mixes the primary halfway with white, so a
                            // channel of 40 becomes about 148.
                            result = ColorUtils.blendARGB(appColor.colorFor(role), -1, 0.5f);
                        } else {
                            result = appColor.colorFor(role);
                        }
                    } else {
                        // -16777216 is 0xFF000000, opaque black, blended in at 0.2.
                        result = ColorUtils.blendARGB(appColor.colorFor(role), -16777216, 0.2f);
                    }
                } else {
                    // For a very dark primary in dark mode, ordinal 0 returns the primary
                    // unchanged.
                    result = appColor.colorFor(role);
                }
            } else {
                int ordinal = variant.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            if (ColorUtils.calculateLuminance(appColor.colorFor(role)) >= 0.98d) {
                                // A ratio of 0.9 keeps only a tenth of the primary, so a channel
                                // of 250 becomes 25.
                                result = ColorUtils.blendARGB(appColor.colorFor(role), -16777216, 0.9f);
                            }
                        } else {
                            result = appColor.colorFor(role);
                        }
                    } else {
                        // Ratio 0.2 keeps 80% of the primary, so a channel of 200 becomes 160.
                        result = ColorUtils.blendARGB(appColor.colorFor(role), -16777216, 0.2f);
                    }
                } else {
                    // Darken step by step until the luminance drops below 0.5
                    for (result = appColor.colorFor(role); ColorUtils.calculateLuminance(result) >= 0.5d; result = ColorUtils.blendARGB(result, -16777216, 0.01f)) {
                    }
                }
            }
        } else {
            ColorRole role = ColorRole.PRIMARY;
            // Light mode compares luminance directly, with the same 0.1 threshold that dark mode
            // uses.
            if (ColorUtils.calculateLuminance(appColor.colorFor(role)) < 0.1d) {
                int ordinal = variant.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            result = appColor.colorFor(role);
                        }
                    } else {
                        // Each pass mixes in 1% black until luminance falls below 0.3, a darker
                        // stop than the 0.5 used for ordinal 0.
                        for (result = appColor.colorFor(role); ColorUtils.calculateLuminance(result) >= 0.3d; result = ColorUtils.blendARGB(result, -16777216, 0.01f)) {
                        }
                    }
                } else {
                    // Ordinal 0 darkens until luminance is below 0.5. Ordinal 3 assigns nothing in
                    // this branch, so it returns white.
                    for (result = appColor.colorFor(role); ColorUtils.calculateLuminance(result) >= 0.5d; result = ColorUtils.blendARGB(result, -16777216, 0.01f)) {
                    }
                }
            } else {
                int ordinal = variant.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            if (ColorUtils.calculateLuminance(appColor.colorFor(role)) >= 0.98d) {
                                result = ColorUtils.blendARGB(appColor.colorFor(role), -16777216, 0.9f);
                            }
                        } else {
                            result = appColor.colorFor(role);
                        }
                    } else {
                        result = ColorUtils.blendARGB(appColor.colorFor(role), -16777216, 0.2f);
                    }
                } else if (ColorUtils.calculateLuminance(appColor.colorFor(role)) >= 0.8500000238418579d) {
                    result = ColorUtils.blendARGB(appColor.colorFor(role), -16777216, 0.3f);
                } else {
                    result = appColor.colorFor(role);
                }
            }
        }
        return result;
    }

    public final String toString() {
        return "UIColor(color=" + this.color + ", isDarkmode=" + this.isDarkmode + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIColor)) {
            return false;
        }
        UIColor uIColor = (UIColor) obj;
        return this.color == uIColor.color && this.isDarkmode == uIColor.isDarkmode;
    }

    public final int hashCode() {
        // 1231 and 1237 are the hash codes Boolean uses for true and false.
        return (this.color * 31) + (this.isDarkmode ? 1231 : 1237);
    }
}
