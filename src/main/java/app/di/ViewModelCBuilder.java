/*
 * Hilt's builder for the view-model component. The application and activity-retained components
 * are fixed at construction. The SavedStateHandle and the ViewModelLifecycle arrive through
 * setters, and each setter returns the builder so calls can be chained. build() creates an
 * AppComponent2 from the two parent components.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Builds the view-model component (AppComponent2). */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
   public final ApplicationComponent singletonC;
   public final ModuleFactory activityRetainedC;
   public SavedStateHandle savedStateHandle;
   public ViewModelLifecycle viewModelLifecycle;

   public ViewModelCBuilder(ApplicationComponent singletonC, ModuleFactory activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
   }

   @Override
   public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = handle;
      return this;
   }

   @Override
   public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      this.viewModelLifecycle = lifecycle;
      return this;
   }

   /**
    * Every call creates a new AppComponent2 over the same two parents, so one builder can produce
    * several components.
    */
   @Override
   public ViewModelComponent build() {
      return new AppComponent2(this.singletonC, this.activityRetainedC);
   }
}
