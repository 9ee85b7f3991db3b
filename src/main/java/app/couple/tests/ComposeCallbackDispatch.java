/*
 * Adapts one of six composable calls to a two-argument callback. The constructor stores a kind and
 * two arguments. m casts its first argument to the composer and calls the function that the kind
 * selects, passing the stored values cast to that function's parameter types.
 */
package app.couple.tests;

import android.net.Uri;

import ui.tests.compose.ComposeHostBase;
import app.entries.EntryPoints;
import app.ui2.UiUtilsKt;
import app.ui.compose.ComposeHelpersKt;
import app.milestones.MilestoneViewsKt;
import app.testlist.StateCollector;
import app.couple.UIColor;
import xyz.ixretra.data.db.entity.MilestoneText;

public final class ComposeCallbackDispatch implements J6.n_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * changedFlags is accepted but not stored.
     */
    public ComposeCallbackDispatch(int changedFlags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        int kind = this.kind;
        Y.p_2 composer = (Y.p_2) obj;
        ((Integer) obj2).intValue();
        // The second callback argument is only unboxed and then dropped, so a null there throws
        // NullPointerException.
        switch (kind) {
            case 0: {
                // Kind 0 passes 55 through V and kind 2 passes 7, while every other kind passes 1.
                int keyHash = Y.d_2.V(55);
                ComposeHostBase.ContentBox((l0.q_2) this.first, (g0.b_2) this.second, composer, keyHash);
                return w6.C_2.a;
            }
            case 1: {
                int keyHash = Y.d_2.V(1);
                EntryPoints.renderEntries((UIColor) this.first, (J6.a_2) this.second, composer, keyHash);
                return w6.C_2.a;
            }
            case 2: {
                int keyHash = Y.d_2.V(7);
                StateCollector.collect((l0.q_2) this.first, (String) this.second, composer, keyHash);
                return w6.C_2.a;
            }
            case 3: {
                int keyHash = Y.d_2.V(1);
                MilestoneViewsKt.render((J6.n_2) this.first, (MilestoneText) this.second, composer, keyHash);
                return w6.C_2.a;
            }
            case 4: {
                int keyHash = Y.d_2.V(1);
                ComposeHelpersKt.RemovableImage((Uri) this.first, (J6.k_2) this.second, composer, keyHash);
                return w6.C_2.a;
            }
            // Kind 5 and any unlisted value land here, and stored values of the wrong type throw
            // ClassCastException at the cast.
            default: {
                int keyHash = Y.d_2.V(1);
                UiUtilsKt.FaqItem((String) this.first, (String) this.second, composer, keyHash);
                return w6.C_2.a;
            }
        }
    }
}
