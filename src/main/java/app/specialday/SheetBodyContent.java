package app.specialday;

import app.cards.reorder.ThemeScreenHelpers;

import app.couple.tests.CompatibilityLambda;

import app.couple.tests2.NumberUtils;

import app.enums.EnumEntriesList;

import app.onboarding.model.SpecialDay;
import app.onboarding.model.SpecialDayType;

import app.timeline2.TimelineEventState;

import app.transport.DateRows;

import app.ui.compose.ComposeHelpersKt;

import app.ui.compose2.ComposeUtils;

import androidx.compose.foundation.layout.FillElement;

import composables.ComposableLambdaFactory;

import dalraro.ArrangementSpec;
import dalraro.BoxMeasurePolicy;
import dalraro.BoxMeasurePolicy2;
import dalraro.RowMeasurePolicy;

import core.Unit;

import digits.DigitValues;

import entrypoints.EntryPoints;

import graphics.Color2;

import icons.IconViews;
import icons.TextViews;

import jvmsupport.Intrinsics;

import lambdas.Callback;
import lambdas.ContentSlot;
import lambdas.OneArgAction;

import measure.MeasurePolicy;

import modifiers.AlignmentVertical;
import modifiers.Alignments;
import modifiers.Modifier2;
import modifiers.ModifierBuilder;
import modifiers.ModifierCompanion;

import nodes.ComposeNodes;
import nodes.LayoutNodes;
import nodes.NodeContentSetter;
import nodes.NodeMeasureSetter;

import runtime.Composer;
import runtime.ComposerConstants;
import runtime.CompositionLocalMap;
import runtime.RuntimeHelpers;

import screens.ScreenLambda;

import shapes.CornerShape;
import shapes.Shapes;

import ui.scroll.ScrollLocals;

import ui.tests.compose.ComposeHostBase;

import updaters.ComposeUpdater;

import xyz.ixretra.R;

/**
 * Composable body shared by two screens. Kind 0 draws the special-day fields. Kind 1 wraps kind 0
 * in a titled section. Kind 2, set by the first constructor, draws the timeline event fields. data
 * is cast per kind, so it must be a SpecialDayState for kinds 0 and 1 and a TimelineEventState for
 * kind 2.
 */
public final class SheetBodyContent implements ContentSlot {
    public final int kind;
    public final Object data;
    public final Callback onColorChange;
    public final Callback onDateChange;
    public final OneArgAction onDescriptionChange;
    public final OneArgAction onMilestoneChange;
    public final OneArgAction onMilestoneDescriptionChange;
    public final OneArgAction onMilestoneToggle;
    public final Callback onOpenCustomColor;
    public final OneArgAction onTitleChange;
    public final Callback onTimeChange;

