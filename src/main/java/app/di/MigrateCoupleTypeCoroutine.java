/*
 * A two-argument suspend lambda whose body checks a preference flag on the activity's view model
 * and may start ConfigPrefetcher there. invoke builds a fresh instance through create and calls
 * invokeSuspend directly. The body has no suspension point and returns as soon as launch has
 * returned.
 */
package app.di;

import android.content.SharedPreferences;

import xyz.ixretra.MainViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import xyz.ixretra.MainActivity;

/**
 * The coroutine launches ConfigPrefetcher in the view model's scope only while
 * "migrateWrongObneNorType" reads true. A missing key counts as true.
 */
public final class MigrateCoupleTypeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity $activity;

    public MigrateCoupleTypeCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.$activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the activity is carried over, so each run starts from fresh coroutine state bound
        // to the new continuation.
        return new MigrateCoupleTypeCoroutine(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        MigrateCoupleTypeCoroutine coroutine = (MigrateCoupleTypeCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value, before any work is done.
        ResultKt.throwOnFailure(obj);
        MainViewModel viewModel = this.$activity.getViewModel();
        if (((SharedPreferences) viewModel.preferencesRepository.getSharedPreferences()).getBoolean("migrateWrongObneNorType", true)) {
            // The flag is only read here, never written, so it keeps the same value after the
            // launch.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new ConfigPrefetcher(viewModel).run(c));
        }
        return Unit.INSTANCE;
    }
}
