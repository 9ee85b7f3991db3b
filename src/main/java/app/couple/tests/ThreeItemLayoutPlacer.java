package app.couple.tests;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThreeItemLayoutPlacer implements Function1 {
    public final Placeable first;
    public final Placeable second;
    public final Placeable third;
    public final MeasureScope scope;

    public ThreeItemLayoutPlacer(Placeable placeable,
            Placeable placeable2, Placeable placeable3, MeasureScope scope) {
        this.first = placeable;
        this.second = placeable2;
        this.third = placeable3;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        Intrinsics.checkNotNullParameter(layout, "$this$layout");
        Placeable second = this.second;
        // All x positions are measured from the second item's width, which ColumnMeasurePolicy
        // also uses as the layout width.
        int secondCenterX = second.getWidth() / 2;
        Placeable first = this.first;
        // The first item sits centred on top, the second below half of the first,
        // the third centred and overlapping the bottom of the second.
        layout.placeRelative(first, secondCenterX - first.getWidth() / 2, 0, 0f);
        layout.placeRelative(second, 0, first.getHeight() / 2, 0f);
        int thirdCenterX = second.getWidth() / 2;
        Placeable third = this.third;
        int thirdX = thirdCenterX - third.getWidth() / 2;
        int thirdY = second.getHeight() - third.getHeight() / 2;
        // Raising the third item by 9dp matches the amount subtracted from the measured
        // height. With heights 40, 100 and 20 and 9dp = 9px, it lands at y = 20 + 90 - 9 = 101.
        layout.placeRelative(third, thirdX, first.getHeight() / 2 + thirdY - (int) LayoutKit.toPx(this.scope, 9), 0f);
        return Unit.INSTANCE;
    }
}
