/*
 * Composable content that draws the milestone settings of the add/edit screen from a
 * TimelineEventState captured at construction. A main switch for showMilestones always appears.
 * When it is on, a switch for the custom milestone text appears, plus either the
 * milestone-description switch (custom text off) or a full-width row holding the custom text field
 * (custom text on). Each switch reports its new value through the matching Function1, and the text
 * field reports through onMilestoneContent. This class only reads state and never changes it.
 */
package app.timeline;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.TimelineAddEditScreenKt;
import app.cards.EditorFields;
import app.couple.tests.LayoutKit;
import app.couple.tests.TestScreenBridges;
import app.couple.tests2.NumberUtils;
import app.timeline2.TimelineEventState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import xyz.ixretra.R;

public final class MilestonesSection implements Function2 {
    /**
     * Every visibility decision reads this object's flags at the moment invoke runs.
     */
    public final TimelineEventState state;
    public final Function1 onMilestoneToggle;
    public final Function1 onMilestoneDescriptionChange;
    public final Function1 onCustomMilestoneChange;
    public final Function2 onMilestoneContent;

    public MilestonesSection(TimelineEventState state, Function1 onMilestoneToggle, Function1 onMilestoneDescriptionChange, Function1 onCustomMilestoneChange, Function2 onMilestoneContent) {
        this.state = state;
        this.onMilestoneToggle = onMilestoneToggle;
        this.onMilestoneDescriptionChange = onMilestoneDescriptionChange;
        this.onCustomMilestoneChange = onCustomMilestoneChange;
        this.onMilestoneContent = onMilestoneContent;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        // When changed & 3 equals 2 and composer.getSkipping() is true, the whole body is skipped.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = StringResources_androidKt.stringResource(R.string.show_milestones, composer, 0);
            TimelineEventState state = this.state;
            boolean checked = state.showMilestones;
            Shape shape;
            // Round only the top corners while the sub-options are shown below
            if (checked) {
                float radius = 12;
                shape = TestScreenBridges.roundedCorners(radius, radius, 0.0F, 0.0F);
            } else {
                shape = LayoutKit.rounded(12);
            }
            EditorFields.switchRow(title, checked, onMilestoneToggle, null, shape, 0L, false, false, composer, 0, 232);
            // Conditional content is wrapped in a replace group so Compose tracks it apart from
            // its siblings when the condition flips. Every startReplaceGroup must be matched by
            // endReplaceGroup on all paths, which is why the ends sit outside the ifs.
            composer.startReplaceGroup(-1056387341);
            // Both flags are read once here and reused by the three conditional blocks below.
            boolean showCustomText = state.showCustomMilestoneText;
            boolean showLocal = state.showMilestones;
            // The description switch shows only while custom text is off. With showMilestones true
            // and showCustomMilestoneText true, this block is skipped and the text field row below
            // is drawn instead.
            if (showLocal && !showCustomText) {
                NumberUtils.spacer(composer, 0);
                String title2 = StringResources_androidKt.stringResource(R.string.show_milestone_description, composer, 0);
                boolean showDescription = state.showMilestoneDescription;
                EditorFields.switchRow(title2, showDescription, onMilestoneDescriptionChange, null, null, 0L, false, !showDescription, composer, 0, 120);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1056370845);
            // The custom text switch shows whenever milestones are on, whatever its own value.
            if (showLocal) {
                NumberUtils.spacer(composer, 0);
                String title3 = StringResources_androidKt.stringResource(R.string.show_custom_milestone_text, composer, 0);
                boolean customChecked = state.showCustomMilestoneText;
                EditorFields.switchRow(title3, customChecked, onCustomMilestoneChange, null, null, 0L, false, !customChecked, composer, 0, 120);
            }
            composer.endReplaceGroup();
            // Emits a Row layout node by hand: create or reuse the node, set the measure policy,
            // composition locals, key hash and modifier, then emit the child and close with
            // endNode.
            if (showLocal && showCustomText) {
                NumberUtils.spacer(composer, 0);
                Modifier modifier = LayoutKit.paddingHV(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16, 12);
                // Children start at the left and are centred vertically.
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 54);
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                // A new node is created only when this spot is first inserted; later passes reuse
                // the existing node.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                LayoutKit.setNode(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                LayoutKit.setNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when it differs from the remembered
                // value, which avoids a redundant set on every recomposition.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    LayoutKit.setCompositeKeyHash(compositeKeyHash, composer, setCompositeKeyHash);
                }
                LayoutKit.setNode(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                // The field receives the current customMilestoneText and reports edits through
                // onMilestoneContent. It must be emitted between the node setup and endNode to
                // become the Row's child.
                TimelineAddEditScreenKt.CustomMilestoneTextField(onMilestoneContent, state.customMilestoneText, composer, 0);
                composer.endNode();
            }
        }
        return Unit.INSTANCE;
    }
}
