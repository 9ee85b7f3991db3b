package app.cards2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import g8.M_2;
import g8.S;
import g8.c0_2;

import java.util.List;

import settings.AppSettings;

import themes.ThemeView;

public final class ThemeViewModel extends ViewModel {
    public final AppSettings appSettings;
    public final c0_2 mutableDarkMode;
    public final M_2 darkMode;
    public boolean loaded;
    public int pendingTheme;

    public ThemeViewModel(AppSettings appSettings) {
        this.appSettings = appSettings;
        this.mutableDarkMode = S.b(0);
        this.darkMode = new M_2(this.mutableDarkMode);
    }

    public final boolean isDarkMode() {
        AppSettings appSettings = this.appSettings;
        // A stored "darkmode" of 2 forces dark. A value of 0, the default, follows the system. Any
        // other value means light.
        int mode = ((SharedPreferences) appSettings.prefs).getInt("darkmode", 0);
        // uiMode & 48 isolates the night-mode bits, and 32 is the value for night mode being on.
        int nightMask = ((Context) appSettings.context).getResources().getConfiguration().uiMode & 48;
        return mode == 2 || (mode == 0 && nightMask == 32);
    }

    // True only for users without any premium flag when the theme at the index is a ThemeView subclass.
    public final boolean isThemeAvailable(int index, List themes) {
        K6.k_2.f(themes, "themes");
        SharedPreferences sharedPreferences = (SharedPreferences) this.appSettings.prefs;
        boolean result = false;
        if (!sharedPreferences.getBoolean("premium_lifetime", false) && !sharedPreferences.getBoolean("premium_subscription", false) && !sharedPreferences.getBoolean("premium_for_free", false)) {
            // index must be within the bounds of themes, because get throws otherwise.
            Q6.c_2 theme = (Q6.c_2) themes.get(index);
            Q6.c_2 themeViewClass = K6.y_2.a.b(ThemeView.class);
            K6.k_2.f(theme, "<this>");
            // An exact ThemeView match skips the supertype check and is accepted directly.
            if (!theme.equals(themeViewClass)) {
                List list = n3.a_2.h(theme);
                R6.a_2 ignored = R6.a_2.t;
                if (!X7.k_2.g(list, new G4.e_2(8), new A7.m_2(10, themeViewClass))) {
                    return result;
                }
            }
            result = true;
        }
        return result;
    }
}
