/*
 * Zero-argument callable that calls a stored one-argument function with a constant chosen by kind.
 * Kinds 0 and 4 pass 0 and kinds 2 and 3 pass false. Kind 1, kind 5 and any other kind pass 1.
 */
package app.couple.tests;

public final class ValueSetterAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 action;

    public ValueSetterAction(kotlin.jvm.functions.Function1 oneArgAction, int i) {
        this.kind = i;
        this.action = oneArgAction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The 0 is autoboxed to Integer, so the function must accept an Integer here.
                this.action.invoke(0);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.action.invoke(1);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.action.invoke(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.action.invoke(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.action.invoke(0);
                return kotlin.Unit.INSTANCE;
            default:
                this.action.invoke(1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
