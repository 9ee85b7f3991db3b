/*
 * Forwards a composer to one of two result composables in ComposeHostBase, chosen by kind, with
 * the view model, colour, question list and test captured at construction.
 */
package app.couple.tests;

import java.util.List;

import app.couple.UIColor;
import app.couple.test.ResultViewModel;
import ui.tests.compose.ComposeHostBase;
import xyz.ixretra.ui.tests.data.ObneNor;

public final class ObneNorBodyLambda implements J6.n_2 {
    public final int kind;
    public final UIColor repository;
    public final List questions;
    public final ObneNor test;
    public final ResultViewModel viewModel;

    /**
     * Sets kind 1, which renders ResultGrid. The two constructors differ only in argument order,
     * and the int argument is ignored.
     */
    public ObneNorBodyLambda(UIColor uIColor, ObneNor obneNor, List list, ResultViewModel resultViewModel, int i) {
        this.kind = 1;
        this.repository = uIColor;
        this.test = obneNor;
        this.questions = list;
        this.viewModel = resultViewModel;
    }

    public ObneNorBodyLambda(UIColor uIColor, List list, ObneNor obneNor, ResultViewModel resultViewModel, int i) {
        this.kind = 0;
        this.repository = uIColor;
        this.questions = list;
        this.test = obneNor;
        this.viewModel = resultViewModel;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Y.p_2 composer = (Y.p_2) obj;
                ((Integer) obj2).getClass();
                int i = Y.d_2.V(1);
                ComposeHostBase.ResultActions(i, this.viewModel, this.repository, composer, this.questions, this.test);
                return w6.C_2.a;
            // Any kind but 0 renders ResultGrid, though the constructors only ever set 0 or 1.
            default:
                Y.p_2 composer2 = (Y.p_2) obj;
                ((Integer) obj2).getClass();
                int i2 = Y.d_2.V(1);
                ComposeHostBase.ResultGrid(i2, this.viewModel, this.repository, composer2, this.questions, this.test);
                return w6.C_2.a;
        }
    }
}
