/*
 * Builds the Compose UI for several screens from one Function2 whose caseIndex picks a branch on
 * each invoke(composer, changed) call. The branches are the knowledge test screen with its view
 * model and launched effect, the result screen, a result dialog with a color legend and a close
 * button, an add or edit top bar for a timeline event, the add-photos row of that event, and an
 * add or edit top bar for a card. The three Object fields are cast differently in each branch, so
 * whoever builds an instance must pair each caseIndex with matching field types. Each branch first
 * applies the skip rule to changed, then emits its nodes and remembered callbacks in a fixed
 * order.
 */
package app.couple.tests;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import ui.tests.compose.ComposeHostBase;

import java.util.ArrayList;
import java.util.List;

import app.cards2.CardState;
import app.couple.AppColor;
import app.couple.ColorVariant;
import app.couple.UIColor;
import app.couple.test.Result2ViewModel;
import app.couple.test.CountState;
import app.couple.test.WidgetViewModelFactory;
import kotlin.jvm.functions.Function3;
import app.timeline2.TimelineEventState;
import app.couple.tests.CallbackAdapter;
import app.obnenor.ui.CloseButtonComposables;
import app.couple.tests.PartnerTestParts;
import xyz.ixretra.R;
import xyz.ixretra.ui.tests.PartnerKnowledgeTestFragment;
import xyz.ixretra.ui.tests.PartnerKnowledgeTestResultFragment;
import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * Composable content for the partner test screens and related editors; {@code caseIndex} selects the variant.
 */
public final class PartnerTestComposable implements Function2 {
    /**
     * Field roles depend on caseIndex. For 0 and 1, first is the fragment and third the UIColor;
     * second is the AppColor for 0 and a Lazy of the Result2ViewModel for 1. For 2, first is the
     * close callback and second the legend entry list. Cases 3, 4 and the default read first as
     * the edited state. Any value other than 0 to 4 falls through to the card title branch.
     */
    public final int caseIndex;
    public final Object third;
    public final Object first;
    public final Object second;
    /** The Outlined.PhotoLibrary icon of kind 4, built on first use. */
    public static ImageVector photoLibrary;

    /**
     * Puts uiColor into third, not first. A caller for cases 0 and 1 can therefore pass the colors
     * up front while first and second keep their own order.
     */
    public PartnerTestComposable(UIColor uiColor, Object first, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.third = uiColor;
        this.first = first;
        this.second = second;
    }

