/*
 * Function1 adapter that dispatches on kind. Kind 1 wraps the argument in an OnAnswerClick and
 * sends it to CountState.navigate; any other kind does nothing. It always returns Unit.
 */
package app.couple.tests;

import app.couple.test.CountState;
import app.quiz.OnAnswerClick;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** CountState twin of ProgressChangeHandler: kind 0 progress (CountState keeps none), 1 answer click. */
public final class CountChangeHandler implements Function1 {
    public final int kind;
    public final CountState state;

    public CountChangeHandler(CountState countState, int i) {
        this.kind = i;
        this.state = countState;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 1) {
            // The argument must be an Integer, or the cast throws ClassCastException.
            this.state.navigate(new OnAnswerClick((Integer) obj));
        }
        return Unit.INSTANCE;
    }
}
