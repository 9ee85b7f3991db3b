package app.couple.tests;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import java.util.List;
import java.util.regex.Pattern;

import app.couple.test.ResultState;
import app.couple.test.ResultViewModel;
import app.logging.QuestionItem;
import app.quiz.ComparisonAnswer;
import app.quiz.TestType;
import collections.ListFactory;
import core.PairEntry;
import core.Unit;
import functions.FourArgAction;
import internal.BaseLambda;
import lazy.ItemScope;
import modifier.Modifier2;
import modifier.ModifierCompanion;
import parsing.DigitValues;
import partners.CoupleState;
import resources.ColorResources;
import runtime.AnimatedState;
import runtime.Composer;
import runtime.MutableState;
import strings.StringResources;
import utils.BitmapUtils;
import xyz.ixretra.R;
import xyz.ixretra.ui.tests.data.ObneNor;
import xyz.ixretra.ui.tests.data.Question;

/**
 * Renders one row of a lazy list of couple-test results. The constructor sets the mode. Mode 0
 * compares both partners' answers to the same question. Mode 1 compares one partner's guess with
 * the other's actual answer. The fields hold different types in each mode, so their names do not
 * match their contents. Each branch casts them to what its constructor stored.
 */
public final class ObneNorResultLambda extends BaseLambda implements FourArgAction {
    public final int mode;
    public final List $parsedQuestions;
    public final Object $answerStrings;
    public final ObneNor $test;
    public final Object $correctnessValues;
    public final MutableState $revealed;