    public SheetBodyContent(TimelineEventState timelineEventState, OneArgAction onTitleChange, OneArgAction onDescriptionChange, Callback onDateChange, Callback onTimeChange, Callback onColorChange, OneArgAction onMilestoneToggle, OneArgAction onMilestoneChange, Callback onOpenCustomColor, OneArgAction onMilestoneDescriptionChange) {
        this.kind = 2;
        this.data = timelineEventState;
        this.onTitleChange = onTitleChange;
        this.onDescriptionChange = onDescriptionChange;
        this.onDateChange = onDateChange;
        this.onTimeChange = onTimeChange;
        this.onColorChange = onColorChange;
        this.onMilestoneToggle = onMilestoneToggle;
        this.onMilestoneChange = onMilestoneChange;
        this.onOpenCustomColor = onOpenCustomColor;
        this.onMilestoneDescriptionChange = onMilestoneDescriptionChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Low two bits equal to 2 mean no parameter changed. If the composer is also
                // skipping, the previous output is reused whole.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // In this kind, onColorChange feeds the custom time row, onDescriptionChange
                    // the type dropdown, onMilestoneToggle the color row and onMilestoneChange the
                    // milestones switch.
                    SpecialDayState specialDayState = (SpecialDayState) this.data;
                    com.bumptech.glide.d_2.b(specialDayState.title, this.onTitleChange, null, ComposeUtils.stringResource(R.string.title, composer), 0, 0, 0, 0, null, null, composer, 0);
                    NumberUtils.spacer(0, composer);
                    SpecialDay specialDay = specialDayState.specialDay;
                    boolean customTime = specialDay.customTime;
                    DateRows.dateRow(null, specialDay, this.onDateChange, this.onTimeChange, customTime, true, null, 0, 0, 0, 0, composer, 196608);
                    // The replace group wraps the optional custom-time row so its slots appear or
                    // vanish as one unit. The key must stay unique within this method.
                    composer.startReplaceGroup(2099512319);
                    if (specialDay.customTime) {
                        NumberUtils.spacer(0, composer);
                        DigitValues.customTimeRow(null, specialDayState.specialDay, this.onColorChange, ComposeUtils.stringResource(R.string.custom_time, composer), 0, 0, 0, 0, composer, 0);
                    }
                    composer.end(false);
                    NumberUtils.spacer(0, composer);
                    String typeLabel = ComposeUtils.stringResource(R.string.special_day_type, composer);
                    EnumEntriesList enumEntriesList = SpecialDayType.entries;
                    composer.startReplaceGroup(2099533651);
                    // The lambda is created once and kept in the slot table, so every
                    // recomposition hands the same instance to the dropdown.
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerConstants.EMPTY) {
                        remembered = new CompatibilityLambda(28);
                        composer.updateRememberedValue(remembered);
                    }
                    OneArgAction oneArgAction = (OneArgAction) remembered;
                    composer.end(false);
                    ComposeHelpersKt.SettingsDropdown(null, typeLabel, enumEntriesList, specialDayState.specialDayType, this.onDescriptionChange, oneArgAction, null, 0L, true, composer, 805502976, 449);
                    NumberUtils.spacer(0, composer);
                    DigitValues.colorRow(null, ComposeUtils.stringResource(R.string.color, composer), specialDayState.colors, specialDayState.color, this.onMilestoneToggle, this.onOpenCustomColor, 0L, 24, true, composer, 113246208, 65);
                    NumberUtils.spacer(0, composer);
                    String stringResource = ComposeUtils.stringResource(R.string.show_milestones, composer);
                    boolean showMilestones = specialDayState.showMilestones;
                    CornerShape shape;
                    // With milestones shown, only the top corners are rounded (12), since the
                    // description toggle is drawn right below. Otherwise all corners use 12.
                    if (showMilestones) {
                        float radius = 12;
                        shape = Shapes.roundedCorners(radius, radius, 0.0f, 0.0f, 12);
                    } else {
                        shape = Shapes.rounded(12);
                    }
                    android.support.v4.media.session.a_2.e(stringResource, showMilestones, this.onMilestoneChange, null, shape, 0L, false, false, composer, 0, 232);
                    // The description toggle exists only while milestones are shown.
                    if (specialDayState.showMilestones) {
                        NumberUtils.spacer(0, composer);
                        android.support.v4.media.session.a_2.e(ComposeUtils.stringResource(R.string.show_milestone_description, composer), specialDayState.showMilestoneDescription, this.onMilestoneDescriptionChange, null, null, 0L, false, false, composer, 0, 248);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Each field goes to the same-named parameter of the second constructor, so
                    // the inner kind-0 body gets exactly the callbacks this instance holds.
                    EntryPoints.section(null, ComposeUtils.stringResource(R.string.details, composer2), ComposeUtils.stringResource(R.string.special_day_description, composer2), ComposableLambdaFactory.composableLambda(-1411616137, new SheetBodyContent((SpecialDayState) this.data, this.onTitleChange, this.onDateChange, this.onTimeChange, this.onColorChange, this.onDescriptionChange, this.onMilestoneToggle, this.onOpenCustomColor, this.onMilestoneChange, this.onMilestoneDescriptionChange, 0), composer2), composer2, 3072, 1);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Here onColorChange feeds the custom time row, onMilestoneDescriptionChange
                    // goes into the color choices, onMilestoneToggle drives the special-day switch
                    // and onMilestoneChange the type dropdown.
                    TimelineEventState timelineEventState = (TimelineEventState) this.data;
                    com.bumptech.glide.d_2.b(timelineEventState.title, this.onTitleChange, null, ComposeUtils.stringResource(R.string.title, composer3), 0, 0, 0, 0, null, null, composer3, 0);
                    NumberUtils.spacer(0, composer3);
                    com.bumptech.glide.c_2.b(timelineEventState.description, this.onDescriptionChange, null, ComposeUtils.stringResource(R.string.description, composer3), 0, 0, 0, 0, 0, composer3, 0);
                    NumberUtils.spacer(0, composer3);
                    SpecialDay specialDay2 = timelineEventState.specialDay;
                    boolean customTime2 = specialDay2.customTime;
                    DateRows.dateRow(null, specialDay2, this.onDateChange, this.onTimeChange, customTime2, true, null, 0, 0, 0, 0, composer3, 196608);
                    // Keyed group for the optional custom-time row, as in kind 0, with a key
                    // distinct from kind 0's.
                    composer3.startReplaceGroup(-1056596663);
                    if (specialDay2.customTime) {
                        NumberUtils.spacer(0, composer3);
                        DigitValues.customTimeRow(null, timelineEventState.specialDay, this.onColorChange, ComposeUtils.stringResource(R.string.custom_time, composer3), 0, 0, 0, 0, composer3, 0);
                    }
                    composer3.end(false);
                    NumberUtils.spacer(0, composer3);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    float padding = 16;
                    Modifier2 rowModifier = androidx.compose.foundation.layout.a_2.k(fillElement, padding, 12);
                    AlignmentVertical alignmentVertical = Alignments.CENTER_VERTICALLY;
                    RowMeasurePolicy rowPolicy = BoxMeasurePolicy.rowPolicy(ArrangementSpec.START, alignmentVertical, composer3, 48);
                    int rowKeyHash = composer3.compoundKeyHash;
                    CompositionLocalMap rowLocals = composer3.currentCompositionLocalMap();
                    Modifier2 rowMaterialized = ModifierBuilder.materialize(composer3, rowModifier);
                    ComposeNodes.COMPANION.getClass();
                    NodeContentSetter nodeContentSetter = LayoutNodes.CONSTRUCTOR;
                    // A first composition creates a new layout node and later ones reuse the
                    // existing node. The setters below run on both paths.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeContentSetter);
                    } else {
                        composer3.useNode();
                    }
                    RuntimeHelpers.set(LayoutNodes.SET_MEASURE_POLICY, composer3, rowPolicy);
                    RuntimeHelpers.set(LayoutNodes.SET_LOCALS, composer3, rowLocals);
                    NodeMeasureSetter nodeMeasureSetter = LayoutNodes.SET_KEY_HASH;
                    // The key hash is written only on insert or when it differs from the stored
                    // one, which avoids redundant node updates.
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        ComposeUpdater.updateKeyHash(rowKeyHash, composer3, rowKeyHash, nodeMeasureSetter);
                    }
                    RuntimeHelpers.set(LayoutNodes.SET_MODIFIER, composer3, rowMaterialized);
                    String colorLabel = ComposeUtils.stringResource(R.string.color, composer3);
                    long fontSize = com.bumptech.glide.d_2.N(18);
                    float size = 24;
                    TextViews.Text(colorLabel, androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, 0.0f, size, 0.0f, 11), ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer3), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3120, 0, 131056);
                    // The color choices are rendered inside this provider, with the configuration
                    // local set to null.
                    RuntimeHelpers.provideLocals(ScrollLocals.CONFIGURATION.provides(null), ComposableLambdaFactory.composableLambda(738582991, new ScreenLambda(7, timelineEventState, this.onMilestoneDescriptionChange), composer3), composer3, 56);
                    Modifier2 h = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.a_2.n(modifierCompanion, 6, 0.0f, 0.0f, 0.0f, 14), size);
                    CornerShape circle = Shapes.CIRCLE;
                    // The circle clip comes first, so everything chained after it stays within the
                    // 24-size circle. The tint is the theme color at 0.1 alpha.
                    Modifier2 modifierClickable = ThemeScreenHelpers.clipToShape(h, circle);
                    Modifier2 b = androidx.compose.foundation.a_2.b(androidx.compose.foundation.a_2.d(modifierClickable, false, null, this.onOpenCustomColor, 7), Color2.withAlpha(0.1f, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer3)), circle);
                    MeasurePolicy boxPolicy = BoxMeasurePolicy2.boxPolicy(Alignments.CENTER, false);
                    int boxKeyHash = composer3.compoundKeyHash;
                    CompositionLocalMap boxLocals = composer3.currentCompositionLocalMap();
                    Modifier2 boxMaterialized = ModifierBuilder.materialize(composer3, b);
                    // The box node nests inside the row, so it is opened after the row and closed
                    // before it.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeContentSetter);
                    } else {
                        composer3.useNode();
                    }
                    RuntimeHelpers.set(LayoutNodes.SET_MEASURE_POLICY, composer3, boxPolicy);
                    RuntimeHelpers.set(LayoutNodes.SET_LOCALS, composer3, boxLocals);
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        ComposeUpdater.updateKeyHash(boxKeyHash, composer3, boxKeyHash, nodeMeasureSetter);
                    }
                    RuntimeHelpers.set(LayoutNodes.SET_MODIFIER, composer3, boxMaterialized);
                    IconViews.Icon(ComposeHostBase.getFilledAddIcon(), ComposeUtils.stringResource(R.string.select_a_custom_color, composer3), androidx.compose.foundation.layout.c_2.h(modifierCompanion, padding), ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer3), composer3, 384, 0);
                    // The first end closes the box and the second closes the row. Dropping either
                    // one unbalances the node tree.
                    composer3.end(true);
                    composer3.end(true);
                    NumberUtils.spacer(0, composer3);
                    String specialDayLabel = ComposeUtils.stringResource(R.string.special_day, composer3);
                    boolean isSpecialDay = timelineEventState.isSpecialDay;
                    // The type dropdown below appears only while this switch is on.
                    android.support.v4.media.session.a_2.e(specialDayLabel, isSpecialDay, this.onMilestoneToggle, null, null, 0L, false, !isSpecialDay, composer3, 0, 120);
                    if (timelineEventState.isSpecialDay) {
                        NumberUtils.spacer(0, composer3);
                        String typeLabel2 = ComposeUtils.stringResource(R.string.special_day_type, composer3);
                        EnumEntriesList enumEntriesList2 = SpecialDayType.entries;
                        // Keyed group around the remembered lambda, as in kind 0, with its own
                        // key.
                        composer3.startReplaceGroup(-1056484740);
                        Object remembered2 = composer3.rememberedValue();
                        if (remembered2 == ComposerConstants.EMPTY) {
                            remembered2 = new CompatibilityLambda(4);
                            composer3.updateRememberedValue(remembered2);
                        }
                        OneArgAction oneArgAction2 = (OneArgAction) remembered2;
                        composer3.end(false);
                        ComposeHelpersKt.SettingsDropdown(null, typeLabel2, enumEntriesList2, timelineEventState.specialDayType, this.onMilestoneChange, oneArgAction2, null, 0L, true, composer3, 805502976, 449);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public SheetBodyContent(SpecialDayState specialDayState, OneArgAction onTitleChange, Callback onDateChange, Callback onTimeChange, Callback onColorChange, OneArgAction onDescriptionChange, OneArgAction onMilestoneToggle, Callback onOpenCustomColor, OneArgAction onMilestoneChange, OneArgAction onMilestoneDescriptionChange, int i) {
        this.kind = i;
        this.data = specialDayState;
        this.onTitleChange = onTitleChange;
        this.onDateChange = onDateChange;
        this.onTimeChange = onTimeChange;
        this.onColorChange = onColorChange;
        this.onDescriptionChange = onDescriptionChange;
        this.onMilestoneToggle = onMilestoneToggle;
        this.onOpenCustomColor = onOpenCustomColor;
        this.onMilestoneChange = onMilestoneChange;
        this.onMilestoneDescriptionChange = onMilestoneDescriptionChange;
    }
}
