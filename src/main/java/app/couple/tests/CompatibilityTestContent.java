package app.couple.tests;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.ComposeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.RandomAccess;
import java.util.TreeSet;

import app.cards.AddEditNavigationAction;
import app.cards.NavigateUpAction;
import app.cards.reorder.ThemeScreenHelpers;
import app.cards2.CardState;
import app.cards2.CardViewModel;
import app.couple.test.ObneNor;
import app.couple.theme.ColorRole;
import app.couple.UIColor;
import app.ui.lambda.ShowPickerAction;
import app.ui.lambda.ToggleStateAction;
import collections.ArrayCopies;
import collections.EmptyIterator;
import collections.ListCopies;
import collections.MapCopies;
import collections.SubListView;
import collections.WindowedSequenceStep;
import common.CommonUtils;
import composable.ComposableLambda;
import font.TextOption;
import font.TextOptions;
import functions.Callback;
import functions.ContentSlot;
import functions.OneArgAction;
import graphics.Colors;
import helpers.ComposeUpdater;
import input.TextFieldValue;
import internal.Intrinsics;
import internal.ObjectRef;
import lang.PairEntry;
import lang.Unit;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.ContentPadding;
import layout.InsetsModifiers;
import layout.RowMeasurePolicy;
import layout.Rows;
import layoutui.MeasurePolicy;
import material.ColorTokens;
import material.ContentColors;
import material.TextFields;
import material.Texts;
import materialui.ButtonColors;
import materialui.IconButtons;
import materialui.InsetsProvider;
import node.ComposeNodes;
import node.LayoutNodes;
import node.NodeContentSetter;
import node.NodeMeasureSetter;
import platform.CompositionLocals;
import ranges.RangeBounds;
import reflect.FunctionHandle;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import shape.Shapes;
import style.FontWeights;
import text.AnnotatedString;
import text.AnnotatedStringBuilder;
import text.AnnotatedStrings;
import text.Range;
import text.SpanStyle;
import textlayout.SegmentMapper;
import textlayout.TextMapper;
import textstyle.TextAlign;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierBuilder;
import ui.ModifierCompanion;
import unit.Density;
import unit.Dp;
import ui.tests.compose.ComposeHostBase;

import xyz.ixretra.R;
import xyz.ixretra.ui.cards.AddEditCardsFragment;

/**
 * Renders one of three layouts picked by kind, which only the constructors set: 0 is the
 * code-entry form, 1 is the test result header and 2 is the add/edit cards screen. The fields are
 * plain Object, and invoke casts them to the types that constructor stored, so a new kind needs
 * both a constructor and a matching case.
 */
public final class CompatibilityTestContent implements ContentSlot {
    public final int kind;
    public final Object subject;
    public final Object callback;
    public final MutableState uiState;
    public final Object options;

    /**
     * Kind 0. title is formatted into the heading. mutableState holds the TextFieldValue. callback
     * drives the first button, and oneArgAction is handed to the confirm action.
     */
    public CompatibilityTestContent(String title, MutableState mutableState, Callback callback, OneArgAction oneArgAction) {
        this.kind = 0;
        this.subject = title;
        this.uiState = mutableState;
        this.callback = callback;
        this.options = oneArgAction;
    }

    /**
     * Kind 1. obneNor supplies the scores and names, uIColor gives the colour of the winner's
     * name, and mutableState is toggled by the close icon.
     */
    public CompatibilityTestContent(Callback callback, ObneNor obneNor, UIColor uIColor, MutableState mutableState) {
        this.kind = 1;
        this.callback = callback;
        this.subject = obneNor;
        this.options = uIColor;
        this.uiState = mutableState;
    }