    /**
     * Mode 1 constructor. $answerStrings holds the ResultViewModel, and $correctnessValues holds
     * the selected-person state that decides whose guesses are shown.
     */
    public ObneNorResultLambda(List parsedQuestions, ResultViewModel viewModel, ObneNor test,
            ParcelableSnapshotMutableIntState selectedPerson, MutableState revealed) {
        // 4 matches the four arguments that invoke receives.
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
        AnimatedState revealed = this.$revealed;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        ObneNor test = this.$test;
        Object answerStrings = this.$answerStrings;
        Object correctnessValues = this.$correctnessValues;
        List parsedQuestions = this.$parsedQuestions;
        int changedBit = 4;
        switch (mode) {
            case 0:
                {
                    ItemScope itemScope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // Bits 2 and 4 of changed describe the item scope. When the caller left both
                    // unset, the composer decides: 4 marks the scope as changed and 2 as
                    // unchanged. Bits 16 and 32 do the same for the index. The mask 0x93 keeps
                    // those bits plus 0x80 and 0x01. 146 is 0x80|0x10|0x02, so a row is skipped
                    // only when scope and index are unchanged, 0x80 is set and 0x01 is clear.
                    if ((changed & 6) == 0) {
                        dirty = changed | (!composer.changed(itemScope) ? 2 : changedBit);
                    } else {
                        dirty = changed;
                    }
                    // skip when neither the scope nor the index changed
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changedInt(index) ? 32 : 16) : dirty) & 0x93) == 146
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // parsedQuestions, test.questions and every answer or choice string are
                        // read at the same item index. Each string therefore needs at least one
                        // character per listed question, or charAt throws.
                        Question question = (Question) parsedQuestions.get(index);
                        // Every conditional branch opens its own replaceable group with a distinct
                        // key and closes it before leaving. This lets the composer tell branches
                        // apart when the branch taken changes between recompositions. Any added
                        // branch needs the same start/end pairing.
                        composer.startReplaceableGroup(-809406188);
                        int scoringType = question.scoringType;
                        TestType type = test.type;
                        ResultState resultState = (ResultState) correctnessValues;
                        long color;
                        // Graded questions are coloured by how far apart the two answer characters
                        // are: 0 gives match, 1 gives sd, 2 gives md, and 3 or more gives
                        // no_match. Example: '4' against '2' is a distance of 2, giving
                        // R.color.md.
                        if (scoringType == 0 && type != TestType.WHO_IS_MORE_LIKELY) {
                            composer.startReplaceableGroup(-809355752);
                            int distance = Math.abs(resultState.answers.userAnswers.charAt(index)
                                    - resultState.answers.partnerAnswers.charAt(index));
                            if (distance != 0) {
                                if (distance != 1) {
                                    if (distance != 2) {
                                        if (distance != 3) {
                                            composer.startReplaceableGroup(112450884);
                                            color = ColorResources.colorResource(R.color.no_match, composer);
                                            composer.endReplaceableGroup(false);
                                        } else {
                                            composer.startReplaceableGroup(112448836);
                                            color = ColorResources.colorResource(R.color.no_match, composer);
                                            composer.endReplaceableGroup(false);
                                        }
                                    } else {
                                        composer.startReplaceableGroup(112447070);
                                        color = ColorResources.colorResource(R.color.md, composer);
                                        composer.endReplaceableGroup(false);
                                    }
                                } else {
                                    composer.startReplaceableGroup(112445310);
                                    color = ColorResources.colorResource(R.color.sd, composer);
                                    composer.endReplaceableGroup(false);
                                }
                            } else {
                                composer.startReplaceableGroup(112443457);
                                color = ColorResources.colorResource(R.color.match, composer);
                                composer.endReplaceableGroup(false);
                            }
                            composer.endReplaceableGroup(false);
                        } else {
                            // Ungraded questions, and all who-is-more-likely questions, only
                            // distinguish equal from different answer characters.
                            composer.startReplaceableGroup(-808905415);
                            if (resultState.answers.userAnswers.charAt(index) != resultState.answers.partnerAnswers.charAt(index)) {
                                composer.startReplaceableGroup(-808799922);
                                color = ColorResources.colorResource(R.color.no_match, composer);
                                composer.endReplaceableGroup(false);
                            } else {
                                composer.startReplaceableGroup(-808715695);
                                color = ColorResources.colorResource(R.color.match, composer);
                                composer.endReplaceableGroup(false);
                            }
                            composer.endReplaceableGroup(false);
                        }
                        // The options come from test.questions, while the question text comes from
                        // parsedQuestions, so both lists must line up index by index.
                        List options = ((Question) test.questions.get(index)).options;
                        String userChoices = resultState.userChoices;
                        // Stored choices are 1-based. Subtracting 1 gives the options index, so a
                        // stored 1 selects options.get(0).
                        int userIndex = DigitValues.fromChar(userChoices.charAt(index)) - 1;
                        String partnerChoices = resultState.partnerChoices;
                        int partnerIndex = DigitValues.fromChar(partnerChoices.charAt(index)) - 1;
                        List answers;
                        // One entry when both chose the same option, two (user first) when they
                        // differ. The size of this list later decides the labels and, for
                        // who-is-more-likely, the colour.
                        if (userIndex == partnerIndex) {
                            String letter = com.bumptech.glide.c_2.D(DigitValues.fromChar(userChoices.charAt(index)));
                            Object option = options.get(userIndex);
                            answers = BitmapUtils.listOf(new PairEntry(letter, option));
                        } else {
                            String letter = com.bumptech.glide.c_2.D(DigitValues.fromChar(userChoices.charAt(index)));
                            Object option = options.get(userIndex);
                            PairEntry userEntry = new PairEntry(letter, option);
                            String partnerLetter = com.bumptech.glide.c_2.D(DigitValues.fromChar(partnerChoices.charAt(index)));
                            Object partnerOption = options.get(partnerIndex);
                            answers = ListFactory.listOf(new PairEntry[]{userEntry, new PairEntry(partnerLetter, partnerOption)});
                        }
                        TestType whoIsMoreLikely = TestType.WHO_IS_MORE_LIKELY;
                        if (type == whoIsMoreLikely) {
                            // answers 0 and 1 stand for the two partners' names
                            CoupleState couple = resultState.coupleState;
                            // Index 0 names firstName for the user but secondName for the partner,
                            // and index 1 does the reverse. Crossed indices (0/1 or 1/0) therefore
                            // name the same person and collapse to one entry. Equal indices of 0
                            // or 1 name different people and produce two entries.
                            if (userIndex == 0 && partnerIndex == 1) {
                                String letter = com.bumptech.glide.c_2.D(DigitValues.fromChar(userChoices.charAt(0)));
                                String name = (String) couple.firstName;
                                answers = BitmapUtils.listOf(new PairEntry(letter, name));
                            } else if (userIndex == 1 && partnerIndex == 0) {
                                String letter = com.bumptech.glide.c_2.D(DigitValues.fromChar(partnerChoices.charAt(0)));
                                String name = (String) couple.secondName;
                                answers = BitmapUtils.listOf(new PairEntry(letter, name));
                            } else if (userIndex == 0 && partnerIndex == 0 || userIndex == 1 && partnerIndex == 1) {
                                String letter = com.bumptech.glide.c_2.D(DigitValues.fromChar(userChoices.charAt(0)));
                                String userAnswer = userIndex != 0 ? userIndex != 1 ? (String) options.get(userIndex)
                                        : (String) couple.secondName : (String) couple.firstName;
                                PairEntry userEntry = new PairEntry(letter, userAnswer);
                                String partnerLetter = com.bumptech.glide.c_2.D(DigitValues.fromChar(partnerChoices.charAt(0)));
                                String partnerAnswer = partnerIndex != 0 ? partnerIndex != 1 ? (String) options.get(partnerIndex)
                                        : (String) couple.firstName : (String) couple.secondName;
                                answers = ListFactory.listOf(new PairEntry[]{userEntry, new PairEntry(partnerLetter, partnerAnswer)});
                            } else if (userIndex == partnerIndex) {
                                String letter = com.bumptech.glide.c_2.D(DigitValues.fromChar(userChoices.charAt(0)));
                                Object option = options.get(userIndex);
                                answers = BitmapUtils.listOf(new PairEntry(letter, option));
                            } else {
                                String letter = com.bumptech.glide.c_2.D(DigitValues.fromChar(userChoices.charAt(0)));
                                String userAnswer = userIndex != 0 ? userIndex != 1 ? (String) options.get(userIndex)
                                        : (String) couple.secondName : (String) couple.firstName;
                                PairEntry userEntry = new PairEntry(letter, userAnswer);
                                String partnerLetter = com.bumptech.glide.c_2.D(DigitValues.fromChar(partnerChoices.charAt(0)));
                                String partnerAnswer = partnerIndex != 0 ? partnerIndex != 1 ? (String) options.get(partnerIndex)
                                        : (String) couple.firstName : (String) couple.secondName;
                                answers = ListFactory.listOf(new PairEntry[]{userEntry, new PairEntry(partnerLetter, partnerAnswer)});
                            }
                        }
                        List comparisonAnswers;
                        // Two entries are labelled with each person's name. Index 0 of the names
                        // list labels the user's entry and index 1 the partner's, so that list
                        // needs at least two items. A single entry gets the shared both-answered
                        // label.
                        if (answers.size() > 1) {
                            composer.startReplaceableGroup(-808472655);
                            List names = (List) answerStrings;
                            String firstLabel = StringResources.formattedStringResource(
                                    R.string.couple_test_result_person_answered, new Object[]{names.get(0)}, composer);
                            String firstAnswer = (String) ((PairEntry) answers.get(0)).second;
                            String firstLetter = (String) ((PairEntry) answers.get(0)).first;
                            ComparisonAnswer firstComparison = new ComparisonAnswer(firstLabel, firstAnswer, firstLetter);
                            String secondLabel = StringResources.formattedStringResource(
                                    R.string.couple_test_result_person_answered, new Object[]{names.get(1)}, composer);
                            String secondAnswer = (String) ((PairEntry) answers.get(1)).second;
                            String secondLetter = (String) ((PairEntry) answers.get(1)).first;
                            comparisonAnswers = ListFactory.listOf(new ComparisonAnswer[]{firstComparison,
                                    new ComparisonAnswer(secondLabel, secondAnswer, secondLetter)});
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-807738327);
                            String label = StringResources.stringResource(R.string.couple_test_result_both_answered, composer);
                            String answer = (String) ((PairEntry) answers.get(0)).second;
                            String letter = (String) ((PairEntry) answers.get(0)).first;
                            comparisonAnswers = BitmapUtils.listOf(new ComparisonAnswer(label, answer, letter));
                            composer.endReplaceableGroup(false);
                        }
                        composer.startReplaceableGroup(112501509);
                        // For who-is-more-likely, the colour computed from the raw characters is
                        // replaced. With the mirrored numbering above, one entry means agreement
                        // and two mean disagreement. Equal characters therefore do not imply a
                        // match.
                        if (type == whoIsMoreLikely) {
                            if (answers.size() > 1) {
                                composer.startReplaceableGroup(-807330026);
                                color = ColorResources.colorResource(R.color.no_match, composer);
                                composer.endReplaceableGroup(false);
                            } else {
                                composer.startReplaceableGroup(-807253735);
                                color = ColorResources.colorResource(R.color.match, composer);
                                composer.endReplaceableGroup(false);
                            }
                        }
                        composer.endReplaceableGroup(false);
                        Modifier2 modifier = androidx.compose.foundation.layout.a_2.l(companion, 20, 0.0F, 2);
                        // Question numbers shown on screen start at 1.
                        int number = index + 1;
                        boolean isWhoIsMoreLikely = type == whoIsMoreLikely;
                        boolean revealedValue = (Boolean) revealed.getValue();
                        QuestionItem.render(modifier, number, question.question, comparisonAnswers, color, isWhoIsMoreLikely,
                                revealedValue, composer, 6, 0);
                        composer.endReplaceableGroup(false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ItemScope itemScope = (ItemScope) scopeArg;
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
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changedInt(index) ? 32 : 16) : dirty) & 0x93) == 146
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Question question = (Question) parsedQuestions.get(index);
                        composer.startReplaceableGroup(417518808);
                        // A selection of 1 compares the first person's guesses with the second
                        // person's answers. Any other value compares the second person's guesses
                        // with the first person's answers.
                        ParcelableSnapshotMutableIntState selectedPerson = (ParcelableSnapshotMutableIntState) correctnessValues;
                        int selected = selectedPerson.f();
                        ResultViewModel viewModel = (ResultViewModel) answerStrings;
                        long color = ColorResources.colorResource((selected == 1
                                ? viewModel.firstGuesses.charAt(index) == viewModel.secondAnswers.charAt(index)
                                : viewModel.secondGuesses.charAt(index) == viewModel.firstAnswers.charAt(index))
                                        ? R.color.match : R.color.no_match,
                                composer);
                        // The names follow the same selection: with 1, names[0] is the guesser and
                        // names[1] the answerer.
                        String guesserName = (String) (selectedPerson.f() == 1 ? viewModel.names.get(0) : viewModel.names.get(1));
                        String answererName = (String) (selectedPerson.f() == 1 ? viewModel.names.get(1) : viewModel.names.get(0));
                        int selectedForAnswers = selectedPerson.f();
                        List options = ((Question) test.questions.get(index)).options;
                        String guessLetter;
                        String answerLetter;
                        int guessIndex;
                        int answerIndex;
                        if (selectedForAnswers == 1) {
                            String guesses = viewModel.firstGuesses;
                            // Same 1-based conversion as in mode 0, so a stored 1 selects
                            // options.get(0).
                            guessIndex = DigitValues.fromChar(guesses.charAt(index)) - 1;
                            String partnerAnswers = viewModel.secondAnswers;
                            answerIndex = DigitValues.fromChar(partnerAnswers.charAt(index)) - 1;
                            guessLetter = com.bumptech.glide.c_2.D(DigitValues.fromChar(guesses.charAt(index)));
                            answerLetter = com.bumptech.glide.c_2.D(DigitValues.fromChar(partnerAnswers.charAt(index)));
                        } else {
                            String guesses = viewModel.secondGuesses;
                            guessIndex = DigitValues.fromChar(guesses.charAt(index)) - 1;
                            String partnerAnswers = viewModel.firstAnswers;
                            answerIndex = DigitValues.fromChar(partnerAnswers.charAt(index)) - 1;
                            guessLetter = com.bumptech.glide.c_2.D(DigitValues.fromChar(guesses.charAt(index)));
                            answerLetter = com.bumptech.glide.c_2.D(DigitValues.fromChar(partnerAnswers.charAt(index)));
                        }
                        List answers;
                        // A correct guess shows one entry with the both-answered label. Otherwise
                        // the guess is listed before the actual answer.
                        if (guessIndex == answerIndex) {
                            Object option = options.get(guessIndex);
                            answers = BitmapUtils.listOf(new PairEntry(guessLetter, option));
                        } else {
                            Object option = options.get(guessIndex);
                            PairEntry guessEntry = new PairEntry(guessLetter, option);
                            Object answerOption = options.get(answerIndex);
                            answers = ListFactory.listOf(new PairEntry[]{guessEntry, new PairEntry(answerLetter, answerOption)});
                        }
                        List comparisonAnswers;
                        if (answers.size() > 1) {
                            composer.startReplaceableGroup(418488673);
                            String guessLabel = StringResources.formattedStringResource(
                                    R.string.couple_test_result_person_guessed, new Object[]{guesserName}, composer);
                            String firstAnswer = (String) ((PairEntry) answers.get(0)).second;
                            String firstLetter = (String) ((PairEntry) answers.get(0)).first;
                            ComparisonAnswer guessComparison = new ComparisonAnswer(guessLabel, firstAnswer, firstLetter);
                            String answerLabel = StringResources.formattedStringResource(
                                    R.string.couple_test_result_person_answered, new Object[]{answererName}, composer);
                            String secondAnswer = (String) ((PairEntry) answers.get(1)).second;
                            String secondLetter = (String) ((PairEntry) answers.get(1)).first;
                            comparisonAnswers = ListFactory.listOf(new ComparisonAnswer[]{guessComparison,
                                    new ComparisonAnswer(answerLabel, secondAnswer, secondLetter)});
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(419460461);
                            String label = StringResources.stringResource(R.string.couple_test_result_both_answered, composer);
                            String answer = (String) ((PairEntry) answers.get(0)).second;
                            String letter = (String) ((PairEntry) answers.get(0)).first;
                            comparisonAnswers = BitmapUtils.listOf(new ComparisonAnswer(label, answer, letter));
                            composer.endReplaceableGroup(false);
                        }
                        Modifier2 modifier = androidx.compose.foundation.layout.a_2.l(companion, 20, 0.0F, 2);
                        String text = question.question;
                        // strip the @{...} markers, keeping their content
                        Pattern pattern = Pattern.compile("@\\{([^}]*)\\}");
                        // Example: "Who cooks @{more}?" becomes "Who cooks more?". Mode 0 passes
                        // the raw text together with the who-is-more-likely flag, whereas this
                        // mode always passes false for that flag.
                        String plainText = pattern.matcher(text).replaceAll("$1");
                        QuestionItem.render(modifier, index + 1, plainText, comparisonAnswers, color, false,
                                (Boolean) revealed.getValue(), composer, 6, 32);
                        composer.endReplaceableGroup(false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Mode 0 constructor. $correctnessValues holds the ResultState with both partners' answers and
     * choices. $answerStrings holds the list of the two names used in the labels.
     */
    public ObneNorResultLambda(List parsedQuestions, ObneNor test, ResultState resultState, List names,
            MutableState revealed) {
        super(4);
        mode = 0;
        $parsedQuestions = parsedQuestions;
        $test = test;
        $correctnessValues = resultState;
        $answerStrings = names;
        $revealed = revealed;
    }
}
