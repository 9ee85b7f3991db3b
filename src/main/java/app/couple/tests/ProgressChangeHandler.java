/*
 * One-argument handler bound to an AnswerViewModel. Kind 0 stores a float progress and kind 1
 * reports an answer click with the given index. Any other kind tests whether a result belongs to
 * the view model's test by comparing ids.
 */
package app.couple.tests;

import app.couple.test.AnswerViewModel;
import app.quiz.ObneNorResult;
import app.quiz.OnAnswerClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressChangeHandler implements Function1 {
    public final int kind;
    public final AnswerViewModel viewModel;

    public ProgressChangeHandler(AnswerViewModel answerViewModel, int i) {
        this.kind = i;
        this.viewModel = answerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Unboxing throws NullPointerException for null and ClassCastException for a
                // Double or any other non-Float.
                float floatValue = (Float) obj;
                this.viewModel.progress.setFloatValue(floatValue);
                return Unit.INSTANCE;
            case 1:
                int intValue = (Integer) obj;
                this.viewModel.onResult(new OnAnswerClick(intValue));
                return Unit.INSTANCE;
            default:
                ObneNorResult obneNorResult = (ObneNorResult) obj;
                Intrinsics.checkNotNullParameter(obneNorResult, "it");
                return Boolean.valueOf(obneNorResult.getId() == this.viewModel.test.id);
        }
    }
}
