/*
 * Backs the screen that shares a test. It tracks the premium flag, checks whether a stored result
 * has a full set of answers, and sends an answer code through the system share sheet. The
 * constructor registers a type 0 PreferenceChangeListener on the app preferences so that
 * premiumState follows premium changes. onCleared unregisters it.
 */
package app.couple.test;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.di.AppComponents;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import xyz.ixretra.R;
import xyz.ixretra.ui.tests.data.ObneNor;
import app.quiz.CompatibilityObneNorResult;
import app.quiz.ObneNorResult;
import app.quiz.ObneNorResult2;

public final class ShareViewModel extends ViewModel {
    public final ObneNor test;
    public final MutableLiveData premiumState;
    /**
     * Kept in a field because SharedPreferences holds its listeners only weakly; a listener
     * created inline could be garbage-collected and stop firing.
     */
    public final PreferenceChangeListener preferenceListener;

    public ShareViewModel(ObneNor test) {
        this.test = test;
        AppComponents.getComponents().getClass();
        // Seeded with the current premium flag so observers see a value before any preference
        // changes.
        this.premiumState = new MutableLiveData(Boolean.valueOf(AppComponents.getComponents().isPremium()));
        this.preferenceListener = new PreferenceChangeListener(0, this);
        AppComponents.getComponents().prefs.registerOnSharedPreferenceChangeListener(this.preferenceListener);
    }

    public static boolean hasCompleteAnswers(List allResults, ObneNor test) {
        Object result = null;
        if (allResults != null) {
            Iterator it = allResults.iterator();
            while (it.hasNext()) {
                Object obj = it.next();
                // The first result with the test's id is used; a null list or no match leaves
                // result null, and the method returns false.
                if (((ObneNorResult) obj).getId() == test.id) {
                    result = obj;
                    break;
                }
            }
        }
        int expectedAnswerLength = test.questions.size();
        // Complete means every answer string is exactly as long as the question count: two strings
        // for a compatibility result, four for the other kind.
        if (result instanceof CompatibilityObneNorResult) {
            CompatibilityObneNorResult s2c = (CompatibilityObneNorResult) result;
            if (s2c.firstUserResult.length() != expectedAnswerLength) {
                return false;
            }
            return s2c.secondUserResult.length() == expectedAnswerLength;
        } else if (result instanceof ObneNorResult2) {
            ObneNorResult2 c2c = (ObneNorResult2) result;
            if (c2c.firstUserResult.length() != expectedAnswerLength) {
                return false;
            }
            if (c2c.firstUserPartnerResult.length() != expectedAnswerLength) {
                return false;
            }
            if (c2c.secondUserResult.length() != expectedAnswerLength) {
                return false;
            }
            return c2c.secondUserPartnerResult.length() == expectedAnswerLength;
        } else {
            return false;
        }
    }

    @Override
    public final void onCleared() {
        AppComponents.getComponents().prefs.unregisterOnSharedPreferenceChangeListener(this.preferenceListener);
    }

    public final void shareCode(Context context, String base62Code) {
        String base62 = base62Code;
        Intrinsics.checkNotNullParameter(base62, "code");
        Intrinsics.checkNotNullParameter(context, "context");
        String testTitle = this.test.title;
        Intrinsics.checkNotNullParameter(this.test, "test");
        // Re-encode the answer code in base 62
        // The answers are read as a decimal number, as digitToInt reads them, so every answer
        // digit 1 to 9 fits whatever the question count.
        BigInteger decimalValue = new BigInteger(base62, 10);
        // Example: the code "125" gives 125 mod 62 = 1, which is 'B', then 2, which is 'C', so the
        // shared code is "CB". A non-digit code throws NumberFormatException, and leading zeros
        // are lost, so "0125" also shares as "CB".
        BigInteger base = BigInteger.valueOf(62L);
        StringBuilder resultBuilder = new StringBuilder();
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        // A value of zero ends the loop at once, so such a code shares as an empty string.
        while (decimalValue.compareTo(BigInteger.ZERO) > 0) {
            // Inserting each remainder at the front puts the most significant base-62 digit first.
            resultBuilder.insert(0, alphabet.charAt(decimalValue.mod(base).intValue()));
            Intrinsics.checkNotNull(base);
            decimalValue = decimalValue.divide(base);
            Intrinsics.checkNotNullExpressionValue(decimalValue, "divide(...)");
        }
        String base62Code2 = resultBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(base62Code2, "toString(...)");
        String shareMessage = context.getString(R.string.couple_test_details_share_code_message, testTitle, base62Code2);
        Intrinsics.checkNotNullExpressionValue(shareMessage, "getString(...)");
        Intent comShareIntent = new Intent("android.intent.action.SEND");
        comShareIntent.setType("text/plain");
        comShareIntent.putExtra("android.intent.extra.TEXT", shareMessage);
        // The chooser wraps a plain-text SEND intent, so the user picks the target app each time.
        context.startActivity(Intent.createChooser(comShareIntent, context.getString(R.string.couple_test_details_share_using)));
    }
}
