/*
 * Hilt's builder for the fragment component. It holds the three enclosing components (application,
 * activity-retained and activity) and takes the fragment through a setter that returns the
 * builder. build() passes the three parents to a new ComponentImpl.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Builds the fragment component (ComponentImpl). */
public final class FragmentCBuilder implements FragmentComponentBuilder {
   public final ApplicationComponent singletonC;
   public final ModuleFactory activityRetainedC;
   public final AppComponent activityC;
   public Fragment fragment;

   /**
    * The parent components are fixed here, and only the fragment is set later.
    */
   public FragmentCBuilder(ApplicationComponent singletonC, ModuleFactory activityRetainedC, AppComponent activityC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
   }

   @Override
   public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = fragment;
      return this;
   }

   @Override
   public FragmentComponent build() {
      return new ComponentImpl(this.singletonC, this.activityRetainedC, this.activityC);
   }
}
