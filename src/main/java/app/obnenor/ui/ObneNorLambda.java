package app.obnenor.ui;

import functions.Callback;
import functions.ContentSlot;
import functions.OneArgAction;

import runtime.Composer;
import runtime.ComposeUtils;

import app.couple.UIColor;

import xyz.ixretra.ui.tests.data.ObneNor;

import units.Unit;

/**
 * Restart lambda that calls the couple-test composable again with the captured arguments. The
 * defaults argument is not stored.
 */
public final class ObneNorLambda implements ContentSlot {
   public final Callback action;
   public final int index;
   public final ObneNor couple;
   public final float width;
   public final OneArgAction callback;
   public final UIColor style;

   public ObneNorLambda(Callback action, int index, ObneNor couple, float width, OneArgAction callback, UIColor style, int defaults) {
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
      // changed is only checked to be an Integer, and null throws. The flags passed on are always
      // derived from 1.
      int flags = ComposeUtils.updateChangedFlags(1);
      com.bumptech.glide.c_2.e(this.action, this.index, this.couple, this.width, this.callback, this.style, composer, flags);
      return Unit.INSTANCE;
   }
}
