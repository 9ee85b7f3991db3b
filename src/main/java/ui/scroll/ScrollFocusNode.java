/*
 * Node tied to one interaction source. Its f first draws the scope's own content through
 * scope.b(), then makes at most one extra call chosen by three flags: 0.3F when isFocused,
 * otherwise 0.1F when isPressed or isHovered, otherwise nothing. o0 starts work through d8.A_2.v
 * with an A_2 bound to this node.
 */
package ui.scroll;

import ui.scroll.A_2;

public final class ScrollFocusNode extends l0.p_2 implements K0.o_2 {
    public final C.k_2 interactionSource;
    public boolean isFocused;
    public boolean isHovered;
    public boolean isPressed;

    @Override
    public final void e0() {
    }

    public ScrollFocusNode(C.k_2 interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public final void f(K0.H_2 scope) {
        scope.b();
        u0.b_2 drawState = scope.m;
        if (this.isFocused) {
            c.b_2.r(scope, s0.t_2.b(0.3F, s0.t_2.b), 0L, drawState.n.y(), 0.0F, null, 122);
        } else if (this.isPressed || this.isHovered) {
            c.b_2.r(scope, s0.t_2.b(0.1F, s0.t_2.b), 0L, drawState.n.y(), 0.0F, null, 122);
        }
    }

    @Override
    public final void o0() {
        d8.A_2.v(k0(), null, null, new A_2(this, null), 3);
    }
}
