/*
 * Button-row content that shows an upper-cased, white, semibold label: the completed text when the
 * stored flag is true, and the take-test text otherwise.
 */
package app.couple.tests;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import components.TestComponents;
import components.TextAlignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import xyz.ixretra.R;

public final class TestButtonContent implements Function3 {
   public final boolean completed;

   public TestButtonContent(boolean completed) {
      this.completed = completed;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      RowScope scope = (RowScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // A null scope throws here, before anything is composed.
      Intrinsics.checkNotNullParameter(scope, "$this$Button");
      // The body is skipped only when changed has bit 16 set and bit 1 clear and the composer
      // reports skipping.
      if((changed & 17) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         String label;
         if(this.completed) {
            // Each branch uses its own group key, so flipping completed replaces the label group
            // instead of updating it in place.
            composer.startReplaceGroup(-2114215949);
            label = TestComponents.upper(TestComponents.stringResource(R.string.couple_test_details_completed, composer));
            TestComponents.endGroup(composer);
         } else {
            composer.startReplaceGroup(-2114097467);
            label = TestComponents.upper(TestComponents.stringResource(R.string.couple_test_details_take_test, composer));
            TestComponents.endGroup(composer);
         }

         // Both branches leave label set, so Text always receives one of the two strings.
         TestComponents.Text(label, null, TestComponents.White, 0L, TestComponents.SemiBold, null, TextUnitKt.getSp(2), new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 12779904, 0, 130394);
      }

      return Unit.INSTANCE;
   }
}
