/*
 * ViewModel that exposes the repository's data flow as a hot StateFlow, along with a loading flag
 * and a one-off event stream. The data flow is shared in viewModelScope with an empty list as its
 * first value. It stays collected for 5 seconds after the last subscriber leaves.
 */
package app.cards;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.couple.tests2.EditThemeBinding;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CardListViewModel extends ViewModel {
    public final EditThemeBinding repository;
    public final StateFlow themeState;
    public final MutableStateFlow loading;
    public final StateFlow loadingState;
    public final MutableSharedFlow events;
    public final SharedFlow eventFlow;

    public CardListViewModel(EditThemeBinding editThemeBinding) {
        this.repository = editThemeBinding;
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Using Long.MAX_VALUE as the replay expiration keeps the last value cached after the
        // upstream stops.
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        Object initial = CollectionsKt.emptyList();
        this.themeState = FlowKt.stateIn((Flow) editThemeBinding.getDataFlow(), scope, started, initial);

        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loading = mutableStateFlow;
        this.loadingState = FlowKt.asStateFlow(mutableStateFlow);

        // The event stream has no replay and one extra buffer slot: one event can be emitted
        // without waiting for a collector, a second emitter suspends until the first is taken, and
        // events emitted with no subscriber are dropped.
        this.events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.eventFlow = FlowKt.asSharedFlow(this.events);
    }
}
