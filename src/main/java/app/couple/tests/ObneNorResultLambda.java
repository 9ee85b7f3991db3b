/*
 * Renders one row per question on a couple-test result screen, as item content for a lazy list;
 * invoke receives the item scope, the question index, the composer and change bits. The mode
 * field, fixed by whichever constructor was used, chooses between two layouts. Mode 0 compares
 * both partners' own answers held in a ResultViewModel. Mode 1 compares one partner's guesses with
 * the other's answers from a Result2ViewModel, and the selected-person state sets the direction.
 * Each path turns the digit answer strings into option texts, builds one or two ComparisonAnswer
 * entries, picks a match colour and hands them, with the shared revealed state, to
 * ResultRowParts.QuestionResultRow.
 */
package app.couple.tests;

import androidx.compose.runtime.MutableIntState;

import java.util.List;
import java.util.regex.Pattern;

import app.couple.test.Result2ViewModel;
import app.couple.test.ResultViewModel;
import app.components.ComponentSet;
import app.quiz.ComparisonAnswer;
import app.quiz.TestType;
import app.di.AppComponents;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import app.couple.tests.ResultRowParts;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;
import xyz.ixretra.R;
import xyz.ixretra.ui.tests.data.ObneNor;
import xyz.ixretra.ui.tests.data.Question;

public final class ObneNorResultLambda extends Lambda implements Function4 {
    /**
     * Set once by the constructor. 0 takes the first switch case and any other value takes the
     * default case; the two constructors only ever set 0 or 1.
     */
    public final int mode;
    public final List $parsedQuestions;
    /**
     * Declared as Object because its type depends on mode: a List of names in mode 0, a
     * Result2ViewModel in mode 1. invoke casts it by mode, so it must match the constructor that
     * set mode.
     */
    public final Object $answerStrings;
    public final ObneNor $test;
    /**
     * Also mode-dependent: a ResultViewModel in mode 0, the MutableIntState for the selected
     * person in mode 1.
     */
    public final Object $correctnessValues;
    /**
     * Every row reads this during composition, so a change of its Boolean value recomposes those
     * rows.
     */
    public final MutableState $revealed;

