package app.couple.test;

import app.couple.AppColor;
import app.quiz.NavigateAction;
import app.quiz.NavigateBack;
import app.quiz.OnAnswerClick;
import app.quiz.OnBackClick;
import app.quiz.OnNavigate;
import app.quiz.QuizEffect;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import channels.EventChannel;
import compose.ComposeUtils;
import compose.ComposerEmpty;
import coroutines.Coroutines;
import errors.UnreachableBranchException;
import events.UiEvent;
import flows.EventFlow;
import values.DigitValues;

import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * Holds the state of one answer screen, and sends navigation as one-shot effects through a
 * channel.
 */
public final class AnswerViewModel extends ViewModel {

    public final ObneNor test;
    public final int questionIndex;

    public final ParcelableSnapshotMutableState answer;
    public final ParcelableSnapshotMutableIntState selectedIndex;
    public final ParcelableSnapshotMutableState error;
    public final ParcelableSnapshotMutableFloatState progress;

    public final EventChannel _events;
    public final EventFlow eventFlow;

    public AnswerViewModel(ObneNor test, int questionIndex, AppColor appColor) {
        this.test = test;
        this.questionIndex = questionIndex;
        // With NEVER_EQUAL_POLICY, every set notifies readers, even when the new value equals the
        // old one.
        answer = ComposeUtils.mutableStateOf("", ComposerEmpty.NEVER_EQUAL_POLICY);
        selectedIndex = ComposeUtils.mutableIntStateOf(0);
        error = ComposeUtils.mutableStateOf(null, ComposerEmpty.NEVER_EQUAL_POLICY);
        progress = ComposeUtils.mutableFloatStateOf(0f);
        _events = DigitValues.createChannel(0, 7, null);
        eventFlow = new EventFlow(_events);
    }

    public final String getAnswer() {
        return (String) answer.getValue();
    }

    /**
     * Back and navigate clicks become effects, and an answer click stores its index. Any other
     * UiEvent type throws.
     */
    public final void onResult(UiEvent event) {
        if (event instanceof OnBackClick) {
            emit(NavigateBack.INSTANCE);
            return;
        }
        if (event instanceof OnNavigate) {
            emit(new NavigateAction(((OnNavigate) event).direction));
            return;
        }
        if (!(event instanceof OnAnswerClick)) {
            throw new UnreachableBranchException(0);
        }
        Integer idx = ((OnAnswerClick) event).index;
        // The clicked index goes into error, not into selectedIndex or answer.
        error.setValue(idx);
    }

    /**
     * Each effect is sent from its own coroutine in viewModelScope, so pending sends are cancelled
     * when the view model is cleared.
     */
    public final void emit(QuizEffect event) {
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null,
                new HeaderFlowCollector(this, event, null), 3);
    }
}
