/*
 * Field directive on PaddingType.accessor whose superclass arguments follow the padding mode. ZERO
 * passes 2 and null, SPACE passes 1 and Integer 2, and any other mode passes 1 and null. Equality
 * and hash code depend only on the mode.
 */
package app.datetime.format;

import formatfields.FieldDirective;

public final class PaddingDirective extends FieldDirective {
    public final PaddingMode padding;

    public PaddingDirective(PaddingMode paddingMode) {
        super(PaddingType.accessor, paddingMode == PaddingMode.ZERO ? 2 : 1, paddingMode == PaddingMode.SPACE ? Integer.valueOf(2) : null);
        this.padding = paddingMode;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PaddingDirective) {
            return this.padding == ((PaddingDirective) obj).padding;
        }
        return false;
    }

    public final int hashCode() {
        return this.padding.hashCode();
    }
}
