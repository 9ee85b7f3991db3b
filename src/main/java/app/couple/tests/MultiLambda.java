/*
 * Bundles many small UI actions into one Function0, picked by index and applied to target, which
 * each case casts to the type it expects. Most cases navigate: they pop back stacks, open result,
 * image picker or premium screens, dismiss a sheet or request an in-app review. Cases 1 and 4
 * record a chosen quiz answer. On the last question they copy the stored result list from
 * AppComponents, update or add this test's entry, and save the whole list back. A few cases return
 * a value instead of Unit: the Uri, the target itself, a widget view-model factory or an array
 * iterator.
 */
package app.couple.tests;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

import app.couple.test.AnswerViewModel;
import app.couple.test.CountState;
import app.quiz.CompatibilityObneNorResult;
import app.quiz.ObneNorResult;
import app.quiz.ObneNorResult2;
import app.quiz.NavigateBack;
import app.quiz.OnNavigate;
import app.quiz.TestResultList;
import app.di.AppComponents;
import app.review.ReviewFlowListener;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import app.couple.test.WidgetViewModelFactory;
import app.widget.WidgetConfigurationActivity;
import app.widget.WidgetConfigurationState;
import app.widget.WidgetStyle;
import app.di.ComponentHolder;
import app.cards.AddEditToImagePickerAction;
import app.bucketlist.ActionAddEditBucketListFragmentToImagePickerBottomSheet;
import app.specialday.SpecialDaysViewModel;
import app.specialday.nav.ManageSpecialDaysToAddEditAction;

import xyz.ixretra.MainActivity;
import xyz.ixretra.R;
import xyz.ixretra.ui.bucket_list.BucketListFragment;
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

