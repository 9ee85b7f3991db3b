package app.di;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

import actions.ActivityAction;
import app.quiz.CompatibilityObneNorResult;
import app.quiz.ObneNorResult;
import app.quiz.ObneNorResult2;
import app.quiz.CoupleTests;
import xyz.ixretra.MainActivity;
import xyz.ixretra.R;
import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * Fires ActivityAction(14) when at least one of three conditions holds. Each condition also needs
 * enabledFlag to be true.
 */
public final class LoadCoupleTestsCoroutine extends C6.j implements J6.n_2 {
    public final MainActivity $activity;
    public final int $couple;
    public final int $usages;

    public LoadCoupleTestsCoroutine(MainActivity mainActivity, int i, int i2, A6.d_2 continuation) {
        super(2, continuation);
        this.$activity = mainActivity;
        this.$couple = i;
        this.$usages = i2;
    }

    @Override
    public final A6.d_2 a(A6.d_2 continuation, Object obj) {
        return new LoadCoupleTestsCoroutine(this.$activity, this.$couple, this.$usages, continuation);
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        d8.y_2 scope = (d8.y_2) obj;
        LoadCoupleTestsCoroutine coroutine = (LoadCoupleTestsCoroutine) a((A6.d_2) obj2, scope);
        w6.C_2 unit = w6.C_2.a;
        coroutine.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object obj) {
        B6.a_2 coroutineSingletons = B6.a_2.COROUTINE_SUSPENDED;
        x6.E_2.p(obj);
        MainActivity mainActivity = this.$activity;
        mainActivity.getViewModel();
        int i = AppComponents.getComponents().preferences.getInt("app_starts", 0);
        w6.q_2 enabledFlag = mainActivity.lazyDelegate;
        // First condition: at least 4 app starts and $couple of at least 3.
        Boolean valueOf = i >= 4 && this.$couple >= 3 && (Boolean) enabledFlag.getValue();
        // Second condition: at least 5 app starts and $usages of at least 5. app_starts is read
        // again here rather than reusing i.
        Boolean valueOf2 = AppComponents.getComponents().preferences.getInt("app_starts", 0) >= 5 && this.$usages >= 5 && (Boolean) enabledFlag.getValue();
        boolean testsCompleted = false;
        // Third condition: checked only from 4 app starts on. Every test in the raw resource must
        // have a result passing a_2.L for both 1 and 2.
        if (AppComponents.getComponents().preferences.getInt("app_starts", 0) >= 4) {
            y8.d_2 json = y8.d_2.d;
            String str;
            try {
                // The reader helpers declare no checked exceptions
                if (false) {
                    throw (IOException) null;
                }
                InputStream openRawResource = mainActivity.getResources().openRawResource(R.raw.couple_tests);
                Charset charset = a8.a_2.a;
                InputStreamReader inputStreamReader = new InputStreamReader(openRawResource, charset);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                try {
                    str = V3.a_2.K(bufferedReader);
                } catch (Throwable th) {
                    R6.b_2.q(bufferedReader, th);
                    throw th;
                }
                R6.b_2.q(bufferedReader, null);
            } catch (IOException e) {
                e.printStackTrace();
                str = null;
            }
            String text = str == null ? "" : str;
            List list = ((CoupleTests) json.a(text, CoupleTests.Companion.serializer())).tests;
            // An empty test list leaves testsCompleted false.
            if (!list.isEmpty()) {
                boolean allCompleted = true;
                // The loop stops at the first test with no result or an incomplete result.
                for (ObneNor obneNor : (List<ObneNor>) list) {
                    // Results are searched in order, and the first one with a matching testId
                    // wins.
                    Iterator it = AppComponents.getComponents().obneNorResults().results.iterator();
                    Object found;
                    do {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                    } while (((ObneNorResult) found).testId() != obneNor.id);
                    ObneNorResult result = (ObneNorResult) found;
                    int size = obneNor.questions.size();
                    if (result == null) {
                        allCompleted = false;
                        break;
                    }
                    if (result instanceof CompatibilityObneNorResult) {
                        if (android.support.v4.media.session.a_2.L(result, 1, size)
                                && android.support.v4.media.session.a_2.L(result, 2, size)) {
                            continue;
                        }
                        allCompleted = false;
                        break;
                    }
                    // A result of any type other than the two handled here throws P0.f_2.
                    if (!(result instanceof ObneNorResult2)) {
                        throw new P0.f_2(0);
                    }
                    if (android.support.v4.media.session.a_2.L(result, 1, size)
                            && android.support.v4.media.session.a_2.L(result, 2, size)) {
                        continue;
                    }
                    allCompleted = false;
                    break;
                }
                testsCompleted = allCompleted && (Boolean) enabledFlag.getValue();
            }
        }
        // The order of the flags does not matter. The action fires once if any flag is TRUE.
        List flags = x6.o_2.A(new Boolean[]{valueOf, valueOf2, testsCompleted});
        ActivityAction action = new ActivityAction(14, mainActivity);
        if (flags.contains(Boolean.TRUE)) {
            action.e();
        }
        return w6.C_2.a;
    }
}
