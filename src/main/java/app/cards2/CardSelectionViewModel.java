/*
 * Exposes the card list and paging position for a card pager: cards mirrors the binding's card
 * flow, selection publishes a PagingState, and selectedIndex restores the last stored choice from
 * preferences.
 */
package app.cards2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import java.util.List;
import xyz.ixretra.data.db.entity.Card;

import app.couple.tests2.AppStore;
import app.couple.tests2.EditThemeBinding;

public final class CardSelectionViewModel extends ViewModel {
    public int pageIndex;
    public boolean isScrolling;
    public final AppStore preferences;
    // The cards in display order, for the pager.
    public final StateFlow<List<Card>> cards;
    public final MutableStateFlow mutableSelection;
    public final StateFlow selection;
    public int selectedIndex;

    public CardSelectionViewModel(EditThemeBinding editThemeBinding, AppStore preferencesRepository) {
        super();
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        this.preferences = preferencesRepository;
        // Sharing starts eagerly in the view model scope, so collection begins at construction and
        // stops when the view model is cleared; readers see an empty list until the source first
        // emits.
        this.cards = (StateFlow) FlowKt.stateIn(editThemeBinding.getCards(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), CollectionsKt.emptyList());
        // Without a stored value the index falls back to card 0.
        int savedIndex = preferencesRepository.readInt("selected_card_index", 0);
        this.mutableSelection = StateFlowKt.MutableStateFlow(new PagingState(0, 0.0f, 0));
        this.selection = FlowKt.asStateFlow(this.mutableSelection);
        this.selectedIndex = savedIndex;
    }
}
