/*
 * A zero-argument function reference whose receiver type depends on kind. Kind 0 calls
 * AnswerViewModel.onResult with OnBackClick, and any other kind calls CountState.navigate with it.
 */
package app.couple.tests;

import app.couple.test.AnswerViewModel;
import app.couple.test.CountState;
import app.quiz.OnBackClick;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Arity-0 sibling of KeyHandlerReference: the question screens' back click (kind 0 AnswerViewModel, 1 CountState). */
public final class FunctionReferenceBase extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    /**
     * The first six arguments go to FunctionReferenceImpl unchanged, and kind is stored
     * separately. The receiver must match the class its kind expects, or the cast in invoke
     * throws.
     */
    public FunctionReferenceBase(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.kind = i3;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            ((AnswerViewModel) this.receiver).onResult(OnBackClick.INSTANCE);
        } else {
            ((CountState) this.receiver).navigate(OnBackClick.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
