/*
 * Evaluates three conditions and runs the MultiLambda action if any of them is true. The inputs
 * are the stored app_starts count, the two counters given to the constructor and, from four starts
 * on, the bundled couple_tests JSON matched against the stored test results. run does all of this
 * synchronously and returns Unit, so the action is its only visible effect.
 */
package app.di;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

import app.couple.tests.MultiLambda;
import app.quiz.ResultChecks;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Charsets;
import kotlinx.serialization.json.Json;
import app.quiz.CompatibilityObneNorResult;
import app.quiz.ObneNorResult;
import app.quiz.ObneNorResult2;
import app.quiz.CoupleTests;
import xyz.ixretra.MainActivity;
import xyz.ixretra.R;
import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * Fires the in-app review (MultiLambda kind 14) when at least one of three conditions holds. Each condition also needs
 * enabledFlag to be true.
 */
public final class LoadCoupleTestsCoroutine {
    public final MainActivity $activity;
    public final int $couple;
    public final int $usages;

    public LoadCoupleTestsCoroutine(MainActivity mainActivity, int i, int i2) {
        this.$activity = mainActivity;
        this.$couple = i;
        this.$usages = i2;
    }

    public final Object run() {
        MainActivity mainActivity = this.$activity;
        mainActivity.getViewModel();
        // A missing app_starts reads as 0, which fails all three thresholds, so nothing runs.
        int i = AppComponents.getComponents().prefs.getInt("app_starts", 0);
        Lazy enabledFlag = mainActivity.getReviewEnabled();
        // Example: 4 starts with $couple 3 and the flag true gives true. With 3 starts it is false
        // whatever $couple is, and && then skips reading the flag.
        Boolean valueOf = i >= 4 && this.$couple >= 3 && (Boolean) enabledFlag.getValue();
        // Needs 5 starts and 5 usages; for example, 6 starts with 4 usages stays false.
        Boolean valueOf2 = AppComponents.getComponents().prefs.getInt("app_starts", 0) >= 5 && this.$usages >= 5 && (Boolean) enabledFlag.getValue();
        boolean testsCompleted = false;
        // Third condition: checked only from 4 app starts on. Every test in the raw resource must
        // have a result passing hasAllUsersResultPositive for both 1 and 2.
        if (AppComponents.getComponents().prefs.getInt("app_starts", 0) >= 4) {
            Json json = Json.Default;
            String str;
            try {
                // The reader helpers declare no checked exceptions
                if (false) {
                    throw (IOException) null;
                }
                // Reads the whole raw resource as UTF-8. closeFinally closes the reader on
                // success, and on failure it closes it with the thrown exception before that
                // exception is rethrown.
                InputStream openRawResource = mainActivity.getResources().openRawResource(R.raw.couple_tests);
                Charset charset = Charsets.UTF_8;
                InputStreamReader inputStreamReader = new InputStreamReader(openRawResource, charset);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                try {
                    str = TextStreamsKt.readText(bufferedReader);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(bufferedReader, th);
                    throw th;
                }
                CloseableKt.closeFinally(bufferedReader, null);
            } catch (IOException e) {
                e.printStackTrace();
                str = null;
            }
            // A failed read leaves str null, and the decoder then gets an empty string instead.
            String text = str == null ? "" : str;
            List list = ((CoupleTests) json.decodeFromString(CoupleTests.Companion.serializer(), text)).tests;
            // An empty test list leaves testsCompleted false, so zero tests never count as all
            // completed.
            if (!list.isEmpty()) {
                boolean allCompleted = true;
                for (ObneNor obneNor : (List<ObneNor>) list) {
                    // Linear search for the first stored result with this test's id, ending with
                    // null when none matches. The results are searched again for each test.
                    Iterator it = AppComponents.getComponents().getResults().iterator();
                    Object found;
                    do {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                    } while (((ObneNorResult) found).getId() != obneNor.id);
                    ObneNorResult result = (ObneNorResult) found;
                    int size = obneNor.questions.size();
                    // A single test without a stored result stops the scan with allCompleted
                    // false.
                    if (result == null) {
                        allCompleted = false;
                        break;
                    }
                    // Both accepted result types get the same check with the test's question
                    // count. For example, a 10-question test passes only if both calls with size
                    // 10 return true.
                    if (result instanceof CompatibilityObneNorResult) {
                        if (ResultChecks.hasAllUsersResultPositive((ObneNorResult) result, 1, size)
                                && ResultChecks.hasAllUsersResultPositive(result, 2, size)) {
                            continue;
                        }
                        allCompleted = false;
                        break;
                    }
                    // A result of any type other than the two handled here throws NoWhenBranchMatchedException.
                    if (!(result instanceof ObneNorResult2)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (ResultChecks.hasAllUsersResultPositive((ObneNorResult) result, 1, size)
                            && ResultChecks.hasAllUsersResultPositive(result, 2, size)) {
                        continue;
                    }
                    allCompleted = false;
                    break;
                }
                // The flag is read again here, so even a full set of completed tests needs it to
                // be true.
                testsCompleted = allCompleted && (Boolean) enabledFlag.getValue();
            }
        }
        List flags = CollectionsKt.listOf(new Boolean[]{valueOf, valueOf2, testsCompleted});
        MultiLambda action = new MultiLambda(14, mainActivity);
        // contains(Boolean.TRUE) is true when at least one of the three flags holds.
        if (flags.contains(Boolean.TRUE)) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
