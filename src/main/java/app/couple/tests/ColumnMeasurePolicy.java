package app.couple.tests;

import java.util.List;

/**
 * Lays out exactly three children. Fewer than three measurables throws IndexOutOfBoundsException,
 * and any beyond the third are ignored.
 */
public final class ColumnMeasurePolicy implements I0.F_2 {
    public static final ColumnMeasurePolicy INSTANCE = new ColumnMeasurePolicy();

    @Override
    public final int a(I0.m_2 scope, List list, int i) {
        return A.j.b(this, scope, list, i);
    }

    @Override
    public final int e(I0.m_2 scope, List list, int i) {
        return A.j.k(this, scope, list, i);
    }

    @Override
    public final I0.G_2 h(I0.H_2 $this$measure, List measurables, long constraints) {
        K6.k_2.f($this$measure, "$this$Layout");
        K6.k_2.f(measurables, "measurables");
        I0.E_2 first = (I0.E_2) measurables.get(0);
        I0.E_2 second = (I0.E_2) measurables.get(1);
        I0.E_2 third = (I0.E_2) measurables.get(2);
        // All three children are measured with the same derived constraints.
        long childConstraints = g1.a_2.b(constraints, 0, 0, 0, 0, 10);
        I0.N_2 placeable1 = first.b(childConstraints);
        I0.N_2 placeable2 = second.b(childConstraints);
        I0.N_2 placeable3 = third.b(childConstraints);
        // The layout takes the second child's width, so a wider first or third child can extend
        // past its edges.
        int width = placeable2.m;
        // The height covers half the first child above the second and half the third below it,
        // less u(9). Heights 40, 100 and 20 with u(9) = 9 give 100 + 10 + 20 - 9 = 121.
        int height = placeable2.n + placeable3.n / 2 + placeable1.n / 2 - (int) $this$measure.u(9);
        return $this$measure.P(width, height, x6.w_2.m, new ThreeItemLayoutPlacer(placeable1, placeable2, placeable3, $this$measure));
    }

    @Override
    public final int i(I0.m_2 scope, List list, int i) {
        return A.j.h(this, scope, list, i);
    }

    @Override
    public final int j(I0.m_2 scope, List list, int i) {
        return A.j.e(this, scope, list, i);
    }
}
