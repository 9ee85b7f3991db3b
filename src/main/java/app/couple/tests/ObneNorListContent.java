/*
 * Builds the rows of the test screen's LazyColumn in a fixed order: a progress header, a fixed
 * second item, then one row per question of the test. The header and the question rows share
 * ownerState, and the question rows also share selectedIndex, so a change one row makes is seen by
 * the others. An empty question list still yields the first two items.
 */
package app.couple.tests;

import androidx.compose.runtime.MutableIntState;

import java.util.List;

import app.couple.UIColor;
import app.couple.test.Result2ViewModel;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import xyz.ixretra.ui.tests.data.ObneNor;
import xyz.ixretra.ui.tests.data.ResultText;

/**
 * Fills the test screen's lazy list. The inputs are fixed at construction, which is why
 * ObneNorScreenContent rebuilds this object when any of its keyed inputs change.
 */
public final class ObneNorListContent implements Function1 {
    public final ObneNor obneNor;
    public final Result2ViewModel testState;
    public final int resultIndex;
    public final ResultText resultText;
    public final UIColor resultsState;
    public final MutableState ownerState;
    public final MutableIntState selectedIndex;

    public ObneNorListContent(ObneNor m, Result2ViewModel n1, int o1, ResultText p, UIColor q, MutableState r, MutableIntState s) {
        this.obneNor = m;
        this.testState = n1;
        this.resultIndex = o1;
        this.resultText = p;
        this.resultsState = q;
        this.ownerState = r;
        this.selectedIndex = s;
    }

    @Override
    public final Object invoke(Object o1) {
        LazyListScope LazyColumn = (LazyListScope) o1;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        ObneNor obneNor = this.obneNor;
        UIColor resultsState = this.resultsState;
        // Header item: ObneNorProgressItem gets the test state, result index, test, result text
        // and colors, wrapped as a tracked composable lambda under a fixed key.
        LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-861591982, true, new ObneNorProgressItem(this.testState, this.resultIndex, obneNor, this.resultText, resultsState, this.ownerState)));
        // The fixed second item, as in the compatibility list (PartnerTestLambdas.secondLambda wraps a
        // missing singleton under another arity)
        LazyColumn.item(null, null, EmptyContent.HEADER);
        List questions = obneNor.questions;
        // size sets how many question rows the list asks for. The row lambda reads the same
        // questions list to draw each one.
        int size = questions.size();
        ListIndexAccessor listIndexAccessor = new ListIndexAccessor(1, questions);
        ObneNorResultLambda obneNorResultLambda = new ObneNorResultLambda(questions, this.testState, obneNor, this.selectedIndex, this.ownerState);
        // key is null, so rows are identified by position. listIndexAccessor is passed as the
        // content type function.
        LazyColumn.items(size, null, listIndexAccessor, (Function4) new ComposableLambdaImpl(-1091073711, true, obneNorResultLambda));
        return Unit.INSTANCE;
    }
}
