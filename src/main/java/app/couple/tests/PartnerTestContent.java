package app.couple.tests;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

import Q.k1_2;
import Q.y2_2;

import app.couple.ColorRole2;
import app.couple.UIColor;
import app.couple.test.AnswerViewModel;
import app.couple.test.CountState;
import app.couple.test.ResultViewModel;
import app.couple.tests2.NumberUtils;
import app.ui.faq.FaqUI;
import app.ui.lambda.ToggleStateAction;
import app.ui.nav.NavLambda;

import xyz.ixretra.R;
import xyz.ixretra.ui.tests.PartnerKnowledgeTestFragment;
import xyz.ixretra.ui.tests.data.ObneNor;
import xyz.ixretra.ui.tests.data.Question;
import xyz.ixretra.ui.tests.data.ResultText;

/**
 * One Function3 whose variant picks one of four bodies: 0 draws a question screen from an
 * AnswerViewModel, 1 a result item from a ResultViewModel, 2 a question screen from a CountState,
 * and any other value the FAQ list.
 */
public final class PartnerTestContent implements Function3 {
    // Selects which composable body this instance renders.
    public final int variant;
    /**
     * Its runtime type depends on variant: a Function0 for 0, a ResultViewModel for 1, a
     * PartnerKnowledgeTestFragment for 2 and a Function0 for the FAQ body. invoke casts without
     * checking, so a mismatch throws ClassCastException.
     */
    public final Object firstArg;
    public final UIColor callbacks;
    /**
     * Cast per variant to AnswerViewModel (0), Y.V_2 (1), CountState (2) or ArrayList of Pair
     * (FAQ). It must match the variant chosen by the constructor.
     */
    public final Object state;

