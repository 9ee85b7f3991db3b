/*
 * ViewModel for one user's pass through a partner-knowledge test. It holds Compose snapshot state
 * and a one-shot event channel. Clicks arrive through navigate: back and navigate clicks become
 * TestScreenUiAction values sent on the channel, which the screen reads from eventFlow, while an
 * answer click writes selectedAnswer directly. test and userIndex are fixed at construction.
 */
package app.couple.test;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.couple.AppColor;
import app.quiz.NavigateAction;
import app.quiz.NavigateBack;
import app.quiz.OnAnswerClick;
import app.quiz.OnBackClick;
import app.quiz.OnNavigate;
import app.quiz.TestScreenUiAction;
import app.ui.ItemClickAction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * State of the partner-knowledge answer screen for one user (userIndex 1 or 2): firstText holds the
 * user's own answers, secondText the guesses about the partner, one digit per question.
 */
public final class CountState extends ViewModel {

    public final ObneNor test;
    public final int userIndex;

    public final MutableState firstText;
    public final MutableState secondText;
    public final MutableIntState currentQuestion;
    public final MutableState selectedAnswer;

    public final Channel _events;
    public final Flow eventFlow;

    public CountState(ObneNor test, int userIndex, AppColor appColor) {
        this.test = test;
        this.userIndex = userIndex;
        // neverEqualPolicy makes every setValue notify readers, even when the new string equals
        // the old one.
        firstText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.neverEqualPolicy());
        secondText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.neverEqualPolicy());
        currentQuestion = SnapshotIntStateKt.mutableIntStateOf(0);
        selectedAnswer = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());
        // Capacity 0 makes a rendezvous channel: each send suspends until a collector takes the
        // event, so with no collector the sending coroutine waits. receiveAsFlow hands each event
        // to a single collector; it does not broadcast.
        _events = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        eventFlow = FlowKt.receiveAsFlow(_events);
    }

    public final String getFirstText() {
        // The cast holds because the state only receives strings; it starts as "".
        return (String) firstText.getValue();
    }

    public final String getSecondText() {
        return (String) secondText.getValue();
    }

    /** Back and navigate clicks become effects, and an answer click stores its index. */
    public final void navigate(ItemClickAction event) {
        if (event instanceof OnBackClick) {
            emit(NavigateBack.INSTANCE);
            return;
        }
        if (event instanceof OnNavigate) {
            emit(new NavigateAction(((OnNavigate) event).direction));
            return;
        }
        if (!(event instanceof OnAnswerClick)) {
            // Any other ItemClickAction subtype ends up here and throws.
            throw new NoWhenBranchMatchedException();
        }
        // Under neverEqualPolicy, clicking the same answer again still notifies readers.
        selectedAnswer.setValue(((OnAnswerClick) event).index);
    }

    public final void emit(TestScreenUiAction event) {
        // launch returns at once, so emit never blocks the caller even though the send may
        // suspend. Pending sends are cancelled when the viewModelScope is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new HeaderFlowCollector(this._events, event, null));
    }
}
