/*
 * Holds a kind, one J6.a_2 callback and three other objects. Its m forwards them to one of five
 * functions picked by kind, with its first argument as the composer and an int from Y.d_2.V. The
 * callback has its own typed field and goes to every target. first, second and third are cast per
 * branch, so the objects given must suit the kind.
 */
package app.couple.tests;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.couple.UIColor;
import app.couple.test.ResultsViewModel;
import app.couple.test.ShareViewModel;
import app.quiz.ObneNorResult;
import app.results.ResultsScreens;
import app.screens.EntryPoints;
import app.ui2.UiUtilsKt;
import ui.tests.compose.ComposeHostBase;
import xyz.ixretra.ui.tests.data.ObneNor;

public final class ComposableActionLambda implements J6.n_2 {
    public final int kind;
    public final Object first;
    public final J6.a_2 callback;
    public final Object second;
    public final Object third;

    /**
     * Requires first to be Serializable and stores callback2 in second.
     */
    public ComposableActionLambda(Serializable serializable, J6.a_2 callback, J6.a_2 callback2, Object obj, int i, int i2) {
        this.kind = i2;
        this.first = serializable;
        this.callback = callback;
        this.second = callback2;
        this.third = obj;
    }

    /**
     * Here the argument order is first, second, callback, third.
     */
    public ComposableActionLambda(Object obj, Object obj2, J6.a_2 callback, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.callback = callback;
        this.third = obj3;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The next statement's cast and unboxing throw if obj2 is null or not an Integer,
                // even though its value is discarded.
                Y.p_2 composer = (Y.p_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = Y.d_2.V(3073);
                // Kind 0 passes callback before third and casts third to J6.n_2, the same callable
                // type this class implements.
                EntryPoints.ShareResultScreen((ShareViewModel) this.first, (ObneNorResult) this.second, this.callback, (J6.n_2) this.third, composer, updateChangedFlags);
                return w6.C_2.a;
            case 1:
                Y.p_2 composer2 = (Y.p_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = Y.d_2.V(1);
                // Kind 1 expects second to be a UIColor and third an ObneNor.
                ResultsScreens.ResultsScreen((ResultsViewModel) this.first, (UIColor) this.second, this.callback, (ObneNor) this.third, composer2, updateChangedFlags2);
                return w6.C_2.a;
            case 2:
                Y.p_2 composer3 = (Y.p_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = Y.d_2.V(7);
                ComposeHostBase.WhatsNewDialog((String) this.first, (List) this.second, this.callback, (UIColor) this.third, composer3, updateChangedFlags3);
                return w6.C_2.a;
            case 3:
                Y.p_2 composer4 = (Y.p_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = Y.d_2.V(1);
                UiUtilsKt.PageScaffold((ArrayList) this.first, this.callback, (J6.a_2) this.second, (UIColor) this.third, composer4, updateChangedFlags4);
                return w6.C_2.a;
            // Any kind outside 0 to 3 lands here and needs a String in first and J6.a_2 values in
            // second and third.
            default:
                Y.p_2 composer5 = (Y.p_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = Y.d_2.V(1);
                x6.E_2.a((String) this.first, this.callback, (J6.a_2) this.second, (J6.a_2) this.third, composer5, updateChangedFlags5);
                return w6.C_2.a;
        }
    }
}
