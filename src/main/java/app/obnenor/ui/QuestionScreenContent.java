package app.obnenor.ui;

import java.util.List;

import app.couple.UIColor;
import app.couple.tests2.NumberUtils;

import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * Holds the arguments of one NumberUtils.QuestionScreen call and replays them, unchanged, each
 * time m is invoked with a composer.
 */
public final class QuestionScreenContent implements J6.n_2 {
    public final l0.q_2 modifier;
    public final String title;
    public final List options;
    public final int currentIndex;
    public final J6.k_2 onSelect;
    public final J6.k_2 onBack;
    public final J6.k_2 onNext;
    public final ObneNor test;
    public final UIColor colors;

    public QuestionScreenContent(l0.q_2 modifier, String title, List options, int currentIndex, J6.k_2 onSelect,
            J6.k_2 onBack, J6.k_2 onNext, ObneNor test, UIColor colors, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.options = options;
        this.currentIndex = currentIndex;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onNext = onNext;
        this.test = test;
        this.colors = colors;
    }

    @Override
    public final Object m(Object composerObj, Object changedObj) {
        // composerObj must be a Y.p_2 and changedObj an Integer; any other type throws
        // ClassCastException before anything is emitted.
        Y.p_2 composer = (Y.p_2) composerObj;
        ((Integer) changedObj).getClass();
        // Flags come from the constant 1 only; the changed value given to the constructor is not
        // kept.
        int flags = Y.d_2.V(1);
        UIColor colors = this.colors;
        NumberUtils.QuestionScreen(modifier, title, options, currentIndex, onSelect, onBack, onNext, test, colors,
                composer, flags);
        return w6.C_2.a;
    }
}
