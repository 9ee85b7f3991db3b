/*
 * m casts its first argument to the composer and forwards the six stored values to
 * StateCollector.renderObneNorItem, unchanged and in constructor order.
 */
package app.couple.tests;

import app.testlist.StateCollector;
import app.couple.UIColor;
import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * Captures every argument of renderObneNorItem so the item can be rendered later from a
 * two-argument callback.
 */
public final class ObneNorItemContent implements J6.n_2 {
    public final ObneNor test;
    public final int questionCount;
    public final J6.k_2 onClick;
    public final boolean enabled;
    public final boolean selected;
    public final UIColor colors;

    public ObneNorItemContent(ObneNor test, int i, J6.k_2 oneArgAction,
            boolean z, boolean z2, UIColor uIColor, int changedFlags) {
        this.test = test;
        this.questionCount = i;
        this.onClick = oneArgAction;
        this.enabled = z;
        this.selected = z2;
        this.colors = uIColor;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        Y.p_2 composer = (Y.p_2) obj;
        ((Integer) obj2).intValue();
        // The incoming flags are unboxed and dropped, and a null there throws
        // NullPointerException. The flags passed on are always what V returns for 1, and the
        // constructor's changedFlags is never stored.
        int keyHash = Y.d_2.V(1);
        StateCollector.renderObneNorItem(this.test, this.questionCount, this.onClick,
            this.enabled, this.selected, this.colors, composer, keyHash);
        return w6.C_2.a;
    }
}
