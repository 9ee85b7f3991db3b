package app.couple.tests;

public final class DensityStateUpdater implements J6.k_2 {
    public final g1.b_2 density;
    public final Y.V_2 mutableState;
    public final int kind;

    /**
     * The argument order picks the kind. Passing the mutable state first gives kind 1, which
     * converts the horizontal part; the other order gives kind 0, the vertical part.
     */
    public DensityStateUpdater(Y.V_2 mutableState, g1.b_2 density) {
        this.kind = 1;
        this.mutableState = mutableState;
        this.density = density;
    }

    public DensityStateUpdater(g1.b_2 density, Y.V_2 mutableState) {
        this.kind = 0;
        this.density = density;
        this.mutableState = mutableState;
    }

    @Override
    public final Object o(Object obj) {
        int kind = this.kind;
        // The packed value holds the horizontal part in the high 32 bits and the vertical part in the low 32 bits.
        switch (kind) {
            default: {
                long packedOffset = ((g1.j) obj).a;
                // The arithmetic shift keeps the sign of the horizontal part.
                int x = (int) (packedOffset >> 32);
                float dpX = this.density.h0(x);
                g1.e_2 dp = new g1.e_2(dpX);
                this.mutableState.setValue(dp);
                return w6.C_2.a;
            }
            case 0: {
                long packedOffset2 = ((g1.j) obj).a;
                // Masking the low 32 bits and narrowing to int also recovers a negative vertical
                // part.
                int y = (int) (packedOffset2 & 4294967295L);
                float dpY = this.density.h0(y);
                g1.e_2 dp2 = new g1.e_2(dpY);
                this.mutableState.setValue(dp2);
                return w6.C_2.a;
            }
        }
    }
}
