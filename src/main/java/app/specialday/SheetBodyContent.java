/*
 * Builds editor form bodies as Compose content lambdas, with kind choosing the body. Kind 1 wraps
 * a section card around a new kind-0 instance over the same SpecialDayState. Kind 0 lays out a
 * title, a date, an optional custom time, a type dropdown, a color row and milestone switches.
 * Kind 2 comes only from the TimelineEventState constructor and lays out a title, a description, a
 * date, an optional time, a hand-built color row with a custom-color button, and a special-day
 * switch with a type dropdown. The bodies only read state; every edit leaves through the stored
 * callbacks, which are handed to child editors.
 */
package app.specialday;

import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import app.cards.EditorFields;
import app.cards.reorder.ReorderKit;

import app.compose.TimelineEditorParts;

import app.couple.tests.CompatibilityLambda;
import app.couple.tests.LayoutKit;
import app.couple.tests.TestScreenBridges;

import app.couple.tests2.NumberUtils;

import app.onboarding.model.SpecialDay;
import app.onboarding.model.SpecialDayType;

import app.timeline2.TimelineEventState;

import app.ui.compose.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import screens.ScreenLambda;

import ui.tests.compose.ComposeHostBase;

import widgets.IconKit;

import xyz.ixretra.R;

public final class SheetBodyContent implements Function2 {
    /**
     * The first constructor fixes kind to 2, and the second takes it from the caller. The second
     * constructor must be given 0 or 1, since any other value reaches the default branch, which
     * casts data to TimelineEventState.
     */
    public final int kind;
    /**
     * For kinds 0 and 1 this is a SpecialDayState, for kind 2 a TimelineEventState. invoke casts
     * it to match the kind.
     */
    public final Object data;
    public final Function0 onColorChange;
    public final Function0 onDateChange;
    public final Function1 onDescriptionChange;
    public final Function1 onMilestoneChange;
    public final Function1 onMilestoneDescriptionChange;
    public final Function1 onMilestoneToggle;
    public final Function0 onOpenCustomColor;
    public final Function1 onTitleChange;
    public final Function0 onTimeChange;

