package app.couple.tests;

import app.couple.test.AnswerViewModel;
import app.quiz.ObneNorResult;
import app.quiz.OnAnswerClick;

public final class ProgressChangeHandler implements J6.k_2 {
    public final int kind;
    public final AnswerViewModel viewModel;

    public ProgressChangeHandler(AnswerViewModel answerViewModel, int i) {
        this.kind = i;
        this.viewModel = answerViewModel;
    }

    @Override
    public final Object o(Object obj) {
        switch (this.kind) {
            case 0:
                float floatValue = (Float) obj;
                this.viewModel.progress.g(floatValue);
                return w6.C_2.a;
            case 1:
                int intValue = (Integer) obj;
                this.viewModel.onResult(new OnAnswerClick(intValue));
                return w6.C_2.a;
            default:
                ObneNorResult obneNorResult = (ObneNorResult) obj;
                K6.k_2.f(obneNorResult, "it");
                return Boolean.valueOf(obneNorResult.getId() == this.viewModel.test.id);
        }
    }
}
