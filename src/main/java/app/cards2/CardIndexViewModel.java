package app.cards2;

import androidx.lifecycle.ViewModel;

import g8.M_2;
import g8.S;
import g8.c0_2;

import app.couple.tests2.AppStore;
import app.couple.tests2.EditThemeBinding;

public final class CardIndexViewModel extends ViewModel {
    public final EditThemeBinding container;
    public final AppStore preferences;
    public final c0_2 mutableIndex;
    public final M_2 index;
    public boolean loaded;

    public CardIndexViewModel(EditThemeBinding editThemeBinding, AppStore preferencesRepository) {
        super();
        K6.k_2.f(preferencesRepository, "preferencesRepository");
        this.container = editThemeBinding;
        this.preferences = preferencesRepository;
        // The index starts at -1 until setIndex stores a value.
        this.mutableIndex = S.b(-1);
        this.index = new M_2(this.mutableIndex);
        // loaded is already true once the constructor finishes.
        this.loaded = true;
    }

    public final void setIndex(int value) {
        c0_2 mutableStateFlow = this.mutableIndex;
        Integer num = value;
        mutableStateFlow.getClass();
        // The value is boxed and handed to k with a null first argument. Every call goes through
        // this same path.
        mutableStateFlow.k(null, num);
    }
}
