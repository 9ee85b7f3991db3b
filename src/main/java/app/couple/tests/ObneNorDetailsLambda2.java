/*
 * Implements two Function1 bodies, chosen by kind. Kind 0 fills a LazyColumn for a test with a
 * partner-test block, a header, one row per question and a footer. Kind 1 takes a typed share code
 * and decodes it from base 62 into a decimal string with one digit per answer. It checks the
 * length and each digit against the test's questions, then writes the answers into the stored
 * result list for user 0 or 1. After saving it runs the callback held in onAction and refreshes
 * two states: whether the answers are complete, and the current test's stored result.
 */
package app.couple.tests;

import app.couple.UIColor;
import app.couple.test.ResultViewModel;
import app.couple.test.ShareViewModel;
import app.di.AppComponents;
import app.quiz.CompatibilityObneNorResult;
import app.quiz.ObneNorResult;
import app.quiz.ObneNorResult2;
import app.quiz.TestResultList;
import app.quiz.TestType;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import android.widget.Toast;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import xyz.ixretra.R;
import xyz.ixretra.ui.tests.ObneNorDetailsFragment;
import xyz.ixretra.ui.tests.data.ObneNor;
import xyz.ixretra.ui.tests.data.Question;

/**
 * What each field holds depends on kind, and each branch casts the fields back to the types its
 * own constructor stored.
 */
public final class ObneNorDetailsLambda2 implements Function1 {
    /**
     * 0 builds the list content and 1 imports a share code. Only the constructors set it, and any
     * value other than 0 takes the import branch.
     */
    public final int kind;
    /**
     * The ObneNor test for kind 0, or the ObneNorDetailsFragment for kind 1.
     */
    public final Object target;
    /**
     * For kind 0, one state shared by the partner-test block and every question row.
     */
    public final MutableState state;
    /**
     * For kind 0, a ResultViewModel given to the partner-test block and to each question row.
     */
    public final Object onAction;
    /**
     * For kind 0, the UIColor used by the partner-test block.
     */
    public final Object onSelect;
    /**
     * For kind 0, a List handed to each question row.
     */
    public final Object onResult;

