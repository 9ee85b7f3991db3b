package app.couple.tests;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import java.util.Map;

import app.bucketlist.AddItemSheetAction;
import app.cards.CardViewModel;
import app.cards.ReorderCoroutine;
import app.cards.reorder.CardReorderUi;
import app.cards.reorder.ThemeScreenHelpers;
import app.cards2.PagingState;
import app.codec2.AbstractEncoder;
import app.couple.ColorRole2;
import app.couple.UIColor;
import app.couple.test.ObneNorViewModel;
import app.di.AppComponents;
import screens.ScreenLambda;
import app.specialday.nav.SpecialDaySheetAction;
import app.ui.lambda.ShowPickerAction;
import app.ui2.HashUtils;
import app.ui2.UiUtilsKt;
import xyz.ixretra.ui.bucket_list.BucketListAddEditItemFragment;
import xyz.ixretra.ui.bucket_list.BucketListAddItemBottomSheetFragment;
import xyz.ixretra.ui.cards.CardsFragment;
import xyz.ixretra.ui.cards.ReorderCardsBottomSheet;
import xyz.ixretra.ui.settings.SpecialDaySelectionSheet;
import xyz.ixretra.ui.shared.AddEditSpecialDaySheet;
import xyz.ixretra.ui.tests.CoupleTestsOverviewFragment;
import xyz.ixretra.ui.timeline.TimelineAddEditItemFragment;

/**
 * Nine screen bodies share this class. kind picks the branch, and target must be the type that
 * branch casts to, or the cast throws. Kinds 8 and above all run the last branch.
 */
public final class ScreenContentLambda implements J6.n_2 {
    public final int kind;
    public final Object target;

