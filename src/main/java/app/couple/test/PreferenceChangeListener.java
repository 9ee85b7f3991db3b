/*
 * Reacts to SharedPreferences changes by refreshing premium state in the owner it was built with.
 * Types 0 and 2 re-read premium from the app components. Type 1 forwards every key to a coroutine.
 * The default type rebuilds a PremiumStatus from the changed preferences.
 */
package app.couple.test;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.couple.tests2.EditThemeBinding;
import app.di.AppComponents;
import app.premium.PremiumStatus;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;

import xyz.ixretra.databinding.FragmentTimelineBinding;
import xyz.ixretra.ui.timeline.TimelineFragment;

/**
 * One listener type serves four owners. Type 0 casts owner to ShareViewModel, 1 to
 * ObneNorViewModel, 2 to TimelineFragment and any other value to the premium-status MutableStateFlow.
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Only these keys affect premium; any other key changes nothing in types 0, 2 and the default.
     */
    private static final List PREMIUM_KEYS = Arrays.asList("premium_subscription", "premium_lifetime", "premium_for_free");

    // Selects which owner reacts to the change
    public final int type;
    public final Object owner;

    public PreferenceChangeListener(int i, Object obj) {
        this.type = i;
        this.owner = obj;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        switch (this.type) {
            case 0:
                // The null check comes first because the key parameter can be null; such calls
                // change nothing here.
                if (str != null && PREMIUM_KEYS.contains(str)) {
                    MutableLiveData mutableLiveData = ((ShareViewModel) this.owner).premiumState;
                    AppComponents.getComponents().getClass();
                    mutableLiveData.setValue(Boolean.valueOf(AppComponents.getComponents().isPremium()));
                    return;
                }
                return;
            case 1:
                ObneNorViewModel obneNorViewModel = (ObneNorViewModel) this.owner;
                // Every key, null included, goes to PreferenceUpdater, launched in the view
                // model's scope so it stops when that model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(obneNorViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceUpdater(str, obneNorViewModel, null));
                return;
            case 2:
                if (str != null && PREMIUM_KEYS.contains(str)) {
                    TimelineFragment timelineFragment = (TimelineFragment) this.owner;
                    AppComponents.getComponents().getClass();
                    // 8 is View.GONE and 0 is View.VISIBLE, so the premium icon is hidden once the
                    // user is premium and shown otherwise.
                    int i = AppComponents.getComponents().isPremium() ? 8 : 0;
                    FragmentTimelineBinding binding = timelineFragment.getBinding();
                    // Throws NullPointerException when the fragment has no binding at the time of
                    // the change.
                    Intrinsics.checkNotNull(binding);
                    binding.premiumIcon.setVisibility(i);
                    return;
                }
                return;
            default:
                // Every change is logged, whether it concerns premium or not.
                Timber.d("Preference changed: %s", str);
                if (str != null && PREMIUM_KEYS.contains(str)) {
                    SharedPreferences preferences = sharedPreferences;
                    MutableStateFlow stateFlow = (MutableStateFlow) this.owner;
                    // The three flags come from the SharedPreferences that fired, each defaulting
                    // to false when absent, rather than from the app components.
                    PremiumStatus premiumStatus = new PremiumStatus(preferences.getBoolean("premium_subscription", false), preferences.getBoolean("premium_lifetime", false), preferences.getBoolean("premium_for_free", false));
                    stateFlow.getClass();
                    stateFlow.setValue(premiumStatus);
                    return;
                }
                return;
        }
    }
}
