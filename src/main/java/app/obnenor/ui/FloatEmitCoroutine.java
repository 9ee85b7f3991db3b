package app.obnenor.ui;

import suspension.CoroutineSingletons;

import functions.ContentSlot;
import functions.OneArgAction;

import coroutines.SuspendBlock;

import continuations.Continuation;

import scopes.Scope;

import units.Unit;

import stdlib.ResultChecks;

/**
 * Suspend block that hands the captured float to callback once and completes without suspending.
 */
public final class FloatEmitCoroutine extends SuspendBlock implements ContentSlot {
   public final OneArgAction callback;
   public final float value;

   public FloatEmitCoroutine(OneArgAction callback, float value, Continuation continuation) {
      super(2, continuation);
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final Continuation create(Continuation continuation, Object argument) {
      return new FloatEmitCoroutine(this.callback, this.value, continuation);
   }

   @Override
   public final Object invoke(Object context, Object continuation) {
      Scope scope = (Scope) context;
      // A fresh copy is made for every invocation, so one instance can be started again and again.
      FloatEmitCoroutine coroutine = (FloatEmitCoroutine) this.create((Continuation) continuation, scope);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown here, before the callback can run.
      ResultChecks.throwOnFailure(result);
      Float boxed = new Float(this.value);
      this.callback.invoke(boxed);
      return Unit.INSTANCE;
   }
}
