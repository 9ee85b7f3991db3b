package app.couple.tests;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.TextView;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.couple.test.AnswerViewModel;
import app.couple.test.CountState;
import app.couple.test.WidgetViewModelCreator;
import app.quiz.CompatibilityObneNorResult;
import app.quiz.ObneNorResult;
import app.quiz.ObneNorResult2;
import app.quiz.ErrorEvent;
import app.quiz.OnNavigate;
import app.quiz.TestResultList;
import app.di.AppComponents;
import app.couple.test.WidgetViewModelFactory;
import app.widget.WidgetConfigurationActivity;
import app.widget.WidgetConfigurationState;
import app.widget.WidgetType;
import app.cards.AddEditToImagePickerAction;
import app.bucketlist.ActionAddEditBucketListFragmentToImagePickerBottomSheet;
import app.specialday.SpecialDaysViewModel;
import app.specialday.nav.ManageSpecialDaysToAddEditAction;
import app.review.ReviewFlowListener;

import xyz.ixretra.MainActivity;
import xyz.ixretra.R;
import xyz.ixretra.ui.bucket_list.BucketListAddEditItemFragment;
import xyz.ixretra.ui.cards.AddEditCardsFragment;
import xyz.ixretra.ui.settings.ManageSpecialDaysFragment;
import xyz.ixretra.ui.shared.CollapsibleTextView;
import xyz.ixretra.ui.tests.CompatibilityTestFragment;
import xyz.ixretra.ui.tests.CompatibilityTestResultFragment;
import xyz.ixretra.ui.tests.PartnerKnowledgeTestFragment;
import xyz.ixretra.ui.tests.PartnerKnowledgeTestResultFragment;
import xyz.ixretra.ui.tests.data.ObneNor;
import xyz.ixretra.ui.whats_new.WhatsNewBottomSheet;
import xyz.ixretra.widgets.widget_configuration.CountdownWidgetConfigurationActivity;
import xyz.ixretra.widgets.widget_configuration.TogetherForWidgetConfigurationActivity;
import xyz.ixretra.widgets.widget_configuration.TogetherSinceWidgetConfigurationActivity;

/**
 * Runs one of many unrelated zero-argument actions chosen by index. Each index expects its own
 * target type, so an index paired with the wrong target fails the cast with ClassCastException.
 */
public final class MultiLambda implements Function0 {
    public final int index;
    public final Object target;