    /**
     * Fixes variant 1. toggleState is read only by the toggle handler in the result body.
     */
    public PartnerTestContent(ResultViewModel viewModel, UIColor callbacks, Y.V_2 toggleState) {
        variant = 1;
        firstArg = viewModel;
        this.callbacks = callbacks;
        this.state = toggleState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        G4.e_2 shape = s0.L_2.a;
        l0.n_2 modifierCompanion = l0.n_2.a;
        Y.P_2 emptyValue = Y.l_2.a;
        Object firstArg = this.firstArg;
        Object state = this.state;
        Unit unit = Unit.INSTANCE;
        // The value ORed into changed when composer.f(innerPadding) is false. The FAQ body uses
        // the literal 2 for the same purpose.
        int notChangedFlag = 2;
        switch (this.variant) {
            case 0:
                {
                    D.V_2 innerPadding = (D.V_2) receiver;
                    Y.p_2 composer = (Y.p_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                    // Skip test: with changed = 0 and f false, changed becomes 2, and 2 & 0x13 =
                    // 2, so the body runs. With changed = 16 and f false, the value is 18 and the
                    // body is skipped only if composer.x() also holds. Bit 4 falls outside the
                    // 0x13 mask.
                    if ((((changed & 6) == 0 ? changed | (composer.f(innerPadding) ? 4 : notChangedFlag) : changed) & 0x13) == 18 && composer.x()) {
                        composer.L();
                    } else {
                        l0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c,
                                innerPadding), R6.b_2.u(R.color.background, composer), shape), 28, 32);
                        D.z_2 columnPolicy = D.x_2.a(D.k_2.g(24), l0.b_2.y, composer, 6);
                        int keyHash = composer.P;
                        Y.b0_2 localMap = composer.m();
                        l0.q_2 materialized = l0.a_2.d(composer, columnModifier);
                        K0.j.a.getClass();
                        K0.n_2 constructor = K0.i_2.b;
                        // Every composer.V() in this file is matched by exactly one
                        // composer.p(true), in reverse order of opening. Adding or removing one
                        // without its partner unbalances the nesting.
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        Y.d_2.R(K0.i_2.e, composer, columnPolicy);
                        Y.d_2.R(K0.i_2.d, composer, localMap);
                        K0.h_2 setKeyHash = K0.i_2.f;
                        // keyHash is written only on the composer.O path or when the stored value
                        // differs from it. This avoids a write on every pass.
                        if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                            w.a_2.f(keyHash, composer, keyHash, setKeyHash);
                        }
                        Y.d_2.R(K0.i_2.c, composer, materialized);
                        AnswerViewModel answerViewModel = (AnswerViewModel) state;
                        ParcelableSnapshotMutableIntState selectedIndex = answerViewModel.selectedIndex;
                        // index is read once for the header. The question, answers and current
                        // index below each call selectedIndex.f() again.
                        int index = selectedIndex.f();
                        float progress = answerViewModel.progress.f();
                        // Each numbered R call is closed by the composer.p(false) that follows its
                        // handler lookup. Keep each pair together when moving a block.
                        xyz.ixretra.R(-122943111);
                        boolean changedProgress = composer.h(answerViewModel);
                        Object progressHandler = composer.G();
                        // The handler is rebuilt only when composer.h reports the view model
                        // changed or the slot still holds emptyValue. Otherwise the stored
                        // instance is reused, so it stays bound to the same answerViewModel.
                        if (changedProgress || progressHandler == emptyValue) {
                            progressHandler = new ProgressChangeHandler(answerViewModel, 0);
                            composer.b0(progressHandler);
                        }
                        Function1 onProgress = (Function1) progressHandler;
                        composer.p(false);
                        UIColor palette = callbacks;
                        // firstArg is cast to Function0 here, which is only valid for variant 0.
                        com.bumptech.glide.c_2.e((Function0) firstArg, index, answerViewModel.test, progress, onProgress, palette, composer, 0);
                        l0.q_2 listModifier = A.j.J();
                        ObneNor obneNor = answerViewModel.test;
                        String questionText = ((Question) obneNor.questions.get(selectedIndex.f())).question;
                        int answersIndex = selectedIndex.f();
                        List answers = ((Question) obneNor.questions.get(answersIndex)).answers;
                        int currentIndex = selectedIndex.f();
                        xyz.ixretra.R(-122931769);
                        boolean changedSelected = composer.h(answerViewModel);
                        Object isSelectedRef = composer.G();
                        if (changedSelected || isSelectedRef == emptyValue) {
                            isSelectedRef = new KeyHandlerReference(1, answerViewModel, AnswerViewModel.class, "isSelected", "isSelected(I)Z", 0, 0);
                            composer.b0(isSelectedRef);
                        }
                        KFunction isSelectedFunction = (KFunction) isSelectedRef;
                        composer.p(false);
                        Function1 isSelected = (Function1) isSelectedFunction;
                        xyz.ixretra.R(-122930154);
                        boolean changedSelect = composer.h(answerViewModel);
                        Object selectHandler = composer.G();
                        if (changedSelect || selectHandler == emptyValue) {
                            selectHandler = new ProgressChangeHandler(answerViewModel, 1);
                            composer.b0(selectHandler);
                        }
                        Function1 onSelect = (Function1) selectHandler;
                        composer.p(false);
                        xyz.ixretra.R(-122927154);
                        boolean changedLetter = composer.h(answerViewModel);
                        Object letterRef = composer.G();
                        if (changedLetter || letterRef == emptyValue) {
                            letterRef = new KeyHandlerReference(1, answerViewModel, AnswerViewModel.class, "getLetterForIndex", "getLetterForIndex(I)C", 0, 1);
                            composer.b0(letterRef);
                        }
                        KFunction letterFunction = (KFunction) letterRef;
                        composer.p(false);
                        NumberUtils.QuestionList(listModifier, questionText, answers, currentIndex, isSelected, onSelect, (Function1) letterFunction, answerViewModel.test, palette, composer, 0);
                        xyz.ixretra.R(-122921415);
                        boolean changedNext = composer.h(answerViewModel);
                        Object nextHandler = composer.G();
                        if (changedNext || nextHandler == emptyValue) {
                            nextHandler = new MultiLambda(1, answerViewModel);
                            composer.b0(nextHandler);
                        }
                        Function0 onNext = (Function0) nextHandler;
                        composer.p(false);
                        xyz.ixretra.R(-122918164);
                        boolean changedBack = composer.h(answerViewModel);
                        Object backRef = composer.G();
                        if (changedBack || backRef == emptyValue) {
                            backRef = new FunctionReferenceBase(0, answerViewModel, AnswerViewModel.class, "handleBackClick", "handleBackClick()V", 0, 0);
                            composer.b0(backRef);
                        }
                        KFunction backFunction = (KFunction) backRef;
                        composer.p(false);
                        // The flag is true exactly when error holds a non-null value.
                        android.support.v4.media.session.a_2.c(onNext, (Function0) backFunction, (Integer) answerViewModel.error.getValue() != null, palette,
                                composer, 0);
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    E.c_2 itemScope = (E.c_2) receiver;
                    Y.p_2 composer = (Y.p_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // The 0x11 mask keeps bits 16 and 1. The body is skipped only when 16 is set,
                    // 1 is clear and composer.x() holds.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        float spacing = 24;
                        l0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, spacing, 0.0F, 2);
                        D.z_2 columnPolicy = D.x_2.a(D.k_2.c, l0.b_2.y, composer, 0);
                        int keyHash = composer.P;
                        Y.b0_2 localMap = composer.m();
                        l0.q_2 materialized = l0.a_2.d(composer, paddedModifier);
                        K0.j.a.getClass();
                        K0.n_2 constructor = K0.i_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        Y.d_2.R(K0.i_2.e, composer, columnPolicy);
                        Y.d_2.R(K0.i_2.d, composer, localMap);
                        K0.h_2 setKeyHash = K0.i_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                            w.a_2.f(keyHash, composer, keyHash, setKeyHash);
                        }
                        Y.d_2.R(K0.i_2.c, composer, materialized);
                        D.d_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing));
                        ResultViewModel resultViewModel = (ResultViewModel) firstArg;
                        // computeMatchPercent() is scaled to a fraction, so 75 becomes 0.75.
                        float matchFraction = resultViewModel.computeMatchPercent() / 100.0F;
                        int matchCount = resultViewModel.matchCount;
                        // The answer count is the character length of answers.text, not a list
                        // size.
                        int answerCount = resultViewModel.answers.text.length();
                        ResultText resultText = resultViewModel.resultText;
                        String emoji = resultText.emoji;
                        xyz.ixretra.R(449673518);
                        Object toggleHandler = composer.G();
                        // Unlike the other handlers, this one has no composer.h check. It is
                        // created once for an empty slot and keeps the state given at that first
                        // pass.
                        if (toggleHandler == emptyValue) {
                            toggleHandler = new ToggleStateAction((Y.V_2) state, 3);
                            composer.b0(toggleHandler);
                        }
                        Function0 onToggle = (Function0) toggleHandler;
                        composer.p(false);
                        Q6.F_2.a(emoji, callbacks, matchFraction, matchCount, answerCount, false, onToggle, composer, 1769472, 0);
                        D.d_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing));
                        String description = resultText.description;
                        R6.b_2.g(resultText.title, description, null, composer, 0, 4);
                        D.d_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 14));
                        composer.p(true);
                    }
                    return unit;
                }
            case 2:
                {
                    D.V_2 innerPadding = (D.V_2) receiver;
                    Y.p_2 composer = (Y.p_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                    if ((((changed & 6) == 0 ? changed | (composer.f(innerPadding) ? 4 : notChangedFlag) : changed) & 0x13) == 18 && composer.x()) {
                        composer.L();
                    } else {
                        l0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.i(modifierCompanion,
                                innerPadding), R6.b_2.u(R.color.background, composer), shape), 28, 32);
                        D.z_2 columnPolicy = D.x_2.a(D.k_2.g(24), l0.b_2.y, composer, 6);
                        int keyHash = composer.P;
                        Y.b0_2 localMap = composer.m();
                        l0.q_2 materialized = l0.a_2.d(composer, columnModifier);
                        K0.j.a.getClass();
                        K0.n_2 constructor = K0.i_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        Y.d_2.R(K0.i_2.e, composer, columnPolicy);
                        Y.d_2.R(K0.i_2.d, composer, localMap);
                        K0.h_2 setKeyHash = K0.i_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                            w.a_2.f(keyHash, composer, keyHash, setKeyHash);
                        }
                        Y.d_2.R(K0.i_2.c, composer, materialized);
                        xyz.ixretra.R(1868765602);
                        // For variant 2, firstArg must be the fragment. The close handler is
                        // rebuilt when composer.h reports the fragment changed.
                        PartnerKnowledgeTestFragment fragment = (PartnerKnowledgeTestFragment) firstArg;
                        boolean changedFragment = composer.h(fragment);
                        Object closeHandler = composer.G();
                        if (changedFragment || closeHandler == emptyValue) {
                            closeHandler = new MultiLambda(3, fragment);
                            composer.b0(closeHandler);
                        }
                        Function0 onClose = (Function0) closeHandler;
                        composer.p(false);
                        CountState countState = (CountState) state;
                        ParcelableSnapshotMutableIntState questionIndex = countState.questionIndex;
                        int index = questionIndex.f();
                        float progress = countState.progress.f();
                        xyz.ixretra.R(1868773667);
                        boolean changedProgress = composer.h(countState);
                        Object progressHandler = composer.G();
                        if (changedProgress || progressHandler == emptyValue) {
                            progressHandler = new CountChangeHandler(countState, 0);
                            composer.b0(progressHandler);
                        }
                        Function1 onProgress = (Function1) progressHandler;
                        composer.p(false);
                        UIColor palette = callbacks;
                        com.bumptech.glide.c_2.e(onClose, index, countState.test, progress, onProgress, palette, composer, 0);
                        l0.q_2 listModifier = A.j.J();
                        int firstLength = countState.firstText().length();
                        int secondLength = countState.secondText().length();
                        ObneNor obneNor = countState.test;
                        String questionText;
                        // The partner side applies when firstText is longer than secondText. At
                        // equal length the plain question and answers are shown.
                        if (firstLength > secondLength) {
                            questionText = ((Question) obneNor.questions.get(questionIndex.f())).questionPartner;
                            // A missing partner question becomes an empty string rather than
                            // falling back to question. Answers below do fall back.
                            if (questionText == null) {
                                questionText = "";
                            }
                        } else {
                            questionText = ((Question) obneNor.questions.get(questionIndex.f())).question;
                        }
                        // This repeats the test at the top of the branch, so both choices switch
                        // sides together.
                        boolean partnerSide = countState.firstText().length() > countState.secondText().length();
                        List answers = ((Question) obneNor.questions.get(questionIndex.f())).answersPartner;
                        // The plain answers list is used off the partner side, or when
                        // answersPartner is null.
                        if (!partnerSide || answers == null) {
                            int answersIndex = questionIndex.f();
                            answers = ((Question) obneNor.questions.get(answersIndex)).answers;
                        }
                        int currentIndex = questionIndex.f();
                        xyz.ixretra.R(1868788081);
                        boolean changedSelected = composer.h(countState);
                        Object isSelectedRef = composer.G();
                        if (changedSelected || isSelectedRef == emptyValue) {
                            isSelectedRef = new KeyHandlerReference(1, countState, CountState.class, "isSelected", "isSelected(I)Z", 0, 2);
                            composer.b0(isSelectedRef);
                        }
                        KFunction isSelectedFunction = (KFunction) isSelectedRef;
                        composer.p(false);
                        Function1 isSelected = (Function1) isSelectedFunction;
                        xyz.ixretra.R(1868790288);
                        boolean changedSelect = composer.h(countState);
                        Object selectHandler = composer.G();
                        if (changedSelect || selectHandler == emptyValue) {
                            selectHandler = new CountChangeHandler(countState, 1);
                            composer.b0(selectHandler);
                        }
                        Function1 onSelect = (Function1) selectHandler;
                        composer.p(false);
                        xyz.ixretra.R(1868800120);
                        boolean changedLetter = composer.h(countState);
                        Object letterRef = composer.G();
                        if (changedLetter || letterRef == emptyValue) {
                            letterRef = new KeyHandlerReference(1, countState, CountState.class, "getLetterForIndex", "getLetterForIndex(I)C", 0, 3);
                            composer.b0(letterRef);
                        }
                        KFunction letterFunction = (KFunction) letterRef;
                        composer.p(false);
                        NumberUtils.QuestionList(listModifier, questionText, answers, currentIndex, isSelected, onSelect, (Function1) letterFunction, countState.test, palette, composer, 0);
                        xyz.ixretra.R(1868807803);
                        boolean changedNext = composer.h(countState);
                        Object nextHandler = composer.G();
                        if (changedNext || nextHandler == emptyValue) {
                            nextHandler = new MultiLambda(4, countState);
                            composer.b0(nextHandler);
                        }
                        Function0 onNext = (Function0) nextHandler;
                        composer.p(false);
                        xyz.ixretra.R(1868812182);
                        boolean changedBack = composer.h(countState);
                        Object backRef = composer.G();
                        if (changedBack || backRef == emptyValue) {
                            backRef = new FunctionReferenceBase(0, countState, CountState.class, "handleBackClick", "handleBackClick()V", 0, 1);
                            composer.b0(backRef);
                        }
                        KFunction backFunction = (KFunction) backRef;
                        composer.p(false);
                        // The flag is true exactly when selectedIndex holds a non-null value.
                        android.support.v4.media.session.a_2.c(onNext, (Function0) backFunction, (Integer) countState.selectedIndex.getValue() != null,
                                palette, composer, 0);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    D.V_2 innerPadding = (D.V_2) receiver;
                    Y.p_2 composer = (Y.p_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                    // This is the same skip test as the question screens, with 2 written inline.
                    if ((((changed & 6) == 0 ? changed | (composer.f(innerPadding) ? 4 : 2) : changed) & 0x13) == 18 && composer.x()) {
                        composer.L();
                    } else {
                        l0.n_2 companion = l0.n_2.a;
                        l0.q_2 scrollModifier = m5.a_2.r(androidx.compose.foundation.layout.a_2.i(companion, innerPadding), m5.a_2.p(0, 1, composer));
                        float spacing = 24;
                        l0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.l(scrollModifier,
                                spacing, 0.0F, 2), 0.0F, 0.0F, 0.0F, spacing, 7);
                        WeakHashMap insetsCache = D.m0_2.u;
                        l0.q_2 insetsModifier = D.o0_2.a(paddedModifier, D.c_2.f(composer).e);
                        D.c_2 topArrangement = D.k_2.c;
                        l0.g_2 horizontalAlignment = l0.b_2.y;
                        D.z_2 columnPolicy = D.x_2.a(topArrangement, horizontalAlignment, composer, 0);
                        int keyHash = composer.P;
                        Y.b0_2 localMap = composer.m();
                        l0.q_2 materialized = l0.a_2.d(composer, insetsModifier);
                        K0.j.a.getClass();
                        K0.n_2 constructor = K0.i_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        K0.h_2 setMeasurePolicy = K0.i_2.e;
                        Y.d_2.R(setMeasurePolicy, composer, columnPolicy);
                        K0.h_2 setLocalMap = K0.i_2.d;
                        Y.d_2.R(setLocalMap, composer, localMap);
                        K0.h_2 setKeyHash = K0.i_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                            w.a_2.f(keyHash, composer, keyHash, setKeyHash);
                        }
                        K0.h_2 setModifier = K0.i_2.c;
                        Y.d_2.R(setModifier, composer, materialized);
                        // The header column opened here holds only the title and subtitle. It is
                        // closed by the p(true) after the subtitle.
                        l0.q_2 headerModifier = androidx.compose.foundation.layout.a_2.n(companion, 0.0F, 0.0F, 0.0F, 32, 7);
                        float smallSpacing = 8;
                        D.z_2 headerPolicy = D.x_2.a(D.k_2.g(smallSpacing), horizontalAlignment, composer, 6);
                        int headerKeyHash = composer.P;
                        Y.b0_2 headerLocalMap = composer.m();
                        l0.q_2 headerMaterialized = l0.a_2.d(composer, headerModifier);
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        Y.d_2.R(setMeasurePolicy, composer, headerPolicy);
                        Y.d_2.R(setLocalMap, composer, headerLocalMap);
                        if (composer.O || !Intrinsics.areEqual(composer.G(), headerKeyHash)) {
                            w.a_2.f(headerKeyHash, composer, headerKeyHash, setKeyHash);
                        }
                        Y.d_2.R(setModifier, composer, headerMaterialized);
                        String title = a.a_2.G(R.string.faq_title, composer);
                        // Title size 32 and line height 36 are passed as packed long values from
                        // N.
                        long titleSize = com.bumptech.glide.d_2.N(32);
                        long titleLineHeight = com.bumptech.glide.d_2.N(36);
                        Y0.z_2 titleFontFamily = Y0.m_2.n;
                        Y0.x_2 titleWeight = Y0.x_2.z;
                        UIColor palette = callbacks;
                        y2_2.b(title, null, s0.L_2.c(palette.resolveColor(ColorRole2.PRIMARY)), titleSize, titleWeight, titleFontFamily, 0L, null, titleLineHeight, 0, false, 0, 0, null,
                                null, composer, 199680, 6, 129938);
                        y2_2.b(a.a_2.G(R.string.faq_subtitle, composer), null, R6.b_2.u(R.color.blackRealWhite, composer),
                                com.bumptech.glide.d_2.N(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                3072, 0, 131058);
                        // Closes the header before the list column opens, so the list and the row
                        // below sit outside the header.
                        composer.p(true);
                        D.z_2 listPolicy = D.x_2.a(D.k_2.g(16), horizontalAlignment, composer, 6);
                        int listKeyHash = composer.P;
                        Y.b0_2 listLocalMap = composer.m();
                        l0.q_2 listMaterialized = l0.a_2.d(composer, companion);
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        Y.d_2.R(setMeasurePolicy, composer, listPolicy);
                        Y.d_2.R(setLocalMap, composer, listLocalMap);
                        if (composer.O || !Intrinsics.areEqual(composer.G(), listKeyHash)) {
                            w.a_2.f(listKeyHash, composer, listKeyHash, setKeyHash);
                        }
                        Y.d_2.R(setModifier, composer, listMaterialized);
                        xyz.ixretra.R(1976930392);
                        // state must be an ArrayList of Pair whose first and second values are
                        // Strings. Any other element type throws ClassCastException in the loop.
                        ArrayList faqItems = (ArrayList) state;
                        ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(faqItems, 10));
                        // Items are drawn in list order. An empty list draws no FAQ items, but the
                        // row below still appears.
                        for (Pair item : (ArrayList<Pair>) faqItems) {
                            FaqUI.FaqItem((String) item.getFirst(), (String) item.getSecond(), composer, 0);
                            results.add(unit);
                        }
                        composer.p(false);
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        D.c_2 startArrangement = D.k_2.a;
                        l0.g_2 verticalAlignment = l0.b_2.z;
                        // The row reuses smallSpacing 8, matching the header spacing.
                        D.e0_2 rowPolicy = D.c0_2.a(new D.h_2(smallSpacing, true, new A.J0_2(1, verticalAlignment)), l0.b_2.w, composer, 54);
                        int rowKeyHash = composer.P;
                        Y.b0_2 rowLocalMap = composer.m();
                        l0.q_2 rowMaterialized = l0.a_2.d(composer, fillMaxWidth);
                        K0.j.a.getClass();
                        K0.n_2 rowConstructor = K0.i_2.b;
                        // This row opens inside the list column. The list column is not closed
                        // until after it.
                        composer.V();
                        if (composer.O) {
                            composer.l(rowConstructor);
                        } else {
                            composer.e0();
                        }
                        Y.d_2.R(K0.i_2.e, composer, rowPolicy);
                        Y.d_2.R(K0.i_2.d, composer, rowLocalMap);
                        K0.h_2 rowSetKeyHash = K0.i_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                            w.a_2.f(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                        }
                        Y.d_2.R(K0.i_2.c, composer, rowMaterialized);
                        y2_2.b(a.a_2.G(R.string.faq_still_have_questions, composer), null, R6.b_2.u(R.color.blackWhite, composer),
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                        // firstArg is cast to Function0 and handed to NavLambda together with the
                        // palette.
                        Y.d_2.a(k1_2.b.a(null), g0.c_2.d(27464842, new NavLambda((Function0) firstArg, palette), composer), composer, 56);
                        // The three closings end the row, the list column and the outer column, in
                        // that order.
                        composer.p(true);
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }

    /**
     * Variant 3 has no case label, so it is handled by the default body. The state passed here
     * must be the FAQ list.
     */
    public PartnerTestContent(UIColor callbacks, ArrayList faqItems, Function0 onContact) {
        variant = 3;
        this.callbacks = callbacks;
        this.state = faqItems;
        firstArg = onContact;
    }

    /**
     * Variant 0 needs viewModel to be an AnswerViewModel and variant 2 needs a CountState. Variant
     * 1 or any other value sends the view model into casts that require a ResultViewModel firstArg
     * or an ArrayList state, and those casts throw.
     */
    public PartnerTestContent(Object firstArg, androidx.lifecycle.l0_2 viewModel, UIColor callbacks, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        state = viewModel;
        this.callbacks = callbacks;
    }
}
