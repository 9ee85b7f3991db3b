package app.obnenor.ui;

import dalraro.BoxMeasurePolicy2;
import dalraro.ColumnScope;

import functions.ModalContentSlot;

import material.Texts;

import runtime.Composer;
import runtime.ComposeUtils;
import runtime.CompositionLocalMap;

import graphics.ColorKt;

import blending.ColorUtils;

import app.couple.ColorRole2;
import app.couple.UIColor;

import measure.MeasurePolicy;

import modifiers.Alignments;
import modifiers.ModifierBuilder;
import modifiers.Modifier2;
import modifiers.ModifierCompanion;

import nodes.ComposeNodes;
import nodes.LayoutNodes;
import nodes.NodeContentSetter;
import nodes.NodeMeasureSetter;

import shapes.ShapeFactory;

import textstyle.TextAlignment;

import updates.ComposeUpdater;

import ui.tests.compose.ComposeHostBase;

import intrinsics.Intrinsics;

import units.Unit;

import xyz.ixretra.R;

/**
 * Button row made of a 24-unit badge showing the symbol, followed by the label taking the rest of
 * the width. When disabled, the badge uses the theme's dark primary blended with opaque black at
 * ratio 0.3, and the label uses the theme color.
 */
public final class RoundedLabelButtonLambda implements ModalContentSlot {
   public final boolean enabled;
   public final long color;
   public final UIColor style;
   public final String label;
   public final char symbol;
   public final long textColor;

   public RoundedLabelButtonLambda(boolean enabled, long color, UIColor style, String label, char symbol, long textColor) {
      this.enabled = enabled;
      this.color = color;
      this.style = style;
      this.label = label;
      this.symbol = symbol;
      this.textColor = textColor;
   }

   @Override
   public final Object setItems(Object items, Object context, Object changed) {
      ColumnScope scope = (ColumnScope) items;
      Composer composer = (Composer) context;
      int flags = ((Number) changed).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$Button");
      // If bits 1 and 2 are both clear, the composer is asked whether the scope changed and sets 4
      // for changed or 2 for unchanged. The body is skipped only when the masked flags equal 18
      // and the composer allows skipping.
      if ((((flags & 6) == 0 ? flags | (composer.changed(scope) ? 4 : 2) : flags) & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ModifierCompanion companion = ModifierCompanion.instance;
         Modifier2 sized = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.a_2.n(companion, 2, 0.0F, 8,
               0.0F, 10), 24);
         long activeColor = this.color;
         boolean isEnabled = this.enabled;
         Modifier2 background = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.a_2.b(sized,
               isEnabled ? activeColor : ColorKt.toColor(ColorUtils.blend(this.style.resolveColor(ColorRole2.PRIMARY_DARK), 0.3F, -16777216)), ShapeFactory.defaultShape));
         MeasurePolicy policy = BoxMeasurePolicy2.boxPolicy(Alignments.boxAlignment, false);
         // The key hash and composition locals are read before the node starts, because they are
         // written into it below.
         int keyHash = composer.compoundKeyHash;
         CompositionLocalMap locals = composer.currentCompositionLocalMap();
         Modifier2 materialized = ModifierBuilder.materialize(composer, background);
         ComposeNodes.companion.getClass();
         NodeContentSetter factory = LayoutNodes.constructor;
         // A node is created only while inserting; otherwise the existing one is reused. The
         // end(true) after the symbol text closes it.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeUtils.set(LayoutNodes.setMeasurePolicy, composer, policy);
         ComposeUtils.set(LayoutNodes.setCompositionLocals, composer, locals);
         NodeMeasureSetter setKeyHash = LayoutNodes.setCompositeKeyHash;
         // The key hash is written only on insertion or when it differs from the remembered value.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }
         ComposeUtils.set(LayoutNodes.setModifier, composer, materialized);
         // When enabled, the symbol is drawn in textColor on the active background. When disabled,
         // it is drawn in activeColor on the dimmed background.
         Texts.Text(String.valueOf(this.symbol), null, isEnabled ? this.textColor : activeColor, com.bumptech.glide.d_2.N(10), null, null, 0L, new TextAlignment(3), 0L,
               0, false, 0, 0, null, null, composer, 3072, 0, 130546);
         composer.end(true);
         // The label fills whatever width the badge leaves.
         Modifier2 weighted = scope.weight(companion, true);
         long fontSize = com.bumptech.glide.d_2.N(12);
         composer.startReplaceGroup(-1623046026);
         long labelColor = isEnabled ? activeColor : ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer);
         composer.end(false);
         Texts.Text(this.label, weighted, labelColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
      }
      return Unit.INSTANCE;
   }
}
