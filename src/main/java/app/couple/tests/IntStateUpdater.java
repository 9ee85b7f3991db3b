package app.couple.tests;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class IntStateUpdater implements J6.k_2 {
    public final ParcelableSnapshotMutableIntState state;
    public final int kind;

    public IntStateUpdater(ParcelableSnapshotMutableIntState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Both kinds store the received value the same way. An argument that is not an Integer throws
     * ClassCastException.
     */
    @Override
    public final Object o(Object obj) {
        int kind = this.kind;
        int i = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                this.state.g(i);
                return w6.C_2.a;
            default:
                this.state.g(i);
                return w6.C_2.a;
        }
    }
}
