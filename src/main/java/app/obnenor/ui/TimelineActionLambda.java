/*
 * Acts as a restart callback that re-invokes one of three composables chosen by `kind`. Kind 0
 * draws answer buttons, kind 1 draws a timeline fragment's event images, and kind 2 (the default
 * branch) draws a reorderable card list. The untyped fields `first`, `second` and `label` take a
 * different type in each branch, so they must be built to match the kind.
 */
package app.obnenor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.couple.UIColor;

import app.cards.reorder.CardReorderUi;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

import kotlin.Unit;
import app.couple.tests.QuestionScreenParts;

import xyz.ixretra.ui.timeline.TimelineEventDetailsFragment;

public final class TimelineActionLambda implements Function2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final boolean flag;
   public final Object label;

   /**
    * The caller supplies `kind`, so the argument types must match that branch's casts, or `invoke`
    * throws a ClassCastException.
    */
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
            // Every branch forces recomposition with flag 1, whatever changed value was passed in.
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            UIColor style = (UIColor) this.label;
            QuestionScreenParts.AnswerButtons((Function0) this.first, (Function0) this.second, this.flag, style, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) context;
            ((Integer) changed).getClass();
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            boolean flag = this.flag;
            String label = (String) this.label;
            ((TimelineEventDetailsFragment) this.first).EventImages((SnapshotStateList) this.second, flag, label, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) context;
            ((Integer) changed).getClass();
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            Function0 action = (Function0) this.first;
            Function1 callback = (Function1) this.label;
            CardReorderUi.ReorderList((List) this.second, this.flag, action, callback, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Fixes kind 2 and takes typed arguments matching the reorder-list branch's casts.
    */
   public TimelineActionLambda(List second, boolean flag, Function0 first, Function1 label, int defaults) {
      this.kind = 2;
      this.second = second;
      this.flag = flag;
      this.first = first;
      this.label = label;
   }
}
