/*
 * Fills a button row with a 24-unit circular badge showing `symbol`, followed by `label`, which
 * takes the remaining width. When enabled, the badge background and label use `color`, and the
 * symbol uses `textColor`. When disabled, the badge uses the style's dark primary color blended
 * 0.3 toward the given constant, the symbol uses `color`, and the label uses the theme color. The
 * badge is emitted as a layout node built by hand, with the Text as its child.
 */
package app.obnenor.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import material.Texts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.graphics.ColorKt;

import androidx.core.graphics.ColorUtils;

import app.couple.ColorVariant;
import app.couple.UIColor;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import app.couple.tests.LayoutKit;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.unit.TextUnitKt;

import ui.tests.compose.ComposeHostBase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import xyz.ixretra.R;

public final class RoundedLabelButtonLambda implements Function3 {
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
   public final Object invoke(Object items, Object context, Object changed) {
      RowScope scope = (RowScope) items;
      Composer composer = (Composer) context;
      int flags = ((Number) changed).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$Button");
      // If the caller's flags do not yet say whether the scope changed, this asks the composer and
      // sets 4 for changed or 2 for unchanged. It then skips only when all relevant inputs are
      // unchanged and skipping is allowed.
      if ((((flags & 6) == 0 ? flags | (composer.changed(scope) ? 4 : 2) : flags) & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier.Companion companion = Modifier.Companion;
         Modifier sized = LayoutKit.size(QuestionKit.padding(companion, 2, 0.0F, 8,
               0.0F, 10), 24);
         long activeColor = this.color;
         boolean isEnabled = this.enabled;
         Modifier background = LayoutKit.background(sized,
               isEnabled ? activeColor : ColorKt.Color(ColorUtils.blendARGB(this.style.resolveColor(ColorVariant.PRIMARY_DARK), -16777216, 0.3F)), RoundedCornerShapeKt.getCircleShape());
         MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
         ComposeUiNode.Companion.getClass();
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         // Reuses the existing node when recomposing and creates one only while inserting. The
         // measure policy, locals and modifier must be set before children are emitted inside the
         // node.
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         LayoutKit.setNode(setMeasurePolicy, composer, policy);
         LayoutKit.setNode(setLocals, composer, locals);
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The compound key hash is written only on insertion or when it differs from the
         // remembered value, which avoids redundant node updates.
         if (inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            QuestionKit.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }
         LayoutKit.setNode(setModifier, composer, materialized);
         Texts.Text(String.valueOf(this.symbol), null, isEnabled ? this.textColor : activeColor, TextUnitKt.getSp(10), null, null, 0L, QuestionKit.CENTER, 0L,
               0, false, 0, 0, null, null, composer, 3072, 0, 130546);
         // Closes the badge node, so the following label becomes a sibling of the badge in the row
         // rather than a child of it.
         composer.endNode();
         // With fill set to true, the label takes all width the badge leaves, so long labels
         // shrink instead of pushing the badge out.
         Modifier weighted = scope.weight(companion, 1.0F, true);
         long fontSize = TextUnitKt.getSp(12);
         composer.startReplaceGroup(-1623046026);
         long labelColor = isEnabled ? activeColor : ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer);
         composer.endReplaceGroup();
         Texts.Text(this.label, weighted, labelColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
      }
      return Unit.INSTANCE;
   }
}
