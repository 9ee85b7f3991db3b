/*
 * Composable text for a reset-test dialog: variant 0 shows the reset-test-for string and any other
 * variant shows the reset-test-for message, each formatted with the stored test name.
 */
package app.couple.tests;

import androidx.compose.runtime.Composer;
import components.TestComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import xyz.ixretra.R;

public final class ResetTestDialogContent implements Function2 {
   public final int variant;
   public final String testName;

   /**
    * The parameters come in the order testName, variant, the reverse of the field order, so
    * callers must pass the name first.
    */
   public ResetTestDialogContent(String testName, int variant) {
      this.variant = variant;
      this.testName = testName;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      String testName = this.testName;
      Composer composer;
      switch(this.variant) {
      case 0:
         composer = (Composer)composerArg;
         // Skipped when the low two bits of changedArg equal 2 and the composer reports skipping.
         if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // Only variant 0 reaches this branch; 1, -1 or any other value falls to the message
            // branch below.
            TestComponents.Text(TestComponents.stringResource(R.string.couple_test_details_reset_test_for, new Object[]{testName}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return unit;
      default:
         composer = (Composer)composerArg;
         if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            TestComponents.Text(TestComponents.stringResource(R.string.couple_test_details_reset_test_for_message, new Object[]{testName}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return unit;
      }
   }
}
