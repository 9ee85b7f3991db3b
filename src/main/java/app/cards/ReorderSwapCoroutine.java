package app.cards;

import java.util.ArrayList;
import java.util.List;

import composeruntime.MutableState;
import continuations.Continuation;
import coroutineintrinsics.CoroutineSingletons;
import functions.ReferenceAction;
import langcore.Unit;
import lazylayout.TestType;
import stdlibhelpers.ListCopies;
import stdlibhelpers.ResultChecks;
import suspendlambdas.SuspendLambda;

public final class ReorderSwapCoroutine extends SuspendLambda implements ReferenceAction {
    public TestType fromItem;
    public TestType toItem;
    public final MutableState listState;

    public ReorderSwapCoroutine(MutableState mutableState, Continuation continuation) {
        super(4, continuation);
        this.listState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The from and to items go on a new instance, so this one's fields stay unset.
        ReorderSwapCoroutine reorderSwapCoroutine = new ReorderSwapCoroutine(this.listState, (Continuation) obj4);
        reorderSwapCoroutine.fromItem = (TestType) obj2;
        reorderSwapCoroutine.toItem = (TestType) obj3;
        return reorderSwapCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        TestType testType = this.fromItem;
        TestType testType2 = this.toItem;
        MutableState mutableState = this.listState;
        ArrayList list = ListCopies.toArrayList((List) mutableState.getValue());
        // Remove-then-add moves one item. Example: [A, B, C, D] with from 1 and to 3 gives [A, C,
        // D, B]. toItem.index must be at most the size after removal, or add throws.
        list.add(testType2.index, list.remove(testType.index));
        // Publishes the reordered list as the new state value.
        mutableState.setValue(list);
        return Unit.INSTANCE;
    }
}
