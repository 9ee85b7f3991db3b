/*
 * Scores two users' answers to one test and picks the result text that matches the score. The
 * constructor builds a quadrant score when the test has axis names. It then picks the text with
 * computeMatchPercent and counts near-matching answers into matchCount. computeMatchPercent uses
 * one of three scorings: the distance between quadrant positions, crossed choices for
 * WHO_IS_MORE_LIKELY tests, or per-question closeness. Answers are digit strings, one character
 * per question.
 */
package app.couple.test;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import app.quiz.CompatibilityObneNorResult;
import app.quiz.QuadrantResult;
import app.quiz.TestType;
import app.quiz.UserResult;


import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.math.MathKt;

import xyz.ixretra.ui.tests.data.ObneNor;
import xyz.ixretra.ui.tests.data.Question;
import xyz.ixretra.ui.tests.data.ResultText;

public final class ResultViewModel extends ViewModel {
    public final SharedPreferences repository;
    public final CompatibilityObneNorResult answers;
    public final ObneNor test;
    public final String firstAnswers;
    public final String secondAnswers;
    public int matchCount;
    public final QuadrantResult partnerScore;
    public final ResultText resultText;
    public final int questionCount;

    public ResultViewModel(SharedPreferences repository, ObneNor test, CompatibilityObneNorResult answers) {
        ResultText chooseResultText;
        this.repository = repository;
        this.test = test;
        this.answers = answers;
        // The question count comes from the first user's answer length; the loop below reads the
        // second string at the same positions, so it must be at least as long.
        this.questionCount = answers.firstUserResult.length();
        this.firstAnswers = answers.firstUserResult;
        this.secondAnswers = answers.secondUserResult;
        if (test.axisNames != null) {
            // With no axis names, partnerScore stays null and computeMatchPercent falls back to
            // answer-by-answer scoring.
            this.partnerScore = test.toQuadrantResult(new Pair("First User", "Second User"), answers);
        } else {
            this.partnerScore = null;
        }
        // First evaluation in sorted order whose threshold the score reaches, else the last one
        List evaluations = test.evaluations;
        List sorted = CollectionsKt.sortedWith(evaluations, (a, b) -> ComparisonsKt.compareValues(((ResultText) a).percentage, ((ResultText) b).percentage));
        Iterator it = sorted.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                // Reached only when the sorted list is empty, since the last sorted item always
                // ends the loop; get(0) then throws.
                chooseResultText = (ResultText) evaluations.get(0);
                break;
            }
            Object item = it.next();
            int index2 = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            chooseResultText = (ResultText) item;
            // Example: thresholds 30, 60 and 100 with a score of 45 pick 60; a score of 120
            // reaches none and picks the last, 100.
            if (chooseResultText.percentage >= computeMatchPercent() || sorted.size() - 1 == index) {
                break;
            }
            index = index2;
        }
        this.resultText = chooseResultText;
        for (int i = 0; i < this.questionCount; i++) {
            // Compares character codes, so '3' and '4' count as a match while '2' and '4' do not.
            if (Math.abs(this.firstAnswers.charAt(i) - this.secondAnswers.charAt(i)) <= 1) {
                this.matchCount++;
            }
        }
    }

    public final int computeMatchPercent() {
        int i = 0;
        if (this.partnerScore != null) {
            // Similarity from the distance between both users' normalised positions
            List userResults = this.partnerScore.userResults;
            // Needs at least two user results, and only the first two are compared.
            UserResult result1 = (UserResult) userResults.get(0);
            UserResult result2 = (UserResult) userResults.get(1);
            QuadrantResult quadrantResult = this.partnerScore;
            double xRatio1 = QuadrantResult.ratio(result1.xPoints, quadrantResult.xAxisMinValue, quadrantResult.xAxisMaxValue);
            QuadrantResult quadrantResult2 = this.partnerScore;
            double yRatio1 = QuadrantResult.ratio(result1.yPoints, quadrantResult2.yAxisMinValue, quadrantResult2.yAxisMaxValue);
            QuadrantResult quadrantResult3 = this.partnerScore;
            double xRatio2 = QuadrantResult.ratio(result2.xPoints, quadrantResult3.xAxisMinValue, quadrantResult3.xAxisMaxValue);
            QuadrantResult quadrantResult4 = this.partnerScore;
            double yRatio2 = QuadrantResult.ratio(result2.yPoints, quadrantResult4.yAxisMinValue, quadrantResult4.yAxisMaxValue);
            // Example: ratios (0.2, 0.2) and (0.5, 0.6) lie 0.5 apart, and 0.5 / sqrt 2 is about
            // 0.354. So 1 - 0.354 gives 64.6, and the int cast truncates it to 64. Dividing by
            // sqrt 2, the diagonal of a unit square, maps ratios between 0 and 1 onto 0 to 100.
            return (int) ((1 - (Math.sqrt(((yRatio2 - yRatio1) * (yRatio2 - yRatio1)) + ((xRatio2 - xRatio1) * (xRatio2 - xRatio1))) / Math.sqrt(2.0))) * 100);
        }
        if (this.test.type == TestType.WHO_IS_MORE_LIKELY) {
            List questions = this.test.questions;
            int size = questions.size();
            // Both answer strings must hold one character per question, else this throws.
            if (this.firstAnswers.length() != size || this.secondAnswers.length() != size) {
                throw new IllegalArgumentException("The length of the user answers and the number of questions must be the same.");
            }
            int matches = 0;
            for (int i2 = 0; i2 < size; i2++) {
                // parseInt throws NumberFormatException for a character that is not a digit.
                int answer1 = Integer.parseInt(String.valueOf(this.firstAnswers.charAt(i2)));
                int answer2 = Integer.parseInt(String.valueOf(this.secondAnswers.charAt(i2)));
                // Choices 1 and 2 match only when crossed, with one user picking 1 and the other
                // 2; any other choice matches when both are equal. Example: "113" and "123" match
                // at the second and third places, so 2 / 3 rounds to 67.
                if ((answer1 == 1 && answer2 == 2) || (answer1 == 2 && answer2 == 1)) {
                    matches++;
                } else if (answer1 != 1 && answer1 != 2 && answer1 == answer2) {
                    matches++;
                }
            }
            // With no questions this divides 0 by 0, and roundToInt throws on the resulting NaN.
            return MathKt.roundToInt((double) matches / size * 100);
        } else {
            List questions = this.test.questions;
            int size = questions.size();
            if (this.firstAnswers.length() != size || this.secondAnswers.length() != size) {
                throw new IllegalArgumentException("The length of the user answers and the number of questions must be the same.");
            }
            double totalScore = 0.0;
            while (i < size) {
                int answer1 = Integer.parseInt(String.valueOf(this.firstAnswers.charAt(i)));
                int answer2 = Integer.parseInt(String.valueOf(this.secondAnswers.charAt(i)));
                Question question = (Question) questions.get(i);
                // Each answer must lie between 1 and the question's number of choices.
                if (answer1 < 1 || answer1 > question.answers.size() || answer2 < 1 || answer2 > question.answers.size()) {
                    throw new IllegalArgumentException("Invalid answer choice for question " + i + ".");
                }
                // Scoring type 1 scores 1 for an exact match and 0 otherwise; type 0 scores
                // partial closeness; any other type throws.
                if (question.scoringType != 0) {
                    if (question.scoringType != 1) {
                        throw new IllegalArgumentException("Invalid scoring type for question " + i + ".");
                    }
                    if (answer1 == answer2) {
                        totalScore += 1.0;
                    }
                } else {
                    int matchLevels = question.answers.size() - 1;
                    // Example: with five choices matchLevels is 4, and answers 2 and 5 score (4 -
                    // 3) / 4 = 0.75.
                    totalScore = (double) (matchLevels - Math.abs(answer1 - answer2)) / matchLevels + totalScore;
                }
                i++;
            }
            // The average per-question score, from 0 to 1, becomes a rounded percentage.
            return MathKt.roundToInt(totalScore / size * 100);
        }
    }
}
