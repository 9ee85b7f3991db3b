/*
 * Field directive over PaddingSpec.primaryField, with 2 and null as the remaining superclass
 * arguments. padding is always ZERO, so all instances are equal and share one hash code.
 */
package app.datetime.format;

import formatfields.FieldDirective;

public final class SpacePadDirective extends FieldDirective {
    public final PaddingMode padding;

    public SpacePadDirective() {
        super(PaddingSpec.primaryField, 2, null);
        this.padding = PaddingMode.ZERO;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof SpacePadDirective) {
            return this.padding == ((SpacePadDirective) obj).padding;
        }
        return false;
    }

    public final int hashCode() {
        return this.padding.hashCode();
    }
}
