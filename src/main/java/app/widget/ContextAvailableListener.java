package app.widget;

import app.di.AppComponent;
import app.di.ComponentHolder;
import app.di.MainActivityInjector;
import app.di.OnboardingActivityInjector;

import xyz.ixretra.MainActivity;
import xyz.ixretra.OnboardingActivity;
import xyz.ixretra.data.db.AppDatabase;

/**
 * Kinds 0 to 2 cast the host to one specific activity, so kind and host must match or a
 * ClassCastException follows. Other kinds work with any i.l_2.
 */
public final class ContextAvailableListener implements e.a_2 {
    public final int kind;
    public final i.l_2 activity;

    public ContextAvailableListener(i.l_2 activityHost, int i) {
        this.kind = i;
        this.activity = activityHost;
    }

    @Override
    public final void a(c.m_2 componentActivity) {
        switch (this.kind) {
            case 0: {
                WidgetConfigurationActivity widgetConfigurationActivity = (WidgetConfigurationActivity) this.activity;
                // The injected flag makes later calls do nothing, so the field is filled once per
                // instance. The same holds in the next two cases.
                if (!widgetConfigurationActivity.injected) {
                    widgetConfigurationActivity.injected = true;
                    widgetConfigurationActivity.database = (ComponentHolder) ((AppComponent) (WidgetConfigurationActivityInjector) widgetConfigurationActivity.b()).componentHolderProvider.get();
                }
                return;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) this.activity;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    mainActivity.database = (AppDatabase) ((AppComponent) (MainActivityInjector) mainActivity.b()).singletonComponent.appDatabaseProvider.get();
                }
                return;
            }
            case 2: {
                OnboardingActivity onboardingActivity = (OnboardingActivity) this.activity;
                if (!onboardingActivity.injected) {
                    onboardingActivity.injected = true;
                    onboardingActivity.database = (AppDatabase) ((AppComponent) (OnboardingActivityInjector) onboardingActivity.b()).singletonComponent.appDatabaseProvider.get();
                }
                return;
            }
            default: {
                i.l_2 activityHost = this.activity;
                i.r_2 delegate = activityHost.o();
                delegate.c();
                ((p.p_2) activityHost.p_3.p).c("androidx:appcompat");
                delegate.f();
                return;
            }
        }
    }
}
