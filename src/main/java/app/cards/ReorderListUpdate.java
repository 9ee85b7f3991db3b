package app.cards;

import java.util.List;

import composeruntime.MutableState;
import continuations.Continuation;
import coroutineintrinsics.CoroutineSingletons;
import coroutines.CoroutineScope;
import functions.ContentSlot;
import langcore.Unit;
import stdlibhelpers.ResultChecks;
import suspendlambdas.SuspendLambda;

public final class ReorderListUpdate extends SuspendLambda implements ContentSlot {
    public final List items;
    public final MutableState listState;

    public ReorderListUpdate(List list, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.listState = mutableState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Every start gets a fresh instance bound to the new continuation, so this lambda can be
        // launched more than once.
        return new ReorderListUpdate(this.items, this.listState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReorderListUpdate) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before the state is touched.
        ResultChecks.throwOnFailure(obj);
        // Replaces the list state with the captured items in one step, with no suspension point.
        this.listState.setValue(this.items);
        return Unit.INSTANCE;
    }
}