    public ScreenContentLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        int intValue;
        switch (this.kind) {
            case 0:
                Y.p_2 composer = (Y.p_2) obj;
                intValue = ((Number) obj2).intValue();
                // When the low two bits of the flags equal 2 and x() returns true, the body is not
                // run and only L() is called. The same check guards every branch except kind 2.
                if ((intValue & 3) != 2 || !composer.x()) {
                    CoupleTestsOverviewFragment coupleTestsOverviewFragment = (CoupleTestsOverviewFragment) this.target;
                    Y8.n_2 componentHost = coupleTestsOverviewFragment.viewModel;
                    Y.F0_2 collectAsState = V3.a_2.q(((ObneNorViewModel) componentHost.getValue()).headerStore, composer);
                    Y.F0_2 collectAsState2 = V3.a_2.q(((ObneNorViewModel) componentHost.getValue()).listStore, composer);
                    Y.F0_2 collectAsState3 = V3.a_2.q(((ObneNorViewModel) componentHost.getValue()).languageStore, composer);
                    UIColor uIColor = new UIColor(AppComponents.getComponents().getLightPalette(), AppComponents.getComponents().getDarkPalette());
                    Map map = (Map) collectAsState.getValue();
                    Map map2 = (Map) collectAsState2.getValue();
                    boolean booleanValue = ((Boolean) collectAsState3.getValue()).booleanValue();
                    xyz.ixretra.R(-2075490474);
                    boolean changed = composer.h(coupleTestsOverviewFragment);
                    Object rememberedValue = composer.G();
                    // A new action is built only when h() reports the fragment as changed or G()
                    // returns the Y.l_2.a marker. Otherwise the stored instance is reused, so the
                    // callback keeps its identity across calls.
                    if (changed || rememberedValue == Y.l_2.a) {
                        rememberedValue = new ReferenceAction(1, coupleTestsOverviewFragment);
                        composer.b0(rememberedValue);
                    }
                    J6.k_2 onTestAction = (J6.k_2) rememberedValue;
                    composer.p(false);
                    // The header map, list map and language flag are read from state here. A
                    // change in any of them reaches this call.
                    V3.a_2.d(uIColor, map, map2, booleanValue, onTestAction, composer, 0);
                    break;
                } else {
                    composer.L();
                    break;
                }
            case 1:
                Y.p_2 composer2 = (Y.p_2) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer2.x()) {
                    TimelineAddEditItemFragment timelineAddEditItemFragment = (TimelineAddEditItemFragment) this.target;
                    Y.V_2 editState = V3.a_2.q(timelineAddEditItemFragment.getAddEditViewModel().editState, composer2);
                    // editState is collected here and passed into the content lambda, so the theme
                    // wrapper only supplies the surroundings.
                    ThemeScreenHelpers.ProvideAppCompatTheme(null, false, false, null, g0.c_2.d(-171782207, new ScreenLambda(6, timelineAddEditItemFragment, editState), composer2), composer2, 24576);
                    break;
                } else {
                    composer2.L();
                    break;
                }
            case 2:
                Y.p_2 composer3 = (Y.p_2) obj;
                ((Number) obj2).intValue();
                xyz.ixretra.R(819461429);
                // Unlike the other branches, this one returns the built request object instead of
                // the unit value. It ignores the flags and has no skip path.
                com.bumptech.glide.k_2 kVar = ((com.bumptech.glide.k_2) com.bumptech.glide.b_2.e((Context) this.target).l(Drawable.class).k(300, 300)).G(i3.b_2.b());
                K6.k_2.e(kVar, "transition(...)");
                composer3.p(false);
                return kVar;
            case 3:
                Y.p_2 composer4 = (Y.p_2) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer4.x()) {
                    xyz.ixretra.R(-966557514);
                    BucketListAddEditItemFragment bucketListAddEditItemFragment = (BucketListAddEditItemFragment) this.target;
                    // Each remembered callback is keyed only on the fragment, so the same
                    // instances are reused while the fragment stays the same.
                    boolean changed2 = composer4.h(bucketListAddEditItemFragment);
                    Object rememberedValue2 = composer4.G();
                    Y.P_2 composerCompanion2 = Y.l_2.a;
                    if (changed2 || rememberedValue2 == composerCompanion2) {
                        rememberedValue2 = new ItemClickAction(16, bucketListAddEditItemFragment);
                        composer4.b0(rememberedValue2);
                    }
                    J6.a_2 callback = (J6.a_2) rememberedValue2;
                    composer4.p(false);
                    xyz.ixretra.R(-966553854);
                    boolean changed3 = composer4.h(bucketListAddEditItemFragment);
                    Object rememberedValue3 = composer4.G();
                    if (changed3 || rememberedValue3 == composerCompanion2) {
                        rememberedValue3 = new ReferenceAction(10, bucketListAddEditItemFragment);
                        composer4.b0(rememberedValue3);
                    }
                    J6.k_2 onItemAction = (J6.k_2) rememberedValue3;
                    composer4.p(false);
                    android.support.v4.media.session.a_2.b(callback, onItemAction, bucketListAddEditItemFragment.getItemViewModel().uiState, bucketListAddEditItemFragment.getItemViewModel().dependencies.getCategories(), composer4, 0);
                    break;
                } else {
                    composer4.L();
                    break;
                }
            case 4:
                Y.p_2 composer5 = (Y.p_2) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer5.x()) {
                    xyz.ixretra.R(193146269);
                    BucketListAddItemBottomSheetFragment bucketListAddItemBottomSheetFragment = (BucketListAddItemBottomSheetFragment) this.target;
                    // The three sheet actions differ only by the index 0, 1 or 2. They are passed
                    // to c_2.a in that order, so reordering them swaps which action each slot
                    // runs.
                    boolean changed4 = composer5.h(bucketListAddItemBottomSheetFragment);
                    Object rememberedValue4 = composer5.G();
                    Y.P_2 composerCompanion3 = Y.l_2.a;
                    if (changed4 || rememberedValue4 == composerCompanion3) {
                        rememberedValue4 = new AddItemSheetAction(bucketListAddItemBottomSheetFragment, 0);
                        composer5.b0(rememberedValue4);
                    }
                    J6.a_2 callback2 = (J6.a_2) rememberedValue4;
                    composer5.p(false);
                    xyz.ixretra.R(193148059);
                    boolean changed5 = composer5.h(bucketListAddItemBottomSheetFragment);
                    Object rememberedValue5 = composer5.G();
                    if (changed5 || rememberedValue5 == composerCompanion3) {
                        rememberedValue5 = new AddItemSheetAction(bucketListAddItemBottomSheetFragment, 1);
                        composer5.b0(rememberedValue5);
                    }
                    J6.a_2 callback3 = (J6.a_2) rememberedValue5;
                    composer5.p(false);
                    xyz.ixretra.R(193155200);
                    boolean changed6 = composer5.h(bucketListAddItemBottomSheetFragment);
                    Object rememberedValue6 = composer5.G();
                    if (changed6 || rememberedValue6 == composerCompanion3) {
                        rememberedValue6 = new AddItemSheetAction(bucketListAddItemBottomSheetFragment, 2);
                        composer5.b0(rememberedValue6);
                    }
                    J6.a_2 callback4 = (J6.a_2) rememberedValue6;
                    composer5.p(false);
                    com.bumptech.glide.c_2.a(callback2, callback3, callback4, composer5, 0);
                    break;
                } else {
                    composer5.L();
                    break;
                }
            case 5:
                Y.p_2 composer6 = (Y.p_2) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer6.x()) {
                    CardsFragment cardsFragment = (CardsFragment) this.target;
                    // The cards list and pager state are collected before the box is built, and
                    // the indicators below read both.
                    Y.F0_2 collectAsStateList = V3.a_2.o(cardsFragment.getViewModel().cards, composer6);
                    Y.F0_2 collectAsState4 = V3.a_2.q(cardsFragment.getViewModel().pagerState, composer6);
                    l0.n_2 modifierCompanion = l0.n_2.a;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    I0.F_2 boxMeasurePolicy = D.q_2.e(l0.b_2.m, false);
                    int compoundKeyHash = composer6.P;
                    Y.b0_2 currentCompositionLocalMap = composer6.m();
                    l0.q_2 materialize = l0.a_2.d(composer6, fillElement);
                    K0.j.a.getClass();
                    K0.n_2 nodeFactory = K0.i_2.b;
                    composer6.V();
                    if (composer6.O) {
                        composer6.l(nodeFactory);
                    } else {
                        composer6.e0();
                    }
                    Y.d_2.R(K0.i_2.e, composer6, boxMeasurePolicy);
                    Y.d_2.R(K0.i_2.d, composer6, currentCompositionLocalMap);
                    K0.h_2 setCompositeKeyHash = K0.i_2.f;
                    // The hash is written only when O is set or the stored value differs, so an
                    // unchanged hash is not written again.
                    if (composer6.O || !K6.k_2.a(composer6.G(), compoundKeyHash)) {
                        w.a_2.f(compoundKeyHash, composer6, compoundKeyHash, setCompositeKeyHash);
                    }
                    Y.d_2.R(K0.i_2.c, composer6, materialize);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    xyz.ixretra.R(579772197);
                    // Arrows and dots appear only with two or more cards. With one card or an
                    // empty list nothing is drawn over the box.
                    if (((List) collectAsStateList.getValue()).size() > 1) {
                        // The two flags mark the first and last card. For example, with 3 cards
                        // and selectedCard 2 the first flag is false and the second is true.
                        AbstractEncoder.NavigationArrows(boxScope.a(modifierCompanion, l0.b_2.q), ((PagingState) collectAsState4.getValue()).selectedCard == 0, ((PagingState) collectAsState4.getValue()).selectedCard == ((List) collectAsStateList.getValue()).size() - 1, composer6, 0);
                        UiUtilsKt.DotIndicator(((List) collectAsStateList.getValue()).size(), ((PagingState) collectAsState4.getValue()).selectedCard, ((PagingState) collectAsState4.getValue()).targetPosition, ((PagingState) collectAsState4.getValue()).transitionFactor, boxScope.a(modifierCompanion, l0.b_2.t), composer6, 0);
                    }
                    composer6.p(false);
                    composer6.p(true);
                    break;
                } else {
                    composer6.L();
                    break;
                }
            case 6:
                Y.p_2 composer7 = (Y.p_2) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer7.x()) {
                    ReorderCardsBottomSheet reorderCardsBottomSheet = (ReorderCardsBottomSheet) this.target;
                    Y8.n_2 componentHost2 = reorderCardsBottomSheet.viewModel;
                    Y.F0_2 collectAsState5 = V3.a_2.q(((CardViewModel) componentHost2.getValue()).themeState, composer7);
                    Y.F0_2 collectAsState6 = V3.a_2.q(((CardViewModel) componentHost2.getValue()).loadingState, composer7);
                    CardViewModel cardViewModel = (CardViewModel) componentHost2.getValue();
                    xyz.ixretra.R(-1945882167);
                    boolean changed7 = composer7.h(reorderCardsBottomSheet);
                    Object rememberedValue7 = composer7.G();
                    Y.P_2 composerCompanion4 = Y.l_2.a;
                    if (changed7 || rememberedValue7 == composerCompanion4) {
                        // This remembered value is keyed on the sheet only and is passed with the
                        // view model to Y.d_2.f before the list is built.
                        rememberedValue7 = new ReorderCoroutine(reorderCardsBottomSheet, null);
                        composer7.b0(rememberedValue7);
                    }
                    J6.n_2 contentSlot = (J6.n_2) rememberedValue7;
                    composer7.p(false);
                    Y.d_2.f(contentSlot, composer7, cardViewModel);
                    List list = (List) collectAsState5.getValue();
                    boolean booleanValue2 = ((Boolean) collectAsState6.getValue()).booleanValue();
                    xyz.ixretra.R(-1945869553);
                    // This action also captures the loading state, so it is keyed on that state
                    // object as well as the sheet. A new state object gives a new action.
                    boolean changedInstance = composer7.f(collectAsState6) | composer7.h(reorderCardsBottomSheet);
                    Object rememberedValue8 = composer7.G();
                    if (changedInstance || rememberedValue8 == composerCompanion4) {
                        rememberedValue8 = new ShowPickerAction(12, reorderCardsBottomSheet, collectAsState6);
                        composer7.b0(rememberedValue8);
                    }
                    J6.a_2 callback5 = (J6.a_2) rememberedValue8;
                    composer7.p(false);
                    xyz.ixretra.R(-1945862517);
                    boolean changed8 = composer7.h(reorderCardsBottomSheet);
                    Object rememberedValue9 = composer7.G();
                    if (changed8 || rememberedValue9 == composerCompanion4) {
                        rememberedValue9 = new ReferenceAction(14, reorderCardsBottomSheet);
                        composer7.b0(rememberedValue9);
                    }
                    J6.k_2 onReorder = (J6.k_2) rememberedValue9;
                    composer7.p(false);
                    CardReorderUi.ReorderList(list, booleanValue2, callback5, onReorder, composer7, 0);
                    break;
                } else {
                    composer7.L();
                    break;
                }
            case 7:
                Y.p_2 composer8 = (Y.p_2) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer8.x()) {
                    SpecialDaySelectionSheet specialDaySelectionSheet = (SpecialDaySelectionSheet) this.target;
                    Y.F0_2 collectAsStateList2 = V3.a_2.o(specialDaySelectionSheet.getSheetViewModel().specialDays, composer8);
                    Y.F0_2 collectAsState7 = V3.a_2.q(specialDaySelectionSheet.getSheetViewModel().selectedIndex, composer8);
                    List list2 = (List) collectAsStateList2.getValue();
                    int intValue3 = ((Number) collectAsState7.getValue()).intValue();
                    UIColor uIColor2 = specialDaySelectionSheet.getSheetViewModel().colors;
                    uIColor2.getClass();
                    // The primary colour is resolved from the sheet view model's palette, not from
                    // the global palettes used in kind 0.
                    int resolveColor = uIColor2.resolveColor(ColorRole2.PRIMARY);
                    xyz.ixretra.R(619135255);
                    boolean changed9 = composer8.h(specialDaySelectionSheet);
                    Object rememberedValue10 = composer8.G();
                    Y.P_2 composerCompanion5 = Y.l_2.a;
                    if (changed9 || rememberedValue10 == composerCompanion5) {
                        rememberedValue10 = new ReferenceAction(18, specialDaySelectionSheet);
                        composer8.b0(rememberedValue10);
                    }
                    J6.k_2 onDaySelected = (J6.k_2) rememberedValue10;
                    composer8.p(false);
                    xyz.ixretra.R(619128609);
                    boolean changed10 = composer8.h(specialDaySelectionSheet);
                    Object rememberedValue11 = composer8.G();
                    if (changed10 || rememberedValue11 == composerCompanion5) {
                        rememberedValue11 = new SpecialDaySheetAction(specialDaySelectionSheet, 1);
                        composer8.b0(rememberedValue11);
                    }
                    J6.a_2 callback6 = (J6.a_2) rememberedValue11;
                    composer8.p(false);
                    xyz.ixretra.R(619137563);
                    // callback7 captures the selected-index state, so it is rebuilt when that
                    // state object changes, not only when the sheet does.
                    boolean changed11 = composer8.h(specialDaySelectionSheet) | composer8.f(collectAsState7);
                    Object rememberedValue12 = composer8.G();
                    if (changed11 || rememberedValue12 == composerCompanion5) {
                        rememberedValue12 = new ShowPickerAction(14, specialDaySelectionSheet, collectAsState7);
                        composer8.b0(rememberedValue12);
                    }
                    J6.a_2 callback7 = (J6.a_2) rememberedValue12;
                    composer8.p(false);
                    xyz.ixretra.R(619141577);
                    boolean changed12 = composer8.h(specialDaySelectionSheet);
                    Object rememberedValue13 = composer8.G();
                    if (changed12 || rememberedValue13 == composerCompanion5) {
                        rememberedValue13 = new SpecialDaySheetAction(specialDaySelectionSheet, 2);
                        composer8.b0(rememberedValue13);
                    }
                    J6.a_2 callback8 = (J6.a_2) rememberedValue13;
                    composer8.p(false);
                    // The null first argument and the order of the four actions must match
                    // SpecialDaySelectionContent's parameters.
                    HashUtils.SpecialDaySelectionContent(null, list2, intValue3, onDaySelected, callback6, callback7, callback8, resolveColor, composer8, 0);
                    break;
                } else {
                    composer8.L();
                    break;
                }
            default:
                Y.p_2 composer9 = (Y.p_2) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer9.x()) {
                    AddEditSpecialDaySheet addEditSpecialDaySheet = (AddEditSpecialDaySheet) this.target;
                    Y.V_2 editState2 = V3.a_2.q(addEditSpecialDaySheet.getEditViewModel().editState, composer9);
                    // This works the same as kind 1: editState is collected here and passed into
                    // the content lambda for the special-day sheet.
                    ThemeScreenHelpers.ProvideAppCompatTheme(null, false, false, null, g0.c_2.d(199316127, new ScreenLambda(12, addEditSpecialDaySheet, editState2), composer9), composer9, 24576);
                    break;
                } else {
                    composer9.L();
                    break;
                }
        }
        return w6.C_2.a;
    }
}
