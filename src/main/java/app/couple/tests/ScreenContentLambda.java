/*
 * Supplies Compose bodies for several fragments and sheets, one per kind. Most branches cast
 * target to their host, collect the host's view-model flows as Compose State, remember callbacks
 * bound to the host, and pass all of it to a screen composable. Kind 2 differs: it returns a Glide
 * request builder instead of Unit and does no skip check. Remembered callbacks are rebuilt only
 * when the host instance changes, or in two places also a watched State object. So each
 * startReplaceGroup must keep its key and stay paired with its endReplaceGroup, in the same order
 * on every composition.
 */
package app.couple.tests;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.bucketlist.AddItemSheetAction;
import app.cards.CardListViewModel;
import app.cards.ReorderCoroutine;
import app.cards.reorder.CardReorderUi;
import app.cards.reorder.ThemeScreenHelpers;
import app.cards2.PagingState;
import app.codec2.AbstractEncoder;
import app.couple.ColorVariant;
import app.couple.UIColor;
import app.couple.test.ObneNorViewModel;
import app.testlist.StateCollector;
import app.di.AppComponents;
import screens.ScreenLambda;
import app.specialday.nav.SpecialDaySheetAction;
import app.ui.lambda.ShowPickerAction;
import app.ui2.HashUtils;
import app.ui2.UiUtilsKtKt;
import xyz.ixretra.ui.bucket_list.BucketListAddItemBottomSheetFragment;
import xyz.ixretra.ui.cards.CardsFragment;
import xyz.ixretra.ui.cards.ReorderCardsBottomSheet;
import xyz.ixretra.ui.settings.SpecialDaySelectionSheet;
import xyz.ixretra.ui.shared.AddEditSpecialDaySheet;
import xyz.ixretra.ui.tests.CoupleTestsOverviewFragment;
import xyz.ixretra.ui.timeline.TimelineAddEditItemFragment;

