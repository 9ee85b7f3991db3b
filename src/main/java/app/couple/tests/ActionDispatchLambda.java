/*
 * Packs three captured values and a kind code into one two-argument callable whose m forwards them
 * to one of five functions. m hands its first argument on as the composer and adds an int from
 * Y.d_2.V as the last argument. The kind picks the target and how each slot is cast, so the stored
 * objects must match it or m throws ClassCastException.
 */
package app.couple.tests;

import java.util.List;

import app.couple.UIColor;
import app.couple.test.AnswerViewModel;
import app.screens.EntryPoints;
import app.views.LogUtils;

public final class ActionDispatchLambda implements J6.n_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionDispatchLambda(J6.a_2 callback, w6.e_2 function, Object obj, int i, int i2) {
        this.kind = i2;
        this.first = callback;
        this.second = function;
        this.third = obj;
    }

    /**
     * Unlike the other constructor, obj goes to second and obj2 goes to first.
     */
    public ActionDispatchLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        ActionDispatchLambda actionDispatchLambda = this;
        // The next statement discards its value, but its cast and unboxing still throw unless obj2
        // is a non-null Integer.
        Y.p_2 composer = (Y.p_2) obj;
        ((Integer) obj2).intValue();
        // Any kind other than 0 to 3, negatives included, takes the default branch.
        switch (actionDispatchLambda.kind) {
            case 0:
                int updateChangedFlags = Y.d_2.V(1);
                LogUtils.logAnswerScreen(
                        (AnswerViewModel) actionDispatchLambda.second,
                        (J6.a_2) actionDispatchLambda.first,
                        (UIColor) actionDispatchLambda.third,
                        composer,
                        updateChangedFlags);
                // Each branch returns the same w6.C_2.a, whatever the target did.
                return w6.C_2.a;
            case 1:
                int updateChangedFlags2 = Y.d_2.V(7);
                EntryPoints.ShowMessageDialog(
                        (J6.a_2) actionDispatchLambda.first,
                        (J6.k_2) actionDispatchLambda.second,
                        (String) actionDispatchLambda.third,
                        composer,
                        updateChangedFlags2);
                return w6.C_2.a;
            case 2:
                int updateChangedFlags3 = Y.d_2.V(49);
                // Kind 2 reads its String from second, which the second constructor fills from
                // obj.
                String str = (String) actionDispatchLambda.second;
                EntryPoints.ConfirmDialog(
                        str, (J6.a_2) actionDispatchLambda.first, (J6.a_2) actionDispatchLambda.third, composer, updateChangedFlags3);
                return w6.C_2.a;
            case 3:
                int updateChangedFlags4 = Y.d_2.V(1);
                LogUtils.logItemClick((l0.q_2) actionDispatchLambda.second, (List) actionDispatchLambda.first, (J6.k_2) actionDispatchLambda.third, composer, updateChangedFlags4);
                return w6.C_2.a;
            default:
                // The default branch casts all three slots to J6.a_2.
                int updateChangedFlags5 = Y.d_2.V(1);
                com.bumptech.glide.c_2.a(
                        (J6.a_2) actionDispatchLambda.first,
                        (J6.a_2) actionDispatchLambda.second,
                        (J6.a_2) actionDispatchLambda.third,
                        composer,
                        updateChangedFlags5);
                return w6.C_2.a;
        }
    }
}
