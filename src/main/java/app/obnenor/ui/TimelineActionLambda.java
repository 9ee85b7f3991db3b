package app.obnenor.ui;

import functions.Callback;
import functions.ContentSlot;
import functions.OneArgAction;

import runtime.Composer;
import runtime.ComposeUtils;

import app.couple.UIColor;

import app.cards.reorder.CardReorderUi;

import snapshots.StateList;

import java.util.List;

import units.Unit;

import xyz.ixretra.ui.timeline.TimelineEventDetailsFragment;

/**
 * Restart lambda that calls a composable again with its captured arguments. Kind 0 calls a
 * two-callback control, kind 1 a fragment's event images and any other kind the reorder list.
 * Fields are cast according to kind, so the constructor arguments must match it.
 */
public final class TimelineActionLambda implements ContentSlot {
   public final int kind;
   public final Object first;
   public final Object second;
   public final boolean flag;
   public final Object label;

   public TimelineActionLambda(Object first, Object second, boolean flag, Object label, int defaults, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.label = label;
   }

   @Override
   public final Object invoke(Object context, Object changed) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) context;
            ((Integer) changed).getClass();
            // The incoming changed value is only checked to be an Integer, and null throws. The
            // flags passed on are always derived from 1.
            int flags = ComposeUtils.updateChangedFlags(1);
            UIColor style = (UIColor) this.label;
            android.support.v4.media.session.a_2.c((Callback) this.first, (Callback) this.second, this.flag, style, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) context;
            ((Integer) changed).getClass();
            int flags = ComposeUtils.updateChangedFlags(1);
            boolean flag = this.flag;
            String label = (String) this.label;
            ((TimelineEventDetailsFragment) this.first).EventImages((StateList) this.second, flag, label, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) context;
            ((Integer) changed).getClass();
            int flags = ComposeUtils.updateChangedFlags(1);
            Callback action = (Callback) this.first;
            OneArgAction callback = (OneArgAction) this.label;
            CardReorderUi.ReorderList((List) this.second, this.flag, action, callback, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Always builds kind 2. The defaults argument is ignored, as it is in the main constructor.
    */
   public TimelineActionLambda(List second, boolean flag, Callback first, OneArgAction label, int defaults) {
      this.kind = 2;
      this.second = second;
      this.flag = flag;
      this.first = first;
      this.label = label;
   }
}
