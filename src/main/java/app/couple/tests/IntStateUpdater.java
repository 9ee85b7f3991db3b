/*
 * Writes each integer it receives into a MutableIntState, and both kinds perform the same write.
 */
package app.couple.tests;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntStateUpdater implements Function1 {
    public final MutableIntState state;
    public final int kind;

    public IntStateUpdater(MutableIntState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // A null or non-Integer argument fails at this cast and unboxing, before the state is
        // touched.
        int i = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                this.state.setIntValue(i);
                return Unit.INSTANCE;
            default:
                this.state.setIntValue(i);
                return Unit.INSTANCE;
        }
    }
}
