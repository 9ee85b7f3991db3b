package app.di;

import android.content.SharedPreferences;

import androidx.lifecycle.f0_2;

import xyz.ixretra.MainActivity;

/**
 * The coroutine launches ConfigPrefetcher in the view model's scope only while
 * "migrateWrongObneNorType" reads true. A missing key counts as true.
 */
public final class MigrateCoupleTypeCoroutine extends C6.j implements J6.n_2 {
    public final MainActivity $activity;

    public MigrateCoupleTypeCoroutine(MainActivity mainActivity, A6.d_2 continuation) {
        super(2, continuation);
        this.$activity = mainActivity;
    }

    @Override
    public final A6.d_2 a(A6.d_2 continuation, Object obj) {
        return new MigrateCoupleTypeCoroutine(this.$activity, continuation);
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        d8.y_2 scope = (d8.y_2) obj;
        // Each call makes a fresh instance and runs t directly, then returns unit.
        MigrateCoupleTypeCoroutine coroutine = (MigrateCoupleTypeCoroutine) a((A6.d_2) obj2, scope);
        w6.C_2 unit = w6.C_2.a;
        coroutine.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object obj) {
        B6.a_2 coroutineSingletons = B6.a_2.COROUTINE_SUSPENDED;
        x6.E_2.p(obj);
        TimelineViewModel viewModel = this.$activity.getViewModel();
        if (((SharedPreferences) viewModel.preferencesRepository.preferences).getBoolean("migrateWrongObneNorType", true)) {
            d8.A_2.v(f0_2.l(viewModel), null, null, new ConfigPrefetcher(viewModel, null), 3);
        }
        return w6.C_2.a;
    }
}
