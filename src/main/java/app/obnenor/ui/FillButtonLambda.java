/*
 * Draws a full-width bordered button whose look depends on `enabled`. The border uses
 * `activeColor`, or the theme color at 20% alpha when disabled. The background uses
 * `inactiveColor`, or a fixed disabled container color. The button's inner row is delegated to a
 * remembered RoundedLabelButtonLambda that receives the same enabled flag, style, label and
 * symbol.
 */
package app.obnenor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import app.couple.UIColor;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import material.ButtonStyles;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import xyz.ixretra.R;

import androidx.compose.foundation.BorderStroke;

import app.couple.tests.LayoutKit;
import graphics.Color2;

import ui.tests.compose.ComposeHostBase;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class FillButtonLambda implements Function2 {
   public final boolean enabled;
   public final long activeColor;
   public final long inactiveColor;
   public final Function0 action;
   public final long radius;
   public final UIColor style;
   public final String label;
   public final char symbol;

   public FillButtonLambda(boolean enabled, long activeColor, long inactiveColor, Function0 action, long radius, UIColor style, String label, char symbol) {
      this.enabled = enabled;
      this.activeColor = activeColor;
      this.inactiveColor = inactiveColor;
      this.action = action;
      this.radius = radius;
      this.style = style;
      this.label = label;
      this.symbol = symbol;
   }

   @Override
   public final Object invoke(Object context, Object changed) {
      Composer composer = (Composer) context;
      // Skips when the low changed bits report unchanged inputs and the composer is skipping.
      if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier fill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         float strokeWidth = 1;
         composer.startReplaceGroup(1850022986);
         boolean isEnabled = this.enabled;
         // The theme color is read inside a replaceable group, so the enabled and disabled paths
         // produce a stable group structure.
         long strokeColor = isEnabled ? this.activeColor : Color2.withAlpha(0.2F, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer));
         composer.endReplaceGroup();
         BorderStroke border = QuestionKit.borderStroke(strokeWidth, strokeColor);
         PaddingValues defaultPadding = ButtonStyles.DEFAULT_PADDING;
         ButtonColors colors = ButtonStyles.buttonColors(isEnabled ? this.inactiveColor : Color2.DISABLED_CONTAINER, 0L, composer, 0, 14);
         float zero = 0;
         // All five elevation levels are 0, so the button stays flat in every state.
         ButtonElevation elevation = ButtonStyles.buttonElevation(zero, zero, zero, zero, zero, composer, 28086, 0);
         float vertical = 22;
         float horizontal = 12;
         // The padding is 12 on the horizontal sides and 22 on the vertical sides.
         PaddingValues padding = LayoutKit.paddingValues(horizontal, vertical, horizontal, vertical);
         Shape shape = LayoutKit.rounded(14);
         // Passes `radius` as the inner lambda's badge color and `inactiveColor` as its symbol
         // text color. Remembering under a fixed key lets the inner content lambda be reused
         // across recompositions.
         Function3 content = ComposableLambdaKt.rememberComposableLambda(1765854789, true, new RoundedLabelButtonLambda(this.enabled, this.radius, this.style, this.label, this.symbol, this.inactiveColor), composer, 54);
         ComposeHostBase.ThemedSurface(this.action, fill, false, elevation, shape, border, colors, padding, content, composer, 805306416, 12);
      }
      return Unit.INSTANCE;
   }
}