public final class MultiLambda implements Function0 {
    /**
     * index selects the branch in invoke, and target is cast there, so a mismatched pair fails
     * with ClassCastException only when invoked.
     */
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
        // Indexes 6, 7, 18-20 and 23 were WorkManager and kotlinx-serialization bodies merged in
        // by R8; those libraries run their own code, so they are not here.
        switch (this.index) {
            case 0:
                NavHostFragment.findNavController((CompatibilityTestFragment) this.target).popBackStack();
                return Unit.INSTANCE;
            case 1: {
                AnswerViewModel model = (AnswerViewModel) this.target;
                // The field named error holds the index of the chosen option, or null when nothing
                // is chosen; with no choice this case does nothing.
                MutableState selected = model.error;
                if ((Integer) selected.getValue() != null) {
                    String answer = model.getAnswer();
                    Integer value = (Integer) selected.getValue();
                    Intrinsics.checkNotNull(value);
                    // Answers are kept as a string of one-based option numbers: with answer "12"
                    // and option index 2 chosen, the answer becomes "123".
                    model.answer.setValue(answer + (value.intValue() + 1));
                    // Clearing the choice makes the next question start with nothing selected, so
                    // a repeated invoke appends nothing more.
                    selected.setValue(null);
                    MutableIntState questionState = model.selectedIndex;
                    ObneNor test = model.test;
                    // selectedIndex is zero-based, so with 5 questions the save runs when it is 4;
                    // on earlier questions the index only advances.
                    if (questionState.getIntValue() + 1 == test.questions.size()) {
                        // Works on a mutable copy of the stored list, which reaches storage only
                        // through the saveResults call below.
                        ArrayList results = (ArrayList) CollectionsKt.toMutableList((Collection) AppComponents.getComponents().getResults());
                        int testId = test.id;
                        Iterator iterator = results.iterator();
                        Object found = null;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            // The first stored result whose id equals this test's id is used, and
                            // any later ones with that id are left as they are.
                            if (((ObneNorResult) next).getId() == testId) {
                                found = next;
                                break;
                            }
                        }

                        ObneNorResult existing = (ObneNorResult) found;
                        CompatibilityObneNorResult result;
                        if (existing instanceof CompatibilityObneNorResult) {
                            // The stored object is changed in place; the copied list holds that
                            // same object, so the save picks up the change.
                            result = (CompatibilityObneNorResult) existing;
                            // questionIndex 0 writes the first user's answer and 1 the second
                            // user's; any other value writes neither.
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
                                CollectionsKt.removeAll(results, new ProgressChangeHandler(model, 2));
                            }
                            // A new result starts from the test's id and version and is appended
                            // so that the save includes it.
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

                        AppComponents.getComponents().saveResults(new TestResultList(results));
                        // The result screen opens only once both users have answered. Otherwise
                        // the screen goes back after saving.
                        if (result.firstUserResult.length() > 0 && result.secondUserResult.length() > 0) {
                            model.onResult(new OnNavigate(new CompatibilityTestResultAction(test)));
                        } else {
                            model.emit(NavigateBack.INSTANCE);
                        }
                    } else {
                        questionState.setIntValue(questionState.getIntValue() + 1);
                    }
                }

                return Unit.INSTANCE;
            }
            case 2:
                NavHostFragment.findNavController((CompatibilityTestResultFragment) this.target).popBackStack();
                return Unit.INSTANCE;
            case 3:
                NavHostFragment.findNavController((PartnerKnowledgeTestFragment) this.target).popBackStack();
                return Unit.INSTANCE;
            case 4: {
                // Each question is answered twice: first by this user for themselves into
                // firstText, then as a guess about the partner into secondText.
                CountState state = (CountState) this.target;
                MutableState selected = state.selectedAnswer;
                if ((Integer) selected.getValue() != null) {
                    // Equal lengths mean both answers for the current question are in, so the
                    // choice starts a new pair in firstText; otherwise it completes the pair in
                    // secondText. From two empty texts, option index 1 sets firstText to "2", and
                    // a next choice of index 2 sets secondText to "3".
                    if (state.getFirstText().length() == state.getSecondText().length()) {
                        String firstText = state.getFirstText();
                        Integer value = (Integer) selected.getValue();
                        Intrinsics.checkNotNull(value);
                        state.firstText.setValue(firstText + (value.intValue() + 1));
                    } else {
                        String secondText = state.getSecondText();
                        Integer value = (Integer) selected.getValue();
                        Intrinsics.checkNotNull(value);
                        state.secondText.setValue(secondText + (value.intValue() + 1));
                    }

                    selected.setValue(null);
                    MutableIntState questionState = state.currentQuestion;
                    ObneNor test = state.test;
                    // The save runs only on the last question, and only once secondText has one
                    // entry per question so far: with 3 questions, at index 2 with secondText
                    // "312".
                    if (questionState.getIntValue() + 1 == test.questions.size() && state.getSecondText().length() == questionState.getIntValue() + 1) {
                        ArrayList results = (ArrayList) CollectionsKt.toMutableList((Collection) AppComponents.getComponents().getResults());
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
                            // userIndex picks which pair of fields receives this user's own and
                            // partner answers; values other than 0 and 1 leave both pairs
                            // unchanged.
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

                        AppComponents.getComponents().saveResults(new TestResultList(results));
                        // As in case 1, the result screen opens only when both users have
                        // answered; otherwise the screen goes back after saving.
                        if (result.firstUserResult.length() > 0 && result.secondUserResult.length() > 0) {
                            state.navigate(new OnNavigate(new PartnerKnowledgeTestToResultAction(test)));
                        } else {
                            state.emit(NavigateBack.INSTANCE);
                        }
                    } else if (state.getSecondText().length() == questionState.getIntValue() + 1) {
                        questionState.setIntValue(questionState.getIntValue() + 1);
                    }
                }

                return Unit.INSTANCE;
            }
            case 5:
                // Pops back to the test details destination. Because inclusive is false, that
                // destination stays on screen instead of being popped as well.
                NavHostFragment.findNavController((PartnerKnowledgeTestResultFragment) this.target).popBackStack(R.id.obneNorDetailsFragment, false);
                return Unit.INSTANCE;
            case 8:
                return (Uri) this.target;
            case 9:
                ((WhatsNewBottomSheet) this.target).dismiss();
                return Unit.INSTANCE;
            case 10: {
                // Each attempt below rereads the current value, so an update made in between is
                // carried into the copy instead of being overwritten.
                MutableStateFlow stateFlow = ((WidgetConfigurationActivity) this.target).getViewModel().stateFlow;
                Object current;
                // Retries until the updated state wins the compare-and-set.
                while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                        WidgetConfigurationState.copy$default((WidgetConfigurationState) current, null, 0, 0, 0, null, null, null, false, 1.0F, null, null, null,
                        null, null, 16127))) {}

                return Unit.INSTANCE;
            }
            case 11: {
                WidgetConfigurationActivity activity = (CountdownWidgetConfigurationActivity) this.target;
                ComponentHolder factory = activity.viewModelAssistedFactory;
                // If throwUninitializedPropertyAccessException returns, throw null raises
                // NullPointerException, so a factory is never built with a null holder. Cases 12 and 13 differ from this one only in the
                // widget type.
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                    throw null;
                }
                // Binds the factory to this activity's appWidgetId and the countdown style.
                return new WidgetViewModelFactory(activity.appWidgetId, 2, factory, WidgetStyle.COUNTDOWN);
            }
            case 12: {
                WidgetConfigurationActivity activity = (TogetherForWidgetConfigurationActivity) this.target;
                ComponentHolder factory = activity.viewModelAssistedFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                    throw null;
                }
                return new WidgetViewModelFactory(activity.appWidgetId, 2, factory, WidgetStyle.TOGETHER_FOR);
            }
            case 13: {
                WidgetConfigurationActivity activity = (TogetherSinceWidgetConfigurationActivity) this.target;
                ComponentHolder factory = activity.viewModelAssistedFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                    throw null;
                }
                return new WidgetViewModelFactory(activity.appWidgetId, 2, factory, WidgetStyle.TOGETHER_SINCE);
            }
            case 14: {
                Context activity = (MainActivity) this.target;
                Context applicationContext = activity.getApplicationContext();
                // Falls back to the activity itself when there is no application context, so the
                // review manager always gets a non-null context.
                Context context = applicationContext == null ? activity : applicationContext;
                ReviewManager reviewManager = ReviewManagerFactory.create(context);
                // requestReviewFlow returns a Task that completes later, so this case returns Unit
                // at once and leaves the outcome to the listener, which is given the manager and
                // the activity.
                reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(6, reviewManager, activity));
                return Unit.INSTANCE;
            }
            case 15:
                return this.target;
            case 16: {
                Fragment fragment = (Fragment) this.target; // the add/edit bucket-list item fragment
                String title = fragment.getString(R.string.settings_title_choose_picture);
                ActionAddEditBucketListFragmentToImagePickerBottomSheet action = new ActionAddEditBucketListFragmentToImagePickerBottomSheet(title);
                HashMap arguments = action.arguments;
                // The picker is limited to one image, and its identifier string differs from the
                // one case 17 passes.
                arguments.put("identifier", "bucket_list_image_identifier");
                arguments.put("maxSelectionCount", 1);
                NavHostFragment.findNavController(fragment).navigate(action);
                return Unit.INSTANCE;
            }
            case 17: {
                Fragment fragment = (AddEditCardsFragment) this.target;
                String title = fragment.getString(R.string.select_image);
                AddEditToImagePickerAction action = new AddEditToImagePickerAction(title);
                HashMap values = action.values;
                values.put("maxSelectionCount", 1);
                values.put("identifier", "card_image_picker");
                NavHostFragment.findNavController(fragment).navigate(action);
                return Unit.INSTANCE;
            }
            case 21: {
                ManageSpecialDaysFragment fragment = (ManageSpecialDaysFragment) this.target;
                // Adding a special day is open only to premium users; others are sent to the
                // premium screen instead.
                if (((SpecialDaysViewModel) fragment.viewModel.getValue()).premiumManager.isPremium()) {
                    NavHostFragment.findNavController(fragment).navigate(new ManageSpecialDaysToAddEditAction());
                } else {
                    NavHostFragment.findNavController(fragment).navigate(
                            new ActionOnlyNavDirections(R.id.action_manageSpecialDaysFragment_to_premiumFragment));
                }
                return Unit.INSTANCE;
            }
            case 22:
                // Returns a fresh iterator over the array in target; a target that is not an
                // Object array throws ClassCastException.
                return ArrayIteratorKt.iterator((Object[]) this.target);
            default: {
                CollapsibleTextView view = (CollapsibleTextView) this.target;
                // -2 is WRAP_CONTENT
                ((TextView) view.binding.contentText).getLayoutParams().height = -2;
                ((TextView) view.binding.contentText).requestLayout();
                return Unit.INSTANCE;
            }
        }
    }
}
