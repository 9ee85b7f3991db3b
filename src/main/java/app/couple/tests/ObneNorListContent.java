package app.couple.tests;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import java.util.List;

import app.couple.UIColor;
import app.couple.test.TestState;
import xyz.ixretra.ui.tests.data.ObneNor;
import xyz.ixretra.ui.tests.data.ResultText;

/**
 * Fills the test screen's lazy list. The inputs are fixed at construction, which is why
 * ObneNorScreenContent rebuilds this object when any of its keyed inputs change.
 */
public final class ObneNorListContent implements J6.k_2 {
    public final ObneNor obneNor;
    public final TestState testState;
    public final int resultIndex;
    public final ResultText resultText;
    public final UIColor resultsState;
    public final Y.V_2 ownerState;
    public final ParcelableSnapshotMutableIntState selectedIndex;

    public ObneNorListContent(ObneNor m, TestState n1, int o1, ResultText p, UIColor q, Y.V_2 r, ParcelableSnapshotMutableIntState s) {
        this.obneNor = m;
        this.testState = n1;
        this.resultIndex = o1;
        this.resultText = p;
        this.resultsState = q;
        this.ownerState = r;
        this.selectedIndex = s;
    }

    @Override
    public final Object o(Object o1) {
        E.j LazyColumn = (E.j) o1;
        K6.k_2.f(LazyColumn, "$this$LazyColumn");
        ObneNor obneNor = this.obneNor;
        UIColor resultsState = this.resultsState;
        // Rows are added in a fixed order: the progress header, then a second fixed item, then one
        // row per question.
        A.j.w(LazyColumn, new g0.b_2(-861591982, new ObneNorProgressItem(this.testState, this.resultIndex, obneNor, this.resultText, resultsState, this.ownerState), true));
        A.j.w(LazyColumn, PartnerTestLambdas.secondLambda);
        List questions = obneNor.questions;
        // The question count is read once here and decides how many question rows are added.
        int size = questions.size();
        ListIndexAccessor listIndexAccessor = new ListIndexAccessor(1, questions);
        ObneNorResultLambda obneNorResultLambda = new ObneNorResultLambda(questions, this.testState, obneNor, this.selectedIndex, this.ownerState);
        LazyColumn.f(size, null, listIndexAccessor, new g0.b_2(-1091073711, obneNorResultLambda, true));
        return w6.C_2.a;
    }
}
