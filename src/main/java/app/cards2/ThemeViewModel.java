/*
 * Answers theme questions from the settings in ThemeStore: isDarkMode combines the stored dark
 * mode preference with the system night flag, and isThemeAvailable checks the premium flags and
 * the theme's class; darkMode exposes a read-only flow over a value that starts at 0.
 */
package app.cards2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import app.theme.ThemeStore;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;

import themes.ThemeView;

public final class ThemeViewModel extends ViewModel {
    public final ThemeStore appSettings;
    public final MutableStateFlow mutableDarkMode;
    public final StateFlow darkMode;
    public boolean loaded;
    public int pendingTheme;

    public ThemeViewModel(ThemeStore appSettings) {
        this.appSettings = appSettings;
        this.mutableDarkMode = StateFlowKt.MutableStateFlow(0);
        this.darkMode = FlowKt.asStateFlow(this.mutableDarkMode);
    }

    public final boolean isDarkMode() {
        ThemeStore appSettings = this.appSettings;
        int mode = appSettings.getPrefs().getInt("darkmode", 0);
        // Masking uiMode with 48 keeps the night bits of the Android configuration, which equal 32
        // when the system is in night mode.
        int nightMask = appSettings.getContext().getResources().getConfiguration().uiMode & 48;
        // A stored 2 always yields true, 0 follows the system, and any other value yields false;
        // for example mode 0 with uiMode 33 gives 33 & 48 = 32, so true.
        return mode == 2 || (mode == 0 && nightMask == 32);
    }

    // True only for users without any premium flag when the theme at the index is a ThemeView subclass.
    public final boolean isThemeAvailable(int index, List themes) {
        Intrinsics.checkNotNullParameter(themes, "themes");
        SharedPreferences sharedPreferences = this.appSettings.getPrefs();
        boolean result = false;
        if (!sharedPreferences.getBoolean("premium_lifetime", false) && !sharedPreferences.getBoolean("premium_subscription", false) && !sharedPreferences.getBoolean("premium_for_free", false)) {
            // List.get throws for an index outside the list, but it is reached only when none of
            // the three premium flags is set.
            KClass theme = (KClass) themes.get(index);
            Class themeViewClass = ThemeView.class;
            Intrinsics.checkNotNullParameter(theme, "<this>");
            // An exact ThemeView match is accepted directly; otherwise ThemeView must be one of
            // the theme's supertypes.
            if (!JvmClassMappingKt.getJavaClass(theme).equals(themeViewClass)) {
                if (!themeViewClass.isAssignableFrom(JvmClassMappingKt.getJavaClass(theme))) {
                    return result;
                }
            }
            result = true;
        }
        return result;
    }
}
