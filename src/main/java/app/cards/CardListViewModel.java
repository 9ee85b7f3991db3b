package app.cards;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.l0_2;

import app.couple.tests2.EditThemeBinding;
import g8.MutableStateFlow;
import g8.Z_2;

/**
 * ViewModel that exposes the repository's theme data as state, plus a loading flag and an event
 * stream.
 */
public final class CardListViewModel extends l0_2 {
    public final EditThemeBinding repository;
    public final g8.M_2 themeState;
    public final MutableStateFlow loading;
    public final g8.M_2 loadingState;
    public final g8.Q_2 events;
    public final g8.L_2 eventFlow;

    public CardListViewModel(EditThemeBinding editThemeBinding) {
        this.repository = editThemeBinding;
        c2.a_2 scope = f0_2.l(this);
        Z_2 started = g8.V_2.a(2);
        x6.v_2 initial = x6.v_2.m;
        this.themeState = g8.S.o((K2.l_2) editThemeBinding.dataFlow, scope, started, initial);

        // Loading starts as false. loadingState wraps this same flow, so any write to loading is
        // what readers see.
        MutableStateFlow mutableStateFlow = g8.S.b(Boolean.FALSE);
        this.loading = mutableStateFlow;
        this.loadingState = new g8.M_2(mutableStateFlow);

        // eventFlow wraps events, so consumers see what this model emits.
        this.events = g8.S.a(1, 5, null);
        this.eventFlow = new g8.L_2(this.events);
    }
}
