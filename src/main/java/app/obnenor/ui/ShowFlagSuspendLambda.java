/*
 * Coroutine body that sets visible to true and completes without suspending. create builds a fresh
 * copy bound to the same state, invoke runs that copy at once with Unit, and invokeSuspend does
 * the work.
 */
package app.obnenor.ui;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowFlagSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The same state object is shared by every copy that create makes, so a run of any copy sets
     * it.
     */
    public final MutableState visible;

    public ShowFlagSuspendLambda(MutableState visible, Continuation continuation) {
        super(2, continuation);
        this.visible = visible;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowFlagSuspendLambda(visible, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // invoke runs the body on a new copy, not on this instance.
        ShowFlagSuspendLambda lambda = (ShowFlagSuspendLambda) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result rethrows here, so visible is set only after a successful start.
        ResultKt.throwOnFailure(result);
        Boolean value = Boolean.TRUE;
        visible.setValue(value);
        return Unit.INSTANCE;
    }
}
