/*
 * Renders one of four Compose bodies, chosen by variant: a question screen backed by
 * AnswerViewModel, a result item backed by ResultViewModel, a partner question screen backed by
 * CountState, and a scrolling FAQ list that ends in a contact row. Each constructor sets variant,
 * firstArg, callbacks and state together, and invoke casts receiver, firstArg and state to the
 * types its branch expects. Those pairings must therefore match the variant chosen at
 * construction. Each branch first decides whether it can skip. If not, it opens layout nodes,
 * keeps handler objects in the composer's remembered slots, and passes them with the palette to
 * QuestionScreenParts and related helpers.
 */
package app.couple.tests;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.layout.WindowInsets;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import ui.tests.compose.ComposeHostBase;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

import androidx.compose.material3.RippleKt;
import androidx.compose.runtime.Composer;

import app.couple.ColorVariant;
import app.couple.UIColor;
import app.couple.test.AnswerViewModel;
import app.couple.test.CountState;
import app.couple.test.ResultViewModel;
import androidx.compose.ui.Modifier;
import app.ui2.UiUtilsKtKt;
import app.ui.lambda.ToggleStateAction;
import androidx.compose.ui.Alignment;

import xyz.ixretra.R;
import xyz.ixretra.ui.tests.PartnerKnowledgeTestFragment;
import xyz.ixretra.ui.tests.data.ObneNor;
import xyz.ixretra.ui.tests.data.Question;
import xyz.ixretra.ui.tests.data.ResultText;

/**
 * Implements Function3 so one instance can stand where a three-argument composable lambda is
 * expected. The arguments are a receiver scope, the Composer and the changed-flags integer, each
 * passed as Object.
 */
public final class PartnerTestContent implements Function3 {
    // Selects which composable body this instance renders.
    public final int variant;
    /**
     * Holds different types per variant: a Function0 for variant 0, the ResultViewModel for 1, the
     * PartnerKnowledgeTestFragment for 2 and the contact action for the FAQ. Each branch casts it
     * without checking.
     */
    public final Object firstArg;
    /**
     * Palette handed to every screen helper. The FAQ title also resolves its PRIMARY colour from
     * it.
     */
    public final UIColor callbacks;
    /**
     * Cast per variant to AnswerViewModel (0), MutableState (1), CountState (2) or ArrayList of Pair
     * (FAQ). It must match the variant chosen by the constructor.
     */
    public final Object state;

    /**
     * Builds the result body (variant 1). The view model goes into firstArg, and the toggle state
     * goes into state, where it is later wrapped in a ToggleStateAction.
     */
    public PartnerTestContent(ResultViewModel viewModel, UIColor callbacks, MutableState toggleState) {
        variant = 1;
        firstArg = viewModel;
        this.callbacks = callbacks;
        this.state = toggleState;
    }

