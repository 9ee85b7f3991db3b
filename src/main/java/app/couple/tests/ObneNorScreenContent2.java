/*
 * Composable wrapper that forwards its five stored values to R6.b_2.d, together with the composer
 * and a changed value from Y.d_2.V(1), and uses the incoming changed argument only for a cast.
 */
package app.couple.tests;

import java.util.List;

import app.couple.test.ResultViewModel;
import app.couple.UIColor;
import xyz.ixretra.ui.tests.data.ObneNor;

public final class ObneNorScreenContent2 implements J6.n_2 {
   public final ObneNor test;
   public final J6.a_2 callback;
   public final ResultViewModel resultViewModel;
   public final List results;
   public final UIColor uiColor;

   public ObneNorScreenContent2(ObneNor test, J6.a_2 callback, ResultViewModel resultViewModel, List results, UIColor uiColor, int changed) {
      this.test = test;
      this.callback = callback;
      this.resultViewModel = resultViewModel;
      this.results = results;
      this.uiColor = uiColor;
   }

   @Override
   public final Object m(Object composerArg, Object changedArg) {
      Y.p_2 composer = (Y.p_2)composerArg;
      ((Integer)changedArg).getClass();
      int changed = Y.d_2.V(1);
      ObneNor test = this.test;
      List results = this.results;
      UIColor uiColor = this.uiColor;
      R6.b_2.d(test, this.callback, this.resultViewModel, results, uiColor, composer, changed);
      return w6.C_2.a;
   }
}
