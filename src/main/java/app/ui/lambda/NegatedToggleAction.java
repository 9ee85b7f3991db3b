/*
 * Calls the captured callback with the negation of the captured boolean, so true sends false. The
 * value is fixed at construction, so every call sends the same result.
 */
package app.ui.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NegatedToggleAction implements Function0 {
    public final Function1 callback;
    public final boolean value;

    public NegatedToggleAction(Function1 callback, boolean value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Boolean negated = Boolean.valueOf(!this.value);
        this.callback.invoke(negated);
        return Unit.INSTANCE;
    }
}
