/*
 * Keeps one card index as observable state: setIndex writes into a private mutable flow, and
 * callers read it through the read-only index view, which starts at -1 until the first write.
 */
package app.cards2;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.couple.tests2.AppStore;
import app.couple.tests2.EditThemeBinding;

public final class CardIndexViewModel extends ViewModel {
    public final EditThemeBinding container;
    public final AppStore preferences;
    public final MutableStateFlow mutableIndex;
    public final StateFlow index;
    public boolean loaded;

    public CardIndexViewModel(EditThemeBinding editThemeBinding, AppStore preferencesRepository) {
        super();
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        this.container = editThemeBinding;
        this.preferences = preferencesRepository;
        // A StateFlow drops a write equal to its current value, so calling setIndex twice with the
        // same number notifies collectors only once.
        this.mutableIndex = StateFlowKt.MutableStateFlow(-1);
        this.index = FlowKt.asStateFlow(this.mutableIndex);
        this.loaded = true;
    }

    public final void setIndex(int value) {
        MutableStateFlow mutableStateFlow = this.mutableIndex;
        Integer num = value;
        mutableStateFlow.getClass();
        // The value is boxed and set on the flow. Every call goes through this same path.
        mutableStateFlow.setValue(num);
    }
}
