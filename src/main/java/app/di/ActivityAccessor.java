package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import xyz.ixretra.MainActivity;

public final class ActivityAccessor extends Lambda implements Function0 {
   public final MainActivity activity;
   public final int kind;

   public ActivityAccessor(MainActivity mainActivity, int kind) {
      super(0);
      this.kind = kind;
      this.activity = mainActivity;
   }

   /**
    * Kind 0 reads the view-model factory and kind 1 the store. Every other value, including negatives, reads the creation extras.
    */
   public final Object invoke() {
      switch (kind) {
         case 0:
            return activity.getDefaultViewModelProviderFactory();
         case 1:
            return activity.getViewModelStore();
         default:
            return activity.getDefaultViewModelCreationExtras();
      }
   }
}
