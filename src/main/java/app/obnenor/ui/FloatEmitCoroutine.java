/*
 * A coroutine body that, when run, hands the stored float to a callback and finishes at once
 * without suspending. `invoke` builds a fresh instance bound to the given continuation through
 * `create` and runs its body directly, so each call delivers the value exactly once.
 */
package app.obnenor.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

public final class FloatEmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function1 callback;
   public final float value;

   public FloatEmitCoroutine(Function1 callback, float value, Continuation continuation) {
      super(2, continuation);
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final Continuation create(Object argument, Continuation continuation) {
      return new FloatEmitCoroutine(this.callback, this.value, continuation);
   }

   @Override
   public final Object invoke(Object context, Object continuation) {
      CoroutineScope scope = (CoroutineScope) context;
      // A new instance is created for every invocation, so the captured callback and value are
      // shared but no per-run state carries over.
      FloatEmitCoroutine coroutine = (FloatEmitCoroutine) this.create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result passed in is rethrown here before the callback can run.
      ResultKt.throwOnFailure(result);
      Float boxed = new Float(this.value);
      this.callback.invoke(boxed);
      return Unit.INSTANCE;
   }
}