/**
 * Kind 3 (an older bucket-list add/edit screen whose host no longer uses it) is not here.
 * Nine screen bodies share this class. kind picks the branch, and target must be the type that
 * branch casts to, or the cast throws. Kinds 8 and above all run the last branch.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. The constructor sets it once and never checks it against
     * target.
     */
    public final int kind;
    /**
     * The host that the chosen branch casts to: a fragment or sheet, or a Context for kind 2.
     */
    public final Object target;

    /**
     * Stores both values without checks, so a mismatched kind and target fails only when invoke
     * runs the cast.
     */
    public ScreenContentLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composition flags from obj2. Every branch except kind 2 uses them for the skip
        // check.
        int intValue;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                // When the low two bits of the flags equal 2 and getSkipping() returns true, the body
                // is not run and only skipToGroupEnd() is called. The same check guards every branch except kind 2.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Kind 0 hosts the couple tests overview. All three flows come from the
                    // fragment's Lazy view model, so each read yields the same instance.
                    CoupleTestsOverviewFragment coupleTestsOverviewFragment = (CoupleTestsOverviewFragment) this.target;
                    Lazy componentHost = coupleTestsOverviewFragment.viewModel;
                    // Each collectAsState subscribes during composition, so a new emission from
                    // any of the three flows recomposes this body.
                    State collectAsState = SnapshotStateKt.collectAsState(((ObneNorViewModel) componentHost.getValue()).getTestsWithCoupleResultFlow(), null, composer, 0, 1);
                    State collectAsState2 = SnapshotStateKt.collectAsState(((ObneNorViewModel) componentHost.getValue()).getTestsWithoutCoupleResultFlow(), null, composer, 0, 1);
                    State collectAsState3 = SnapshotStateKt.collectAsState(((ObneNorViewModel) componentHost.getValue()).getPremium(), null, composer, 0, 1);
                    // The colour is rebuilt on every recomposition from the app-wide primary
                    // colour and dark-mode flag, not remembered.
                    UIColor uIColor = new UIColor(AppComponents.getComponents().getPrimaryColor(), AppComponents.getComponents().isDarkMode());
                    Map map = (Map) collectAsState.getValue();
                    Map map2 = (Map) collectAsState2.getValue();
                    boolean booleanValue = ((Boolean) collectAsState3.getValue()).booleanValue();
                    composer.startReplaceGroup(-2075490474);
                    // changedInstance compares the fragment by identity with the instance seen at
                    // the previous composition.
                    boolean changed = composer.changedInstance(coupleTestsOverviewFragment);
                    Object rememberedValue = composer.rememberedValue();
                    // A new action is built only when changedInstance() reports the fragment as changed or
                    // rememberedValue() returns the Empty marker. Otherwise the stored instance is reused, so the
                    // callback keeps its identity across calls.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The index 1 is stored in FragmentActionHandler with the fragment. Kinds
                        // 6 and 7 reuse the same class with 14 and 18.
                        rememberedValue = new FragmentActionHandler(1, coupleTestsOverviewFragment);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onTestAction = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    // The header map, list map and premium flag are read from state here. A
                    // change in any of them reaches this call.
                    StateCollector.CoupleTestsScreen(uIColor, map, map2, booleanValue, onTestAction, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer2.getSkipping()) {
                    TimelineAddEditItemFragment timelineAddEditItemFragment = (TimelineAddEditItemFragment) this.target;
                    // Kind 1 collects the add/edit view model's UI state and hands that State, not
                    // its value, to a ScreenLambda of kind 6 inside the AppCompat theme wrapper.
                    State editState = SnapshotStateKt.collectAsState(timelineAddEditItemFragment.getAddEditViewModel().getUiState(), null, composer2, 0, 1);
                    // rememberComposableLambda keeps one lambda object for this call site across
                    // recompositions, keyed by the integer given.
                    ThemeScreenHelpers.ProvideAppCompatTheme(null, false, false, null, ComposableLambdaKt.rememberComposableLambda(-171782207, true, new ScreenLambda(6, timelineAddEditItemFragment, editState), composer2, 54), composer2, 24576);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                composer3.startReplaceGroup(819461429);
                // Kind 2 builds a new request on every call, since nothing is remembered. The
                // request decodes to a Drawable, sets its target size to 300×300 and cross-fades.
                // target must be a Context.
                RequestBuilder kVar = Glide.with((Context) this.target).as(Drawable.class).override(300, 300).transition(DrawableTransitionOptions.withCrossFade());
                Intrinsics.checkNotNullExpressionValue(kVar, "transition(...)");
                // The group is closed before the return, because this return is the branch's only
                // exit.
                composer3.endReplaceGroup();
                // This is the only branch that returns something other than Unit, and it never
                // calls skipToGroupEnd.
                return kVar;
            case 4:
                Composer composer5 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer5.getSkipping()) {
                    composer5.startReplaceGroup(193146269);
                    // Kind 4 builds the three actions of the bucket-list add-item sheet. Each
                    // action captures only the fragment and its index.
                    BucketListAddItemBottomSheetFragment bucketListAddItemBottomSheetFragment = (BucketListAddItemBottomSheetFragment) this.target;
                    // The three sheet actions differ only by the index 0, 1 or 2. They are passed
                    // to AddItemSheet in that order, so reordering them swaps which action each slot
                    // runs.
                    boolean changed4 = composer5.changedInstance(bucketListAddItemBottomSheetFragment);
                    Object rememberedValue4 = composer5.rememberedValue();
                    Object composerCompanion3 = Composer.Companion.getEmpty();
                    if (changed4 || rememberedValue4 == composerCompanion3) {
                        rememberedValue4 = new AddItemSheetAction(bucketListAddItemBottomSheetFragment, 0);
                        composer5.updateRememberedValue(rememberedValue4);
                    }
                    Function0 callback2 = (Function0) rememberedValue4;
                    composer5.endReplaceGroup();
                    // Each action sits in its own replace group with a distinct key, so the three
                    // remembered slots stay separate.
                    composer5.startReplaceGroup(193148059);
                    boolean changed5 = composer5.changedInstance(bucketListAddItemBottomSheetFragment);
                    Object rememberedValue5 = composer5.rememberedValue();
                    if (changed5 || rememberedValue5 == composerCompanion3) {
                        rememberedValue5 = new AddItemSheetAction(bucketListAddItemBottomSheetFragment, 1);
                        composer5.updateRememberedValue(rememberedValue5);
                    }
                    Function0 callback3 = (Function0) rememberedValue5;
                    composer5.endReplaceGroup();
                    composer5.startReplaceGroup(193155200);
                    boolean changed6 = composer5.changedInstance(bucketListAddItemBottomSheetFragment);
                    Object rememberedValue6 = composer5.rememberedValue();
                    if (changed6 || rememberedValue6 == composerCompanion3) {
                        rememberedValue6 = new AddItemSheetAction(bucketListAddItemBottomSheetFragment, 2);
                        composer5.updateRememberedValue(rememberedValue6);
                    }
                    Function0 callback4 = (Function0) rememberedValue6;
                    composer5.endReplaceGroup();
                    // The three actions are this sheet's only input. No flow is collected in this
                    // branch.
                    AddItemSheetKt.AddItemSheet(callback2, callback3, callback4, composer5, 0);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                Composer composer6 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer6.getSkipping()) {
                    // Kind 5 draws the paging overlays for the cards screen on top of a full-size
                    // Box.
                    CardsFragment cardsFragment = (CardsFragment) this.target;
                    // The card list and the paging state are collected separately. The overlays
                    // below read each State again on every access.
                    State collectAsStateList = SnapshotStateKt.collectAsState(cardsFragment.getViewModel().cards, null, composer6, 0, 1);
                    State collectAsState4 = SnapshotStateKt.collectAsState(cardsFragment.getViewModel().selection, null, composer6, 0, 1);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The Box is emitted node by node: the measure policy, composition locals, key
                    // hash and modifier are set in that order.
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The key hash, composition locals and materialized modifier are all read
                    // before the node starts, because the setters below need them.
                    int compoundKeyHash = composer6.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer6.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer6, fillElement);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer6.startReusableNode();
                    // When inserting, a new node is created from the factory. Otherwise the node
                    // already at this position is reused.
                    if (composer6.getInserting()) {
                        composer6.createNode(nodeFactory);
                    } else {
                        composer6.useNode();
                    }
                    LayoutKit.setNode(ComposeUiNode.Companion.getSetMeasurePolicy(), composer6, boxMeasurePolicy);
                    LayoutKit.setNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer6, currentCompositionLocalMap);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is written only when inserting or when the stored value differs, so an
                    // unchanged hash is not written again.
                    if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), compoundKeyHash)) {
                        LayoutKit.setCompositeKeyHash(compoundKeyHash, composer6, setCompositeKeyHash);
                    }
                    LayoutKit.setNode(ComposeUiNode.Companion.getSetModifier(), composer6, materialize);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    composer6.startReplaceGroup(579772197);
                    // The arrows and dots appear only with more than one card. For example, with 3
                    // cards and selectedCard 2, the first flag is false and the second is true,
                    // because 2 == 3 − 1.
                    if (((List) collectAsStateList.getValue()).size() > 1) {
                        AbstractEncoder.NavigationArrows(boxScope.align(modifierCompanion, Alignment.Companion.getCenter()), ((PagingState) collectAsState4.getValue()).selectedCard == 0, ((PagingState) collectAsState4.getValue()).selectedCard == ((List) collectAsStateList.getValue()).size() - 1, composer6, 0);
                        // The dots take the card count, selected index, target position and
                        // transition factor straight from the paging state, aligned bottom-centre.
                        UiUtilsKtKt.DotIndicator(((List) collectAsStateList.getValue()).size(), ((PagingState) collectAsState4.getValue()).selectedCard, ((PagingState) collectAsState4.getValue()).targetPosition, ((PagingState) collectAsState4.getValue()).transitionFactor, boxScope.align(modifierCompanion, Alignment.Companion.getBottomCenter()), composer6, 0);
                    }
                    composer6.endReplaceGroup();
                    // Closes the node opened by startReusableNode. The two calls must stay paired.
                    composer6.endNode();
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer7 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer7.getSkipping()) {
                    ReorderCardsBottomSheet reorderCardsBottomSheet = (ReorderCardsBottomSheet) this.target;
                    // Kind 6: both flows and the view model come from the sheet's Lazy delegate,
                    // so they refer to the same CardListViewModel.
                    Lazy componentHost2 = reorderCardsBottomSheet.getViewModelDelegate();
                    State collectAsState5 = SnapshotStateKt.collectAsState(((CardListViewModel) componentHost2.getValue()).themeState, null, composer7, 0, 1);
                    State collectAsState6 = SnapshotStateKt.collectAsState(((CardListViewModel) componentHost2.getValue()).loadingState, null, composer7, 0, 1);
                    CardListViewModel cardViewModel = (CardListViewModel) componentHost2.getValue();
                    composer7.startReplaceGroup(-1945882167);
                    boolean changed7 = composer7.changedInstance(reorderCardsBottomSheet);
                    Object rememberedValue7 = composer7.rememberedValue();
                    Object composerCompanion4 = Composer.Companion.getEmpty();
                    if (changed7 || rememberedValue7 == composerCompanion4) {
                        // This remembered value is keyed on the sheet only and is passed with the
                        // view model to LaunchedEffect before the list is built.
                        rememberedValue7 = new ReorderCoroutine(reorderCardsBottomSheet, null);
                        composer7.updateRememberedValue(rememberedValue7);
                    }
                    Function2 contentSlot = (Function2) rememberedValue7;
                    composer7.endReplaceGroup();
                    // The effect is keyed on the view model, so it restarts only when a different
                    // CardListViewModel is passed, not when the coroutine lambda is rebuilt.
                    EffectsKt.LaunchedEffect(cardViewModel, contentSlot, composer7, 0);
                    List list = (List) collectAsState5.getValue();
                    boolean booleanValue2 = ((Boolean) collectAsState6.getValue()).booleanValue();
                    composer7.startReplaceGroup(-1945869553);
                    // changed() compares the loading State object itself, not its current Boolean.
                    // A new loading value alone therefore does not rebuild this action.
                    boolean changedInstance = composer7.changed(collectAsState6) | composer7.changedInstance(reorderCardsBottomSheet);
                    Object rememberedValue8 = composer7.rememberedValue();
                    if (changedInstance || rememberedValue8 == composerCompanion4) {
                        rememberedValue8 = new ShowPickerAction(12, reorderCardsBottomSheet, collectAsState6);
                        composer7.updateRememberedValue(rememberedValue8);
                    }
                    Function0 callback5 = (Function0) rememberedValue8;
                    composer7.endReplaceGroup();
                    composer7.startReplaceGroup(-1945862517);
                    boolean changed8 = composer7.changedInstance(reorderCardsBottomSheet);
                    Object rememberedValue9 = composer7.rememberedValue();
                    if (changed8 || rememberedValue9 == composerCompanion4) {
                        // A Function1 with index 14, passed as the reorder callback and rebuilt
                        // only when the sheet instance changes.
                        rememberedValue9 = new FragmentActionHandler(14, reorderCardsBottomSheet);
                        composer7.updateRememberedValue(rememberedValue9);
                    }
                    Function1 onReorder = (Function1) rememberedValue9;
                    composer7.endReplaceGroup();
                    // The list and the loading flag are passed as values read in this composition,
                    // so a change to either recomposes this branch.
                    CardReorderUi.ReorderList(list, booleanValue2, callback5, onReorder, composer7, 0);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer8 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer8.getSkipping()) {
                    // Kind 7 hosts the special-day selection sheet with four remembered actions,
                    // each in its own replace group.
                    SpecialDaySelectionSheet specialDaySelectionSheet = (SpecialDaySelectionSheet) this.target;
                    State collectAsStateList2 = SnapshotStateKt.collectAsState(specialDaySelectionSheet.getViewModel().getSpecialDays(), null, composer8, 0, 1);
                    State collectAsState7 = SnapshotStateKt.collectAsState(specialDaySelectionSheet.getViewModel().getSelectedDayId(), null, composer8, 0, 1);
                    List list2 = (List) collectAsStateList2.getValue();
                    // The selected day id is read as an int from the collected State.
                    int intValue3 = ((Number) collectAsState7.getValue()).intValue();
                    UIColor uIColor2 = new UIColor(AppComponents.getComponents().getPrimaryColor(), AppComponents.getComponents().isDarkMode());
                    uIColor2.getClass();
                    // The primary colour comes from the app-wide palette (the sheet view model has none).
                    int resolveColor = uIColor2.resolveColor(ColorVariant.PRIMARY);
                    composer8.startReplaceGroup(619135255);
                    boolean changed9 = composer8.changedInstance(specialDaySelectionSheet);
                    Object rememberedValue10 = composer8.rememberedValue();
                    Object composerCompanion5 = Composer.Companion.getEmpty();
                    if (changed9 || rememberedValue10 == composerCompanion5) {
                        rememberedValue10 = new FragmentActionHandler(18, specialDaySelectionSheet);
                        composer8.updateRememberedValue(rememberedValue10);
                    }
                    Function1 onDaySelected = (Function1) rememberedValue10;
                    composer8.endReplaceGroup();
                    composer8.startReplaceGroup(619128609);
                    boolean changed10 = composer8.changedInstance(specialDaySelectionSheet);
                    Object rememberedValue11 = composer8.rememberedValue();
                    if (changed10 || rememberedValue11 == composerCompanion5) {
                        rememberedValue11 = new SpecialDaySheetAction(specialDaySelectionSheet, 1);
                        composer8.updateRememberedValue(rememberedValue11);
                    }
                    Function0 callback6 = (Function0) rememberedValue11;
                    composer8.endReplaceGroup();
                    composer8.startReplaceGroup(619137563);
                    // Only this action also depends on the selected-id State object, so it is
                    // rebuilt when that object or the sheet changes.
                    boolean changed11 = composer8.changedInstance(specialDaySelectionSheet) | composer8.changed(collectAsState7);
                    Object rememberedValue12 = composer8.rememberedValue();
                    if (changed11 || rememberedValue12 == composerCompanion5) {
                        rememberedValue12 = new ShowPickerAction(14, specialDaySelectionSheet, collectAsState7);
                        composer8.updateRememberedValue(rememberedValue12);
                    }
                    Function0 callback7 = (Function0) rememberedValue12;
                    composer8.endReplaceGroup();
                    composer8.startReplaceGroup(619141577);
                    boolean changed12 = composer8.changedInstance(specialDaySelectionSheet);
                    Object rememberedValue13 = composer8.rememberedValue();
                    if (changed12 || rememberedValue13 == composerCompanion5) {
                        rememberedValue13 = new SpecialDaySheetAction(specialDaySelectionSheet, 2);
                        composer8.updateRememberedValue(rememberedValue13);
                    }
                    Function0 callback8 = (Function0) rememberedValue13;
                    composer8.endReplaceGroup();
                    // The first argument is passed as null. The colour is the resolved primary
                    // int, not the UIColor.
                    HashUtils.SpecialDaySelectionContent(null, list2, intValue3, onDaySelected, callback6, callback7, callback8, resolveColor, composer8, 0);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer9 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer9.getSkipping()) {
                    // Also reached by kind 3 and by negative kinds, since no case matches them.
                    // target must be an AddEditSpecialDaySheet, or the cast throws.
                    AddEditSpecialDaySheet addEditSpecialDaySheet = (AddEditSpecialDaySheet) this.target;
                    State editState2 = SnapshotStateKt.collectAsState(addEditSpecialDaySheet.getEditViewModel().getState(), null, composer9, 0, 1);
                    // Like kind 1, the edit State itself is handed to a ScreenLambda, here of kind
                    // 12, inside the AppCompat theme wrapper.
                    ThemeScreenHelpers.ProvideAppCompatTheme(null, false, false, null, ComposableLambdaKt.rememberComposableLambda(199316127, true, new ScreenLambda(12, addEditSpecialDaySheet, editState2), composer9, 54), composer9, 24576);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
        }
        // Every branch except kind 2 ends here with Unit, whether it composed or skipped.
        return Unit.INSTANCE;
    }
}
