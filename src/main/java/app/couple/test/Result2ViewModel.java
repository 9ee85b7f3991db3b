package app.couple.test;

import androidx.lifecycle.ViewModel;

import app.quiz.ObneNorResult2;

import java.util.List;

import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * Partner-knowledge result screen: the stored answers of both users, their names (the user's
 * first, then the partner's) and the test.
 */
public final class Result2ViewModel extends ViewModel {
    public final ObneNorResult2 result;
    public final List names;
    public final ObneNor test;

    public Result2ViewModel(ObneNorResult2 result, List names, ObneNor test) {
        this.result = result;
        this.names = names;
        this.test = test;
    }
}
