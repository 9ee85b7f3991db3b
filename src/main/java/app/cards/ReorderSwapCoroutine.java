/*
 * Coroutine body that moves one item within a list held in a MutableState, taking the dragged item
 * and its target as LazyListItemInfo. invoke makes a fresh instance holding both items and runs it
 * at once, and the body never suspends.
 */
package app.cards;

import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReorderSwapCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public LazyListItemInfo fromItem;
    public LazyListItemInfo toItem;
    public final MutableState listState;

    public ReorderSwapCoroutine(MutableState mutableState, Continuation continuation) {
        super(4, continuation);
        this.listState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The first argument is ignored, and only the two item infos and the continuation are
        // used.
        ReorderSwapCoroutine reorderSwapCoroutine = new ReorderSwapCoroutine(this.listState, (Continuation) obj4);
        reorderSwapCoroutine.fromItem = (LazyListItemInfo) obj2;
        reorderSwapCoroutine.toItem = (LazyListItemInfo) obj3;
        return reorderSwapCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LazyListItemInfo testType = this.fromItem;
        LazyListItemInfo testType2 = this.toItem;
        MutableState mutableState = this.listState;
        // Works on a mutable copy and stores that copy, so the state receives a new list object
        // rather than a change made in place. For example, [A, B, C, D] with from index 1 and to
        // index 3 removes B and inserts it at 3, giving [A, C, D, B]. Both indexes must be valid,
        // and the target index is applied to the list after the removal.
        List list = CollectionsKt.toMutableList((java.util.Collection) mutableState.getValue());
        list.add(testType2.getIndex(), list.remove(testType.getIndex()));
        mutableState.setValue(list);
        return Unit.INSTANCE;
    }
}
