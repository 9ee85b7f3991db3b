/*
 * Compose content lambda that draws one of three screens, chosen by which constructor built it.
 * Kind 0 draws a rounded card containing a title, a text field bound to a TextFieldValue state,
 * and a row of two buttons. Kind 1 draws a result header: a close button, a centred upper-cased
 * winner or draw message, and an icon that toggles a state. Any other kind reads card state and a
 * card list and passes them to ThemeSettingsScreen, along with fragment and view-model callbacks
 * that are remembered across recompositions. The five fields hold differently typed values per
 * kind, and invoke casts them to the types its branch expects.
 */
package app.couple.tests;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.List;

import app.cards.AddEditNavigationAction;
import app.cards.NavigateUpAction;
import app.cards.reorder.ThemeScreenHelpers;
import app.cards2.CardState;
import app.cards2.CardViewModel;
import app.couple.ColorVariant;
import app.couple.UIColor;
import app.ui.lambda.ShowPickerAction;
import app.ui.lambda.ToggleStateAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import material.IconButton;
import material.TextFields;
import material.TextInput;
import ui.tests.compose.ComposeHostBase;

import xyz.ixretra.R;
import xyz.ixretra.ui.cards.AddEditCardsFragment;

/**
 * A Function2 taking the Composer and the changed-flags integer, as Compose passes to a composable
 * lambda. Because the fields are typed Object, a value of the wrong type for the chosen kind only
 * fails when invoke casts it, with a ClassCastException.
 */
public final class CompatibilityTestContent implements Function2 {
    /**
     * 0 and 1 pick their own branches in invoke; every other value, including the 2 set by the
     * ComposeView constructor, takes the default branch.
     */
    public final int kind;
    /**
     * The title String for kind 0, the ResultState for kind 1, the ComposeView for the default
     * branch.
     */
    public final Object subject;
    /**
     * A Function0 fired by the first button (kind 0) or the close button (kind 1); the
     * AddEditCardsFragment for the default branch.
     */
    public final Object callback;
    /**
     * Holds a TextFieldValue for kind 0, a state flipped by the icon's ToggleStateAction for kind
     * 1, and a CardState for the default branch.
     */
    public final MutableState uiState;
    /**
     * The submit Function1 for kind 0, the UIColor of the winner's name for kind 1, and a
     * MutableState holding the card List for the default branch.
     */
    public final Object options;

    /**
     * Kind 0. The title is substituted into the heading string, mutableState backs the text field,
     * callback runs on the first button, and oneArgAction is wrapped for the second button.
     */
    public CompatibilityTestContent(String title, MutableState mutableState, Function0 callback, Function1 oneArgAction) {
        this.kind = 0;
        this.subject = title;
        this.uiState = mutableState;
        this.callback = callback;
        this.options = oneArgAction;
    }

    /**
     * Kind 1. the result state supplies the scores and names, uIColor gives the colour of the winner's
     * name, and mutableState is toggled by the close icon.
     */
    public CompatibilityTestContent(Function0 callback, ResultState obneNor, UIColor uIColor, MutableState mutableState) {
        this.kind = 1;
        this.callback = callback;
        this.subject = obneNor;
        this.options = uIColor;
        this.uiState = mutableState;
    }

