package app.obnenor.ui;

import Y.V_2;

import x6.E_2;

/**
 * Two-argument suspend block that sets visible to true when run and never suspends.
 */
public final class ShowFlagSuspendLambda extends C6.j implements J6.n_2 {
    public final V_2 visible;

    public ShowFlagSuspendLambda(V_2 visible, A6.d_2 continuation) {
        super(2, continuation);
        this.visible = visible;
    }

    @Override
    public final A6.d_2 a(A6.d_2 continuation, Object value) {
        // Each start gets a fresh instance bound to the new continuation, sharing the same visible
        // holder.
        return new ShowFlagSuspendLambda(visible, continuation);
    }

    @Override
    public final Object m(Object scope, Object continuation) {
        d8.y_2 coroutineScope = (d8.y_2) scope;
        // m runs the body on a new copy, not on this instance.
        ShowFlagSuspendLambda lambda = (ShowFlagSuspendLambda) a((A6.d_2) continuation, coroutineScope);
        w6.C_2 unit = w6.C_2.a;
        lambda.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object result) {
        B6.a_2 suspended = B6.a_2.COROUTINE_SUSPENDED;
        E_2.p(result);
        Boolean value = Boolean.TRUE;
        visible.setValue(value);
        return w6.C_2.a;
    }
}
