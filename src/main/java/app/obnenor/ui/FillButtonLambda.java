package app.obnenor.ui;

import functions.Callback;
import functions.ContentSlot;

import runtime.Composer;

import app.couple.UIColor;

import dalraro.ContentPadding;

import material.ButtonColorSet;
import material.ButtonShadow;
import material.ButtonStyles;

import androidx.compose.foundation.layout.FillElement;

import xyz.ixretra.R;

import app.ui2.UiUtilsKt;

import borders.Stroke;

import graphics.Color2;

import ui.tests.compose.ComposeHostBase;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdaFactory;

import shapes.RoundedShape;
import shapes.ShapeFactory;

import units.Unit;

/**
 * Full-width themed button whose content is the rounded label row. The enabled flag picks the
 * border and container colors.
 */
public final class FillButtonLambda implements ContentSlot {
   public final boolean enabled;
   public final long activeColor;
   public final long inactiveColor;
   public final Callback action;
   public final long radius;
   public final UIColor style;
   public final String label;
   public final char symbol;

   public FillButtonLambda(boolean enabled, long activeColor, long inactiveColor, Callback action, long radius, UIColor style, String label, char symbol) {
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
      // Skips only when the flags report nothing changed and the composer allows skipping.
      if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         FillElement fill = androidx.compose.foundation.layout.c_2.a;
         float strokeWidth = 1;
         // The theme color lookup for the border sits in its own replace group.
         composer.startReplaceGroup(1850022986);
         boolean isEnabled = this.enabled;
         // A disabled border is the theme color at 20% alpha.
         long strokeColor = isEnabled ? this.activeColor : Color2.withAlpha(0.2F, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer));
         composer.end(false);
         Stroke border = UiUtilsKt.borderStroke(strokeWidth, strokeColor);
         ContentPadding defaultPadding = ButtonStyles.DEFAULT_PADDING;
         // The container is inactiveColor when enabled and a fixed disabled color otherwise.
         ButtonColorSet colors = ButtonStyles.buttonColors(isEnabled ? this.inactiveColor : Color2.DISABLED_CONTAINER, 0L, composer, 0, 14);
         float zero = 0;
         // All five elevations are zero, so the button casts no shadow.
         ButtonShadow elevation = ButtonStyles.buttonElevation(zero, zero, zero, zero, zero, composer, 28086, 0);
         float vertical = 22;
         float horizontal = 12;
         // Padding is 12 horizontally and 22 vertically on each side.
         ContentPadding padding = new ContentPadding(horizontal, vertical, horizontal, vertical);
         RoundedShape shape = ShapeFactory.rounded(14);
         // The fixed key identifies this content lambda between recompositions.
         ComposableLambda content = ComposableLambdaFactory.create(1765854789, new RoundedLabelButtonLambda(this.enabled, this.radius, this.style, this.label, this.symbol, this.inactiveColor), composer);
         ComposeHostBase.ThemedSurface(this.action, fill, false, elevation, shape, border, colors, padding, content, composer, 805306416, 12);
      }
      return Unit.INSTANCE;
   }
}
