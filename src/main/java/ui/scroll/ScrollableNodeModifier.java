/*
 * Measures a single child for scrolling along one axis and publishes the scroll limits into a
 * ScrollableStateImpl. reverseDirection selects the axis: true checks as Vertical and false as
 * Horizontal, as the first line of g shows. b and c pass Integer.MAX_VALUE when reverseDirection
 * is true, while e and h do so when it is false; otherwise each forwards the given size. g
 * measures the child, caps the node's size to the constraints, writes maxValue, clamps offset and
 * sets maxOffset before returning the layout.
 */
package ui.scroll;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class ScrollableNodeModifier extends l0.p_2 implements K0.y_2 {
    public boolean reverseDirection;
    public ScrollableStateImpl state;

    @Override
    public final int b(K0.Q_2 scope, I0.E_2 measurable, int i) {
        return this.reverseDirection ? measurable.V(Integer.MAX_VALUE) : measurable.V(i);
    }

    @Override
    public final int c(K0.Q_2 scope, I0.E_2 measurable, int i) {
        return this.reverseDirection ? measurable.R(Integer.MAX_VALUE) : measurable.R(i);
    }

    @Override
    public final int e(K0.Q_2 scope, I0.E_2 measurable, int i) {
        return this.reverseDirection ? measurable.X(i) : measurable.X(Integer.MAX_VALUE);
    }

    @Override
    public final I0.G_2 g(I0.H_2 scope, I0.E_2 measurable, long constraints) {
        m2.o_2.b(constraints, this.reverseDirection ? A.k0_2.Vertical : A.k0_2.Horizontal);
        int maxHeight = this.reverseDirection ? Integer.MAX_VALUE : g1.a_2.h(constraints);
        // On the scrolled axis the child gets an unbounded maximum (Integer.MAX_VALUE), so it may
        // be taller or wider than the viewport. The other axis keeps the bound taken from the
        // constraints.
        I0.N_2 placeable = measurable.b(g1.a_2.b(constraints, 0, this.reverseDirection ? g1.a_2.i(constraints) : Integer.MAX_VALUE, 0, maxHeight, 5));
        int constrainWidth = g1.a_2.i(constraints);
        int placeableWidth = placeable.m;
        // The node's own size is the child's size capped by the constraint. For example, a child
        // 1500 tall under a 1000 bound gives constrainHeight 1000.
        if (placeableWidth <= constrainWidth) {
            constrainWidth = placeableWidth;
        }
        int constrainHeight = g1.a_2.h(constraints);
        int placeableHeight = placeable.n;
        if (placeableHeight <= constrainHeight) {
            constrainHeight = placeableHeight;
        }
        // The scroll range is the overflow on the scrolled axis: 1500 - 1000 = 500 in the example,
        // and 0 when the child fits.
        int scrollRange = placeable.n - constrainHeight;
        int horizontalRange = placeable.m - constrainWidth;
        if (!this.reverseDirection) {
            scrollRange = horizontalRange;
        }
        ScrollableStateImpl scrollableStateImpl = this.state;
        ParcelableSnapshotMutableIntState offset = scrollableStateImpl.offset;
        scrollableStateImpl.maxValue.g(scrollRange);
        j0.g_2 snapshot = j0.q_2.c();
        J6.k_2 observer;
        if (snapshot != null) {
            observer = snapshot.f();
        } else {
            observer = null;
        }
        j0.g_2 previous = j0.q_2.d(snapshot);
        try {
            // keep the offset inside the new range
            if (offset.f() > scrollRange) {
                offset.g(scrollRange);
            }
        } finally {
            j0.q_2.g(snapshot, previous, observer);
        }
        ScrollableStateImpl scrollableStateImpl2 = this.state;
        // maxOffset receives the viewport length on the scrolled axis, which is 1000 in the
        // example.
        scrollableStateImpl2.maxOffset.g(this.reverseDirection ? constrainHeight : constrainWidth);
        return scope.P(constrainWidth, constrainHeight, x6.w_2.m, new L.s0_2(scrollRange, 2, this, placeable));
    }

    @Override
    public final int h(K0.Q_2 scope, I0.E_2 measurable, int i) {
        return this.reverseDirection ? measurable.c(i) : measurable.c(Integer.MAX_VALUE);
    }
}