    /**
     * Kind 2. The view builds the navigate-up action, the fragment supplies actions and its view
     * model, mutableState holds the CardState and cardsState holds the card list.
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
        // The sentinel that rememberedValue returns for a slot never written, so each remember
        // block below can spot its first composition.
        Object empty = Composer.Companion.getEmpty();
        Object subjectValue = this.subject;
        Object optionsValue = this.options;
        MutableState state = this.uiState;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion companion = Modifier.Companion;
                    long containerColor = LayoutKit.surfaceVariant(composer, 0);
                    float cornerDp = 4;
                    // Rounded background in the surface-variant colour, with the 4 dp value used
                    // as the corner size.
                    Modifier background = LayoutKit.background(companion, containerColor, LayoutKit.rounded(cornerDp));
                    float paddingDp = 16;
                    // The 16 dp value is used as horizontal padding; the second call adds further
                    // padding that includes the same 4 dp value.
                    Modifier padded = LayoutKit.padding(LayoutKit.paddingHV(background,
                            paddingDp, 0.0F), 0.0F, paddingDp, 0.0F, cornerDp);
                    // Opens a Column layout node by hand. Measure policy, composition locals, key
                    // hash and modifier are set on it, and the last endNode of this branch closes
                    // it.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // On the first composition a new node is built from the constructor; on later
                    // passes the existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    LayoutKit.setNode(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    LayoutKit.setNode(setLocalMap, composer, localMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written only on insertion or when the remembered
                    // hash differs, so an unchanged node is not updated on every recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        LayoutKit.setCompositeKeyHash(keyHash, composer, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    LayoutKit.setNode(setModifier, composer, materialized);
                    Modifier titlePadding = LayoutKit.padding(companion, 0.0F, 0.0F, 0.0F, 8);
                    // The heading is a formatted string resource with the title as its only
                    // argument, padded by 8 dp under one edge.
                    TextInput.text(StringResources_androidKt.stringResource(R.string.couple_test_details_enter_code_for_title, new Object[]{(String) subjectValue}, composer, 0),
                            titlePadding, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    TextFieldValue fieldValue = (TextFieldValue) state.getValue();
                    // Fixed-key group so the same remembered slot is found on every pass. The
                    // StateUpdater is built once with the first state instance and never rebuilt,
                    // because nothing is compared.
                    composer.startReplaceGroup(-325407401);
                    Object valueUpdater = composer.rememberedValue();
                    if (valueUpdater == empty) {
                        valueUpdater = new StateUpdater(state, 1);
                        composer.updateRememberedValue(valueUpdater);
                    }
                    Function1 onValueChange = (Function1) valueUpdater;
                    composer.endReplaceGroup();
                    // The field shows the state's current value and reports edits through the
                    // remembered updater, so typing flows back into uiState.
                    TextFields.textField(fieldValue, onValueChange, fillWidth, (Function2) PartnerTestLambdas.textFieldLabel, (Function2) PartnerTestLambdas.textFieldPlaceholder, composer,
                            0);
                    // A Row node nested inside the column, using the same full-width modifier as
                    // the text field and the same node setters.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 6);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    LayoutKit.setNode(setMeasurePolicy, composer, rowPolicy);
                    LayoutKit.setNode(setLocalMap, composer, rowLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        LayoutKit.setCompositeKeyHash(rowKeyHash, composer, setKeyHash);
                    }
                    LayoutKit.setNode(setModifier, composer, rowModifier);
                    float noPadding = 0;
                    PaddingValues contentPadding = LayoutKit.paddingValues(noPadding, noPadding, noPadding, noPadding);
                    Function3 firstButtonContent = CodeEntryLambdas.firstButtonContent;
                    // First button: runs callback directly, with zero content padding and content
                    // from CodeEntryLambdas.
                    ComposeHostBase.ThemedSurfaceWithDefaults((Function0) callbackValue, null, null, null, contentPadding, firstButtonContent, composer, 0, 14);
                    composer.startReplaceGroup(-1191766973);
                    Function1 onSubmit = (Function1) optionsValue;
                    // composer.changed(onSubmit) rebuilds the confirm action when a different
                    // submit function arrives, so the button never runs a stale one. The action
                    // captures both onSubmit and the text state.
                    boolean submitChanged = composer.changed(onSubmit);
                    Object submitAction = composer.rememberedValue();
                    if (submitChanged || submitAction == empty) {
                        submitAction = new TimelineCardsCallback(onSubmit, state, 0);
                        composer.updateRememberedValue(submitAction);
                    }
                    Function0 onConfirm = (Function0) submitAction;
                    composer.endReplaceGroup();
                    ComposeHostBase.ThemedSurfaceWithDefaults(onConfirm, null, null, null, null, CodeEntryLambdas.secondButtonContent, composer, 0, 30);
                    // The first endNode closes the Row and the second closes the Column; they must
                    // match the two startReusableNode calls in reverse order.
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion companion = Modifier.Companion;
                    // Outer box: status-bar inset padding first, then full width, then 12 dp
                    // padding, applied in that order.
                    Modifier container = LayoutKit.padding(WindowInsetsPaddingKt.windowInsetsPadding(companion, WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 6))
                            .then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), 12);
                    // Box children default to top-start alignment, which is where the close button
                    // sits, since it gets no align modifier.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, container);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    LayoutKit.setNode(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    LayoutKit.setNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        LayoutKit.setCompositeKeyHash(keyHash, composer, setKeyHash);
                    }
                    LayoutKit.setNode(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    composer.startReplaceGroup(251126438);
                    Object paddingValue = composer.rememberedValue();
                    if (paddingValue == empty) {
                        // Remembered once, starting at 0 dp. This is the horizontal padding later
                        // applied to both sides of the message text.
                        paddingValue = SnapshotStateKt.mutableStateOf(LayoutKit.dp(0), SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(paddingValue);
                    }
                    MutableState horizontalPadding = (MutableState) paddingValue;
                    composer.endReplaceGroup();
                    Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                    composer.startReplaceGroup(251132737);
                    boolean densityChanged = composer.changed(density);
                    Object sizeListener = composer.rememberedValue();
                    // The size listener is rebuilt whenever LocalDensity changes, because it
                    // captures the density along with the padding state. The close button's size
                    // callback is the only shown writer of that state.
                    if (densityChanged || sizeListener == empty) {
                        sizeListener = new DensityStateUpdater(horizontalPadding, density);
                        composer.updateRememberedValue(sizeListener);
                    }
                    Function1 onSizeChanged = (Function1) sizeListener;
                    composer.endReplaceGroup();
                    // The close button runs callback, and its measured size is reported to the
                    // remembered listener.
                    ComposeHostBase.CloseButton(OnRemeasuredModifierKt.onSizeChanged(companion, onSizeChanged), (Function0) callbackValue, composer, 0);
                    composer.startReplaceGroup(251140918);
                    AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                    ResultState obneNor = (ResultState) subjectValue;
                    int firstScore = obneNor.firstScore;
                    int secondScore = obneNor.secondScore;
                    // 0: draw, 1: the first person won, 2: the second person won
                    int outcome;
                    if (firstScore == secondScore) {
                        outcome = 0;
                    } else {
                        outcome = firstScore > secondScore ? 1 : 2;
                    }
                    List names = obneNor.names;
                    String winner = null;
                    // Outcome 1 takes the first name, outcome 2 takes the last name, and a draw
                    // leaves winner null. An empty names list with a non-draw outcome throws
                    // IndexOutOfBoundsException.
                    if (outcome != 1) {
                        if (outcome == 2) {
                            winner = (String) names.get(names.size() - 1);
                        }
                    } else {
                        winner = (String) names.get(0);
                    }
                    // Separate replace groups for the win and draw paths keep their
                    // string-resource slots apart when the outcome switches.
                    if (winner != null) {
                        composer.startReplaceGroup(-599494863);
                        String hasWon = StringResources_androidKt.stringResource(R.string.couple_test_result_person_has_won, composer, 0);
                        // The winner's name is coloured with the UIColor's primary variant.
                        long primaryColor = LayoutKit.color(((UIColor) optionsValue).resolveColor(ColorVariant.PRIMARY));
                        // pop runs in finally so the style stack stays balanced even if append
                        // throws; only the name carries the colour span.
                        int styleIndex = builder.pushStyle(LayoutKit.colorSpan(primaryColor));
                        try {
                            builder.append(winner);
                        } finally {
                            builder.pop(styleIndex);
                        }
                        // Produces "<name> <has-won text>"; the space is appended outside the
                        // span.
                        builder.append(" ");
                        builder.append(hasWon);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-599104015);
                        builder.append(StringResources_androidKt.stringResource(R.string.couple_test_result_draw, composer, 0));
                        composer.endReplaceGroup();
                    }
                    // The builder's own group ends here, after both branches, so the builder code
                    // is one group whichever path ran.
                    AnnotatedString result = builder.toAnnotatedString();
                    composer.endReplaceGroup();
                    // The text is shown upper-cased in the current locale; the style ranges keep
                    // their places.
                    AnnotatedString styledText = AnnotatedStringKt.toUpperCase(result, LocaleList.Companion.getCurrent());
                    // The text is centred in the box, with the remembered padding on both its
                    // start and end so it stays clear of the close button's size.
                    Modifier textModifier = boxScope.align(LayoutKit.padding(companion, LayoutKit.dpValue(horizontalPadding.getValue()), 0.0F,
                            LayoutKit.dpValue(horizontalPadding.getValue()), 0.0F), Alignment.Companion.getCenter());
                    long textColor = ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer);
                    long fontSize = TextUnitKt.getSp(16);
                    long spacing = TextUnitKt.getSp(1.5);
                    // Bold, 16 sp, with 1.5 sp letter spacing and the border-independent theme
                    // colour resolved from R.color.blackRealWhite.
                    TextInput.annotatedText(styledText, textModifier, textColor, fontSize, FontWeight.Companion.getBold(), spacing, 3, composer,
                            0);
                    Object iconColors = IconButton.iconColors(ComposeHostBase.getThemeColor(R.color.border, composer), composer, 0);
                    // The icon button sits at the box's top end, opposite the close button.
                    Modifier iconModifier = boxScope.align(companion, Alignment.Companion.getTopEnd());
                    composer.startReplaceGroup(251196026);
                    Object toggle = composer.rememberedValue();
                    if (toggle == empty) {
                        // Built once with uiState, without a change check, so the same toggle
                        // action is kept for the life of this slot.
                        toggle = new ToggleStateAction(state, 6);
                        composer.updateRememberedValue(toggle);
                    }
                    Function0 onClose = (Function0) toggle;
                    composer.endReplaceGroup();
                    IconButton.iconButton(onClose, iconModifier, iconColors, (Function2) PartnerTestLambdas.firstLambda, composer, 0);
                    // A single endNode closes the Box, which is the only node this branch opened.
                    composer.endNode();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reading both state values during composition subscribes this group, so a
                    // change to either recomposes it.
                    CardState cardState = (CardState) state.getValue();
                    List cards = (List) ((MutableState) optionsValue).getValue();
                    composer.startReplaceGroup(65171763);
                    ComposeView view = (ComposeView) subjectValue;
                    // Each callback sits in its own fixed-key group and is rebuilt only when an
                    // instance it captures changes, so ThemeSettingsScreen gets stable lambdas
                    // across recompositions.
                    boolean viewChanged = composer.changedInstance(view);
                    Object navigateUp = composer.rememberedValue();
                    if (viewChanged || navigateUp == empty) {
                        navigateUp = new NavigateUpAction(view, 0);
                        composer.updateRememberedValue(navigateUp);
                    }
                    Function0 onBack = (Function0) navigateUp;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(65174932);
                    AddEditCardsFragment fragment = (AddEditCardsFragment) callbackValue;
                    boolean fragmentChanged = composer.changedInstance(fragment);
                    Object fragmentAction = composer.rememberedValue();
                    if (fragmentChanged || fragmentAction == empty) {
                        // The action code 13 and the fragment are handed to FragmentActionHandler.
                        fragmentAction = new FragmentActionHandler(13, fragment);
                        composer.updateRememberedValue(fragmentAction);
                    }
                    Function1 onFragmentAction = (Function1) fragmentAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(65193557);
                    boolean fragmentChanged2 = composer.changedInstance(fragment);
                    Object slotAction = composer.rememberedValue();
                    if (fragmentChanged2 || slotAction == empty) {
                        // A two-argument content slot built from action code 7 and the fragment.
                        slotAction = new CoupleActionLambda(7, fragment);
                        composer.updateRememberedValue(slotAction);
                    }
                    Function2 contentSlot = (Function2) slotAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(65203551);
                    boolean fragmentChanged3 = composer.changedInstance(fragment);
                    Object multiAction = composer.rememberedValue();
                    if (fragmentChanged3 || multiAction == empty) {
                        // Built from action code 17 and the fragment.
                        multiAction = new MultiLambda(17, fragment);
                        composer.updateRememberedValue(multiAction);
                    }
                    Function0 onMultiAction = (Function0) multiAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(65221671);
                    // Bitwise OR rather than || so both changedInstance calls always run. Each
                    // call consumes a composer slot, and short-circuiting would shift the slots
                    // read on the next pass.
                    boolean pickerChanged = composer.changedInstance(fragment) | composer.changedInstance(view);
                    Object pickerAction = composer.rememberedValue();
                    if (pickerChanged || pickerAction == empty) {
                        pickerAction = new ShowPickerAction(9, fragment, view);
                        composer.updateRememberedValue(pickerAction);
                    }
                    Function0 onShowPicker = (Function0) pickerAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(65238167);
                    // Keyed on both the card state object and the fragment; the same
                    // non-short-circuit OR keeps the slot sequence fixed.
                    boolean firstNavigationChanged = composer.changed(state) | composer.changedInstance(fragment);
                    Object firstNavigation = composer.rememberedValue();
                    if (firstNavigationChanged || firstNavigation == empty) {
                        // The two navigation actions differ only in the last argument, 0 here and
                        // 1 below.
                        firstNavigation = new AddEditNavigationAction(fragment, state, 0);
                        composer.updateRememberedValue(firstNavigation);
                    }
                    Function0 onFirstNavigation = (Function0) firstNavigation;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(65252418);
                    boolean secondNavigationChanged = composer.changed(state) | composer.changedInstance(fragment);
                    Object secondNavigation = composer.rememberedValue();
                    if (secondNavigationChanged || secondNavigation == empty) {
                        secondNavigation = new AddEditNavigationAction(fragment, state, 1);
                        composer.updateRememberedValue(secondNavigation);
                    }
                    Function0 onSecondNavigation = (Function0) secondNavigation;
                    composer.endReplaceGroup();
                    // The view model is fetched anew for each handle, and each handle is rebuilt
                    // only when the instance returned changes.
                    CardViewModel cardViewModel = fragment.getViewModel();
                    composer.startReplaceGroup(65269455);
                    boolean viewModelChanged = composer.changedInstance(cardViewModel);
                    Object toggleTitle = composer.rememberedValue();
                    if (viewModelChanged || toggleTitle == empty) {
                        // A bound function reference to toggleShowCustomTitle, which takes a
                        // boolean per its JVM descriptor; the trailing 9 selects the
                        // KeyHandlerReference behaviour.
                        toggleTitle = new KeyHandlerReference(1, cardViewModel, CardViewModel.class, "toggleShowCustomTitle", "toggleShowCustomTitle(Z)V", 0,
                                9);
                        composer.updateRememberedValue(toggleTitle);
                    }
                    // The remembered value is cast to FunctionReferenceImpl and then used as the
                    // Function1 passed on.
                    FunctionReferenceImpl toggleTitleHandle = (FunctionReferenceImpl) toggleTitle;
                    composer.endReplaceGroup();
                    Function1 onToggleTitle = (Function1) toggleTitleHandle;
                    CardViewModel cardViewModel2 = fragment.getViewModel();
                    composer.startReplaceGroup(65272011);
                    boolean viewModelChanged2 = composer.changedInstance(cardViewModel2);
                    Object updateTitle = composer.rememberedValue();
                    if (viewModelChanged2 || updateTitle == empty) {
                        // Bound reference to updateCustomTitle, which takes a String.
                        updateTitle = new KeyHandlerReference(1, cardViewModel2, CardViewModel.class, "updateCustomTitle",
                                "updateCustomTitle(Ljava/lang/String;)V", 0, 10);
                        composer.updateRememberedValue(updateTitle);
                    }
                    FunctionReferenceImpl updateTitleHandle = (FunctionReferenceImpl) updateTitle;
                    composer.endReplaceGroup();
                    Function1 onUpdateTitle = (Function1) updateTitleHandle;
                    CardViewModel cardViewModel3 = fragment.getViewModel();
                    composer.startReplaceGroup(65274608);
                    boolean viewModelChanged3 = composer.changedInstance(cardViewModel3);
                    Object updatePrimary = composer.rememberedValue();
                    if (viewModelChanged3 || updatePrimary == empty) {
                        // Bound reference to updatePrimaryColorType, which takes a ColorType.
                        updatePrimary = new KeyHandlerReference(1, cardViewModel3, CardViewModel.class, "updatePrimaryColorType",
                                "updatePrimaryColorType(Lxyz/ixretra/data/db/entity/ColorType;)V", 0, 7);
                        composer.updateRememberedValue(updatePrimary);
                    }
                    FunctionReferenceImpl updatePrimaryHandle = (FunctionReferenceImpl) updatePrimary;
                    composer.endReplaceGroup();
                    Function1 onUpdatePrimary = (Function1) updatePrimaryHandle;
                    CardViewModel cardViewModel4 = fragment.getViewModel();
                    composer.startReplaceGroup(65277261);
                    boolean viewModelChanged4 = composer.changedInstance(cardViewModel4);
                    Object updateText = composer.rememberedValue();
                    if (viewModelChanged4 || updateText == empty) {
                        // Bound reference to updateTextColorType, also taking a ColorType; it
                        // differs from the previous handle only in method and code 8.
                        updateText = new KeyHandlerReference(1, cardViewModel4, CardViewModel.class, "updateTextColorType",
                                "updateTextColorType(Lxyz/ixretra/data/db/entity/ColorType;)V", 0, 8);
                        composer.updateRememberedValue(updateText);
                    }
                    FunctionReferenceImpl updateTextHandle = (FunctionReferenceImpl) updateText;
                    composer.endReplaceGroup();
                    // Many arguments share a type (Function0 or Function1), so the compiler cannot
                    // catch a swapped pair; their order must match ThemeSettingsScreen's parameter
                    // list.
                    ThemeScreenHelpers.ThemeSettingsScreen(cardState, cards, onBack, onFragmentAction, contentSlot, onMultiAction, onShowPicker, onFirstNavigation, onSecondNavigation, onToggleTitle, onUpdateTitle, onUpdatePrimary, (Function1) updateTextHandle, composer, 0);
                }
                return unit;
            }
        }
    }
}
