package app.obnenor.ui;

import functions.Callback;
import functions.ContentSlot;

import runtime.Composer;
import runtime.ComposeUtils;

import app.couple.UIColor;

import options.OptionButtons;

import units.Unit;

/**
 * Restart lambda that calls the letter option button again with its captured arguments.
 */
public final class ScreenContentLambda implements ContentSlot {
   public final String text;
   public final boolean enabled;
   public final long primaryColor;
   public final long secondaryColor;
   public final long tertiaryColor;
   public final Callback action;
   public final char symbol;
   public final UIColor style;
   public final int flags;

   public ScreenContentLambda(String text, boolean enabled, long primaryColor, long secondaryColor, long tertiaryColor, Callback action, char symbol, UIColor style, int flags) {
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
      // Bit 1 is OR-ed into the captured flags. The incoming changed value is only unboxed, so
      // null throws.
      int updatedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
      OptionButtons.LetterOptionButton(this.text, this.enabled, this.primaryColor, this.secondaryColor, this.tertiaryColor, this.action, this.symbol, this.style, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
