/*
 * Composable header row for the manage-special-days screen, filled to full width on the background
 * color and kept inside the insets that TopAppBarDefaults reports. The invoke method builds the
 * row node by hand. It resolves a row measure policy, the composition locals and a materialized
 * modifier, then opens a reusable node and writes those into it. It then emits the outlined icon
 * button, the bold title and a trailing spacer before closing the node. Every variant value takes
 * this same path, and the stored action is the button's click handler.
 */
package app.couple.tests;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonDefaults;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import app.cards.reorder.ReorderKit;
import app.specialday.nav.SpecialDayKit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import xyz.ixretra.R;

/**
 * The header row of the manage-special-days screen: a back button, the title and a spacer as wide
 * as the button. (Variants 0 and 1 of this R8 lambda group, TextButtons around content singletons
 * that the tree does not hold and that nothing constructs, are not here.)
 */
public final class ManageSpecialDaysScreen implements Function2 {
   /**
    * Read only by the switch, whose sole default branch means every value, 0 included, produces
    * the header.
    */
   public final int variant;
   /**
    * Passed as the first argument of OutlinedIconButton, so it runs when the button is clicked.
    */
   public final Function0 action;

   public ManageSpecialDaysScreen(int variant, Function0 action) {
      this.variant = variant;
      this.action = action;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.variant) {
      default:
         {
            Composer composer = (Composer)composerArg;
            // When the low two bits of changedArg equal 2 and the composer reports skipping, the
            // row is not rebuilt and the group is skipped to its end.
            if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier.Companion modifier = Modifier.Companion;
               // windowInsetsPadding wraps the fill and LayoutKit.background step, so those act on
               // the full row while the later padding and all children sit inside the insets.
               Modifier rowModifier = WindowInsetsPaddingKt.windowInsetsPadding(LayoutKit.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                     ColorResources_androidKt.colorResource(R.color.background, composer, 0), RectangleShapeKt.getRectangleShape()), TopAppBarDefaults.INSTANCE.getWindowInsets(composer, 6));
               float padding = 18;
               Modifier paddedModifier = LayoutKit.padding(LayoutKit.paddingHV(rowModifier,
                     padding, 0.0F), 0.0F, padding, 0.0F, 9);
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
               int compositeKeyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               // Composed modifiers are resolved against this composer before the node is opened,
               // so the node receives a plain modifier chain.
               Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
               ComposeUiNode.Companion.getClass();
               Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
               // The row's children must stay between this call and the closing composer.endNode().
               composer.startReusableNode();
               // On first composition a node is created with the ComposeUiNode constructor; on
               // recomposition the existing node is reused, and only the setters below update it.
               if(composer.getInserting()) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }

               LayoutKit.setNode(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
               LayoutKit.setNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
               Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               // The key hash is written only when composer.getInserting() is true or the value from
               // composer.rememberedValue() differs, so an unchanged hash skips the write.
               if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                  LayoutKit.setCompositeKeyHash(compositeKeyHash, composer, setCompositeKeyHash);
               }

               LayoutKit.setNode(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
               // Header: button, title and a spacer as wide as the button
               IconButtonColors buttonColors = SpecialDayKit.outlinedIconButtonColors(ColorResources_androidKt.colorResource(R.color.secondaryBackground, composer, 0), composer, 0);
               BorderStroke border = SpecialDayKit.border(1, ColorResources_androidKt.colorResource(R.color.primaryBorder, composer, 0));
               float buttonSize = 46;
               Modifier buttonModifier = LayoutKit.size(modifier, buttonSize);
               Function2 buttonContent = app.specialday.nav.SpecialDayNavComposables.buttonContent;
               // Mask 76 sets bits 4, 8 and 64, marking the third, fourth and seventh arguments as
               // defaulted, so the false and the nulls passed in those positions are not used.
               IconButtonKt.OutlinedIconButton(this.action, buttonModifier, false, null, buttonColors, border, null, buttonContent, composer, 12582960, 76);
               String title = StringResources_androidKt.stringResource(R.string.manage_special_days_title, composer, 0);
               float fontSize = ReorderKit.sp(18);
               FontWeight fontWeight = FontWeight.Companion.getBold();
               ReorderKit.text(title, null, ColorResources_androidKt.colorResource(R.color.blackRealWhite, composer, 0), fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                     null, 131026, composer, 0, 0);
               // With SpaceBetween the two gaps are equal, so ends of matching width centre the
               // title: with 360 of content width and a 100-wide title, each gap is (360 - 92 -
               // 100) / 2 = 84, and the title starts at 46 + 84 = 130, which is (360 - 100) / 2.
               SpacerKt.Spacer(LayoutKit.size(modifier, buttonSize), composer, 0);
               composer.endNode();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
