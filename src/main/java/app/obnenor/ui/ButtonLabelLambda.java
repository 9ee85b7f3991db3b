/*
 * Supplies the content of one of two option buttons laid out in a row. `kind` 0 draws `labels[0]`,
 * and any other kind draws `labels[1]`. A label uses the selected color when `selection` equals
 * its slot, otherwise the theme color. When nothing relevant has changed and the composer is
 * skipping, the content is skipped.
 */
package app.obnenor.ui;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import ui.tests.compose.ComposeHostBase;

import graphics.Color2;

import androidx.compose.ui.Modifier;

import material.Texts;

import java.util.List;

import kotlin.Unit;
import androidx.compose.ui.unit.TextUnitKt;

import xyz.ixretra.R;

public final class ButtonLabelLambda implements Function3 {
   public final int kind;
   public final List labels;
   public final int selection;

   public ButtonLabelLambda(int selection, int kind, List labels) {
      this.kind = kind;
      this.labels = labels;
      this.selection = selection;
   }

   @Override
   public final Object invoke(Object items, Object context, Object changed) {
      switch (this.kind) {
         case 0: {
            RowScope scope = (RowScope) items;
            Composer composer = (Composer) context;
            int flags = ((Number) changed).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$Button");
            // Recomposition is skipped only when the changed flags say the inputs are unchanged
            // and the composer allows skipping. Otherwise the label is emitted.
            if ((flags & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier modifier = QuestionKit.padding(Modifier.Companion, 0.0F, 4, 1);
               String label = (String) this.labels.get(0);
               // The theme color lookup sits in its own replaceable group, so switching between
               // the selected and theme branches keeps the composition's group structure
               // consistent.
               composer.startReplaceGroup(348527413);
               long color = this.selection == 0 ? Color2.LABEL_SELECTED : ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer);
               composer.endReplaceGroup();
               Texts.Text(label, modifier, color, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                     null, composer, 3120, 0, 131056);
            }
            return Unit.INSTANCE;
         }
         // Same as case 0, but for the second label, and selected when `selection` is 1.
         default: {
            RowScope scope = (RowScope) items;
            Composer composer = (Composer) context;
            int flags = ((Number) changed).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$Button");
            if ((flags & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier modifier = QuestionKit.padding(Modifier.Companion, 0.0F, 4, 1);
               String label = (String) this.labels.get(1);
               long fontSize = TextUnitKt.getSp(12);
               composer.startReplaceGroup(348562261);
               long color = this.selection == 1 ? Color2.LABEL_SELECTED : ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer);
               composer.endReplaceGroup();
               Texts.Text(label, modifier, color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
