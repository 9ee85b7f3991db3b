/*
 * Scroll state shared with ScrollableNodeModifier, which writes maxValue, offset and maxOffset
 * during measurement. The scrolling itself is delegated to an A.w_2 built around a z0_2 handler
 * for this object, so a, e and c forward to it. b and d read two derived states built from y0_2
 * with selectors 0 and 1.
 */
package ui.scroll;

import A.N0_2;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import ui.scroll.h0_2;
import ui.scroll.r_2;
import ui.scroll.x0_2;
import ui.scroll.y0_2;
import ui.scroll.z0_2;

public final class ScrollableStateImpl implements N0_2 {
    public static final O2.s_2 DEFAULT_SCROLL_SPRING;
    public float pendingDelta;
    public final Y.C_2 canScrollBackwardState;
    public final Y.C_2 canScrollForwardState;
    public final ParcelableSnapshotMutableIntState maxValue;
    public final ParcelableSnapshotMutableIntState offset;
    public final ParcelableSnapshotMutableIntState maxOffset;
    public final C.k_2 mutatorMutex;
    public final A.w_2 scrollableState;

    public ScrollableStateImpl(int i) {
        this.offset = Y.d_2.J(i);
        this.maxOffset = Y.d_2.J(0);
        this.mutatorMutex = new C.k_2();
        // maxValue starts at Integer.MAX_VALUE until the first measurement replaces it with the
        // real range. offset starts at the constructor's argument, and maxOffset starts at 0.
        this.maxValue = Y.d_2.J(Integer.MAX_VALUE);
        z0_2 deltaHandler = new z0_2(0, this);
        A.w_2 controller = new A.w_2(deltaHandler);
        this.scrollableState = controller;
        this.canScrollForwardState = Y.d_2.C(new y0_2(this, 1));
        this.canScrollBackwardState = Y.d_2.C(new y0_2(this, 0));
    }

    @Override
    public final Object a(h0_2 priority, J6.n_2 block, A6.d_2 continuation) {
        Object result = this.scrollableState.a(priority, block, continuation);
        // A suspended result is passed through so that the caller suspends. Any completed result
        // is replaced by w6.C_2.a.
        return result == B6.a_2.COROUTINE_SUSPENDED ? result : w6.C_2.a;
    }

    @Override
    public final boolean b() {
        return ((Boolean) this.canScrollBackwardState.getValue()).booleanValue();
    }

    @Override
    public final boolean d() {
        return ((Boolean) this.canScrollForwardState.getValue()).booleanValue();
    }

    @Override
    public final float e(float f) {
        return this.scrollableState.e(f);
    }

    @Override
    public final boolean c() {
        return this.scrollableState.c();
    }

    static {
        x0_2 first = x0_2.n;
        r_2 second = r_2.s;
        O2.s_2 unused = i0.n_2.a;
        DEFAULT_SCROLL_SPRING = new O2.s_2(17, first, second);
    }
}
