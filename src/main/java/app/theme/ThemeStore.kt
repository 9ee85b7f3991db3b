package app.theme

import android.content.Context
import android.content.SharedPreferences

/**
 * What ThemeViewModel reads: the application context (night-mode configuration) and the
 * "USER_PREFS" preferences (darkmode, premium flags).
 */
class ThemeStore(val context: Context, val prefs: SharedPreferences)
