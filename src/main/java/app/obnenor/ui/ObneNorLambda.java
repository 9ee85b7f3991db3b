/*
 * Re-runs the question header composable with the arguments captured at construction. It acts as
 * the restart callback that recomposes that one call, and ignores the incoming changed value in
 * favour of a forced flag.
 */
package app.obnenor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.couple.UIColor;

import xyz.ixretra.ui.tests.data.ObneNor;

import kotlin.Unit;
import app.couple.tests.QuestionScreenParts;

public final class ObneNorLambda implements Function2 {
   public final Function0 action;
   public final int index;
   public final ObneNor couple;
   public final float width;
   public final Function1 callback;
   public final UIColor style;

   public ObneNorLambda(Function0 action, int index, ObneNor couple, float width, Function1 callback, UIColor style, int defaults) {
      this.action = action;
      this.index = index;
      this.couple = couple;
      this.width = width;
      this.callback = callback;
      this.style = style;
   }

   @Override
   public final Object invoke(Object context, Object changed) {
      Composer composer = (Composer) context;
      ((Integer) changed).getClass();
      // Flag 1 marks the call as forced, so the header recomposes instead of skipping.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      QuestionScreenParts.QuestionHeader(this.action, this.index, this.couple, this.width, this.callback, this.style, composer, flags);
      return Unit.INSTANCE;
   }
}
