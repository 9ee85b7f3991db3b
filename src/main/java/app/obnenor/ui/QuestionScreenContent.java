/*
 * Lets a question list be composed again on its own. An instance keeps the modifier, title,
 * options, current index, three callbacks, test and colours given at construction, and each invoke
 * forwards them with the composer it receives. The changed value passed to the constructor is not
 * kept.
 */
package app.obnenor.ui;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.couple.UIColor;
import app.couple.tests.QuestionScreenParts;

import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * Holds the arguments of one QuestionScreenParts.QuestionList call and replays them, unchanged, each
 * time m is invoked with a composer.
 */
public final class QuestionScreenContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final List options;
    public final int currentIndex;
    /**
     * isSelected, onSelect and letter are passed to QuestionList as they stand; this class never
     * calls them itself.
     */
    public final Function1 isSelected;
    public final Function1 onSelect;
    public final Function1 letter;
    public final ObneNor test;
    public final UIColor colors;

    public QuestionScreenContent(Modifier modifier, String title, List options, int currentIndex, Function1 isSelected,
            Function1 onSelect, Function1 letter, ObneNor test, UIColor colors, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.options = options;
        this.currentIndex = currentIndex;
        this.isSelected = isSelected;
        this.onSelect = onSelect;
        this.letter = letter;
        this.test = test;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // composerObj must be a Composer and changedObj an Integer; any other type throws
        // ClassCastException before anything is emitted.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The flags come from the constant 1 on every invoke, so they depend neither on changedObj
        // nor on the constructor's changed value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        UIColor colors = this.colors;
        QuestionScreenParts.QuestionList(modifier, title, options, currentIndex, isSelected, onSelect, letter, test, colors,
                composer, flags);
        return Unit.INSTANCE;
    }
}
