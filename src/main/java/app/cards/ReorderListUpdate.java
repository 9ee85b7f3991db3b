/*
 * Coroutine body that sets a MutableState to a list captured at construction. It never suspends:
 * invoke builds a fresh copy bound to the given continuation and runs invokeSuspend at once, which
 * writes the state and returns Unit.
 */
package app.cards;

import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReorderListUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final MutableState listState;

    public ReorderListUpdate(List list, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.listState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies both captured values into a new instance tied to the new continuation, and the
        // scope argument is not kept.
        return new ReorderListUpdate(this.items, this.listState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReorderListUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any state is
        // written.
        ResultKt.throwOnFailure(obj);
        this.listState.setValue(this.items);
        return Unit.INSTANCE;
    }
}
