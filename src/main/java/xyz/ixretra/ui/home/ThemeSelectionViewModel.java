/*
 * Decides whether the app should draw in dark mode by combining the stored "darkmode" preference
 * with the device's current night-mode configuration, both read through the injected
 * PreferenceStore.
 */
package xyz.ixretra.ui.home;

import androidx.lifecycle.ViewModel;

import prefs.PreferenceStore;

public final class ThemeSelectionViewModel extends ViewModel {
    public final PreferenceStore appSettings;
    public boolean darkModeEnabled;

    public ThemeSelectionViewModel(PreferenceStore settings) {
        this.appSettings = settings;
    }

    // "darkmode" 2 forces dark mode, 0 follows the system night mode
    public final boolean isDarkMode() {
        PreferenceStore settings = this.appSettings;
        int mode = settings.preferences.getInt("darkmode", 0);
        // The mask 48 keeps only uiMode's night bits, and 32 means night is on; any stored mode
        // other than 0 or 2 always yields false.
        int flag = settings.context.getResources().getConfiguration().uiMode & 48;
        return mode == 2 || (mode == 0 && flag == 32);
    }
}
