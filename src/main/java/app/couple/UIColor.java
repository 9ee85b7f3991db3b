package app.couple;

public final class UIColor {
    public final int color;
    public final boolean isDarkmode;
    public final AppColor palette;

    /**
     * palette is derived from the same color and mode, so equals and hashCode use only color and
     * isDarkmode.
     */
    public UIColor(int i, boolean z) {
        this.color = i;
        this.isDarkmode = z;
        this.palette = new AppColor(i, z);
    }

    // Picks a shade of the primary color for the variant, depending on dark mode and the primary's luminance
    public final int resolveColor(ColorVariant variant) {
        AppColor appColor = this.palette;
        boolean darkmode = this.isDarkmode;
        // -1 is opaque white as an ARGB int. It stays the result where no branch assigns one, for
        // example ordinal 3 when x1.a_2.d of the primary is below 0.98.
        int result = -1;
        if (darkmode) {
            ColorRole role = ColorRole.PRIMARY;
            if (ViewUtils.isLuminanceBelow(0.1d, appColor.colorFor(role))) {
                int ordinal = variant.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                // Only ordinals 0 to 3 are handled; any other variant throws
                                // P0.f_2.
                                throw new P0.f_2(0);
                            }
                        } else if (x1.a_2.d(appColor.colorFor(role)) <= 0.1d) {
                            result = x1.a_2.b(appColor.colorFor(role), 0.5f, -1);
                        } else {
                            result = appColor.colorFor(role);
                        }
                    } else {
                        // -16777216 is 0xFF000000, opaque black, passed to x1.a_2.b with 0.2f.
                        result = x1.a_2.b(appColor.colorFor(role), 0.2f, -16777216);
                    }
                } else {
                    result = appColor.colorFor(role);
                }
            } else {
                int ordinal = variant.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new P0.f_2(0);
                            }
                            if (x1.a_2.d(appColor.colorFor(role)) >= 0.98d) {
                                result = x1.a_2.b(appColor.colorFor(role), 0.9f, -16777216);
                            }
                        } else {
                            result = appColor.colorFor(role);
                        }
                    } else {
                        result = x1.a_2.b(appColor.colorFor(role), 0.2f, -16777216);
                    }
                } else {
                    // Darken step by step until the luminance drops below 0.5
                    for (result = appColor.colorFor(role); x1.a_2.d(result) >= 0.5d; result = x1.a_2.b(result, 0.01f, -16777216)) {
                    }
                }
            }
        } else {
            ColorRole role = ColorRole.PRIMARY;
            // Same 0.1 threshold as the dark branch, tested here without isLuminanceBelow.
            if (x1.a_2.d(appColor.colorFor(role)) < 0.1d) {
                int ordinal = variant.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new P0.f_2(0);
                            }
                        } else {
                            result = appColor.colorFor(role);
                        }
                    } else {
                        // Same 0.01 steps as ordinal 0 below, but it stops once the value drops
                        // below 0.3.
                        for (result = appColor.colorFor(role); x1.a_2.d(result) >= 0.3d; result = x1.a_2.b(result, 0.01f, -16777216)) {
                        }
                    }
                } else {
                    for (result = appColor.colorFor(role); x1.a_2.d(result) >= 0.5d; result = x1.a_2.b(result, 0.01f, -16777216)) {
                    }
                }
            } else {
                int ordinal = variant.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new P0.f_2(0);
                            }
                            if (x1.a_2.d(appColor.colorFor(role)) >= 0.98d) {
                                result = x1.a_2.b(appColor.colorFor(role), 0.9f, -16777216);
                            }
                        } else {
                            result = appColor.colorFor(role);
                        }
                    } else {
                        result = x1.a_2.b(appColor.colorFor(role), 0.2f, -16777216);
                    }
                } else if (x1.a_2.d(appColor.colorFor(role)) >= 0.8500000238418579d) {
                    result = x1.a_2.b(appColor.colorFor(role), 0.3f, -16777216);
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
        return (this.color * 31) + (this.isDarkmode ? 1231 : 1237);
    }
}
