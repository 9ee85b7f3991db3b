/*
 * Holds popup window options. The three-argument constructor turns a mode and two booleans into an
 * integer flag word and a focusable bit, and always sets clipToScreen, overlapAnchor and touchable
 * to true; equals and hashCode cover all five fields.
 */
package app.ui.popup;

public final class PopupProperties {
    public final boolean clipToScreen;
    public final int flags;
    public final boolean focusable;
    public final boolean overlapAnchor;
    public final boolean touchable;

    public PopupProperties(int defaults) {
        // The mode is always 1, so focusable is true. A defaults value of 0 gives takesFocus true
        // and flags 262144, while 1 gives takesFocus false and flags 262152.
        this(1, (defaults & 1) == 0, true);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopupProperties)) {
            return false;
        }
        PopupProperties popupProperties = (PopupProperties) obj;
        return this.flags == popupProperties.flags && this.focusable == popupProperties.focusable && this.clipToScreen == popupProperties.clipToScreen && this.overlapAnchor == popupProperties.overlapAnchor && this.touchable == popupProperties.touchable;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the same five fields that equals compares, so equal instances give equal
        // hashes.
        return A.j.x((((this.flags * 31 + (this.focusable ? 1231 : 1237)) * 31 + (this.clipToScreen ? 1231 : 1237)) * 31 + (this.overlapAnchor ? 1231 : 1237)) * 31,
                !this.touchable ? 1237 : 1231, 31, 1237);
    }

    public PopupProperties(int mode, boolean takesFocus, boolean clipped) {
        // The value itself is not used; reading it initializes its holder class.
        Y.x_2 defaultValue = PopupDefaults.defaultValue;
        int windowFlags;
        // Example: mode 2, takesFocus false and clipped true give 262152 | 8192 = 270344 with
        // focusable false; mode 1 with clipped false gives 262144 | 512 = 262656 with focusable
        // true.
        if (takesFocus) {
            windowFlags = 262144;
        } else {
            windowFlags = 262152;
        }
        if (mode == 2) {
            windowFlags |= 8192;
        }
        boolean focusableValue = false;
        if (!clipped) {
            windowFlags |= 512;
        }
        if (mode == 1) {
            focusableValue = true;
        }
        this.flags = windowFlags;
        this.focusable = focusableValue;
        this.clipToScreen = true;
        this.overlapAnchor = true;
        this.touchable = true;
    }
}
