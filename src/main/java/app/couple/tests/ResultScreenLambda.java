/*
 * Captures every input of the result screen at construction and replays them in a fixed order each
 * time m is called. On each call it adds its first argument as the composer and an int from
 * Y.d_2.V. There is a single target, so apart from the composer and the Integer argument nothing
 * is cast on replay.
 */
package app.couple.tests;

import java.util.List;

import app.couple.UIColor;
import app.quiz.ObneNorResult;
import app.screens.EntryPoints;
import xyz.ixretra.ui.tests.data.ObneNor;

public final class ResultScreenLambda implements J6.n_2 {
    public final List items;
    public final ObneNor obneNor;
    public final J6.a_2 action;
    public final J6.k_2 itemAction;
    public final J6.a_2 action2;
    public final J6.a_2 action3;
    public final J6.a_2 action4;
    public final boolean flag;
    public final ObneNorResult result;
    public final UIColor color;
    public final boolean secondFlag;
    public final J6.a_2 action5;

    /**
     * Parameters arrive in the same order m forwards them, so each field maps one to one, with no
     * reordering.
     */
    public ResultScreenLambda(UIColor uIColor, List list, ObneNor obneNor, J6.a_2 callback, J6.k_2 oneArgAction, J6.a_2 callback2, J6.a_2 callback3,
            J6.a_2 callback4, boolean flag, ObneNorResult obneNorResult, boolean secondFlag, J6.a_2 callback5, int i) {
        this.color = uIColor;
        this.items = list;
        this.obneNor = obneNor;
        this.action = callback;
        this.itemAction = oneArgAction;
        this.action2 = callback2;
        this.action3 = callback3;
        this.action4 = callback4;
        this.flag = flag;
        this.result = obneNorResult;
        this.secondFlag = secondFlag;
        this.action5 = callback5;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        // The Integer cast and unboxing in the next statement throw for a null or non-Integer
        // obj2, though the value is not used.
        Y.p_2 composer = (Y.p_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = Y.d_2.V(1);
        EntryPoints.ResultScreenContent(
                this.color,
                this.items,
                this.obneNor,
                this.action,
                this.itemAction,
                this.action2,
                this.action3,
                this.action4,
                this.flag,
                this.result,
                this.secondFlag,
                this.action5,
                composer,
                updateChangedFlags);
        return w6.C_2.a;
    }
}
