package app.couple.test;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.AppComponents;
import app.quiz.CompatibilityObneNorResult;
import app.quiz.ObneNorResult2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * Builds one of two view models: kind picks which, and first, second and third are cast to that
 * model's constructor arguments. The casts must match the kind, or create throws
 * ClassCastException.
 */
public final class ResultViewModelFactory implements ViewModelProvider.Factory {
    // Selects which view model this factory builds
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * For kind 0, first is the assisted factory, second the test and third the compatibility
     * result.
     */
    public ResultViewModelFactory(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final ViewModel create(Class cls) {
        // Only kind 1 checks the requested class. Kind 0 builds its model whatever class is asked
        // for.
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                SharedPreferences prefs = AppComponents.getComponents().prefs;
                return new ResultViewModel(prefs, (ObneNor) this.second, (CompatibilityObneNorResult) this.third);
            }
            default: {
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                if (cls.isAssignableFrom(Result2ViewModel.class)) {
                    return new Result2ViewModel((ObneNorResult2) this.first, (List) this.third, (ObneNor) this.second);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
        }
    }

    @Override
    public final ViewModel create(KClass kClass, CreationExtras creationExtras) {
        int currentKind = this.kind;
        return ViewModelProvider.Factory.super.create(kClass, creationExtras);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        int currentKind = this.kind;
        return ViewModelProvider.Factory.super.create(cls, creationExtras);
    }

    /**
     * Kind 1 only: result goes in first, test in second and list in third, matching the casts in
     * case 1.
     */
    public ResultViewModelFactory(ObneNorResult2 result, List list, ObneNor test) {
        this.kind = 1;
        this.second = test;
        this.first = result;
        this.third = list;
    }
}
