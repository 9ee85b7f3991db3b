/*
 * Serves as the activity-retained Hilt component: it creates ActivityCBuilder instances for new
 * activity components and supplies a retained lifecycle object.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ModuleFactory implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedComponent, GeneratedComponent {
   public final ApplicationComponent appModule;
   public final Provider provider;
   public final ModuleFactory self;

   public ModuleFactory(ApplicationComponent appModule) {
      super();
      this.self = this;
      this.appModule = appModule;
      // DoubleCheck keeps the first RetainedLifecycleImpl, so every getActivityRetainedLifecycle
      // call on this component returns the same object.
      this.provider = DoubleCheck.provider(new CoreModuleFactory());
   }

   @Override
   public ActivityComponentBuilder activityComponentBuilder() {
      // Passes self; AppComponent takes a ModuleFactory as its second constructor argument.
      return new ActivityCBuilder(this.appModule, this.self);
   }

   @Override
   public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle)this.provider.get();
   }
}
