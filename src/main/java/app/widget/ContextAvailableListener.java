/*
 * Runs setup once an activity's context becomes available, which for an androidx ComponentActivity
 * happens inside super.onCreate, before any views exist. Kinds 0 to 2 each fill one field of their
 * host from the object generatedComponent returns, guarded by the host's injected flag. Any other
 * kind installs the AppCompat view factory and passes the delegate its restored state.
 */
package app.widget;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.di.AppComponent;
import app.di.ComponentHolder;

import xyz.ixretra.MainActivity;
import xyz.ixretra.OnboardingActivity;
import xyz.ixretra.data.db.AppDatabase;

/**
 * Kinds 0 to 2 cast the host to one specific activity, so kind and host must match or a
 * ClassCastException follows. Other kinds work with any AppCompatActivity.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final int kind;
    public final AppCompatActivity activity;

    public ContextAvailableListener(AppCompatActivity activityHost, int i) {
        this.kind = i;
        this.activity = activityHost;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0: {
                WidgetConfigurationActivity widgetConfigurationActivity = (WidgetConfigurationActivity) this.activity;
                // The flag is set before the lookup, so a second dispatch on the same host leaves
                // the field as it is.
                if (!widgetConfigurationActivity.injected) {
                    widgetConfigurationActivity.injected = true;
                    // The value from lazyPreferences is cast to ComponentHolder; a provider of
                    // another type throws ClassCastException here.
                    widgetConfigurationActivity.viewModelAssistedFactory = (ComponentHolder) ((AppComponent) widgetConfigurationActivity.generatedComponent()).lazyPreferences.get();
                }
                return;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) this.activity;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    mainActivity.database = (AppDatabase) ((AppComponent) mainActivity.generatedComponent()).appModule.databaseProvider.get();
                }
                return;
            }
            case 2: {
                OnboardingActivity onboardingActivity = (OnboardingActivity) this.activity;
                if (!onboardingActivity.injected) {
                    onboardingActivity.injected = true;
                    onboardingActivity.database = (AppDatabase) ((AppComponent) onboardingActivity.generatedComponent()).appModule.databaseProvider.get();
                }
                return;
            }
            default: {
                AppCompatActivity activityHost = this.activity;
                AppCompatDelegate delegate = activityHost.getDelegate();
                // This must run before any layout is inflated so the delegate's factory is in
                // place. consumeRestoredStateForKey removes the saved bundle and returns null when
                // there is none, as on a first launch.
                delegate.installViewFactory();
                Bundle restored = activityHost.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate(restored);
                return;
            }
        }
    }
}