    /**
     * Assigns the three values in the order given and checks none of their types. A value that
     * does not fit the chosen caseIndex fails only when invoke() casts it, as a
     * ClassCastException.
     */
    public PartnerTestComposable(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes the Composer and the changed bitmask, boxed as a Number. Every branch returns
     * Unit.INSTANCE. The empty sentinel is compared by identity with rememberedValue() to tell a
     * slot that has never been written from one holding a stored callback.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // Only composer.L() runs when the low two bits of changed equal 2 and composer.getSkipping()
                // holds, so nothing below is emitted. For example, changed = 6 gives 6 & 3 = 2;
                // changed = 5 gives 1, which always composes.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PartnerKnowledgeTestFragment fragment = (PartnerKnowledgeTestFragment) this.first;
                    Lazy args = fragment.args;
                    // Both arguments are read through the fragment's lazy args, so the Lazy must
                    // be able to supply a parsed PartnerKnowledgeTestFragmentArgs by now. Because
                    // fromBundle rejects a null test object, the not-null check that follows only
                    // guards against a map changed after parsing.
                    ObneNor test = ((PartnerKnowledgeTestFragmentArgs) args.getValue()).getObneNor();
                    Intrinsics.checkNotNullExpressionValue(test, "getObneNor(...)");
                    int user = ((PartnerKnowledgeTestFragmentArgs) args.getValue()).getUser();
                    AppColor dependencies = (AppColor) this.second;
                    // The factory gets the user id, the literal 1 as its second argument, the test
                    // object and the AppColor from second. All four are read fresh on every
                    // composition.
                    WidgetViewModelFactory factory = new WidgetViewModelFactory(user, 1, test, dependencies);
                    composer.startReplaceGroup(1729797275);
                    // The view model needs a store to live in. Without an owner in the
                    // composition, the branch stops with IllegalStateException instead of building
                    // an unscoped instance.
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // Owners that provide default creation extras pass them on. Any other owner
                    // falls back to CreationExtras.Empty, so the factory cannot count on extras
                    // being present.
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    // viewModel() returns the CountState already held in the owner's store when
                    // there is one. The factory therefore runs only on first creation, and later
                    // compositions get the same instance even if the user or the test has changed.
                    ViewModel created = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CountState.class), owner, null, factory,
                            extras, composer, 0, 0);
                    composer.endReplaceGroup();
                    CountState viewModel = (CountState) created;
                    // LaunchedEffect restarts only when its key changes. Keying it on the constant
                    // TRUE starts the effect once, when this group enters composition, and a newly
                    // remembered effect lambda does not restart it.
                    Boolean effectKey = Boolean.TRUE;
                    composer.startReplaceGroup(1347049033);
                    // The non-short-circuit | makes both composer.changedInstance calls run on every pass; a ||
                    // would skip the second call whenever the first returned true.
                    boolean changedInstances = composer.changedInstance(viewModel) | composer.changedInstance(fragment);
                    Object remembered = composer.rememberedValue();
                    // A new PartnerKnowledgeTestEffect is built on first composition or when the
                    // view model or fragment instance changes. Otherwise the stored one is reused.
                    if (changedInstances || remembered == empty) {
                        remembered = new PartnerKnowledgeTestEffect(viewModel, fragment, null);
                        composer.updateRememberedValue(remembered);
                    }
                    Function2 effect = (Function2) remembered;
                    composer.endReplaceGroup();
                    EffectsKt.LaunchedEffect(effectKey, effect, composer, 6);
                    // The theme background is read on each pass and handed to the scaffold. The
                    // content lambda is remembered under its key and wraps PartnerTestContent with
                    // the same fragment, view model and colors.
                    long background = ComposeHostBase.getThemeColor(R.color.background, composer);
                    UIColor colors = (UIColor) this.third;
                    TestScreenBridges.ScaffoldWithColor(background,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-842156835, true, new PartnerTestContent(fragment, viewModel, colors, 2), composer, 54),
                            composer, 0);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // getValue() creates the Result2ViewModel the first time this branch composes.
                    // Later passes get the same instance back from the Lazy.
                    Result2ViewModel value = (Result2ViewModel) ((Lazy) this.second).getValue();
                    composer.startReplaceGroup(-2097528822);
                    PartnerKnowledgeTestResultFragment fragment = (PartnerKnowledgeTestResultFragment) this.first;
                    boolean changedFragment = composer.changedInstance(fragment);
                    Object remembered = composer.rememberedValue();
                    // MultiLambda(5, fragment) is remembered until the fragment instance changes.
                    // Recompositions therefore pass the same Function0, and the result screen does
                    // not see a changed callback.
                    if (changedFragment || remembered == empty) {
                        remembered = new MultiLambda(5, fragment);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The test object comes from the result fragment's own args, not from the view
                    // model. The check that follows throws if that getter returns null.
                    ObneNor test = ((PartnerKnowledgeTestResultArgs) fragment.args.getValue()).getObneNor();
                    Intrinsics.checkNotNullExpressionValue(test, "getObneNor(...)");
                    PartnerResultScreenKt.PartnerResultScreen(value, (UIColor) this.third, onClick, test, composer, 0);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = Modifier.Companion;
                    long background = ComposeHostBase.getThemeColor(R.color.background, composer);
                    // One radius of 20 rounds all four dialog corners and only the top two corners
                    // of the header, so the header's top edge follows the dialog's outline.
                    float radius = 20;
                    Modifier dialogModifier = LayoutKit.background(modifier, background, LayoutKit.rounded(radius));
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    MeasurePolicy dialogPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    // The key hash, the composition locals and the materialized modifier are read
                    // before startReusableNode, so they describe the slot where the dialog node is
                    // about to be emitted. Every node below repeats this order.
                    int dialogHash = composer.getCompoundKeyHash();
                    CompositionLocalMap dialogLocals = composer.getCurrentCompositionLocalMap();
                    Modifier dialogMaterialized = ComposedModifierKt.materializeModifier(composer, dialogModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // When composer.getInserting() holds, a new node is created from nodeFactory; otherwise the
                    // existing node is reused via useNode(). Every node in this file follows this
                    // pattern.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    LayoutKit.setNode(setMeasurePolicy, composer, dialogPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    LayoutKit.setNode(setLocals, composer, dialogLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is written only for a new node or when the remembered
                    // hash differs, so an unchanged node is not rewritten on recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), dialogHash)) {
                        LayoutKit.setCompositeKeyHash(dialogHash, composer, setHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    LayoutKit.setNode(setModifier, composer, dialogMaterialized);
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    UIColor colors = (UIColor) this.third;
                    // The header fills the width and uses the PRIMARY variant of colors as its
                    // background, with only the top corners rounded. paddingHV is then applied
                    // with 0 and 16.
                    Modifier headerModifier = LayoutKit.paddingHV(LayoutKit.background(
                            fillMaxWidth, LayoutKit.color(colors.resolveColor(ColorVariant.PRIMARY)),
                            TestScreenBridges.roundedCorners(radius, radius, 0.0F, 0.0F)), 0.0F, 16);
                    // The box policy centers its single child, the title text.
                    MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int headerHash = composer.getCompoundKeyHash();
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    LayoutKit.setNode(setMeasurePolicy, composer, headerPolicy);
                    LayoutKit.setNode(setLocals, composer, headerLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                        LayoutKit.setCompositeKeyHash(headerHash, composer, setHash);
                    }
                    LayoutKit.setNode(setModifier, composer, headerMaterialized);
                    // The title is drawn in white at size 18 whatever the theme, on the PRIMARY
                    // background set above.
                    TestScreenBridges.text(StringResources_androidKt.stringResource(R.string.couple_test_result_dialog_title, composer, 0), LayoutKit.color(android.graphics.Color.WHITE),
                            18, composer,
                            0);
                    // Closes the header node. The legend and items nodes opened next stay open
                    // until the endNode() calls after the loop and the button.
                    composer.endNode();
                    // The spacing of 6 is used in three places: the legend column's padding, the
                    // gap between legend items, and the close button's padding.
                    float spacing = 6;
                    Modifier legendModifier = LayoutKit.padding(fillMaxWidth, 0.0F, radius, 0.0F,
                            spacing);
                    MeasurePolicy legendPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 54);
                    int legendHash = composer.getCompoundKeyHash();
                    CompositionLocalMap legendLocals = composer.getCurrentCompositionLocalMap();
                    Modifier legendMaterialized = ComposedModifierKt.materializeModifier(composer, legendModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    LayoutKit.setNode(setMeasurePolicy, composer, legendPolicy);
                    LayoutKit.setNode(setLocals, composer, legendLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), legendHash)) {
                        LayoutKit.setCompositeKeyHash(legendHash, composer, setHash);
                    }
                    LayoutKit.setNode(setModifier, composer, legendMaterialized);
                    // Legend items are stacked from the start edge with 6 between them. The items
                    // column takes the bare Modifier.Companion, so it wraps its content and sits
                    // centered inside the legend column.
                    MeasurePolicy itemsPolicy = ColumnKt.columnMeasurePolicy(TestScreenBridges.spacedBy(spacing), start, composer, 6);
                    int itemsHash = composer.getCompoundKeyHash();
                    CompositionLocalMap itemsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier itemsMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    LayoutKit.setNode(setMeasurePolicy, composer, itemsPolicy);
                    LayoutKit.setNode(setLocals, composer, itemsLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), itemsHash)) {
                        LayoutKit.setCompositeKeyHash(itemsHash, composer, setHash);
                    }
                    LayoutKit.setNode(setModifier, composer, itemsMaterialized);
                    // The replace group around the loop lets the number of legend entries change
                    // between compositions without shifting the groups emitted after it.
                    composer.startReplaceGroup(-1272322679);
                    // Each entry pairs a legend color with its label.
                    for (Pair entry : (List<Pair>) this.second) {
                        // Entries must hold a Color first and a String second. An empty list emits
                        // an empty items column.
                        PartnerTestParts.LegendItem(TestScreenBridges.colorValue(entry.getFirst()), (String) entry.getSecond(), composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Closes only the items column. The close button below is therefore still
                    // inside the legend column, and the last two endNode() calls close the legend
                    // and the dialog.
                    composer.endNode();
                    // The button modifier chains, in this order, a padding that uses spacing, a
                    // paddingHV of 12 and 0, and a full-width fill. Modifier order decides which
                    // padding ends up outside the fill.
                    Modifier buttonModifier = LayoutKit.paddingHV(LayoutKit.padding(
                            modifier, 0.0F, spacing, 0.0F, 0.0F), 12, 0.0F)
                            .then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
                    androidx.compose.foundation.layout.PaddingValues defaultPadding = androidx.compose.material.ButtonDefaults.INSTANCE.getContentPadding();
                    // A transparent background with the PRIMARY_TEXT color for content means only
                    // the button's label carries the theme color.
                    ButtonColors buttonColors = TestScreenBridges.buttonColors(LayoutKit.color(android.graphics.Color.TRANSPARENT), LayoutKit.color(colors.resolveColor(ColorVariant.PRIMARY_TEXT)), composer,
                            0);
                    Shape buttonShape = LayoutKit.rounded(8);
                    composer.startReplaceGroup(-2097939018);
                    // first holds the close callback here. ValueSetterAction(onClose, 3) turns it
                    // into the Function0 the button takes, and is rebuilt only when
                    // composer.changed reports a different callback.
                    Function1 onClose = (Function1) this.first;
                    boolean changedCallback = composer.changed(onClose);
                    Object remembered = composer.rememberedValue();
                    if (changedCallback || remembered == empty) {
                        remembered = new ValueSetterAction(onClose, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The button's content is the shared closeButtonLambda, so no new content
                    // lambda is created on each composition.
                    ComposeHostBase.ThemedSurfaceWithDefaults(onClick, buttonModifier, buttonShape, buttonColors, defaultPadding, (Function3) CloseButtonComposables.closeButtonLambda,
                            composer, 0, 0);
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // An event id above zero picks the edit title. Zero or any negative id picks
                    // the add title. second and third go through unchanged as the bar's two
                    // callbacks.
                    PartnerTestParts.AddEditTopBar(((TimelineEventState) this.first).id > 0 ? R.string.timeline_edit_event
                            : R.string.timeline_add_event, (Function0) this.second, (Function0) this.third,
                            composer, 0);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = Modifier.Companion;
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // The event's images list decides two things: the shape of the clickable row,
                    // and whether the divider and photo row are emitted at all.
                    TimelineEventState event = (TimelineEventState) this.first;
                    Shape shape;
                    // With no images, all four corners are rounded by 12. With images, only the
                    // top corners are rounded, because the divider and photo row follow directly
                    // below.
                    if (event.images.isEmpty()) {
                        shape = LayoutKit.rounded(12);
                    } else {
                        float corner = 12;
                        shape = TestScreenBridges.roundedCorners(corner, corner, 0.0F, 0.0F);
                    }
                    // The clip is applied before clickable, so the click indication is drawn
                    // inside the chosen shape. second is the row's click callback.
                    Modifier clickableModifier = TestScreenBridges.clickable(ClipKt.clip(fillMaxWidth, shape),
                            (Function0) this.second);
                    float padding = 16;
                    // The padding of 16 comes after clickable, so it lies inside the clickable
                    // bounds and the padded margin also responds to taps.
                    Modifier rowModifier = LayoutKit.padding(clickableModifier, padding);
                    // The icon and the label sit 8 apart and are centered vertically in the row.
                    Arrangement.HorizontalOrVertical rowArrangement = TestScreenBridges.spacedBy(8);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 54);
                    int rowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    LayoutKit.setNode(setMeasurePolicy, composer, rowPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    LayoutKit.setNode(setLocals, composer, rowLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        LayoutKit.setCompositeKeyHash(rowHash, composer, setHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    LayoutKit.setNode(setModifier, composer, rowMaterialized);
                    // The icon vector is built once and cached.
                    ImageVector icon = PartnerTestComposable.photoLibrary;
                    // PartnerTestComposable.photoLibrary is filled on first use and then reused by every later composition.
                    // The path is built only while it is still null.
                    if (icon == null) {
                        ImageVector.Builder builder = TestScreenBridges.vectorBuilder("Outlined.PhotoLibrary", 24.0F, 24.0F, 24.0F,
                                24.0F);
                        int fillType = VectorKt.getDefaultFillType();
                        long black = LayoutKit.color(android.graphics.Color.BLACK);
                        SolidColor fill = TestScreenBridges.solidColor(black);
                        PathBuilder path = new PathBuilder();
                        path.moveTo(20.0F, 4.0F);
                        path.verticalLineToRelative(12.0F);
                        path.lineTo(8.0F, 16.0F);
                        path.lineTo(8.0F, 4.0F);
                        path.horizontalLineToRelative(12.0F);
                        List nodes = path.getNodes();
                        // This RelativeMoveTo(0, -2) moves the pen from 20,4 to 20,2, where the
                        // rounded outer outline starts. It then runs through 8,2, 6,4, 6,16, 8,18,
                        // 20,18, 22,16 and 22,4 back to 20,2.
                        nodes.add(new PathNode.RelativeMoveTo(0.0F, -2.0F));
                        path.lineTo(8.0F, 2.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(12.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(22.0F, 4.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        // The second subpath is a closed five-point shape inside the inner
                        // rectangle: from 11.5,11.67 to 13.19,13.93, then 15.67,10.83, then 19,15
                        // and 9,15.
                        path.moveTo(11.5F, 11.67F);
                        path.lineToRelative(1.69F, 2.26F);
                        path.lineToRelative(2.48F, -3.1F);
                        path.lineTo(19.0F, 15.0F);
                        path.lineTo(9.0F, 15.0F);
                        path.close();
                        // The third subpath is an L-shaped strip along the left and bottom. It
                        // runs from 2,6 down to 2,20, curves to 4,22, goes across to 18,22 and up
                        // to 18,20, then returns along 4,20 and 4,6 to 2,6.
                        path.moveTo(2.0F, 6.0F);
                        path.verticalLineToRelative(14.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(4.0F, 20.0F);
                        path.lineTo(4.0F, 6.0F);
                        path.lineTo(2.0F, 6.0F);
                        path.close();
                        // All three subpaths go into the builder as one path with the black solid
                        // fill, and the built vector is then cached in the static field.
                        TestScreenBridges.addPath(builder, nodes, fill);
                        icon = builder.build();
                        PartnerTestComposable.photoLibrary = icon;
                    }
                    // The icon is drawn at size 18 with an empty content description, in the same
                    // blackRealWhite theme color as the label next to it.
                    material.IconButton.vectorIcon(icon, "", LayoutKit.size(modifier, 18),
                            ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer), composer, 0, 0);
                    String label = StringResources_androidKt.stringResource(R.string.add_photos, composer, 0);
                    int fontSize = 18;
                    TestScreenBridges.text(label, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer), fontSize,
                            composer, 0);
                    // Closes the clickable row. The divider and the photo row come after it as
                    // siblings, not as children.
                    composer.endNode();
                    List photos = event.images;
                    // When the event has no images, nothing more is emitted, which matches the
                    // fully rounded shape chosen above.
                    if (!photos.isEmpty()) {
                        TestScreenBridges.divider(composer, 0);
                        Modifier photosModifier = LayoutKit.padding(fillMaxWidth, padding);
                        // Space-between arrangement pushes the photo list and any following
                        // children to opposite ends of the row.
                        MeasurePolicy photosPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composer, 54);
                        int photosHash = composer.getCompoundKeyHash();
                        CompositionLocalMap photosLocals = composer.getCurrentCompositionLocalMap();
                        Modifier photosMaterialized = ComposedModifierKt.materializeModifier(composer, photosModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        LayoutKit.setNode(setMeasurePolicy, composer, photosPolicy);
                        LayoutKit.setNode(setLocals, composer, photosLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), photosHash)) {
                            LayoutKit.setCompositeKeyHash(photosHash, composer, setHash);
                        }
                        LayoutKit.setNode(setModifier, composer, photosMaterialized);
                        // A weight of 1 with fill set to true gives the photo list all of the
                        // row's leftover width. It also gets a padding of 16 in the third of its
                        // four values.
                        Modifier listModifier = LayoutKit.padding(RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true),
                                0.0F, 0.0F, padding, 0.0F);
                        composer.startReplaceGroup(355122557);
                        // third holds the photo callback here. CallbackAdapter(onPhotoClick, 1)
                        // wraps it as the item handler and is rebuilt only when the callback
                        // changes.
                        Function1 onPhotoClick = (Function1) this.third;
                        boolean changedCallback = composer.changed(onPhotoClick);
                        Object remembered = composer.rememberedValue();
                        if (changedCallback || remembered == empty) {
                            remembered = new CallbackAdapter(onPhotoClick, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onItemClick = (Function1) remembered;
                        composer.endReplaceGroup();
                        PartnerTestParts.PhotoRow(listModifier, photos, onItemClick, composer, 0);
                        // Closes the photo row opened inside this if, so node starts and ends stay
                        // balanced whether or not the event has images.
                        composer.endNode();
                    }
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObject;
                // The inverted form of the test in the other branches gives the same rule: compose
                // unless the low bits are 2 and composer.getSkipping() holds.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // A cardId above zero picks edit_card, and any other value picks add_card.
                    // second and third are the bar's two callbacks, in the same order as in case
                    // 3.
                    PartnerTestParts.AddEditTopBar(((CardState) this.first).cardId > 0 ? R.string.edit_card : R.string.add_card,
                            (Function0) this.second, (Function0) this.third, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
