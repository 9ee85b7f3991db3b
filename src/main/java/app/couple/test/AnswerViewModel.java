/*
 * Holds the state of one question screen of a test and turns its click events into one-shot
 * navigation effects. onResult routes each click. Back and navigate clicks go through emit, which
 * launches a coroutine in viewModelScope and hands the event and the channel to
 * HeaderFlowCollector. An answer click writes its index into the error state. The screen observes
 * the Compose state fields and collects eventFlow.
 */
package app.couple.test;

import app.couple.AppColor;
import app.quiz.NavigateAction;
import app.quiz.NavigateBack;
import app.quiz.OnAnswerClick;
import app.quiz.OnBackClick;
import app.quiz.OnNavigate;
import app.quiz.TestScreenUiAction;
import app.ui.ItemClickAction;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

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

public final class AnswerViewModel extends ViewModel {

    public final ObneNor test;
    public final int questionIndex;

    public final MutableState answer;
    public final MutableIntState selectedIndex;
    public final MutableState error;
    public final MutableFloatState progress;

    public final Channel _events;
    public final Flow eventFlow;

    public AnswerViewModel(ObneNor test, int questionIndex, AppColor appColor) {
        this.test = test;
        this.questionIndex = questionIndex;
        // neverEqualPolicy makes every set notify readers, even when the new value equals the old
        // one, so writing the same value again still triggers recomposition.
        answer = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.neverEqualPolicy());
        selectedIndex = SnapshotIntStateKt.mutableIntStateOf(0);
        // Same policy as answer, so clicking the same answer index twice still counts as a change.
        error = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());
        progress = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
        // Capacity 0 makes a rendezvous channel: a send suspends until a collector of eventFlow
        // receives it, so effects are not buffered while no one collects.
        _events = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        // receiveAsFlow hands each event to only one collector, so an effect is consumed once
        // rather than replayed.
        eventFlow = FlowKt.receiveAsFlow(_events);
    }

    public final String getAnswer() {
        return (String) answer.getValue();
    }

    /**
     * Back and navigate clicks become effects, and an answer click stores its index. Any other
     * event type throws.
     */
    public final void onResult(ItemClickAction event) {
        if (event instanceof OnBackClick) {
            emit(NavigateBack.INSTANCE);
            return;
        }
        if (event instanceof OnNavigate) {
            emit(new NavigateAction(((OnNavigate) event).direction));
            return;
        }
        if (!(event instanceof OnAnswerClick)) {
            throw new NoWhenBranchMatchedException();
        }
        Integer idx = ((OnAnswerClick) event).index;
        error.setValue(idx);
    }

    public final void emit(TestScreenUiAction event) {
        // Launching in viewModelScope keeps callers non-suspending, and the job is cancelled when
        // the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new HeaderFlowCollector(this._events, event, null));
    }
}
