/*
 * Converts a reported IntSize into dp and stores it in a MutableState, and the constructor used
 * decides whether the width or the height is kept.
 */
package app.couple.tests;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DensityStateUpdater implements Function1 {
    public final Density density;
    public final MutableState mutableState;
    public final int kind;

    /**
     * Argument order picks the kind: (state, density) gives kind 1, which reaches the default
     * branch and keeps the width, while (density, state) gives kind 0 and keeps the height.
     */
    public DensityStateUpdater(MutableState mutableState, Density density) {
        this.kind = 1;
        this.mutableState = mutableState;
        this.density = density;
    }

    public DensityStateUpdater(Density density, MutableState mutableState) {
        this.kind = 0;
        this.density = density;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The packed value holds the horizontal part in the high 32 bits and the vertical part in the low 32 bits.
        switch (kind) {
            default: {
                long packedOffset = ((IntSize) obj).getPackedValue();
                int x = (int) (packedOffset >> 32);
                float dpX = LayoutKit.toDp(this.density, x);
                Object dp = LayoutKit.dp(dpX);
                this.mutableState.setValue(dp);
                return Unit.INSTANCE;
            }
            case 0: {
                long packedOffset2 = ((IntSize) obj).getPackedValue();
                // The mask keeps the low 32 bits: a size of 300 by 200 packs as 300 << 32 | 200,
                // so y is 200, and the default branch's shift gives 300.
                int y = (int) (packedOffset2 & 4294967295L);
                float dpY = LayoutKit.toDp(this.density, y);
                Object dp2 = LayoutKit.dp(dpY);
                this.mutableState.setValue(dp2);
                return Unit.INSTANCE;
            }
        }
    }
}
