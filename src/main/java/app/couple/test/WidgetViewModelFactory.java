/*
 * Builds one of three view models from the fields it was given. Kind 0 builds an AnswerViewModel
 * and kind 1 a CountState, both from the test in owner with index and color. Any other kind builds
 * a WidgetConfigViewModel from the application component graph held by owner. No kind checks which
 * class was requested.
 */
package app.couple.test;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.couple.AppColor;
import app.couple.tests2.AppStore;
import app.couple.tests2.WidgetPrefsHolder;
import app.di.ApplicationComponent;
import app.di.ComponentHolder;
import app.widget.WidgetConfigViewModel;
import app.widget.WidgetStyle;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import xyz.ixretra.ui.tests.data.ObneNor;

public final class WidgetViewModelFactory implements ViewModelProvider.Factory {
    // Selects which view model this factory builds
    public final int kind;
    /**
     * Holds the test for kinds 0 and 1 and a ComponentHolder for any other kind; create casts it
     * to match.
     */
    public final Object owner;
    public final int index;
    /**
     * An AppColor for kinds 0 and 1, and a WidgetStyle otherwise.
     */
    public final Object extra;

    public WidgetViewModelFactory(int index, int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final ViewModel create(Class cls) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                return new AnswerViewModel((ObneNor) this.owner, this.index, (AppColor) this.extra);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                return new CountState((ObneNor) this.owner, this.index, (AppColor) this.extra);
            }
            default: {
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                ApplicationComponent applicationComponent = ((ComponentHolder) this.owner).provider.owner.appModule;
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.appModule);
                // Throws if the context provider yields null.
                Preconditions.checkNotNullFromProvides(context);
                // App-wide preferences from the component's provider; the widget's own preferences
                // are opened separately below.
                SharedPreferences prefs = (SharedPreferences) applicationComponent.preferencesProvider.get();
                AppStore appStore = applicationComponent.getRepository();
                Context context2 = context;
                SharedPreferences appSharedPreferences = prefs;
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(appSharedPreferences, "appSharedPreferences");
                WidgetPrefsHolder prefsHolder = new WidgetPrefsHolder();
                prefsHolder.appPreferences = appSharedPreferences;
                prefsHolder.appStore = appStore;
                // Mode 0 is MODE_PRIVATE, so the widget_preferences file is readable only by this
                // app.
                SharedPreferences widgetSharedPreferences = context2.getSharedPreferences("widget_preferences", 0);
                Intrinsics.checkNotNullExpressionValue(widgetSharedPreferences, "getSharedPreferences(...)");
                prefsHolder.widgetPreferences = widgetSharedPreferences;
                return new WidgetConfigViewModel(prefsHolder, this.index, (WidgetStyle) this.extra);
            }
        }
    }

    @Override
    public final ViewModel create(KClass kClass, CreationExtras creationExtras) {
        int currentKind = this.kind;
        // The default forwards to create(Class, CreationExtras) with the Java class, whose default
        // in turn calls create(Class), so every route reaches the switch above.
        return ViewModelProvider.Factory.super.create(kClass, creationExtras);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        int currentKind = this.kind;
        // Falls back to create(Class), ignoring the extras.
        return ViewModelProvider.Factory.super.create(cls, creationExtras);
    }
}
