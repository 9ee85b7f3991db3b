/*
 * Supplies Hilt's component manager with the app's ApplicationComponent, built around the stored
 * application context through ApplicationContextModule.
 */
package supplier;

import android.content.Context;

import app.di.ApplicationComponent;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the application component for App's ApplicationComponentManager.
 */
public final class AppComponentSupplier implements ComponentSupplier {
    public final int kind;
    public final Context app;

    public AppComponentSupplier(int kind, Context app) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public Object get() {
        // Nothing is cached here, so every call returns a separate component.
        return new ApplicationComponent(new ApplicationContextModule(this.app));
    }
}
