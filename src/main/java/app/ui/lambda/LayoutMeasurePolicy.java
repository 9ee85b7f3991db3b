/*
 * Holds two measure callbacks, picked by kind. Each casts its three arguments, checks the first
 * two with K6.k_2.f and measures the measurable once. It then returns scope.P with two sizes,
 * x6.w_2.m and a placement callback.
 */
package app.ui.lambda;

import I0.H_2;
import I0.N_2;

import app.couple.tests.FragmentActionHandler;

public final class LayoutMeasurePolicy implements J6.o_2 {
    public final int kind;

    public LayoutMeasurePolicy(int i) {
        this.kind = i;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        int measured;
        switch (this.kind) {
            case 0:
                H_2 scope = (H_2) obj;
                I0.E_2 measurable = (I0.E_2) obj2;
                g1.a_2 constraints = (g1.a_2) obj3;
                K6.k_2.f(scope, "$this$layout");
                K6.k_2.f(measurable, "measurable");
                long j = constraints.a;
                // Before measuring, the constraints are adjusted with scope.J(12) through
                // Q8.d_2.R. The first reported size adds scope.J(-12) to the placeable's m value.
                int inset = scope.J(12);
                long offsetConstraints = Q8.d_2.R(inset, 0, j);
                N_2 placeable = measurable.b(offsetConstraints);
                measured = scope.J(-12) + placeable.m;
                int height = placeable.n;
                // MultiActionLambda kind 0 later places this placeable at x equal to scope.J(-6)
                // and y 0.
                MultiActionLambda placement = new MultiActionLambda(0, placeable, scope);
                return scope.P(measured, height, x6.w_2.m, placement);
            default:
                H_2 scope2 = (H_2) obj;
                I0.E_2 measurable2 = (I0.E_2) obj2;
                g1.a_2 constraints2 = (g1.a_2) obj3;
                K6.k_2.f(scope2, "$this$layout");
                K6.k_2.f(measurable2, "measurable");
                // Here the constraints are passed on unchanged.
                N_2 placeable2 = measurable2.b(constraints2.a);
                int placedHeight = placeable2.n;
                measured = placeable2.m;
                FragmentActionHandler fragmentActionHandler = new FragmentActionHandler(2, placeable2);
                // n goes first and m second, the reverse of the kind 0 branch.
                return scope2.P(placedHeight, measured, x6.w_2.m, fragmentActionHandler);
        }
    }
}
