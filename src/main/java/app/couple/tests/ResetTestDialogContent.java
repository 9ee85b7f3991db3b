package app.couple.tests;

import Q.y2_2;

import xyz.ixretra.R;

/**
 * Shows one line of text with testName filled in. Variant 0 uses the reset-test-for string, and
 * any other variant uses its message form.
 */
public final class ResetTestDialogContent implements J6.n_2 {
   public final int variant;
   public final String testName;

   /**
    * Note the argument order: the name comes first and the variant second.
    */
   public ResetTestDialogContent(String testName, int variant) {
      this.variant = variant;
      this.testName = testName;
   }

   @Override
   public final Object m(Object composerArg, Object changedArg) {
      w6.C_2 unit = w6.C_2.a;
      String testName = this.testName;
      Y.p_2 composer;
      switch(this.variant) {
      case 0:
         composer = (Y.p_2)composerArg;
         if((((Number)changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
         } else {
            // testName is the single format argument passed with the string resource.
            y2_2.b(a.a_2.H(R.string.couple_test_details_reset_test_for, new Object[]{testName}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return unit;
      default:
         composer = (Y.p_2)composerArg;
         if((((Number)changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
         } else {
            y2_2.b(a.a_2.H(R.string.couple_test_details_reset_test_for_message, new Object[]{testName}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return unit;
      }
   }
}