    public MultiLambda(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Any index not listed, including a negative one, falls to the default branch, which
        // expects a CollapsibleTextView.
        switch (this.index) {
            case 0:
                F2.G_2.v((CompatibilityTestFragment) this.target).o();
                return Unit.INSTANCE;
            // Records the selected option for the current question, then moves on or finishes.
            // Nothing happens when no option is selected.
            case 1: {
                AnswerViewModel model = (AnswerViewModel) this.target;
                ParcelableSnapshotMutableState selected = model.error;
                if ((Integer) selected.getValue() != null) {
                    String answer = model.getAnswer();
                    Integer value = (Integer) selected.getValue();
                    K6.k_2.c(value);
                    // The selection is 0-based but is stored 1-based. For example, option 2
                    // appends "3". Each question adds one character only while the option index is
                    // at most 8.
                    model.answer.setValue(answer + (value.intValue() + 1));
                    // Clearing the selection makes a second invoke without a new choice do
                    // nothing.
                    selected.setValue(null);
                    ParcelableSnapshotMutableIntState questionState = model.selectedIndex;
                    ObneNor test = model.test;
                    // selectedIndex is 0-based, so with 5 questions this branch runs when it is 4.
                    if (questionState.getIntValue() + 1 == test.questions.size()) {
                        ArrayList results = x6.n_2.B0(AppComponents.getComponents().getRepository().results);
                        int testId = test.id;
                        // Looks up the stored result by test id, and the first match wins.
                        Iterator iterator = results.iterator();
                        Object found = null;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (((ObneNorResult) next).getId() == testId) {
                                found = next;
                                break;
                            }
                        }

                        ObneNorResult existing = (ObneNorResult) found;
                        CompatibilityObneNorResult result;
                        // An existing compatibility result keeps the other user's answer. Only the
                        // slot chosen by questionIndex is overwritten, and any value other than 0
                        // or 1 writes neither slot.
                        if (existing instanceof CompatibilityObneNorResult) {
                            result = (CompatibilityObneNorResult) existing;
                            switch (model.questionIndex) {
                                case 0:
                                    result.firstUserResult = model.getAnswer();
                                    break;
                                case 1:
                                    result.secondUserResult = model.getAnswer();
                                    break;
                            }
                        } else {
                            if (existing != null) {
                                // A stored result of another kind for this test is replaced.
                                x6.t_2.L(results, new ProgressChangeHandler(model, 2));
                            }
                            result = new CompatibilityObneNorResult(testId, test.version);
                            switch (model.questionIndex) {
                                case 0:
                                    result.firstUserResult = model.getAnswer();
                                    break;
                                case 1:
                                    result.secondUserResult = model.getAnswer();
                                    break;
                            }
                            results.add(result);
                        }

                        // The whole list is saved even when neither slot was written.
                        AppComponents.getComponents().save(new TestResultList(results));
                        // The result screen opens only once both users have answered. Otherwise
                        // ErrorEvent is emitted after saving.
                        if (result.firstUserResult.length() > 0 && result.secondUserResult.length() > 0) {
                            model.onResult(new OnNavigate(new CompatibilityTestResultAction(test)));
                        } else {
                            model.emit(ErrorEvent.INSTANCE);
                        }
                    } else {
                        // Before the last question, only the index moves.
                        questionState.setIntValue(questionState.getIntValue() + 1);
                    }
                }

                return Unit.INSTANCE;
            }
            case 2:
                F2.G_2.v((CompatibilityTestResultFragment) this.target).o();
                return Unit.INSTANCE;
            case 3:
                F2.G_2.v((PartnerKnowledgeTestFragment) this.target).o();
                return Unit.INSTANCE;
            case 4: {
                CountState state = (CountState) this.target;
                // Answers alternate between the two texts. When the lengths are equal, the answer
                // goes to firstText, otherwise to secondText. For example, with "12" and "1" the
                // next answer goes to secondText.
                ParcelableSnapshotMutableState selected = state.selectedAnswer;
                if ((Integer) selected.getValue() != null) {
                    if (state.getFirstText().length() == state.getSecondText().length()) {
                        String firstText = state.getFirstText();
                        Integer value = (Integer) selected.getValue();
                        K6.k_2.c(value);
                        state.firstText.setValue(firstText + (value.intValue() + 1));
                    } else {
                        String secondText = state.getSecondText();
                        Integer value = (Integer) selected.getValue();
                        K6.k_2.c(value);
                        state.secondText.setValue(secondText + (value.intValue() + 1));
                    }

                    selected.setValue(null);
                    ParcelableSnapshotMutableIntState questionState = state.currentQuestion;
                    ObneNor test = state.test;
                    // Finishes only on the last question once secondText holds an entry for every
                    // question, so both answers to the last question are in.
                    if (questionState.getIntValue() + 1 == test.questions.size() && state.getSecondText().length() == questionState.getIntValue() + 1) {
                        ArrayList results = x6.n_2.B0(AppComponents.getComponents().getRepository().results);
                        int testId = test.id;
                        Iterator iterator = results.iterator();
                        Object found = null;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (((ObneNorResult) next).getId() == testId) {
                                found = next;
                                break;
                            }
                        }

                        ObneNorResult existing = (ObneNorResult) found;
                        ObneNorResult2 result;
                        if (existing != null) {
                            // Any stored result for this test id must be a ObneNorResult2, or
                            // this cast throws.
                            result = (ObneNorResult2) existing;
                            // userIndex picks which pair of fields is written. Any value other
                            // than 0 or 1 writes nothing, but the list is still saved.
                            switch (state.userIndex) {
                                case 0:
                                    result.firstUserResult = state.getFirstText();
                                    result.firstUserPartnerResult = state.getSecondText();
                                    break;
                                case 1:
                                    result.secondUserResult = state.getFirstText();
                                    result.secondUserPartnerResult = state.getSecondText();
                                    break;
                            }
                        } else {
                            result = new ObneNorResult2(testId, test.version);
                            switch (state.userIndex) {
                                case 0:
                                    result.firstUserResult = state.getFirstText();
                                    result.firstUserPartnerResult = state.getSecondText();
                                    break;
                                case 1:
                                    result.secondUserResult = state.getFirstText();
                                    result.secondUserPartnerResult = state.getSecondText();
                                    break;
                            }
                            results.add(result);
                        }

                        AppComponents.getComponents().save(new TestResultList(results));
                        if (result.firstUserResult.length() > 0 && result.secondUserResult.length() > 0) {
                            state.navigate(new OnNavigate(new PartnerKnowledgeTestToResultAction(test)));
                        } else {
                            state.emit(ErrorEvent.INSTANCE);
                        }
                    } else if (state.getSecondText().length() == questionState.getIntValue() + 1) {
                        questionState.setIntValue(questionState.getIntValue() + 1);
                    }
                }

                return Unit.INSTANCE;
            }
            case 5:
                F2.G_2.v((PartnerKnowledgeTestResultFragment) this.target).p(R.id.obneNorDetailsFragment, false);
                return Unit.INSTANCE;
            case 6: {
                G2.q_2 continuation = (G2.q_2) this.target;
                // A continuation with a cycle is rejected before the database is touched.
                if (G2.q_2.B0(continuation, new HashSet<>())) {
                    throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
                }
                G2.v_2 workManager = continuation.o;
                WorkDatabase database = workManager.l;
                F2.a_2 configuration = workManager.k;
                // c() must stay paired with j() in the finally block, so j() runs even when the
                // body throws. p() is reached only when both calls before it return.
                database.c();
                boolean needsScheduling;
                try {
                    C0.c_2.u(database, configuration, continuation);
                    needsScheduling = P2.a_2.a(continuation);
                    database.p();
                } finally {
                    database.j();
                }
                // Scheduling happens after the database block closes, and only when
                // a(continuation) returned true.
                if (needsScheduling) {
                    G2.k_2.b(configuration, workManager.l, workManager.n);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                int sdk = Build.VERSION.SDK_INT;
                G2.v_2 workManager = (G2.v_2) this.target;
                // The JobScheduler cleanup runs only on API 23 and above. The database step below
                // runs on every version.
                if (sdk >= 23) {
                    // Cancels every job this app has pending in the JobScheduler.
                    Context context = workManager.j;
                    if (sdk >= 34) {
                        J2.b_2.b(context).cancelAll();
                    }
                    // "jobscheduler" is the value of Context.JOB_SCHEDULER_SERVICE.
                    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                    ArrayList jobs = J2.e_2.f(context, jobScheduler);
                    // A null or empty job list skips the loop.
                    if (jobs != null && !jobs.isEmpty()) {
                        for (JobInfo info : (ArrayList<JobInfo>) jobs) {
                            J2.e_2.b(jobScheduler, info.getId());
                        }
                    }
                }

                WorkDatabase database = workManager.l;
                O2.q_2 workSpecDao = database.w();
                m2.v_2 roomDatabase = (WorkDatabase_Impl) workSpecDao.m;
                roomDatabase.b();
                K7.w_2 sharedStatement = (O2.h_2) workSpecDao.x;
                r2.i_2 statement = sharedStatement.a();

                // The outer finally hands the statement back through e() even when running it or
                // the transaction fails.
                try {
                    roomDatabase.c();

                    try {
                        statement.b();
                        roomDatabase.p();
                    } finally {
                        roomDatabase.j();
                    }
                } finally {
                    sharedStatement.e(statement);
                }

                // Scheduling runs again only after the database step has finished.
                G2.k_2.b(workManager.k, database, workManager.n);
                return Unit.INSTANCE;
            }
            case 8:
                // Returns the target unchanged, as case 15 also does.
                return (Uri) this.target;
            case 9:
                ((WhatsNewBottomSheet) this.target).c0();
                return Unit.INSTANCE;
            case 10: {
                g8.c0_2 stateFlow = ((WidgetConfigurationActivity) this.target).getViewModel().state;
                // Each failed attempt rereads the current value, so the copy is always built from
                // the latest state.
                Object current;
                // Retries until the updated state wins the compare-and-set.
                while (!stateFlow.i(current = stateFlow.getValue(),
                        WidgetConfigurationState.copy$default((WidgetConfigurationState) current, null, 0, 0, 0, null, null, null, false, 1.0F, null, null, null,
                        null, null, 16127))) {}

                return Unit.INSTANCE;
            }
            case 11: {
                WidgetConfigurationActivity activity = (CountdownWidgetConfigurationActivity) this.target;
                WidgetViewModelFactory factory = activity.viewModelAssistedFactory;
                // If m returns, throw null raises NullPointerException, so a creator is never
                // built with a null factory. Cases 12 and 13 differ from this one only in the
                // widget type.
                if (factory == null) {
                    K6.k_2.m("viewModelAssistedFactory");
                    throw null;
                }
                return new WidgetViewModelCreator(activity.appWidgetId, 2, factory, WidgetType.COUNTDOWN);
            }
            case 12: {
                WidgetConfigurationActivity activity = (TogetherForWidgetConfigurationActivity) this.target;
                WidgetViewModelFactory factory = activity.viewModelAssistedFactory;
                if (factory == null) {
                    K6.k_2.m("viewModelAssistedFactory");
                    throw null;
                }
                return new WidgetViewModelCreator(activity.appWidgetId, 2, factory, WidgetType.TOGETHER_FOR);
            }
            case 13: {
                WidgetConfigurationActivity activity = (TogetherSinceWidgetConfigurationActivity) this.target;
                WidgetViewModelFactory factory = activity.viewModelAssistedFactory;
                if (factory == null) {
                    K6.k_2.m("viewModelAssistedFactory");
                    throw null;
                }
                return new WidgetViewModelCreator(activity.appWidgetId, 2, factory, WidgetType.TOGETHER_SINCE);
            }
            case 14: {
                Context activity = (MainActivity) this.target;
                Context applicationContext = activity.getApplicationContext();
                // Falls back to the activity itself when there is no application context.
                Context context = applicationContext == null ? activity : applicationContext;
                P4.b_2 reviewService = new P4.b_2(context);
                com.google.android.play.core.review.b_2 reviewManager = new com.google.android.play.core.review.b_2(reviewService);
                P4.b_2 service = reviewManager.a;
                String packageName = service.b;
                Q4.f_2 logger = P4.b_2.c;
                logger.g("requestInAppReview (%s)", packageName);
                E0.w_2 task;
                // With no connection, the task is completed at once with an error status of code
                // -1. The listener added below still receives it, so both paths report through
                // ReviewFlowListener.
                if (service.a == null) {
                    Object[] args = new Object[0];
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore",
                                Q4.f_2.i(logger.n, "Play Store app is either not installed or not the official version",
                                args));
                    }
                    Locale locale = Locale.getDefault();
                    Integer errorCode = -1;
                    HashMap errorMessages = R4.a_2.a;
                    Integer errorKey = -1;
                    // When errorMessages has no entry for -1, the text is empty and the message
                    // reads "Review Error(-1): ".
                    String message = String.format(locale, "Review Error(%d): %s", errorCode,
                            !errorMessages.containsKey(errorKey) ? ""
                            : (String) errorMessages.get(errorKey)
                            + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                            + (String) R4.a_2.b.get(errorKey) + ")");
                    Status status = new Status(-1, message, null, null);
                    O3.g_2 exception = new O3.g_2(status);
                    task = new E0.w_2();
                    synchronized (task.b) {
                        task.k();
                        task.a = true;
                        task.e = exception;
                    }
                    ((m3.s_2) task.c_3).l(task);
                } else {
                    c4.b_2 completionSource = new c4.b_2();
                    Q4.l_2 connection = service.a;
                    P4.a_2 request = new P4.a_2(service, completionSource, completionSource);
                    Q4.i_2 runnable = new Q4.i_2(connection, completionSource, completionSource, request);
                    // The request is posted to the connection's handler, and the returned task
                    // completes through completionSource.
                    connection.a().post(runnable);
                    task = completionSource.a;
                }
                task.a(new ReviewFlowListener(6, reviewManager, activity));
                return Unit.INSTANCE;
            }
            case 15:
                return this.target;
            case 16: {
                W1.s_2 fragment = (BucketListAddEditItemFragment) this.target;
                String title = fragment.r(R.string.settings_title_choose_picture);
                ActionAddEditBucketListFragmentToImagePickerBottomSheet action = new ActionAddEditBucketListFragmentToImagePickerBottomSheet(title);
                HashMap arguments = action.arguments;
                arguments.put("identifier", "bucket_list_image_identifier");
                // maxSelectionCount 1 allows a single image. Both picker cases use the same
                // argument keys with different identifier values.
                arguments.put("maxSelectionCount", 1);
                android.support.v4.media.session.a_2.P(fragment, action);
                return Unit.INSTANCE;
            }
            case 17: {
                W1.s_2 fragment = (AddEditCardsFragment) this.target;
                String title = fragment.r(R.string.select_image);
                AddEditToImagePickerAction action = new AddEditToImagePickerAction(title);
                HashMap values = action.values;
                values.put("maxSelectionCount", 1);
                values.put("identifier", "card_image_picker");
                android.support.v4.media.session.a_2.P(fragment, action);
                return Unit.INSTANCE;
            }
            case 18: {
                v8.c_2 kind = v8.c_2.b;
                v8.g_2[] typeParameters = new v8.g_2[0];
                t8.d_2 serializer = (t8.d_2) this.target;
                v8.h_2 descriptor = m2.t_2.d("kotlinx.serialization.Polymorphic", kind, typeParameters, new DescriptorBuilderLambda(15, serializer));
                Q6.c_2 baseClass = serializer.a;
                return new v8.b_2(descriptor, baseClass);
            }
            case 19:
                // An empty list throws IndexOutOfBoundsException.
                return ((Q6.v_2) ((ArrayList) this.target).get(0)).c();
            case 20: {
                v8.h_2 descriptor = (v8.h_2) this.target;
                return x8.c0_2.e(descriptor, descriptor.k);
            }
            case 21: {
                ManageSpecialDaysFragment fragment = (ManageSpecialDaysFragment) this.target;
                // Users who are not premium are sent to the premium screen instead of the add/edit
                // screen.
                if (((SpecialDaysViewModel) fragment.viewModel.getValue()).premiumManager.isPremium()) {
                    android.support.v4.media.session.a_2.P(fragment, new ManageSpecialDaysToAddEditAction());
                } else {
                    android.support.v4.media.session.a_2.P(fragment,
                            new ActionOnlyNavDirections(R.id.action_manageSpecialDaysFragment_to_premiumFragment));
                }
                return Unit.INSTANCE;
            }
            case 22:
                return K6.k_2.j((Object[]) this.target);
            case 23: {
                v8.k_2 kind = v8.k_2.e;
                v8.g_2[] typeParameters = new v8.g_2[0];
                x8.Z_2 serializer = (x8.Z_2) this.target;
                return m2.t_2.d("kotlin.Unit", kind, typeParameters, new DescriptorBuilderLambda(21, serializer));
            }
            default: {
                CollapsibleTextView view = (CollapsibleTextView) this.target;
                // -2 is WRAP_CONTENT
                ((TextView) view.binding.root).getLayoutParams().height = -2;
                ((TextView) view.binding.root).requestLayout();
                return Unit.INSTANCE;
            }
        }
    }
}
