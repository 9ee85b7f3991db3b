package app.cards2;

import androidx.lifecycle.ViewModel;

import database.CardDatabase;

import g8.M_2;
import g8.S;
import g8.c0_2;

import app.couple.tests2.AppStore;
import app.couple.tests2.EditThemeBinding;

public final class CardSelectionViewModel extends ViewModel {
    public int pageIndex;
    public boolean isScrolling;
    public final AppStore preferences;
    public final CardDatabase database;
    public final c0_2 mutableSelection;
    public final M_2 selection;
    public int selectedIndex;

    public CardSelectionViewModel(EditThemeBinding editThemeBinding, AppStore preferencesRepository) {
        super();
        K6.k_2.f(preferencesRepository, "preferencesRepository");
        this.preferences = preferencesRepository;
        this.database = (CardDatabase) editThemeBinding.database;
        // The saved card index defaults to 0 when no value exists under this key.
        int savedIndex = preferencesRepository.readInt("selected_card_index", 0);
        // Paging always starts at card 0, factor 0 and target 0. It does not start at the saved
        // selectedIndex.
        this.mutableSelection = S.b(new PagingState(0, 0.0f, 0));
        this.selection = new M_2(this.mutableSelection);
        this.selectedIndex = savedIndex;
    }
}
