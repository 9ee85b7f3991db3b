package app.couple.tests2;

import android.content.SharedPreferences;

import kotlinx.serialization.json.Json;

import xyz.ixretra.widgets.data.BackgroundType;
import xyz.ixretra.widgets.data.WidgetGradient;

/**
 * What the widget configuration reads and writes: the app preferences (USER_PREFS), the timeline
 * repository and the separate "widget_preferences" file. Filled field by field by
 * WidgetViewModelFactory.
 */
public final class WidgetPrefsHolder {
    public SharedPreferences appPreferences;
    public AppStore appStore;
    public SharedPreferences widgetPreferences;

    /** The widget's saved gradient (JSON under the GRADIENT key), or defaultGradient when none is saved. */
    public WidgetGradient loadGradient(int appWidgetId, WidgetGradient defaultGradient) {
        String json = widgetPreferences.getString(BackgroundType.key(appWidgetId, BackgroundType.GRADIENT), null);
        if (json == null || json.isEmpty()) {
            return defaultGradient;
        }
        return Json.Default.decodeFromString(WidgetGradient.Companion.serializer(), json);
    }
}