    /**
     * The receiver is PaddingValues for variants 0 and 2 and for the FAQ, and LazyItemScope for
     * variant 1. Every branch returns Unit.INSTANCE, whether it renders or skips.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        // Background shape for variants 0 and 2. The FAQ body does not use it.
        Shape shape = RectangleShapeKt.getRectangleShape();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Sentinel compared by identity with composer.rememberedValue(). A slot that still holds
        // it has never been written, so the handler is built for the first time.
        Object emptyValue = Composer.Companion.getEmpty();
        Object firstArg = this.firstArg;
        Object state = this.state;
        Unit unit = Unit.INSTANCE;
        // The value ORed into changed when composer.changed(innerPadding) is false. The FAQ body uses
        // the literal 2 for the same purpose.
        int notChangedFlag = 2;
        // Any variant other than 0, 1 or 2 falls through to the FAQ body. The FAQ constructor sets
        // 3.
        switch (this.variant) {
            case 0:
                {
                    PaddingValues innerPadding = (PaddingValues) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    // A null receiver throws here, before the composer is touched, so no group is
                    // left half open.
                    Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                    // Skip test: with changed = 0 and changed false, changed becomes 2, and 2 & 0x13 =
                    // 2, so the body runs. With changed = 16 and changed false, the value is 18 and the
                    // body is skipped only if composer.getSkipping() also holds. Bit 4 falls outside the
                    // 0x13 mask.
                    if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : notChangedFlag) : changed) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Because padding comes before background, the background fills only the
                        // area inside innerPadding, after fillMaxSize has taken the whole space.
                        // The 28 and 32 passed to LayoutKit.paddingHV then inset the content
                        // further.
                        Modifier columnModifier = LayoutKit.paddingHV(LayoutKit.background(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                                innerPadding), ComposeHostBase.getThemeColor(R.color.background, composer), shape), 28, 32);
                        // The column places its children 24 apart and aligns them to the start
                        // edge.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(TestScreenBridges.spacedBy(24), Alignment.Companion.getStart(), composer, 6);
                        // The key hash, locals and materialized modifier are read before
                        // startReusableNode and written into the node once it is open.
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Every composer.startReusableNode() in this file is matched by exactly one
                        // composer.endNode(), in reverse order of opening. Adding or removing one
                        // without its partner unbalances the nesting.
                        composer.startReusableNode();
                        // On the first composition the node is created with constructor. On later
                        // passes the existing node is reused and only its properties are updated
                        // below.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The node's properties are set in this order: measure policy, composition
                        // locals, key hash and modifier. The same order is used for every node in
                        // this file.
                        LayoutKit.setNode(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        LayoutKit.setNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // keyHash is written only on the composer.getInserting() path or when the stored value
                        // differs from it. This avoids a write on every pass.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            LayoutKit.setCompositeKeyHash(keyHash, composer, setKeyHash);
                        }
                        LayoutKit.setNode(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // A ClassCastException here means the instance was built with a variant
                        // that does not match its state.
                        AnswerViewModel answerViewModel = (AnswerViewModel) state;
                        MutableIntState selectedIndex = answerViewModel.selectedIndex;
                        // index is read once for the header. The question, answers and current
                        // index below each call selectedIndex.getIntValue() again.
                        int index = selectedIndex.getIntValue();
                        // Progress comes from the view model here, whereas variant 2 computes it
                        // from the question index.
                        float progress = answerViewModel.progress.getFloatValue();
                        // Each numbered startReplaceGroup call is closed by the composer.endReplaceGroup() that follows its
                        // handler lookup. Keep each pair together when moving a block.
                        composer.startReplaceGroup(-122943111);
                        boolean changedProgress = composer.changedInstance(answerViewModel);
                        Object progressHandler = composer.rememberedValue();
                        // The handler is rebuilt only when composer.changedInstance reports the view model
                        // changed or the slot still holds emptyValue. Otherwise the stored
                        // instance is reused, so it stays bound to the same answerViewModel.
                        if (changedProgress || progressHandler == emptyValue) {
                            // The second argument, 0, sets this handler apart from the selection
                            // handler built below with 1 on the same view model.
                            progressHandler = new ProgressChangeHandler(answerViewModel, 0);
                            composer.updateRememberedValue(progressHandler);
                        }
                        Function1 onProgress = (Function1) progressHandler;
                        composer.endReplaceGroup();
                        UIColor palette = callbacks;
                        // firstArg takes the parameter that variant 2 fills with its
                        // fragment-bound handler. It must be a Function0, or the cast throws.
                        QuestionScreenParts.QuestionHeader((Function0) firstArg, index, answerViewModel.test, progress, onProgress, palette, composer, 0);
                        // With weight 1 and fill true, the list takes all the height left between
                        // the header and the answer buttons.
                        Modifier listModifier = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                        ObneNor obneNor = answerViewModel.test;
                        // selectedIndex must lie between 0 and questions.size() - 1, or get throws
                        // IndexOutOfBoundsException. The same applies to the answers lookup below.
                        String questionText = ((Question) obneNor.questions.get(selectedIndex.getIntValue())).question;
                        int answersIndex = selectedIndex.getIntValue();
                        List answers = ((Question) obneNor.questions.get(answersIndex)).answers;
                        int currentIndex = selectedIndex.getIntValue();
                        composer.startReplaceGroup(-122931769);
                        boolean changedSelected = composer.changedInstance(answerViewModel);
                        Object isSelectedRef = composer.rememberedValue();
                        if (changedSelected || isSelectedRef == emptyValue) {
                            // Wraps a bound reference to answerViewModel.isSelected, which takes
                            // an int and returns a boolean. QuestionList calls it to mark the
                            // chosen answer.
                            isSelectedRef = new KeyHandlerReference(1, answerViewModel, AnswerViewModel.class, "isSelected", "isSelected(I)Z", 0, 0);
                            composer.updateRememberedValue(isSelectedRef);
                        }
                        KFunction isSelectedFunction = (KFunction) isSelectedRef;
                        composer.endReplaceGroup();
                        Function1 isSelected = (Function1) isSelectedFunction;
                        composer.startReplaceGroup(-122930154);
                        boolean changedSelect = composer.changedInstance(answerViewModel);
                        Object selectHandler = composer.rememberedValue();
                        if (changedSelect || selectHandler == emptyValue) {
                            selectHandler = new ProgressChangeHandler(answerViewModel, 1);
                            composer.updateRememberedValue(selectHandler);
                        }
                        Function1 onSelect = (Function1) selectHandler;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-122927154);
                        boolean changedLetter = composer.changedInstance(answerViewModel);
                        Object letterRef = composer.rememberedValue();
                        if (changedLetter || letterRef == emptyValue) {
                            // A bound reference to getLetterForIndex, which maps an answer index
                            // to a char label.
                            letterRef = new KeyHandlerReference(1, answerViewModel, AnswerViewModel.class, "getLetterForIndex", "getLetterForIndex(I)C", 0, 1);
                            composer.updateRememberedValue(letterRef);
                        }
                        KFunction letterFunction = (KFunction) letterRef;
                        composer.endReplaceGroup();
                        // QuestionList receives the three remembered callables, so on a
                        // recomposition with an unchanged view model it gets the same instances.
                        QuestionScreenParts.QuestionList(listModifier, questionText, answers, currentIndex, isSelected, onSelect, (Function1) letterFunction, answerViewModel.test, palette, composer, 0);
                        composer.startReplaceGroup(-122921415);
                        boolean changedNext = composer.changedInstance(answerViewModel);
                        Object nextHandler = composer.rememberedValue();
                        if (changedNext || nextHandler == emptyValue) {
                            // MultiLambda with 1, bound to the view model, becomes the forward
                            // action of the answer buttons.
                            nextHandler = new MultiLambda(1, answerViewModel);
                            composer.updateRememberedValue(nextHandler);
                        }
                        Function0 onNext = (Function0) nextHandler;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-122918164);
                        boolean changedBack = composer.changedInstance(answerViewModel);
                        Object backRef = composer.rememberedValue();
                        if (changedBack || backRef == emptyValue) {
                            // A bound reference to handleBackClick, which takes no arguments and
                            // returns nothing, used as the back action.
                            backRef = new FunctionReferenceBase(0, answerViewModel, AnswerViewModel.class, "handleBackClick", "handleBackClick()V", 0, 0);
                            composer.updateRememberedValue(backRef);
                        }
                        KFunction backFunction = (KFunction) backRef;
                        composer.endReplaceGroup();
                        // The third argument is true exactly when error holds a non-null Integer.
                        QuestionScreenParts.AnswerButtons(onNext, (Function0) backFunction, (Integer) answerViewModel.error.getValue() != null, palette,
                                composer, 0);
                        // Closes the column node opened by startReusableNode above.
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    // Here the receiver is a LazyItemScope, so this body renders a single lazy
                    // list item rather than a scaffold body.
                    LazyItemScope itemScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // The 0x11 mask keeps bits 16 and 1. The body is skipped only when 16 is set,
                    // 1 is clear and composer.getSkipping() holds.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // 24 is used both as the horizontal padding and as the height of the top
                        // and middle spacers.
                        float spacing = 24;
                        // paddingHV with 24 and 0 gives side padding only. The vertical gaps come
                        // from the spacers.
                        Modifier paddedModifier = LayoutKit.paddingHV(modifierCompanion, spacing, 0.0F);
                        // The column stacks its children from the top with no spacing of its own,
                        // so the spacers alone set the gaps.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        LayoutKit.setNode(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        LayoutKit.setNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            LayoutKit.setCompositeKeyHash(keyHash, composer, setKeyHash);
                        }
                        LayoutKit.setNode(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // A 24-high gap comes before the header.
                        SpacerKt.Spacer(QuestionScreenParts.height(modifierCompanion, spacing), composer, 0);
                        ResultViewModel resultViewModel = (ResultViewModel) firstArg;
                        // Converts the percentage to a fraction: a match percent of 75 becomes
                        // 0.75.
                        float matchFraction = resultViewModel.computeMatchPercent() / 100.0F;
                        int matchCount = resultViewModel.matchCount;
                        // answerCount is the character length of the firstUserResult string, not
                        // the size of a list.
                        int answerCount = resultViewModel.answers.firstUserResult.length();
                        ResultText resultText = resultViewModel.resultText;
                        String emoji = resultText.emoji;
                        composer.startReplaceGroup(449673518);
                        Object toggleHandler = composer.rememberedValue();
                        // Unlike the other handlers, this one has no composer.changedInstance check. It is
                        // created once for an empty slot and keeps the state given at that first
                        // pass.
                        if (toggleHandler == emptyValue) {
                            // Each constructor call in this file receives the MutableState given
                            // to it and passes it to ToggleStateAction together with 3.
                            toggleHandler = new ToggleStateAction((MutableState) state, 3);
                            composer.updateRememberedValue(toggleHandler);
                        }
                        Function0 onToggle = (Function0) toggleHandler;
                        composer.endReplaceGroup();
                        // ResultHeader receives the emoji, palette, fraction, match count and
                        // answer count, then false, then the remembered toggle action.
                        QuestionScreenParts.ResultHeader(emoji, callbacks, matchFraction, matchCount, answerCount, false, onToggle, composer, 0, 0);
                        SpacerKt.Spacer(QuestionScreenParts.height(modifierCompanion, spacing), composer, 0);
                        String description = resultText.description;
                        // TitleDescription receives null as its third argument.
                        ComposeHostBase.TitleDescription(resultText.title, description, null, composer, 0, 4);
                        // A shorter 14-high gap closes the item, followed by endNode for the
                        // column.
                        SpacerKt.Spacer(QuestionScreenParts.height(modifierCompanion, 14), composer, 0);
                        composer.endNode();
                    }
                    return unit;
                }
            case 2:
                {
                    // Same receiver and skip test as variant 0, with CountState in place of
                    // AnswerViewModel.
                    PaddingValues innerPadding = (PaddingValues) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                    if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : notChangedFlag) : changed) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Unlike variant 0, fillMaxSize is not applied first, so the column sizes
                        // to its content within the parent.
                        Modifier columnModifier = LayoutKit.paddingHV(LayoutKit.background(PaddingKt.padding(modifierCompanion,
                                innerPadding), ComposeHostBase.getThemeColor(R.color.background, composer), shape), 28, 32);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(TestScreenBridges.spacedBy(24), Alignment.Companion.getStart(), composer, 6);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        LayoutKit.setNode(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        LayoutKit.setNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            LayoutKit.setCompositeKeyHash(keyHash, composer, setKeyHash);
                        }
                        LayoutKit.setNode(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        composer.startReplaceGroup(1868765602);
                        // For variant 2, firstArg must be the fragment. The close handler is
                        // rebuilt when composer.changedInstance reports the fragment changed.
                        PartnerKnowledgeTestFragment fragment = (PartnerKnowledgeTestFragment) firstArg;
                        // The close handler is rebuilt only when composer.changedInstance reports
                        // a different fragment or the slot is still empty.
                        boolean changedFragment = composer.changedInstance(fragment);
                        Object closeHandler = composer.rememberedValue();
                        if (changedFragment || closeHandler == emptyValue) {
                            // MultiLambda with 3, bound to the fragment, is passed to
                            // QuestionHeader as its first argument.
                            closeHandler = new MultiLambda(3, fragment);
                            composer.updateRememberedValue(closeHandler);
                        }
                        Function0 onClose = (Function0) closeHandler;
                        composer.endReplaceGroup();
                        // The cast requires the constructor to have been given a CountState for
                        // variant 2.
                        CountState countState = (CountState) state;
                        MutableIntState questionIndex = countState.currentQuestion;
                        int index = questionIndex.getIntValue();
                        // The cast to float gives fractional division. With index 2 of 10
                        // questions the result is 3 / 10 = 0.3, and on the last question it
                        // reaches 1.0.
                        float progress = (float) (questionIndex.getIntValue() + 1) / countState.test.questions.size();
                        composer.startReplaceGroup(1868773667);
                        boolean changedProgress = composer.changedInstance(countState);
                        Object progressHandler = composer.rememberedValue();
                        if (changedProgress || progressHandler == emptyValue) {
                            // CountChangeHandler with 0 is the progress callback. The same class
                            // with 1 is the selection callback further down.
                            progressHandler = new CountChangeHandler(countState, 0);
                            composer.updateRememberedValue(progressHandler);
                        }
                        Function1 onProgress = (Function1) progressHandler;
                        composer.endReplaceGroup();
                        UIColor palette = callbacks;
                        QuestionScreenParts.QuestionHeader(onClose, index, countState.test, progress, onProgress, palette, composer, 0);
                        Modifier listModifier = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                        // Comparing the two text lengths picks the side. For example, first "abc"
                        // (3) against second "ab" (2) selects questionPartner, while equal lengths
                        // select question.
                        int firstLength = countState.getFirstText().length();
                        int secondLength = countState.getSecondText().length();
                        ObneNor obneNor = countState.test;
                        String questionText;
                        if (firstLength > secondLength) {
                            questionText = ((Question) obneNor.questions.get(questionIndex.getIntValue())).questionPartner;
                            // A missing questionPartner becomes the empty string. It does not fall
                            // back to question.
                            if (questionText == null) {
                                questionText = "";
                            }
                        } else {
                            questionText = ((Question) obneNor.questions.get(questionIndex.getIntValue())).question;
                        }
                        // The same length comparison is evaluated again to choose the answer list.
                        boolean partnerSide = countState.getFirstText().length() > countState.getSecondText().length();
                        List answers = ((Question) obneNor.questions.get(questionIndex.getIntValue())).answersPartner;
                        // Answers fall back to the plain list when the first text is not longer or
                        // answersPartner is null. The question text, by contrast, falls back to
                        // the empty string.
                        if (!partnerSide || answers == null) {
                            int answersIndex = questionIndex.getIntValue();
                            answers = ((Question) obneNor.questions.get(answersIndex)).answers;
                        }
                        int currentIndex = questionIndex.getIntValue();
                        composer.startReplaceGroup(1868788081);
                        boolean changedSelected = composer.changedInstance(countState);
                        Object isSelectedRef = composer.rememberedValue();
                        if (changedSelected || isSelectedRef == emptyValue) {
                            // Same method name and signature as in variant 0, but bound to
                            // countState, with 2 as the last argument.
                            isSelectedRef = new KeyHandlerReference(1, countState, CountState.class, "isSelected", "isSelected(I)Z", 0, 2);
                            composer.updateRememberedValue(isSelectedRef);
                        }
                        KFunction isSelectedFunction = (KFunction) isSelectedRef;
                        composer.endReplaceGroup();
                        Function1 isSelected = (Function1) isSelectedFunction;
                        composer.startReplaceGroup(1868790288);
                        boolean changedSelect = composer.changedInstance(countState);
                        Object selectHandler = composer.rememberedValue();
                        if (changedSelect || selectHandler == emptyValue) {
                            selectHandler = new CountChangeHandler(countState, 1);
                            composer.updateRememberedValue(selectHandler);
                        }
                        Function1 onSelect = (Function1) selectHandler;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1868800120);
                        boolean changedLetter = composer.changedInstance(countState);
                        Object letterRef = composer.rememberedValue();
                        if (changedLetter || letterRef == emptyValue) {
                            // The last argument here is 3, where variant 0 passes 1 for the same
                            // method.
                            letterRef = new KeyHandlerReference(1, countState, CountState.class, "getLetterForIndex", "getLetterForIndex(I)C", 0, 3);
                            composer.updateRememberedValue(letterRef);
                        }
                        KFunction letterFunction = (KFunction) letterRef;
                        composer.endReplaceGroup();
                        QuestionScreenParts.QuestionList(listModifier, questionText, answers, currentIndex, isSelected, onSelect, (Function1) letterFunction, countState.test, palette, composer, 0);
                        composer.startReplaceGroup(1868807803);
                        boolean changedNext = composer.changedInstance(countState);
                        Object nextHandler = composer.rememberedValue();
                        if (changedNext || nextHandler == emptyValue) {
                            // MultiLambda with 4, bound to countState, is the forward action.
                            nextHandler = new MultiLambda(4, countState);
                            composer.updateRememberedValue(nextHandler);
                        }
                        Function0 onNext = (Function0) nextHandler;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1868812182);
                        boolean changedBack = composer.changedInstance(countState);
                        Object backRef = composer.rememberedValue();
                        if (changedBack || backRef == emptyValue) {
                            // Bound handleBackClick on countState, with 1 as the last argument,
                            // where variant 0 passes 0.
                            backRef = new FunctionReferenceBase(0, countState, CountState.class, "handleBackClick", "handleBackClick()V", 0, 1);
                            composer.updateRememberedValue(backRef);
                        }
                        KFunction backFunction = (KFunction) backRef;
                        composer.endReplaceGroup();
                        // The third argument is true once selectedAnswer holds a non-null Integer.
                        QuestionScreenParts.AnswerButtons(onNext, (Function0) backFunction, (Integer) countState.selectedAnswer.getValue() != null,
                                palette, composer, 0);
                        // Closes the column opened at the start of this branch.
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    // The FAQ body has the same receiver and skip test as variants 0 and 2.
                    PaddingValues innerPadding = (PaddingValues) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                    if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion companion = Modifier.Companion;
                        // innerPadding is applied before verticalScroll, so the scaffold padding
                        // stays outside the scrolling area. rememberScrollState keeps the scroll
                        // offset across recompositions, starting at 0.
                        Modifier scrollModifier = ScrollKt.verticalScroll(PaddingKt.padding(companion, innerPadding), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                        float spacing = 24;
                        // The 24 spacing goes to paddingHV with 0, and then as the last of the
                        // four values given to LayoutKit.padding.
                        Modifier paddedModifier = LayoutKit.padding(LayoutKit.paddingHV(scrollModifier,
                                spacing, 0.0F), 0.0F, 0.0F, 0.0F, spacing);
                        // Navigation bar insets are added after the scroll and spacing padding, so
                        // the content ends above the system bar.
                        WindowInsets insetsCache = WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6);
                        Modifier insetsModifier = WindowInsetsPaddingKt.windowInsetsPadding(paddedModifier, insetsCache);
                        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                        // The outer column stacks the header column, the list column and the
                        // contact row from the top, with no spacing between them.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, horizontalAlignment, composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, insetsModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The setters are captured once into locals and reused for the header and
                        // list nodes. The row fetches them again from ComposeUiNode.Companion.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        LayoutKit.setNode(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        LayoutKit.setNode(setLocalMap, composer, localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            LayoutKit.setCompositeKeyHash(keyHash, composer, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        LayoutKit.setNode(setModifier, composer, materialized);
                        // The header column opened here holds only the title and subtitle. It is
                        // closed by the endNode() after the subtitle.
                        Modifier headerModifier = LayoutKit.padding(companion, 0.0F, 0.0F, 0.0F, 32);
                        // 8 separates the title from the subtitle and also spaces the row's
                        // children.
                        float smallSpacing = 8;
                        MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(TestScreenBridges.spacedBy(smallSpacing), horizontalAlignment, composer, 6);
                        int headerKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                        // The header node reuses the constructor captured for the outer column. It
                        // is opened inside the outer node, so the two nest.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        LayoutKit.setNode(setMeasurePolicy, composer, headerPolicy);
                        LayoutKit.setNode(setLocalMap, composer, headerLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                            LayoutKit.setCompositeKeyHash(headerKeyHash, composer, setKeyHash);
                        }
                        LayoutKit.setNode(setModifier, composer, headerMaterialized);
                        // The title comes from a string resource on every composition.
                        String title = StringResources_androidKt.stringResource(R.string.faq_title, composer, 0);
                        // Title size 32 and line height 36 are passed in sp to
                        // styledText.
                        int titleSize = 32;
                        int titleLineHeight = 36;
                        FontFamily titleFontFamily = FontFamily.Companion.getSerif();
                        FontWeight titleWeight = FontWeight.Companion.getBold();
                        UIColor palette = callbacks;
                        // The title colour is the palette's PRIMARY variant, while the subtitle
                        // and the row text use theme colours.
                        QuestionScreenParts.styledText(title, LayoutKit.color(palette.resolveColor(ColorVariant.PRIMARY)), titleSize, titleWeight, titleFontFamily, titleLineHeight,
                                composer, 0);
                        // The subtitle is size 16 with null weight and family and 0 line height,
                        // the same trailing values the row text uses.
                        QuestionScreenParts.styledText(StringResources_androidKt.stringResource(R.string.faq_subtitle, composer, 0), ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer),
                                16, null, null, 0, composer,
                                0);
                        // Closes the header column. The following list column becomes a sibling of
                        // it inside the outer column.
                        composer.endNode();
                        // FAQ entries are spaced 16 apart, and the list column gets the bare
                        // companion modifier.
                        MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(TestScreenBridges.spacedBy(16), horizontalAlignment, composer, 6);
                        int listKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        LayoutKit.setNode(setMeasurePolicy, composer, listPolicy);
                        LayoutKit.setNode(setLocalMap, composer, listLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), listKeyHash)) {
                            LayoutKit.setCompositeKeyHash(listKeyHash, composer, setKeyHash);
                        }
                        LayoutKit.setNode(setModifier, composer, listMaterialized);
                        // The loop sits inside a replace group, so the number of FaqItem calls can
                        // differ from one pass to the next.
                        composer.startReplaceGroup(1976930392);
                        ArrayList faqItems = (ArrayList) state;
                        // collectionSizeOrDefault returns the list's own size for a collection, so
                        // the capacity matches the number of items.
                        ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(faqItems, 10));
                        // Each Pair must hold two Strings, given to FaqItem first then second. An
                        // empty list renders no entries, but the header and row still appear.
                        for (Pair item : (ArrayList<Pair>) faqItems) {
                            UiUtilsKtKt.FaqItem((String) item.getFirst(), (String) item.getSecond(), composer, 0);
                            results.add(unit);
                        }
                        composer.endReplaceGroup();
                        // The row spans the full width, and its children are centred vertically.
                        Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                        // This holds CenterHorizontally, which goes into spacedBy with the 8
                        // spacing. The vertical alignment is passed separately as
                        // CenterVertically.
                        Alignment.Horizontal verticalAlignment = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(QuestionScreenParts.spacedBy(smallSpacing, verticalAlignment), Alignment.Companion.getCenterVertically(), composer, 54);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
                        ComposeUiNode.Companion.getClass();
                        // The row fetches a fresh constructor and setters rather than reusing the
                        // locals captured above.
                        Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        LayoutKit.setNode(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                        LayoutKit.setNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocalMap);
                        Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            LayoutKit.setCompositeKeyHash(rowKeyHash, composer, rowSetKeyHash);
                        }
                        LayoutKit.setNode(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
                        // The row text is passed 0 for its size, with no weight, family or line
                        // height.
                        QuestionScreenParts.styledText(StringResources_androidKt.stringResource(R.string.faq_still_have_questions, composer, 0), ComposeHostBase.getThemeColor(R.color.blackWhite, composer),
                                0, null, null, 0, composer, 0);
                        // firstArg is cast to Function0 and handed to NavLambda (the contact button) together with the
                        // palette.
                        CompositionLocalKt.CompositionLocalProvider(RippleKt.getLocalRippleConfiguration().provides(null), (Function2) ComposableLambdaKt.rememberComposableLambda(27464842, true, new NavLambda((Function0) firstArg, palette), composer, 54), composer, 56);
                        // These three endNode calls close, in order, the row, the list column and
                        // the outer column.
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the FAQ body. Its variant of 3 reaches the default branch, which casts state to an
     * ArrayList of Pair and firstArg to Function0.
     */
    public PartnerTestContent(UIColor callbacks, ArrayList faqItems, Function0 onContact) {
        variant = 3;
        this.callbacks = callbacks;
        this.state = faqItems;
        firstArg = onContact;
    }

    /**
     * The caller picks the variant. invoke casts state to AnswerViewModel for variant 0 and to
     * CountState for variant 2, and firstArg to Function0 or to the fragment.
     */
    public PartnerTestContent(Object firstArg, androidx.lifecycle.ViewModel viewModel, UIColor callbacks, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        state = viewModel;
        this.callbacks = callbacks;
    }
}
