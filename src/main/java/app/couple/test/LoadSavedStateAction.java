/*
 * Runs as a coroutine body that parses a JSON string into CoupleTests with the default Json
 * instance and returns the parsed tests list as its result.
 */
package app.couple.test;

import app.quiz.CoupleTests;

import kotlin.ResultKt;
import kotlinx.serialization.json.Json;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;

public final class LoadSavedStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;

    public LoadSavedStateAction(String str, Continuation completion) {
        super(2, completion);
        this.key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each call binds a fresh copy with the same string to the given continuation, as invoke
        // requires.
        return new LoadSavedStateAction(this.key, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((LoadSavedStateAction) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; the body never suspends, so it
        // returns the list directly.
        ResultKt.throwOnFailure(obj);
        Json json = Json.Default;
        json.getClass();
        KSerializer serializer = CoupleTests.Companion.serializer();
        // decodeFromString throws if the string is not valid JSON for CoupleTests.
        return ((CoupleTests) json.decodeFromString(serializer, this.key)).tests;
    }
}
