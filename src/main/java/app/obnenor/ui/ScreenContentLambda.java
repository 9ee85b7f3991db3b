/*
 * Restarts the letter option button composable with the values captured at construction. It ORs 1
 * into the stored flags so the call is treated as forced.
 */
package app.obnenor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.couple.UIColor;

import options.OptionButtons;

import kotlin.Unit;

public final class ScreenContentLambda implements Function2 {
   public final String text;
   public final boolean enabled;
   public final long primaryColor;
   public final long secondaryColor;
   public final long tertiaryColor;
   public final Function0 action;
   public final char symbol;
   public final UIColor style;
   public final int flags;

   public ScreenContentLambda(String text, boolean enabled, long primaryColor, long secondaryColor, long tertiaryColor, Function0 action, char symbol, UIColor style, int flags) {
      this.text = text;
      this.enabled = enabled;
      this.primaryColor = primaryColor;
      this.secondaryColor = secondaryColor;
      this.tertiaryColor = tertiaryColor;
      this.action = action;
      this.symbol = symbol;
      this.style = style;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object context, Object changed) {
      Composer composer = (Composer) context;
      ((Integer) changed).intValue();
      // The stored flags are kept and the force bit is added, so the original stability
      // information carries over into the re-run.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      OptionButtons.LetterOptionButton(this.text, this.enabled, this.primaryColor, this.secondaryColor, this.tertiaryColor, this.action, this.symbol, this.style, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