    /**
     * Constructor for the timeline-event body only. Its callback parameters arrive in a different
     * order from the second constructor's.
     */
    public SheetBodyContent(TimelineEventState timelineEventState, Function1 onTitleChange, Function1 onDescriptionChange, Function0 onDateChange, Function0 onTimeChange, Function0 onColorChange, Function1 onMilestoneToggle, Function1 onMilestoneChange, Function0 onOpenCustomColor, Function1 onMilestoneDescriptionChange) {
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
                // Skips when the low two bits of the changed mask are 2 and the composer allows
                // skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SpecialDayState specialDayState = (SpecialDayState) this.data;
                    // The title field shows the state's title; each edit goes to onTitleChange.
                    TimelineEditorParts.TextInput(specialDayState.title, this.onTitleChange, StringResources_androidKt.stringResource(R.string.title, composer, 0), composer, 0);
                    NumberUtils.spacer(composer, 0);
                    SpecialDay specialDay = specialDayState.specialDay;
                    boolean customTime = specialDay.customTime;
                    // The date row receives the special day's customTime flag, with onDateChange
                    // and onTimeChange as its date and time callbacks.
                    TimelineEditorParts.DateRow(null, specialDay, this.onDateChange, this.onTimeChange, customTime, true, null, 0, 0, 0, 0, composer, 196608);
                    // The replace group brackets the conditional custom-time row. Adding or
                    // removing that row then does not shift the slot positions of the calls that
                    // follow it.
                    composer.startReplaceGroup(2099512319);
                    if (specialDay.customTime) {
                        NumberUtils.spacer(composer, 0);
                        // The callback handed to the custom-time row is the field named
                        // onColorChange.
                        TimelineEditorParts.CustomTimeRow(specialDayState.specialDay, this.onColorChange, StringResources_androidKt.stringResource(R.string.custom_time, composer, 0), composer, 0);
                    }
                    composer.endReplaceGroup();
                    NumberUtils.spacer(composer, 0);
                    String typeLabel = StringResources_androidKt.stringResource(R.string.special_day_type, composer, 0);
                    EnumEntries enumEntriesList = SpecialDayType.getEntries();
                    composer.startReplaceGroup(2099533651);
                    // Remember pattern: on the first composition at this position the slot holds
                    // the Empty marker. A CompatibilityLambda is then created and stored, and
                    // later recompositions reuse that same instance, so the dropdown is not handed
                    // a new one each time.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new CompatibilityLambda(28);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 oneArgAction = (Function1) remembered;
                    composer.endReplaceGroup();
                    // The dropdown offers every SpecialDayType entry, with the state's
                    // specialDayType as the current choice. A pick goes to the field named
                    // onDescriptionChange.
                    ComposeHelpersKt.SettingsDropdown(null, typeLabel, enumEntriesList, specialDayState.specialDayType, this.onDescriptionChange, oneArgAction, null, 0L, true, composer, 805502976, 449);
                    NumberUtils.spacer(composer, 0);
                    // The color row gets the state's palette and its current color. A choice goes
                    // to onMilestoneToggle, and a request for a custom color goes to
                    // onOpenCustomColor.
                    TimelineEditorParts.ColorRow(StringResources_androidKt.stringResource(R.string.color, composer, 0), specialDayState.colors, specialDayState.color, this.onMilestoneToggle, this.onOpenCustomColor, composer, 0);
                    NumberUtils.spacer(composer, 0);
                    String stringResource = StringResources_androidKt.stringResource(R.string.show_milestones, composer, 0);
                    boolean showMilestones = specialDayState.showMilestones;
                    Shape shape;
                    // When milestones are shown, only the top corners are rounded (12, 12, 0, 0),
                    // so the row's bottom edge meets the description switch placed below it.
                    // Otherwise all four corners use radius 12.
                    if (showMilestones) {
                        float radius = 12;
                        shape = TestScreenBridges.roundedCorners(radius, radius, 0.0f, 0.0f);
                    } else {
                        shape = LayoutKit.rounded(12);
                    }
                    EditorFields.switchRow(stringResource, showMilestones, this.onMilestoneChange, null, shape, 0L, false, false, composer, 0, 232);
                    // The milestone-description switch exists only while showMilestones is true;
                    // its toggles go to onMilestoneDescriptionChange.
                    if (specialDayState.showMilestones) {
                        NumberUtils.spacer(composer, 0);
                        EditorFields.switchRow(StringResources_androidKt.stringResource(R.string.show_milestone_description, composer, 0), specialDayState.showMilestoneDescription, this.onMilestoneDescriptionChange, null, null, 0L, false, false, composer, 0, 248);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The section card is titled with the details string, and the special-day
                    // description string is its second text. Its body is a remembered composable
                    // lambda wrapping a kind-0 copy that carries the same state and all ten
                    // callbacks, in the second constructor's parameter order.
                    TimelineEditorParts.SectionCard(null, StringResources_androidKt.stringResource(R.string.details, composer2, 0), StringResources_androidKt.stringResource(R.string.special_day_description, composer2, 0), (Function2) ComposableLambdaKt.rememberComposableLambda(-1411616137, true, new SheetBodyContent((SpecialDayState) this.data, this.onTitleChange, this.onDateChange, this.onTimeChange, this.onColorChange, this.onDescriptionChange, this.onMilestoneToggle, this.onOpenCustomColor, this.onMilestoneChange, this.onMilestoneDescriptionChange, 0), composer2, 54), composer2, 3072, 1);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                // The same skip test, for kind 2 and any other kind.
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    TimelineEventState timelineEventState = (TimelineEventState) this.data;
                    TimelineEditorParts.TextInput(timelineEventState.title, this.onTitleChange, StringResources_androidKt.stringResource(R.string.title, composer3, 0), composer3, 0);
                    NumberUtils.spacer(composer3, 0);
                    // Multi-line description field bound to the event's description; edits go to
                    // onDescriptionChange.
                    TimelineEditorParts.TextArea(timelineEventState.description, this.onDescriptionChange, null, StringResources_androidKt.stringResource(R.string.description, composer3, 0), 0, 0, 0, 0, 0, composer3, 0);
                    NumberUtils.spacer(composer3, 0);
                    SpecialDay specialDay2 = timelineEventState.specialDay;
                    boolean customTime2 = specialDay2.customTime;
                    TimelineEditorParts.DateRow(null, specialDay2, this.onDateChange, this.onTimeChange, customTime2, true, null, 0, 0, 0, 0, composer3, 196608);
                    composer3.startReplaceGroup(-1056596663);
                    if (specialDay2.customTime) {
                        NumberUtils.spacer(composer3, 0);
                        // As in kind 0, the custom-time row appears only for customTime, and its
                        // callback is the field onColorChange.
                        TimelineEditorParts.CustomTimeRow(timelineEventState.specialDay, this.onColorChange, StringResources_androidKt.stringResource(R.string.custom_time, composer3, 0), composer3, 0);
                    }
                    composer3.endReplaceGroup();
                    NumberUtils.spacer(composer3, 0);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // A Row written out by hand: full width, padding values 16 and 12, children
                    // laid out from the start and centered vertically. The steps that follow emit
                    // its layout node.
                    Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    float padding = 16;
                    Modifier rowModifier = LayoutKit.paddingHV(fillElement, padding, 12);
                    Alignment.Vertical alignmentVertical = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignmentVertical, composer3, 48);
                    // The compound key hash and the composition locals are captured before the
                    // node starts, so both describe this position in the tree.
                    int rowKeyHash = composer3.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer3, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeContentSetter = ComposeUiNode.Companion.getConstructor();
                    // A node is created only while inserting, which is the first composition at
                    // this position. Later compositions reuse the existing node.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeContentSetter);
                    } else {
                        composer3.useNode();
                    }
                    LayoutKit.setNode(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, rowPolicy);
                    LayoutKit.setNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, rowLocals);
                    Function2 nodeMeasureSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written on insert, or when the remembered hash differs from
                    // the current one. Otherwise the write is skipped.
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        LayoutKit.setCompositeKeyHash(rowKeyHash, composer3, nodeMeasureSetter);
                    }
                    LayoutKit.setNode(ComposeUiNode.Companion.getSetModifier(), composer3, rowMaterialized);
                    String colorLabel = StringResources_androidKt.stringResource(R.string.color, composer3, 0);
                                        float size = 24;
                    // Row label in the theme color, at text size 18.
                    TestScreenBridges.text(colorLabel, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer3), 18, composer3, 0);
                    // The color list is composed with the overscroll configuration set to null,
                    // which turns off the overscroll effect inside it. Its content is a
                    // ScreenLambda given the event state and onMilestoneDescriptionChange.
                    CompositionLocalKt.CompositionLocalProvider(OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration().provides(null), (Function2) ComposableLambdaKt.rememberComposableLambda(738582991, true, new ScreenLambda(7, timelineEventState, this.onMilestoneDescriptionChange), composer3, 54), composer3, 56);
                    // A 24-size circle with 6 of start padding. Clipping comes before clickable
                    // and background, so both the touch area and the 10%-alpha fill follow the
                    // circle.
                    Modifier h = LayoutKit.size(LayoutKit.padding(modifierCompanion, 6, 0.0f, 0.0f, 0.0f), size);
                    Shape circle = RoundedCornerShapeKt.getCircleShape();
                    Modifier modifierClickable = ClipKt.clip(h, circle);
                    Modifier b = LayoutKit.background(TestScreenBridges.clickable(modifierClickable, this.onOpenCustomColor), ReorderKit.withAlpha(0.1f, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer3)), circle);
                    // The Box node that centers the add icon. It opens while the Row node is still
                    // open, so it becomes a child of the Row. It repeats the Row's create-or-reuse
                    // and key-hash steps.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxKeyHash = composer3.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer3, b);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeContentSetter);
                    } else {
                        composer3.useNode();
                    }
                    LayoutKit.setNode(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, boxPolicy);
                    LayoutKit.setNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, boxLocals);
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        LayoutKit.setCompositeKeyHash(boxKeyHash, composer3, nodeMeasureSetter);
                    }
                    LayoutKit.setNode(ComposeUiNode.Companion.getSetModifier(), composer3, boxMaterialized);
                    // The add icon is sized 16, reusing the padding value, and tinted with the
                    // theme color.
                    IconKit.icon(ComposeHostBase.addIcon(), StringResources_androidKt.stringResource(R.string.select_a_custom_color, composer3, 0), LayoutKit.size(modifierCompanion, padding), ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer3), composer3, 0);
                    // The first endNode closes the Box and the second closes the Row; the nesting
                    // depends on this order.
                    composer3.endNode();
                    composer3.endNode();
                    NumberUtils.spacer(composer3, 0);
                    String specialDayLabel = StringResources_androidKt.stringResource(R.string.special_day, composer3, 0);
                    boolean isSpecialDay = timelineEventState.isSpecialDay;
                    // Toggles of the special-day switch go to onMilestoneToggle; the last boolean
                    // passed is the negation of isSpecialDay.
                    EditorFields.switchRow(specialDayLabel, isSpecialDay, this.onMilestoneToggle, null, null, 0L, false, !isSpecialDay, composer3, 0, 120);
                    // The type dropdown is composed only while isSpecialDay is true. Its lambda is
                    // remembered under its own replace group, as in kind 0.
                    if (timelineEventState.isSpecialDay) {
                        NumberUtils.spacer(composer3, 0);
                        String typeLabel2 = StringResources_androidKt.stringResource(R.string.special_day_type, composer3, 0);
                        EnumEntries enumEntriesList2 = SpecialDayType.getEntries();
                        composer3.startReplaceGroup(-1056484740);
                        Object remembered2 = composer3.rememberedValue();
                        if (remembered2 == Composer.Companion.getEmpty()) {
                            remembered2 = new CompatibilityLambda(4);
                            composer3.updateRememberedValue(remembered2);
                        }
                        Function1 oneArgAction2 = (Function1) remembered2;
                        composer3.endReplaceGroup();
                        // Picks from this dropdown go to the field named onMilestoneChange.
                        ComposeHelpersKt.SettingsDropdown(null, typeLabel2, enumEntriesList2, timelineEventState.specialDayType, this.onMilestoneChange, oneArgAction2, null, 0L, true, composer3, 805502976, 449);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Constructor for kinds 0 and 1. The callback parameter order here differs from the field
     * order and from the first constructor, so call sites must follow this signature.
     */
    public SheetBodyContent(SpecialDayState specialDayState, Function1 onTitleChange, Function0 onDateChange, Function0 onTimeChange, Function0 onColorChange, Function1 onDescriptionChange, Function1 onMilestoneToggle, Function0 onOpenCustomColor, Function1 onMilestoneChange, Function1 onMilestoneDescriptionChange, int i) {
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
