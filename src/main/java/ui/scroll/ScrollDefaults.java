/*
 * Stateless singleton implementing c0_2. b wraps an interaction source in a new ScrollFocusNode,
 * and a returns the shared l0_2.n after a paired composer.R and composer.p(false) call.
 */
package ui.scroll;

import ui.scroll.Y_2;
import ui.scroll.c0_2;
import ui.scroll.l0_2;

public final class ScrollDefaults implements c0_2 {
    public static final ScrollDefaults INSTANCE = new ScrollDefaults();

    @Override
    public final K0.l_2 b(C.k_2 interactionSource) {
        return new ScrollFocusNode(interactionSource);
    }

    @Override
    public final Y_2 a(C.k_2 interactionSource, Y.p_2 composer) {
        composer.R(1257603829);
        composer.p(false);
        return l0_2.n;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return -1;
    }
}
