/*
 * Hilt's builder for the activity-level component. It holds the application and activity-retained
 * components given by its creator and takes the activity through a setter that returns the
 * builder. build() creates an AppComponent from the two parents.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Builds the activity component (AppComponent). */
public final class ActivityCBuilder implements ActivityComponentBuilder {
   public final ApplicationComponent singletonC;
   public final ModuleFactory activityRetainedC;
   public Activity activity;

   public ActivityCBuilder(ApplicationComponent singletonC, ModuleFactory activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
   }

   @Override
   public ActivityCBuilder activity(Activity activity) {
      this.activity = activity;
      return this;
   }

   /**
    * Every call creates a new AppComponent over the same two parent components.
    */
   @Override
   public ActivityComponent build() {
      return new AppComponent(this.singletonC, this.activityRetainedC);
   }
}
