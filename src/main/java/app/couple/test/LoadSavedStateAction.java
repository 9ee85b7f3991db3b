package app.couple.test;

import app.quiz.CoupleTests;

import collections.ResultChecks;
import serialization.JsonFormat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;

/**
 * Decodes key as JSON text into CoupleTests and returns its test list.
 */
public final class LoadSavedStateAction extends SuspendLambda implements Function2 {
    public final String key;

    public LoadSavedStateAction(String str, Continuation completion) {
        super(2, completion);
        this.key = str;
    }

    @Override
    public final Continuation createWithCompletion(Continuation completion, Object obj) {
        return new LoadSavedStateAction(this.key, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each invoke makes a fresh copy, so separate runs never share state.
        return ((LoadSavedStateAction) createWithCompletion((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumed with a failure, it is rethrown before any decoding.
        ResultChecks.throwOnFailure(obj);
        JsonFormat json = JsonFormat.DEFAULT;
        json.getClass();
        KSerializer serializer = CoupleTests.Companion.serializer();
        // Decoding throws on malformed JSON. Nothing suspends here, so the list is returned
        // directly.
        return ((CoupleTests) json.decode(this.key, serializer)).tests;
    }
}
