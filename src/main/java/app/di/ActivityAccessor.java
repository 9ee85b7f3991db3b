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
    * Kind 0 reads d() and kind 1 reads h(). Every other value, including negatives, reads e().
    */
   public final Object invoke() {
      switch (kind) {
         case 0:
            return activity.d();
         case 1:
            return activity.h();
         default:
            return activity.e();
      }
   }
}
