package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class CoreModuleFactory implements Provider {
   /**
    * Creates a new RetainedLifecycleImpl per call. ModuleFactory wraps it with DoubleCheck.provider.
    */
   @Override
   public Object get() {
      return new RetainedLifecycleImpl();
   }
}