    /**
     * Kind 2. composeView is captured by the back and picker actions, and addEditCardsFragment
     * supplies the actions and view model. mutableState holds the CardState and cardsState holds
     * the card list.
     */
    public CompatibilityTestContent(ComposeView composeView, AddEditCardsFragment addEditCardsFragment, MutableState mutableState, MutableState cardsState) {
        this.kind = 2;
        this.subject = composeView;
        this.callback = addEditCardsFragment;
        this.uiState = mutableState;
        this.options = cardsState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object callbackValue = this.callback;
        ComposerEmpty empty = ComposerCompanion.EMPTY;
        Object subjectValue = this.subject;
        Object optionsValue = this.options;
        MutableState state = this.uiState;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // If the low two flag bits read 2 and the composer allows skipping, the previous
                // output is kept and nothing below runs.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    long containerColor = ((ColorTokens) composer.consume(ContentColors.LOCAL_COLOR_TOKENS)).containerColor();
                    // The 4 dp is used both for the background corner radius and for the bottom
                    // padding below.
                    float cornerDp = 4;
                    Modifier background = androidx.compose.foundation.a_2.b(companion, containerColor, Shapes.rounded(cornerDp));
                    float paddingDp = 16;
                    Modifier padded = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.l(background,
                            paddingDp, 0.0F, 2), 0.0F, paddingDp, 0.0F, cornerDp, 5);
                    ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.COLUMN_ARRANGEMENT, Alignments.COLUMN_ALIGNMENT, composer, 0);
                    // The key hash and local map are read before the node starts, so the node
                    // receives the values of this position.
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierBuilder.materialize(composer, padded);
                    ComposeNodes.COMPANION.getClass();
                    NodeContentSetter constructor = LayoutNodes.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeMeasureSetter setMeasurePolicy = LayoutNodes.SET_MEASURE_POLICY;
                    ComposeUtils.updateNode(setMeasurePolicy, composer, columnPolicy);
                    NodeMeasureSetter setLocalMap = LayoutNodes.SET_COMPOSITION_LOCAL_MAP;
                    ComposeUtils.updateNode(setLocalMap, composer, localMap);
                    NodeMeasureSetter setKeyHash = LayoutNodes.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only for a new node or when the stored hash differs,
                    // which avoids a node update on every recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeMeasureSetter setModifier = LayoutNodes.SET_MODIFIER;
                    ComposeUtils.updateNode(setModifier, composer, materialized);
                    Modifier titlePadding = androidx.compose.foundation.layout.a_2.n(companion, 0.0F, 0.0F, 0.0F, 8, 7);
                    Texts.text(CommonUtils.formattedString(R.string.couple_test_details_enter_code_for_title, new Object[]{(String) subjectValue}, composer),
                            titlePadding, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    TextFieldValue fieldValue = (TextFieldValue) state.getValue();
                    // The updater is created once and then reused from the slot on later passes.
                    composer.startReplaceGroup(-325407401);
                    Object valueUpdater = composer.rememberedValue();
                    if (valueUpdater == empty) {
                        valueUpdater = new StateUpdater(state, 1);
                        composer.updateRememberedValue(valueUpdater);
                    }
                    OneArgAction onValueChange = (OneArgAction) valueUpdater;
                    composer.end(false);
                    // The same fill modifier is used for the text field and for the button row.
                    TextFields.textField(fieldValue, onValueChange, fillWidth, false, null, CodeEntryLambdas.textFieldLabel, CodeEntryLambdas.textFieldPlaceholder, null, null, null, 0, 0, null, null, composer,
                            14156208);
                    RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.ROW_ARRANGEMENT, Alignments.ROW_ALIGNMENT, composer, 6);
                    int rowKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier rowModifier = ModifierBuilder.materialize(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.updateNode(setMeasurePolicy, composer, rowPolicy);
                    ComposeUtils.updateNode(setLocalMap, composer, rowLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        ComposeUpdater.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposeUtils.updateNode(setModifier, composer, rowModifier);
                    float noPadding = 0;
                    ContentPadding contentPadding = new ContentPadding(noPadding, noPadding, noPadding, noPadding);
                    ComposableLambda firstButtonContent = CodeEntryLambdas.firstButtonContent;
                    ComposeHostBase.button((Callback) callbackValue, null, null, null, contentPadding, firstButtonContent, composer, 905969664, 254);
                    composer.startReplaceGroup(-1191766973);
                    OneArgAction onSubmit = (OneArgAction) optionsValue;
                    // Rebuilt when onSubmit changes, so the confirm button always calls the
                    // current callback and never a stale one.
                    boolean submitChanged = composer.changed(onSubmit);
                    Object submitAction = composer.rememberedValue();
                    if (submitChanged || submitAction == empty) {
                        submitAction = new TimelineCardsCallback(onSubmit, state, 0);
                        composer.updateRememberedValue(submitAction);
                    }
                    Callback onConfirm = (Callback) submitAction;
                    composer.end(false);
                    ComposeHostBase.button(onConfirm, null, null, null, null, CodeEntryLambdas.secondButtonContent, composer, 805306368, 510);
                    // The two end calls close the row node and then the column node, in reverse
                    // order of their startReusableNode calls.
                    composer.end(true);
                    composer.end(true);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier container = androidx.compose.foundation.layout.a_2.j(InsetsModifiers.windowInsetsPadding(companion, InsetsProvider.insets(composer))
                            .then(androidx.compose.foundation.layout.c_2.a), 12);
                    MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.BOX_ALIGNMENT, false);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierBuilder.materialize(composer, container);
                    ComposeNodes.COMPANION.getClass();
                    NodeContentSetter constructor = LayoutNodes.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.updateNode(LayoutNodes.SET_MEASURE_POLICY, composer, boxPolicy);
                    ComposeUtils.updateNode(LayoutNodes.SET_COMPOSITION_LOCAL_MAP, composer, localMap);
                    NodeMeasureSetter setKeyHash = LayoutNodes.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeUtils.updateNode(LayoutNodes.SET_MODIFIER, composer, materialized);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    composer.startReplaceGroup(251126438);
                    Object paddingValue = composer.rememberedValue();
                    // Horizontal padding starts at 0 dp until the size listener reports a value.
                    if (paddingValue == empty) {
                        paddingValue = ComposeUtils.mutableStateOf(new Dp(0), ComposerEmpty.STATE_POLICY);
                        composer.updateRememberedValue(paddingValue);
                    }
                    MutableState horizontalPadding = (MutableState) paddingValue;
                    composer.end(false);
                    Density density = (Density) composer.consume(CompositionLocals.DENSITY);
                    composer.startReplaceGroup(251132737);
                    // The listener captures density, so it is rebuilt when density changes.
                    // Otherwise it would keep using the old density.
                    boolean densityChanged = composer.changed(density);
                    Object sizeListener = composer.rememberedValue();
                    if (densityChanged || sizeListener == empty) {
                        sizeListener = new DensityStateUpdater(horizontalPadding, density);
                        composer.updateRememberedValue(sizeListener);
                    }
                    OneArgAction onSizeChanged = (OneArgAction) sizeListener;
                    composer.end(false);
                    // The listener rides on the action area's modifier and writes
                    // horizontalPadding, which the result text uses as padding on both sides.
                    ComposeHostBase.actionArea(androidx.compose.ui.layout.a_2.e(companion, onSizeChanged), (Callback) callbackValue, composer, 0);
                    composer.startReplaceGroup(251140918);
                    AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                    ObneNor obneNor = (ObneNor) subjectValue;
                    int firstScore = obneNor.firstScore;
                    int secondScore = obneNor.secondScore;
                    // 0: draw, 1: the first person won, 2: the second person won
                    int outcome;
                    // For example, scores 7 and 5 give outcome 1, scores 5 and 7 give 2, and
                    // scores 5 and 5 give a draw.
                    if (firstScore == secondScore) {
                        outcome = 0;
                    } else {
                        outcome = firstScore > secondScore ? 1 : 2;
                    }
                    List names = obneNor.names;
                    String winner = null;
                    // The first name belongs to the first score and the last name to the second.
                    // winner stays null only on a draw.
                    if (outcome != 1) {
                        if (outcome == 2) {
                            winner = (String) ListCopies.last(names);
                        }
                    } else {
                        winner = (String) ListCopies.first(names);
                    }
                    if (winner != null) {
                        composer.startReplaceGroup(-599494863);
                        String hasWon = CommonUtils.string(R.string.couple_test_result_person_has_won, composer);
                        long primaryColor = Colors.toColor(((UIColor) optionsValue).colorFor(ColorRole.PRIMARY));
                        // pop sits in finally so the primary colour covers only the winner's name,
                        // even if append fails.
                        int styleIndex = builder.pushStyle(new SpanStyle(primaryColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                        try {
                            builder.append(winner);
                        } finally {
                            builder.pop(styleIndex);
                        }
                        // The space and the "has won" text are appended after the pop, so they are
                        // unstyled.
                        builder.append(" ");
                        builder.append(hasWon);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-599104015);
                        builder.append(CommonUtils.string(R.string.couple_test_result_draw, composer));
                        composer.end(false);
                    }
                    AnnotatedString result = builder.toAnnotatedString();
                    // Closes the group opened before the builder, so both result branches sit
                    // inside it.
                    composer.end(false);
                    AnnotatedString emptyText = AnnotatedStrings.EMPTY;
                    TextOption defaultOption = TextOption.DEFAULT;
                    TextOption currentOption = TextOptions.INSTANCE.current();
                    // The steps below rebuild the text piece by piece through the mapper and then
                    // move every style range onto the new offsets.
                    TextMapper textMapper = new TextMapper(7, currentOption);
                    Integer zero = 0;
                    Integer[] bounds = {zero, result.text.length()};
                    // The TreeSet sorts the bounds and drops duplicates. For example, "Alex has
                    // won" (length 12) with a span over 0..4 gives {0, 4, 12}.
                    TreeSet set = new TreeSet<>();
                    ArrayCopies.toCollection(bounds, set);
                    List spanStyles = result.spanStyles;
                    RangeBounds.addBounds(spanStyles, set);
                    List paragraphStyles = result.paragraphStyles;
                    RangeBounds.addBounds(paragraphStyles, set);
                    List annotations = result.annotations;
                    RangeBounds.addBounds(annotations, set);
                    // The mapped text is read back from textRef and the new bounds from offsets,
                    // so segmentMapper must fill both as it walks.
                    ObjectRef textRef = new ObjectRef();
                    textRef.element = "";
                    // Offset 0 is seeded to map to 0, so a range starting at the text start always
                    // finds its new start.
                    PairEntry[] initialOffsets = {new PairEntry(zero, zero)};
                    int capacity = MapCopies.mapCapacity(1);
                    LinkedHashMap offsets = new LinkedHashMap<>(capacity);
                    MapCopies.putAll(offsets, initialOffsets);
                    SegmentMapper segmentMapper = new SegmentMapper(textRef, textMapper, result, offsets, 3);
                    // Walks consecutive pairs of range bounds through the mapper
                    if (set instanceof RandomAccess && set instanceof List) {
                        List boundList = (List) set;
                        int size = boundList.size();
                        int extra = size % 1 == 0 ? 0 : 1;
                        ArrayList windows = new ArrayList<>(extra + size);
                        SubListView view = new SubListView(boundList);
                        // Windows are pairs of neighbouring bounds: {0, 4, 12} gives [0,4] and
                        // [4,12]. A set with a single bound gives no window.
                        for (int start = 0; start >= 0 && start < size; start++) {
                            int windowSize = size - start;
                            if (2 <= windowSize) {
                                windowSize = 2;
                            }
                            if (windowSize < 2) {
                                break;
                            }
                            int end = windowSize + start;
                            // This checks that start..end lies inside the list before the shared
                            // view is moved to that window.
                            ThemeScreenHelpers.checkRange(start, end, view.list.size());
                            // One view is reused for every window, so the mapper must not keep it
                            // after invoke returns.
                            view.fromIndex = start;
                            view.length = end - start;
                            windows.add(segmentMapper.invoke(view));
                        }
                    } else {
                        ArrayList windows = new ArrayList<>();
                        Iterator iterator = set.iterator();
                        Intrinsics.checkNotNullValue(iterator, "iterator");
                        Iterator windowIterator;
                        // An empty set gets no windows. Here the set always holds 0, so it is
                        // never empty.
                        if (!iterator.hasNext()) {
                            windowIterator = EmptyIterator.INSTANCE;
                        } else {
                            windowIterator = CommonUtils.buildIterator(new WindowedSequenceStep(iterator, null));
                        }
                        while (windowIterator.hasNext()) {
                            windows.add(segmentMapper.invoke((List) windowIterator.next()));
                        }
                    }
                    ArrayList mappedSpanStyles;
                    // A null list stays null. Otherwise each range keeps its item and gets the
                    // mapped start and end.
                    if (spanStyles != null) {
                        int size = spanStyles.size();
                        mappedSpanStyles = new ArrayList<>(size);
                        int count = spanStyles.size();
                        for (int index = 0; index < count; index++) {
                            Range range = (Range) spanStyles.get(index);
                            Object item = range.item;
                            Object startValue = offsets.get(range.start);
                            // Every range bound was added to the set, so it passed through the
                            // mapper. A bound missing from offsets fails this check.
                            Intrinsics.checkNotNull(startValue);
                            int start = ((Number) startValue).intValue();
                            Object endValue = offsets.get(range.end);
                            Intrinsics.checkNotNull(endValue);
                            int end = ((Number) endValue).intValue();
                            mappedSpanStyles.add(new Range(item, start, end));
                        }
                    } else {
                        mappedSpanStyles = null;
                    }
                    ArrayList mappedParagraphStyles;
                    if (paragraphStyles != null) {
                        int size = paragraphStyles.size();
                        mappedParagraphStyles = new ArrayList<>(size);
                        int count = paragraphStyles.size();
                        for (int index = 0; index < count; index++) {
                            Range range = (Range) paragraphStyles.get(index);
                            Object item = range.item;
                            Object startValue = offsets.get(range.start);
                            Intrinsics.checkNotNull(startValue);
                            int start = ((Number) startValue).intValue();
                            Object endValue = offsets.get(range.end);
                            Intrinsics.checkNotNull(endValue);
                            int end = ((Number) endValue).intValue();
                            mappedParagraphStyles.add(new Range(item, start, end));
                        }
                    } else {
                        mappedParagraphStyles = null;
                    }
                    ArrayList mappedAnnotations;
                    if (annotations != null) {
                        int size = annotations.size();
                        mappedAnnotations = new ArrayList<>(size);
                        int count = annotations.size();
                        for (int index = 0; index < count; index++) {
                            Range range = (Range) annotations.get(index);
                            Object item = range.item;
                            Object startValue = offsets.get(range.start);
                            Intrinsics.checkNotNull(startValue);
                            int start = ((Number) startValue).intValue();
                            Object endValue = offsets.get(range.end);
                            Intrinsics.checkNotNull(endValue);
                            int end = ((Number) endValue).intValue();
                            mappedAnnotations.add(new Range(item, start, end));
                        }
                    } else {
                        mappedAnnotations = null;
                    }
                    // The mapped text and ranges form the string that is displayed. The builder's
                    // result is used only as input to the mapping.
                    AnnotatedString styledText = new AnnotatedString((String) textRef.element, mappedSpanStyles, mappedParagraphStyles, mappedAnnotations);
                    // Both sides take the same measured padding, so the text stays symmetric
                    // inside the box.
                    Modifier textModifier = boxScope.a(androidx.compose.foundation.layout.a_2.n(companion, ((Dp) horizontalPadding.getValue()).value, 0.0F,
                            ((Dp) horizontalPadding.getValue()).value, 0.0F, 10), Alignments.TEXT_ALIGNMENT);
                    long textColor = ComposeHostBase.colorResource(R.color.blackRealWhite, composer);
                    long fontSize = com.bumptech.glide.d_2.N(16);
                    long spacing = com.bumptech.glide.d_2.M(1.5);
                    Texts.annotatedText(styledText, textModifier, textColor, fontSize, FontWeights.BOLD, spacing, new TextAlign(3), 0L, 0, false, 0, 0, null, null, null, composer,
                            12782592, 261456);
                    ButtonColors iconColors = IconButtons.colors(ComposeHostBase.colorResource(R.color.border, composer), composer);
                    Modifier iconModifier = boxScope.a(companion, Alignments.BUTTON_ALIGNMENT);
                    composer.startReplaceGroup(251196026);
                    // Created once and never re-keyed, so it keeps toggling the state given on the
                    // first composition.
                    Object toggle = composer.rememberedValue();
                    if (toggle == empty) {
                        toggle = new ToggleStateAction(state, 6);
                        composer.updateRememberedValue(toggle);
                    }
                    Callback onClose = (Callback) toggle;
                    composer.end(false);
                    IconButtons.iconButton(onClose, iconModifier, false, null, iconColors, PartnerTestLambdas.iconContent, composer, 1572870, 44);
                    composer.end(true);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CardState cardState = (CardState) state.getValue();
                    List cards = (List) ((MutableState) optionsValue).getValue();
                    composer.startReplaceGroup(65171763);
                    ComposeView view = (ComposeView) subjectValue;
                    // Each remembered action below is rebuilt only when an instance it captures
                    // changes, and otherwise reused.
                    boolean viewChanged = composer.changedInstance(view);
                    Object navigateUp = composer.rememberedValue();
                    if (viewChanged || navigateUp == empty) {
                        navigateUp = new NavigateUpAction(view, 0);
                        composer.updateRememberedValue(navigateUp);
                    }
                    Callback onBack = (Callback) navigateUp;
                    composer.end(false);
                    composer.startReplaceGroup(65174932);
                    AddEditCardsFragment fragment = (AddEditCardsFragment) callbackValue;
                    boolean fragmentChanged = composer.changedInstance(fragment);
                    Object fragmentAction = composer.rememberedValue();
                    if (fragmentChanged || fragmentAction == empty) {
                        fragmentAction = new FragmentActionHandler(13, fragment);
                        composer.updateRememberedValue(fragmentAction);
                    }
                    OneArgAction onFragmentAction = (OneArgAction) fragmentAction;
                    composer.end(false);
                    composer.startReplaceGroup(65193557);
                    boolean fragmentChanged2 = composer.changedInstance(fragment);
                    Object slotAction = composer.rememberedValue();
                    if (fragmentChanged2 || slotAction == empty) {
                        slotAction = new ObneNorActionHandler(7, fragment);
                        composer.updateRememberedValue(slotAction);
                    }
                    ContentSlot contentSlot = (ContentSlot) slotAction;
                    composer.end(false);
                    composer.startReplaceGroup(65203551);
                    boolean fragmentChanged3 = composer.changedInstance(fragment);
                    Object multiAction = composer.rememberedValue();
                    if (fragmentChanged3 || multiAction == empty) {
                        multiAction = new MultiLambda(17, fragment);
                        composer.updateRememberedValue(multiAction);
                    }
                    Callback onMultiAction = (Callback) multiAction;
                    composer.end(false);
                    composer.startReplaceGroup(65221671);
                    // The non-short-circuit | makes both changed calls run on every pass, which
                    // keeps the composer's recorded values in step. With || the second call could
                    // be skipped.
                    boolean pickerChanged = composer.changedInstance(fragment) | composer.changedInstance(view);
                    Object pickerAction = composer.rememberedValue();
                    if (pickerChanged || pickerAction == empty) {
                        pickerAction = new ShowPickerAction(9, fragment, view);
                        composer.updateRememberedValue(pickerAction);
                    }
                    Callback onShowPicker = (Callback) pickerAction;
                    composer.end(false);
                    composer.startReplaceGroup(65238167);
                    // Depends on the state object and the fragment. The first and second
                    // navigation actions differ only in their last argument.
                    boolean firstNavigationChanged = composer.changed(state) | composer.changedInstance(fragment);
                    Object firstNavigation = composer.rememberedValue();
                    if (firstNavigationChanged || firstNavigation == empty) {
                        firstNavigation = new AddEditNavigationAction(fragment, state, 0);
                        composer.updateRememberedValue(firstNavigation);
                    }
                    Callback onFirstNavigation = (Callback) firstNavigation;
                    composer.end(false);
                    composer.startReplaceGroup(65252418);
                    boolean secondNavigationChanged = composer.changed(state) | composer.changedInstance(fragment);
                    Object secondNavigation = composer.rememberedValue();
                    if (secondNavigationChanged || secondNavigation == empty) {
                        secondNavigation = new AddEditNavigationAction(fragment, state, 1);
                        composer.updateRememberedValue(secondNavigation);
                    }
                    Callback onSecondNavigation = (Callback) secondNavigation;
                    composer.end(false);
                    // The view model is fetched on every pass. The method reference is rebuilt
                    // only if a different instance comes back.
                    CardViewModel cardViewModel = fragment.getViewModel();
                    composer.startReplaceGroup(65269455);
                    boolean viewModelChanged = composer.changedInstance(cardViewModel);
                    Object toggleTitle = composer.rememberedValue();
                    if (viewModelChanged || toggleTitle == empty) {
                        // The method name and signature strings must match the CardViewModel
                        // method that takes a boolean.
                        toggleTitle = new KeyHandlerReference(1, cardViewModel, CardViewModel.class, "toggleShowCustomTitle", "toggleShowCustomTitle(Z)V", 0,
                                9);
                        composer.updateRememberedValue(toggleTitle);
                    }
                    FunctionHandle toggleTitleHandle = (FunctionHandle) toggleTitle;
                    composer.end(false);
                    OneArgAction onToggleTitle = (OneArgAction) toggleTitleHandle;
                    CardViewModel cardViewModel2 = fragment.getViewModel();
                    composer.startReplaceGroup(65272011);
                    boolean viewModelChanged2 = composer.changedInstance(cardViewModel2);
                    Object updateTitle = composer.rememberedValue();
                    if (viewModelChanged2 || updateTitle == empty) {
                        // The signature names a method that takes a single String, and it must
                        // stay in step with CardViewModel.
                        updateTitle = new KeyHandlerReference(1, cardViewModel2, CardViewModel.class, "updateCustomTitle",
                                "updateCustomTitle(Ljava/lang/String;)V", 0, 10);
                        composer.updateRememberedValue(updateTitle);
                    }
                    FunctionHandle updateTitleHandle = (FunctionHandle) updateTitle;
                    composer.end(false);
                    OneArgAction onUpdateTitle = (OneArgAction) updateTitleHandle;
                    CardViewModel cardViewModel3 = fragment.getViewModel();
                    composer.startReplaceGroup(65274608);
                    boolean viewModelChanged3 = composer.changedInstance(cardViewModel3);
                    Object updatePrimary = composer.rememberedValue();
                    if (viewModelChanged3 || updatePrimary == empty) {
                        // The signature names the ColorType parameter type by its full class name,
                        // so moving or renaming that class needs this string changed too.
                        updatePrimary = new KeyHandlerReference(1, cardViewModel3, CardViewModel.class, "updatePrimaryColorType",
                                "updatePrimaryColorType(Lxyz/ixretra/data/db/entity/ColorType;)V", 0, 7);
                        composer.updateRememberedValue(updatePrimary);
                    }
                    FunctionHandle updatePrimaryHandle = (FunctionHandle) updatePrimary;
                    composer.end(false);
                    OneArgAction onUpdatePrimary = (OneArgAction) updatePrimaryHandle;
                    CardViewModel cardViewModel4 = fragment.getViewModel();
                    composer.startReplaceGroup(65277261);
                    boolean viewModelChanged4 = composer.changedInstance(cardViewModel4);
                    Object updateText = composer.rememberedValue();
                    if (viewModelChanged4 || updateText == empty) {
                        updateText = new KeyHandlerReference(1, cardViewModel4, CardViewModel.class, "updateTextColorType",
                                "updateTextColorType(Lxyz/ixretra/data/db/entity/ColorType;)V", 0, 8);
                        composer.updateRememberedValue(updateText);
                    }
                    FunctionHandle updateTextHandle = (FunctionHandle) updateText;
                    composer.end(false);
                    // The card state and card list are read from state at the top of this pass, so
                    // a change to either recomposes this call.
                    ThemeScreenHelpers.addEditScreen(cardState, cards, onBack, onFragmentAction, contentSlot, onMultiAction, onShowPicker, onFirstNavigation, onSecondNavigation, onToggleTitle, onUpdateTitle, onUpdatePrimary, (OneArgAction) updateTextHandle, composer, 0);
                }
                return unit;
            }
        }
    }
}
