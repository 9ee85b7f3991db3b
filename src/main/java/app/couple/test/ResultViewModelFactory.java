package app.couple.test;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import app.di.ComponentEntry;
import app.di.ComponentLink;
import app.quiz.CompatibilityObneNorResult;
import app.quiz.ObneNorResult2;

import common.StringFormatter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import resources.ResourceProvider;
import settings.SettingsRepository;
import storage.PreferenceStore;
import viewmodel.ContextViewModel;

import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * Builds one of three view models: kind picks which, and first, second and third are cast to that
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
     * For kind 0, first is a ComponentEntry, second the test and third the compatibility result.
     * For any kind other than 0 or 1, they are the context, the settings repository and the
     * resource provider.
     */
    public ResultViewModelFactory(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final ViewModel create(Class cls) {
        // Only kind 1 checks the requested class. Kind 0 and the default branch build their model
        // whatever class is asked for.
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                SharedPreferences prefs = (SharedPreferences) ((ComponentLink) ((ComponentEntry) this.first).component.link).applicationComponent.preferencesProvider.get();
                return new ResultViewModel(new PreferenceStore(prefs), (ObneNor) this.second, (CompatibilityObneNorResult) this.third);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                if (cls.isAssignableFrom(Result2ViewModel.class)) {
                    return new Result2ViewModel((ObneNorResult2) this.first, (List) this.third, (ObneNor) this.second);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
            default: {
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                return new ContextViewModel((Context) this.first, (SettingsRepository) this.second, (ResourceProvider) this.third);
            }
        }
    }

    @Override
    public final ViewModel create(KClass kClass, MutableCreationExtras creationExtras) {
        int currentKind = this.kind;
        return StringFormatter.createForKClass(this, kClass, creationExtras);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        int currentKind = this.kind;
        return StringFormatter.createWithExtras(this, cls, creationExtras);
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
