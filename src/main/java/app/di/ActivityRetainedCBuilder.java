/*
 * Hilt's builder for the activity-retained component. It keeps the application component, and the
 * SavedStateHandleHolder comes in through a setter that returns the builder for chaining. build()
 * creates a ModuleFactory over the application component.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/** Builds the activity-retained component (ModuleFactory). */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
   public final ApplicationComponent singletonC;
   public SavedStateHandleHolder savedStateHandleHolder;

   public ActivityRetainedCBuilder(ApplicationComponent singletonC) {
      this.singletonC = singletonC;
   }

   @Override
   public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      this.savedStateHandleHolder = holder;
      return this;
   }

   /**
    * Every call makes a new ModuleFactory; they all share the one application component.
    */
   @Override
   public ActivityRetainedComponent build() {
      return new ModuleFactory(this.singletonC);
   }
}
