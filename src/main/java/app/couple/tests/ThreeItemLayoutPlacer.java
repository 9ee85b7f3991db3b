package app.couple.tests;

public final class ThreeItemLayoutPlacer implements J6.k_2 {
    public final I0.N_2 first;
    public final I0.N_2 second;
    public final I0.N_2 third;
    public final I0.H_2 scope;

    public ThreeItemLayoutPlacer(I0.N_2 placeable,
            I0.N_2 placeable2, I0.N_2 placeable3, I0.H_2 scope) {
        this.first = placeable;
        this.second = placeable2;
        this.third = placeable3;
        this.scope = scope;
    }

    @Override
    public final Object o(Object obj) {
        I0.M_2 layout = (I0.M_2) obj;
        K6.k_2.f(layout, "$this$layout");
        I0.N_2 second = this.second;
        // All x positions are measured from the second item's width, which ColumnMeasurePolicy
        // also uses as the layout width.
        int secondCenterX = second.m / 2;
        I0.N_2 first = this.first;
        // The first item sits centred on top, the second below half of the first,
        // the third centred and overlapping the bottom of the second.
        I0.M_2.f(layout, first, secondCenterX - first.m / 2, 0);
        I0.M_2.f(layout, second, 0, first.n / 2);
        int thirdCenterX = second.m / 2;
        I0.N_2 third = this.third;
        int thirdX = thirdCenterX - third.m / 2;
        int thirdY = second.n - third.n / 2;
        // Raising the third item by scope.u(9) matches the amount subtracted from the measured
        // height. With heights 40, 100 and 20 and u(9) = 9, it lands at y = 20 + 90 - 9 = 101.
        I0.M_2.f(layout, third, thirdX, first.n / 2 + thirdY - (int) this.scope.u(9));
        return w6.C_2.a;
    }
}