    /**
     * Mode 1 constructor. $answerStrings holds the Result2ViewModel, and $correctnessValues holds
     * the selected-person state that decides whose guesses are shown.
     */
    public ObneNorResultLambda(List parsedQuestions, Result2ViewModel viewModel, ObneNor test,
            MutableIntState selectedPerson, MutableState revealed) {
        // Arity 4 matches the four-argument invoke.
        super(4);
        mode = 1;
        $parsedQuestions = parsedQuestions;
        $answerStrings = viewModel;
        $test = test;
        $correctnessValues = selectedPerson;
        $revealed = revealed;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        State revealed = this.$revealed;
        Modifier.Companion companion = Modifier.Companion;
        ObneNor test = this.$test;
        Object answerStrings = this.$answerStrings;
        Object correctnessValues = this.$correctnessValues;
        List parsedQuestions = this.$parsedQuestions;
        // OR-ed into dirty when the composer reports the item scope as changed; 2 marks it
        // unchanged.
        int changedBit = 4;
        switch (mode) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // Bits 1 and 2 (mask 6) carry what the caller already knows about the scope,
                    // and the composer is asked only when they are zero. Mask 0x30 plays the same
                    // role for the index.
                    if ((changed & 6) == 0) {
                        dirty = changed | (!composer.changed(itemScope) ? 2 : changedBit);
                    } else {
                        dirty = changed;
                    }
                    // skip when neither the scope nor the index changed
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The text comes from parsedQuestions, while the options below come from
                        // test.questions at the same index. Both lists and both answer strings
                        // must cover index, or get or charAt throws.
                        Question question = (Question) parsedQuestions.get(index);
                        // Every start call on a path is paired with an end call on that same path,
                        // and each branch has its own key so the composer keeps the branches'
                        // slots apart. Dropping an end call or reusing a key breaks the group
                        // structure.
                        composer.startReplaceableGroup(-809406188);
                        int scoringType = question.scoringType;
                        TestType type = test.type;
                        ResultViewModel resultState = (ResultViewModel) correctnessValues;
                        long color;
                        // Graded colouring applies only to scoring type 0 outside
                        // WHO_IS_MORE_LIKELY; every other case uses the exact-match test in the
                        // else branch.
                        if (scoringType == 0 && type != TestType.WHO_IS_MORE_LIKELY) {
                            composer.startReplaceableGroup(-809355752);
                            // Answers are single digit characters, so the char difference equals
                            // the digit difference. '2' against '4' gives 2 and the md colour, '3'
                            // against '3' gives 0 and match, 1 gives sd, and 3 or more gives
                            // no_match.
                            int distance = Math.abs(resultState.firstAnswers.charAt(index)
                                    - resultState.secondAnswers.charAt(index));
                            if (distance != 0) {
                                if (distance != 1) {
                                    if (distance != 2) {
                                        if (distance != 3) {
                                            composer.startReplaceableGroup(112450884);
                                            color = ColorResources_androidKt.colorResource(R.color.no_match, composer, 0);
                                            composer.endReplaceableGroup();
                                        } else {
                                            composer.startReplaceableGroup(112448836);
                                            color = ColorResources_androidKt.colorResource(R.color.no_match, composer, 0);
                                            composer.endReplaceableGroup();
                                        }
                                    } else {
                                        composer.startReplaceableGroup(112447070);
                                        color = ColorResources_androidKt.colorResource(R.color.md, composer, 0);
                                        composer.endReplaceableGroup();
                                    }
                                } else {
                                    composer.startReplaceableGroup(112445310);
                                    color = ColorResources_androidKt.colorResource(R.color.sd, composer, 0);
                                    composer.endReplaceableGroup();
                                }
                            } else {
                                composer.startReplaceableGroup(112443457);
                                color = ColorResources_androidKt.colorResource(R.color.match, composer, 0);
                                composer.endReplaceableGroup();
                            }
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(-808905415);
                            // Any difference here, however small, gives no_match.
                            if (resultState.firstAnswers.charAt(index) != resultState.secondAnswers.charAt(index)) {
                                composer.startReplaceableGroup(-808799922);
                                color = ColorResources_androidKt.colorResource(R.color.no_match, composer, 0);
                                composer.endReplaceableGroup();
                            } else {
                                composer.startReplaceableGroup(-808715695);
                                color = ColorResources_androidKt.colorResource(R.color.match, composer, 0);
                                composer.endReplaceableGroup();
                            }
                            composer.endReplaceableGroup();
                        }
                        List options = ((Question) test.questions.get(index)).answers;
                        String userChoices = resultState.firstAnswers;
                        // Stored answers are 1-based digits: '3' selects options.get(2), while
                        // answerLetter receives the digit 3 itself. A '0' would give index -1 and
                        // fail in get.
                        int userIndex = CharsKt.digitToInt(userChoices.charAt(index)) - 1;
                        String partnerChoices = resultState.secondAnswers;
                        int partnerIndex = CharsKt.digitToInt(partnerChoices.charAt(index)) - 1;
                        List answers;
                        // Equal choices collapse into one pair. Otherwise the user's pair comes
                        // first and the partner's second, and that order decides which name labels
                        // which entry later on.
                        if (userIndex == partnerIndex) {
                            String letter = ResultRowParts.answerLetter(CharsKt.digitToInt(userChoices.charAt(index)));
                            Object option = options.get(userIndex);
                            answers = CollectionsKt.listOf(new Pair(letter, option));
                        } else {
                            String letter = ResultRowParts.answerLetter(CharsKt.digitToInt(userChoices.charAt(index)));
                            Object option = options.get(userIndex);
                            Pair userEntry = new Pair(letter, option);
                            String partnerLetter = ResultRowParts.answerLetter(CharsKt.digitToInt(partnerChoices.charAt(index)));
                            Object partnerOption = options.get(partnerIndex);
                            answers = CollectionsKt.listOf(new Pair[]{userEntry, new Pair(partnerLetter, partnerOption)});
                        }
                        TestType whoIsMoreLikely = TestType.WHO_IS_MORE_LIKELY;
                        if (type == whoIsMoreLikely) {
                            // answers 0 and 1 stand for the two partners' names
                            ComponentSet couple = AppComponents.getComponents();
                            // For this type, indices 0 and 1 are read from each answerer's side.
                            // The user's 0 resolves to getFirstName and 1 to getSecondName, while
                            // the partner's 0 resolves to getSecondName and 1 to getFirstName. So
                            // user 0 with partner 1 means both named the first person, which
                            // collapses to one pair.
                            if (userIndex == 0 && partnerIndex == 1) {
                                String letter = ResultRowParts.answerLetter(CharsKt.digitToInt(userChoices.charAt(index)));
                                String name = (String) couple.getFirstName();
                                answers = CollectionsKt.listOf(new Pair(letter, name));
                            } else if (userIndex == 1 && partnerIndex == 0) {
                                String letter = ResultRowParts.answerLetter(CharsKt.digitToInt(partnerChoices.charAt(index)));
                                String name = (String) couple.getSecondName();
                                answers = CollectionsKt.listOf(new Pair(letter, name));
                            } else if (userIndex == 0 && partnerIndex == 0 || userIndex == 1 && partnerIndex == 1) {
                                String letter = ResultRowParts.answerLetter(CharsKt.digitToInt(userChoices.charAt(index)));
                                String userAnswer = userIndex != 0 ? userIndex != 1 ? (String) options.get(userIndex)
                                        : (String) couple.getSecondName() : (String) couple.getFirstName();
                                Pair userEntry = new Pair(letter, userAnswer);
                                String partnerLetter = ResultRowParts.answerLetter(CharsKt.digitToInt(partnerChoices.charAt(index)));
                                String partnerAnswer = partnerIndex != 0 ? partnerIndex != 1 ? (String) options.get(partnerIndex)
                                        : (String) couple.getFirstName() : (String) couple.getSecondName();
                                answers = CollectionsKt.listOf(new Pair[]{userEntry, new Pair(partnerLetter, partnerAnswer)});
                            } else if (userIndex == partnerIndex) {
                                String letter = ResultRowParts.answerLetter(CharsKt.digitToInt(userChoices.charAt(index)));
                                Object option = options.get(userIndex);
                                answers = CollectionsKt.listOf(new Pair(letter, option));
                            } else {
                                String letter = ResultRowParts.answerLetter(CharsKt.digitToInt(userChoices.charAt(index)));
                                String userAnswer = userIndex != 0 ? userIndex != 1 ? (String) options.get(userIndex)
                                        : (String) couple.getSecondName() : (String) couple.getFirstName();
                                Pair userEntry = new Pair(letter, userAnswer);
                                String partnerLetter = ResultRowParts.answerLetter(CharsKt.digitToInt(partnerChoices.charAt(index)));
                                String partnerAnswer = partnerIndex != 0 ? partnerIndex != 1 ? (String) options.get(partnerIndex)
                                        : (String) couple.getFirstName() : (String) couple.getSecondName();
                                answers = CollectionsKt.listOf(new Pair[]{userEntry, new Pair(partnerLetter, partnerAnswer)});
                            }
                        }
                        List comparisonAnswers;
                        // Two pairs get labels from names.get(0) and names.get(1), following the
                        // user-then-partner order. A single pair gets the both-answered label.
                        if (answers.size() > 1) {
                            composer.startReplaceableGroup(-808472655);
                            // In mode 0 this field is the list of names, and this path needs at
                            // least two entries.
                            List names = (List) answerStrings;
                            String firstLabel = StringResources_androidKt.stringResource(
                                    R.string.couple_test_result_person_answered, new Object[]{names.get(0)}, composer, 0);
                            String firstAnswer = (String) ((Pair) answers.get(0)).getSecond();
                            String firstLetter = (String) ((Pair) answers.get(0)).getFirst();
                            ComparisonAnswer firstComparison = new ComparisonAnswer(firstLabel, firstAnswer, firstLetter);
                            String secondLabel = StringResources_androidKt.stringResource(
                                    R.string.couple_test_result_person_answered, new Object[]{names.get(1)}, composer, 0);
                            String secondAnswer = (String) ((Pair) answers.get(1)).getSecond();
                            String secondLetter = (String) ((Pair) answers.get(1)).getFirst();
                            comparisonAnswers = CollectionsKt.listOf(new ComparisonAnswer[]{firstComparison,
                                    new ComparisonAnswer(secondLabel, secondAnswer, secondLetter)});
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(-807738327);
                            String label = StringResources_androidKt.stringResource(R.string.couple_test_result_both_answered, composer, 0);
                            String answer = (String) ((Pair) answers.get(0)).getSecond();
                            String letter = (String) ((Pair) answers.get(0)).getFirst();
                            comparisonAnswers = CollectionsKt.listOf(new ComparisonAnswer(label, answer, letter));
                            composer.endReplaceableGroup();
                        }
                        // This group opens for every test type, so the group layout is the same
                        // whichever path runs. For WHO_IS_MORE_LIKELY it replaces the colour
                        // chosen earlier: match for one pair, no_match for two.
                        composer.startReplaceableGroup(112501509);
                        if (type == whoIsMoreLikely) {
                            if (answers.size() > 1) {
                                composer.startReplaceableGroup(-807330026);
                                color = ColorResources_androidKt.colorResource(R.color.no_match, composer, 0);
                                composer.endReplaceableGroup();
                            } else {
                                composer.startReplaceableGroup(-807253735);
                                color = ColorResources_androidKt.colorResource(R.color.match, composer, 0);
                                composer.endReplaceableGroup();
                            }
                        }
                        composer.endReplaceableGroup();
                        Modifier modifier = LayoutKit.paddingHV(companion, 20, 0.0F);
                        // Rows are numbered from 1 while index starts at 0.
                        int number = index + 1;
                        boolean isWhoIsMoreLikely = type == whoIsMoreLikely;
                        // Reading the state value here subscribes this row to later changes.
                        boolean revealedValue = (Boolean) revealed.getValue();
                        ResultRowParts.QuestionResultRow(modifier, number, question.question, comparisonAnswers, color, isWhoIsMoreLikely,
                                revealedValue, composer, 6, 0);
                        // Closes the group opened before the question was read.
                        composer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (!composer.changed(itemScope) ? 2 : changedBit);
                    } else {
                        dirty = changed;
                    }
                    // skip when neither the scope nor the index changed
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Question question = (Question) parsedQuestions.get(index);
                        composer.startReplaceableGroup(417518808);
                        // A value of 1 shows the first person's guesses against the second
                        // person's own answers; any other value shows the reverse.
                        MutableIntState selectedPerson = (MutableIntState) correctnessValues;
                        int selected = selectedPerson.getIntValue();
                        Result2ViewModel viewModel = (Result2ViewModel) answerStrings;
                        // Match when the guess digit equals the answer digit at this index. For
                        // example, '2' against '2' gives match and '2' against '3' gives no_match.
                        long color = ColorResources_androidKt.colorResource((selected == 1
                                ? viewModel.result.firstUserPartnerResult.charAt(index) == viewModel.result.secondUserResult.charAt(index)
                                : viewModel.result.secondUserPartnerResult.charAt(index) == viewModel.result.firstUserResult.charAt(index))
                                        ? R.color.match : R.color.no_match,
                                composer, 0);
                        // names.get(0) pairs with the first user's results, so with selection 1
                        // the first name is the guesser and the second the answerer.
                        String guesserName = (String) (selectedPerson.getIntValue() == 1 ? viewModel.names.get(0) : viewModel.names.get(1));
                        String answererName = (String) (selectedPerson.getIntValue() == 1 ? viewModel.names.get(1) : viewModel.names.get(0));
                        int selectedForAnswers = selectedPerson.getIntValue();
                        List options = ((Question) test.questions.get(index)).answers;
                        String guessLetter;
                        String answerLetter;
                        int guessIndex;
                        int answerIndex;
                        // Digits are 1-based as in mode 0: a guess of '4' reads options.get(3),
                        // while the letter comes from the digit 4.
                        if (selectedForAnswers == 1) {
                            String guesses = viewModel.result.firstUserPartnerResult;
                            guessIndex = CharsKt.digitToInt(guesses.charAt(index)) - 1;
                            String partnerAnswers = viewModel.result.secondUserResult;
                            answerIndex = CharsKt.digitToInt(partnerAnswers.charAt(index)) - 1;
                            guessLetter = ResultRowParts.answerLetter(CharsKt.digitToInt(guesses.charAt(index)));
                            answerLetter = ResultRowParts.answerLetter(CharsKt.digitToInt(partnerAnswers.charAt(index)));
                        } else {
                            String guesses = viewModel.result.secondUserPartnerResult;
                            guessIndex = CharsKt.digitToInt(guesses.charAt(index)) - 1;
                            String partnerAnswers = viewModel.result.firstUserResult;
                            answerIndex = CharsKt.digitToInt(partnerAnswers.charAt(index)) - 1;
                            guessLetter = ResultRowParts.answerLetter(CharsKt.digitToInt(guesses.charAt(index)));
                            answerLetter = ResultRowParts.answerLetter(CharsKt.digitToInt(partnerAnswers.charAt(index)));
                        }
                        List answers;
                        // A correct guess collapses to one pair. Otherwise the guess comes first
                        // and the real answer second, which is why the labels below go guessed,
                        // then answered.
                        if (guessIndex == answerIndex) {
                            Object option = options.get(guessIndex);
                            answers = CollectionsKt.listOf(new Pair(guessLetter, option));
                        } else {
                            Object option = options.get(guessIndex);
                            Pair guessEntry = new Pair(guessLetter, option);
                            Object answerOption = options.get(answerIndex);
                            answers = CollectionsKt.listOf(new Pair[]{guessEntry, new Pair(answerLetter, answerOption)});
                        }
                        List comparisonAnswers;
                        if (answers.size() > 1) {
                            composer.startReplaceableGroup(418488673);
                            String guessLabel = StringResources_androidKt.stringResource(
                                    R.string.couple_test_result_person_guessed, new Object[]{guesserName}, composer, 0);
                            String firstAnswer = (String) ((Pair) answers.get(0)).getSecond();
                            String firstLetter = (String) ((Pair) answers.get(0)).getFirst();
                            ComparisonAnswer guessComparison = new ComparisonAnswer(guessLabel, firstAnswer, firstLetter);
                            String answerLabel = StringResources_androidKt.stringResource(
                                    R.string.couple_test_result_person_answered, new Object[]{answererName}, composer, 0);
                            String secondAnswer = (String) ((Pair) answers.get(1)).getSecond();
                            String secondLetter = (String) ((Pair) answers.get(1)).getFirst();
                            comparisonAnswers = CollectionsKt.listOf(new ComparisonAnswer[]{guessComparison,
                                    new ComparisonAnswer(answerLabel, secondAnswer, secondLetter)});
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(419460461);
                            String label = StringResources_androidKt.stringResource(R.string.couple_test_result_both_answered, composer, 0);
                            String answer = (String) ((Pair) answers.get(0)).getSecond();
                            String letter = (String) ((Pair) answers.get(0)).getFirst();
                            comparisonAnswers = CollectionsKt.listOf(new ComparisonAnswer(label, answer, letter));
                            composer.endReplaceableGroup();
                        }
                        Modifier modifier = LayoutKit.paddingHV(companion, 20, 0.0F);
                        String text = question.question;
                        // strip the @{...} markers, keeping their content
                        Pattern pattern = Pattern.compile("@\\{([^}]*)\\}");
                        String plainText = pattern.matcher(text).replaceAll("$1");
                        // The who-is-more-likely flag is fixed to false in this mode, while mode 0
                        // derives it from the test type.
                        ResultRowParts.QuestionResultRow(modifier, index + 1, plainText, comparisonAnswers, color, false,
                                (Boolean) revealed.getValue(), composer, 6, 32);
                        composer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Mode 0 constructor. $correctnessValues holds the ResultViewModel with both partners' answers and
     * choices. $answerStrings holds the list of the two names used in the labels.
     */
    public ObneNorResultLambda(List parsedQuestions, ObneNor test, ResultViewModel resultState, List names,
            MutableState revealed) {
        super(4);
        // Sends invoke to the first switch case. The parameter types differ from the mode 1
        // constructor, so the arguments alone pick the mode.
        mode = 0;
        $parsedQuestions = parsedQuestions;
        $test = test;
        $correctnessValues = resultState;
        $answerStrings = names;
        $revealed = revealed;
    }
}
