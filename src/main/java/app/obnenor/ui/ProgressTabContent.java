/*
 * Composes one question tab in three parts, in this order: a round, bordered, clickable box
 * holding label; a box stacking the progress percentage, a faint full circle and the progress
 * ring; and a question counter text that is fully transparent while isSelected is false. Both
 * boxes are emitted node by node, each between startReusableNode and endNode, and the counter text
 * follows the second box as its sibling. progress is read twice, for the percentage text and the
 * ring, and the ring's backing drawer is remembered so it is rebuilt only when its inputs change.
 */
package app.obnenor.ui;

import androidx.compose.ui.layout.MeasurePolicy;

import material.Texts;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.ZIndexElement;

import app.couple.ColorVariant;
import app.couple.UIColor;

import androidx.compose.ui.graphics.ColorKt;

import xyz.ixretra.R;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.couple.tests.LayoutKit;
import app.couple.tests.TestScreenBridges;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ui.tests.compose.ComposeHostBase;

public final class ProgressTabContent implements Function2 {
    public final Function0 onClick;
    public final boolean isSelected;
    public final int currentIndex;
    public final int totalQuestions;
    public final String label;
    public final Stroke border;
    public final UIColor colors;
    public final State progress;

    public ProgressTabContent(Function0 onClick, boolean isSelected, int currentIndex, int totalQuestions, String label,
            Stroke border, UIColor colors, State progress) {
        this.onClick = onClick;
        this.isSelected = isSelected;
        this.currentIndex = currentIndex;
        this.totalQuestions = totalQuestions;
        this.label = label;
        this.border = border;
        this.colors = colors;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // When the low two bits of changedObj equal 2 and composer.getSkipping() holds, only composer.skipToGroupEnd()
        // runs and nothing is emitted.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The tab box is 40 in size, with a border of width 1 and the circle shape; the same
            // width and shape are reused for the counter below.
            Modifier boxModifier = LayoutKit.size(modifier, 40);
            float borderWidth = 1;
            // Border and background colours are looked up from the theme on each composition, once
            // for the tab and again for the counter.
            long borderColor = ComposeHostBase.getThemeColor(R.color.tabBorder, composer);
            Shape shape = RoundedCornerShapeKt.getCircleShape();
            Modifier tabModifier = LayoutKit.background(
                    QuestionKit.border(boxModifier, borderWidth, borderColor, shape),
                    ComposeHostBase.getThemeColor(R.color.tabUnselected, composer), shape);
            float padding = 8;
            // Padding 8 comes after the background, so it sits inside the drawn circle, and
            // ZIndexElement(100) raises the tab above its siblings before the click handler is
            // added.
            Modifier clickableModifier = TestScreenBridges.clickable(LayoutKit
                    .padding(tabModifier, padding).then(new ZIndexElement(100.0F)), onClick);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            // The key hash and local map are read before the node starts, because the node setters
            // below need them.
            int compoundKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // On first composition a new layout node is created with ComposeUiNode's constructor;
            // on later compositions the existing node is reused.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            LayoutKit.setNode(setMeasurePolicy, composer, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            LayoutKit.setNode(setLocalMap, composer, localMap);
            Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash, so an unchanged node is not written to again.
            if (inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                QuestionKit.setCompositeKeyHash(compoundKey, composer, compoundKey, setCompoundKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            LayoutKit.setNode(setModifier, composer, materializedModifier);
            long labelSize = TextUnitKt.getSp(18);
            String label = this.label;
            Texts.Text(label, null, 0L, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                    0, 131062);
            // Closes the tab box; the label is its only child.
            composer.endNode();
            // The second box aligns its children to the top start unless a child, like the
            // percentage text, sets its own alignment.
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int innerKey = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            boolean innerInserting = composer.getInserting();
            if (innerInserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            LayoutKit.setNode(setMeasurePolicy, composer, innerPolicy);
            LayoutKit.setNode(setLocalMap, composer, innerLocalMap);
            if (innerInserting || !Intrinsics.areEqual(composer.rememberedValue(), innerKey)) {
                QuestionKit.setCompositeKeyHash(innerKey, composer, innerKey, setCompoundKey);
            }
            LayoutKit.setNode(setModifier, composer, innerModifier);
            Modifier percentModifier = BoxScopeInstance.INSTANCE.align(modifier, center);
            State progress = this.progress;
            // The percentage is truncated, not rounded: 0.756 gives 75, so "75%", and 0.999 gives
            // "99%".
            String percent = (int) (((Number) progress.getValue()).floatValue() * 100) + "%";
            FontWeight bold = FontWeight.Companion.getBold();
            long percentSize = TextUnitKt.getSp(30);
            // The percentage is centred in the box and drawn bold at 30 sp in the blackRealWhite
            // theme colour.
            Texts.Text(percent, percentModifier, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer), percentSize, bold, null, 0L,
                    null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
            Stroke border = this.border;
            // Half of border.getWidth becomes ProgressArcDrawer's gapSize, pulling its radius in by that
            // amount.
            float width = border.getWidth();
            float inset = width / 2;
            // The canvas and the ring share size 140, so both occupy the same square in the box.
            float indicatorSize = 140;
            Modifier canvasModifier = LayoutKit.size(modifier, indicatorSize);
            composer.startReplaceGroup(909313627);
            boolean insetChanged = composer.changed(inset);
            UIColor colors = this.colors;
            // The non-short-circuit | makes all three change checks run on every composition, so
            // each keeps its slot; any change, or no remembered value yet, builds a new
            // ProgressArcDrawer.
            boolean changed = insetChanged | composer.changed(colors) | composer.changedInstance(border);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || remembered == empty) {
                // The drawer holds inset, colors and border; reusing it across recompositions
                // keeps the Canvas callback the same object.
                remembered = new ProgressArcDrawer(inset, colors, border);
                composer.updateRememberedValue(remembered);
            }
            Function1 onDraw = (Function1) remembered;
            composer.endReplaceGroup();
            // The canvas is emitted before the ring, so the ring is drawn over the faint circle.
            CanvasKt.Canvas(canvasModifier, onDraw, composer, 6);
            // The indicator is rotated half a turn so that it starts at the bottom
            Modifier indicatorModifier = LayoutKit.size(RotateKt.rotate(modifier, 180.0F),
                    indicatorSize);
            // The ring uses the full primary colour of colors, while the canvas circle uses it at
            // 0.3 alpha.
            QuestionKit.progressRing(((Number) progress.getValue()).floatValue(), indicatorModifier,
                    ColorKt.Color(colors.resolveColor(ColorVariant.PRIMARY)), 14, 0L, composer, 3120);
            // Closes the progress box; the counter below is its sibling, not its child.
            composer.endNode();
            // The counter is always emitted; only the alpha argument switches between 1 and 0
            // with isSelected.
            Modifier counterModifier = LayoutKit.paddingHV(LayoutKit.background(
                    QuestionKit.border(AlphaKt.alpha(modifier, !isSelected ? 0.0F : 1.0F), borderWidth,
                            ComposeHostBase.getThemeColor(R.color.tabBorder, composer), shape),
                    ComposeHostBase.getThemeColor(R.color.tabUnselected, composer), shape), 18, padding).then(new ZIndexElement(100.0F));
            // currentIndex and totalQuestions are formatted as given, with no offset added.
            String counter = StringResources_androidKt.stringResource(R.string.couple_test_question_of_questions,
                    new Object[]{currentIndex, totalQuestions}, composer, 0);
            long counterSize = TextUnitKt.getSp(15);
            FontWeight weight = FontWeight.Companion.getMedium();
            Texts.Text(counter, counterModifier, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer), counterSize, weight, null,
                    0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
        }
        return Unit.INSTANCE;
    }
}
