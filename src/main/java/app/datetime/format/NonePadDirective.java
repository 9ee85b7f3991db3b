/*
 * Field directive over PaddingSpec.tertiaryField, with 2 and null as the remaining superclass
 * arguments. padding is always ZERO, so all instances are equal and share one hash code.
 */
package app.datetime.format;

import formatfields.FieldDirective;

public final class NonePadDirective extends FieldDirective {
    public final PaddingMode padding;

    public NonePadDirective() {
        super(PaddingSpec.tertiaryField, 2, null);
        this.padding = PaddingMode.ZERO;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof NonePadDirective) {
            return this.padding == ((NonePadDirective) obj).padding;
        }
        return false;
    }

    public final int hashCode() {
        return this.padding.hashCode();
    }
}