    /**
     * Only captures values. The composable lambdas are created anew on each invoke, not here.
     */
    public ObneNorDetailsLambda2(ObneNor obneNor, ResultViewModel resultViewModel, UIColor uIColor, MutableState mutableState, List list) {
        this.kind = 0;
        this.target = obneNor;
        this.onAction = resultViewModel;
        this.onSelect = uIColor;
        this.state = mutableState;
        this.onResult = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LazyListScope listBuilder = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(listBuilder, "$this$LazyColumn");
                // Items are added in a fixed order: partner block, header, question rows, footer.
                // Each integer passed to ComposableLambdaImpl is the key of that lambda's call
                // site.
                listBuilder.item(null, null, (Function3) new ComposableLambdaImpl(1946737645, true, new PartnerTestContent((ResultViewModel) this.onAction, (UIColor) this.onSelect, this.state)));
                listBuilder.item(null, null, EmptyContent.HEADER);
                ObneNor obneNor = (ObneNor) this.target;
                List questionList = obneNor.questions;
                // Adds questionList.size() rows, each built by ObneNorResultLambda from the same
                // captured list. An empty list adds no rows, but the header and footer still
                // appear.
                listBuilder.items(questionList.size(), null, new ListIndexAccessor(0, questionList), (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-1091073711, true, new ObneNorResultLambda(questionList, obneNor, (ResultViewModel) this.onAction, (List) this.onResult, this.state)));
                listBuilder.item(null, null, EmptyContent.FOOTER);
                return Unit.INSTANCE;
            default:
                String code = (String) obj;
                // A null code fails this check with an exception before anything else is read.
                Intrinsics.checkNotNullParameter(code, "code");
                ObneNorDetailsFragment obneNorDetailsFragment = (ObneNorDetailsFragment) this.target;
                // Both reads of the Lazy return the same ShareViewModel, so testType is the type
                // of the same test that is decoded below.
                Lazy componentHost = obneNorDetailsFragment.viewModel;
                ShareViewModel shareViewModel = (ShareViewModel) componentHost.getValue();
                // User 0 writes the first person's fields and user 1 the second person's. Any
                // other value writes neither.
                int user = ((ResetObneNorDialogState) this.state.getValue()).user;
                TestType testType = ((ShareViewModel) componentHost.getValue()).test.type;
                Intrinsics.checkNotNullParameter(testType, "testType");
                ObneNor obneNor2 = shareViewModel.test;
                Intrinsics.checkNotNullParameter(obneNor2, "test");
                // Base 62 matches the alphabet below, where A is 0, Z is 25, a is 26, z is 51 and
                // the characters 0 to 9 are 52 to 61.
                BigInteger base = BigInteger.valueOf(62L);
                BigInteger number = BigInteger.ZERO;
                List list = obneNor2.questions;
                // One count per question: the number of answers it offers, which is also the
                // highest 1-based digit allowed for it.
                ArrayList answerCounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    answerCounts.add(Integer.valueOf(((Question) it.next()).answers.size()));
                }
                List answerLimits = CollectionsKt.toMutableList((java.util.Collection) answerCounts);
                TestType testType2 = TestType.PARTNER_KNOWLEDGE;
                if (obneNor2.type == testType2) {
                    // A partner-knowledge test stores two answers per question, so the limits are
                    // repeated once. Counts [3, 4] become [3, 4, 3, 4], one limit for each digit
                    // of the decoded answers.
                    answerLimits.addAll(answerLimits);
                }
                // Decode the base-62 share code into a number
                int length = code.length();
                // Horner's rule: each character multiplies the total by 62 and adds its own value,
                // so leading A characters add nothing. For example, "X" gives 23 and "BA" gives
                // 1×62+0 = 62.
                for (int position = 0; position < length; position++) {
                    int digit = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".indexOf(code.charAt(position));
                    // A character outside the alphabet stops the import with the invalid-code
                    // toast, and nothing is saved.
                    if (digit < 0) {
                        Toast.makeText(obneNorDetailsFragment.requireContext(), obneNorDetailsFragment.getString(R.string.couple_test_details_invalid_code), Toast.LENGTH_SHORT).show();
                        return Unit.INSTANCE;
                    }
                    Intrinsics.checkNotNull(number);
                    Intrinsics.checkNotNull(base);
                    BigInteger multiply = number.multiply(base);
                    Intrinsics.checkNotNullExpressionValue(multiply, "multiply(...)");
                    BigInteger digitNumber = BigInteger.valueOf(digit);
                    Intrinsics.checkNotNullExpressionValue(digitNumber, "valueOf(...)");
                    number = multiply.add(digitNumber);
                    Intrinsics.checkNotNullExpressionValue(number, "add(...)");
                }
                // The number is written out again in radix 10, as ShareViewModel read it, and each
                // character is then read as one answer.
                String answers = number.toString(10);
                Intrinsics.checkNotNullExpressionValue(answers, "toString(...)");
                // The digit count must equal the number of questions, or twice that for partner
                // knowledge. An empty code decodes to 0, whose single digit "0" fails either this
                // length check or the digit check below, so it is always rejected.
                if (obneNor2.type == testType2 ? answers.length() == obneNor2.questions.size() * 2 : answers.length() == obneNor2.questions.size()) {
                    // Every digit is a 1-based answer index and must fit its question
                    int digitIndex = 0;
                    int limitIndex = 0;
                    // digitIndex and limitIndex advance together, so digit n is checked against
                    // limit n. With counts [3, 4] and code "X", the answers are "23": 2 ≤ 3 and 3
                    // ≤ 4, so both pass. A 0, or a digit above its limit, shows the toast and
                    // saves nothing.
                    while (digitIndex < answers.length()) {
                        char answerChar = answers.charAt(digitIndex);
                        int nextLimitIndex = limitIndex + 1;
                        int digitValue = CharsKt.digitToInt(answerChar);
                        if (digitValue <= ((Number) answerLimits.get(limitIndex)).intValue() && digitValue >= 1) {
                            digitIndex++;
                            limitIndex = nextLimitIndex;
                        } else {
                            String string = obneNorDetailsFragment.getString(R.string.couple_test_details_invalid_code);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            Toast.makeText(obneNorDetailsFragment.requireContext(), string, Toast.LENGTH_SHORT).show();
                            return Unit.INSTANCE;
                        }
                    }
                } else {
                    String string2 = obneNorDetailsFragment.getString(R.string.couple_test_details_invalid_code);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    Toast.makeText(obneNorDetailsFragment.requireContext(), string2, Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                }
                // Copies the stored results into a mutable list so one entry can be edited or
                // appended before the whole list is saved.
                List mutableList2 = CollectionsKt.toMutableList((java.util.Collection) AppComponents.getComponents().getResults());
                Iterator it3 = mutableList2.iterator();
                Object next;
                // Linear search for the first stored result with this test's id. next stays null
                // when none matches.
                while (true) {
                    if (!it3.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it3.next();
                    if (((ObneNorResult) next).getId() == obneNor2.id) {
                        break;
                    }
                }
                ObneNorResult obneNorResult = (ObneNorResult) next;
                if (obneNorResult != null) {
                    // For an existing result, its own class decides the layout, not the test type.
                    // A compatibility result takes the whole string, and an ObneNorResult2 is
                    // split in half. Any other subclass is left unchanged, but the list is still
                    // saved.
                    if (obneNorResult instanceof CompatibilityObneNorResult) {
                        CompatibilityObneNorResult compatibilityObneNorResult = (CompatibilityObneNorResult) obneNorResult;
                        if (user != 0) {
                            if (user == 1) {
                                compatibilityObneNorResult.secondUserResult = answers;
                            }
                        } else {
                            compatibilityObneNorResult.firstUserResult = answers;
                        }
                    } else if (obneNorResult instanceof ObneNorResult2) {
                        ObneNorResult2 obneNorResult2 = (ObneNorResult2) obneNorResult;
                        if (user != 0) {
                            if (user == 1) {
                                // The first half goes to secondUserResult and the second half to
                                // secondUserPartnerResult. For example, "2314" splits into "23"
                                // and "14".
                                String substring = answers.substring(0, answers.length() / 2);
                                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                                obneNorResult2.secondUserResult = substring;
                                String substring2 = answers.substring(answers.length() / 2);
                                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                                obneNorResult2.secondUserPartnerResult = substring2;
                            }
                        } else {
                            String substring3 = answers.substring(0, answers.length() / 2);
                            Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                            obneNorResult2.firstUserResult = substring3;
                            String substring4 = answers.substring(answers.length() / 2);
                            Intrinsics.checkNotNullExpressionValue(substring4, "substring(...)");
                            obneNorResult2.firstUserPartnerResult = substring4;
                        }
                    }
                } else if (testType == TestType.PARTNER_KNOWLEDGE) {
                    ObneNorResult2 obneNorResult22 = new ObneNorResult2(obneNor2.id, obneNor2.version);
                    if (user != 0) {
                        if (user == 1) {
                            String substring5 = answers.substring(0, answers.length() / 2);
                            Intrinsics.checkNotNullExpressionValue(substring5, "substring(...)");
                            obneNorResult22.secondUserResult = substring5;
                            String substring6 = answers.substring(answers.length() / 2);
                            Intrinsics.checkNotNullExpressionValue(substring6, "substring(...)");
                            obneNorResult22.secondUserPartnerResult = substring6;
                        }
                    } else {
                        String substring7 = answers.substring(0, answers.length() / 2);
                        Intrinsics.checkNotNullExpressionValue(substring7, "substring(...)");
                        obneNorResult22.firstUserResult = substring7;
                        String substring8 = answers.substring(answers.length() / 2);
                        Intrinsics.checkNotNullExpressionValue(substring8, "substring(...)");
                        obneNorResult22.firstUserPartnerResult = substring8;
                    }
                    mutableList2.add(obneNorResult22);
                } else {
                    CompatibilityObneNorResult compatibilityObneNorResult2 = new CompatibilityObneNorResult(obneNor2.id, obneNor2.version);
                    if (user != 0) {
                        if (user == 1) {
                            compatibilityObneNorResult2.secondUserResult = answers;
                        }
                    } else {
                        compatibilityObneNorResult2.firstUserResult = answers;
                    }
                    mutableList2.add(compatibilityObneNorResult2);
                }
                // Saves the edited list before the steps below, which fetch the results again from
                // AppComponents rather than using mutableList2.
                AppComponents.getComponents().saveResults(new TestResultList(mutableList2));
                ((Function0) this.onAction).invoke();
                componentHost.getValue();
                List items = AppComponents.getComponents().getResults();
                // Completeness is checked against the test held by the couples view model, using
                // the results just saved.
                ObneNor obneNor4 = obneNorDetailsFragment.getCouplesViewModel().getObneNor();
                Intrinsics.checkNotNullExpressionValue(obneNor4, "getObneNor(...)");
                Boolean bool = ShareViewModel.hasCompleteAnswers(items, obneNor4);
                ((MutableState) this.onSelect).setValue(bool);
                // Searches the saved results again for the couples view model's test. onResult is
                // set to null when no entry matches.
                Iterator it4 = AppComponents.getComponents().getResults().iterator();
                Object found = null;
                while (it4.hasNext()) {
                    Object next2 = it4.next();
                    if (((ObneNorResult) next2).getId() == obneNorDetailsFragment.getCouplesViewModel().getObneNor().id) {
                        found = next2;
                        break;
                    }
                }
                ((MutableState) this.onResult).setValue(found);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1: state holds the ResetObneNorDialogState whose user gives the mode, onAction is run after saving, and
     * onSelect and onResult are the states updated last.
     */
    public ObneNorDetailsLambda2(Function0 callback, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, ObneNorDetailsFragment obneNorDetailsFragment) {
        // Fixing kind to 1 sends every invoke to the share-code branch.
        this.kind = 1;
        this.target = obneNorDetailsFragment;
        this.state = mutableState;
        this.onAction = callback;
        this.onSelect = mutableState2;
        this.onResult = mutableState3;
    }
}
