/*
 * Wraps the "USER_PREFS" SharedPreferences of the given Context behind typed getters and setters,
 * plus one bottom-navigation flag kept only in memory. Most getters read one key with a fallback
 * default, so a missing key yields that default instead of failing. The couple-test results and
 * the timeline filter are stored as Json strings through kotlinx.serialization. Results fall back
 * to an empty list on any decode error, while the filter falls back to every event type only when
 * its key is absent. Each write goes through apply(), so it returns before the value reaches disk.
 */
package app.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

import app.quiz.TestResultList;
import app.quiz.TestResultListSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import xyz.ixretra.ui.timeline.data.TimelineEventType;

/**
 * The app-wide settings object (App.appStore) over the SharedPreferences "USER_PREFS".
 */
public final class ComponentSet {
    public final Context context;
    public final SharedPreferences prefs;
    /**
     * Not persisted: each new instance starts with true, and no preference key backs this flag.
     */
    private boolean bottomNavVisible = true;

    public ComponentSet(Context context) {
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        this.prefs = context.getSharedPreferences("USER_PREFS", 0);
    }

    public final int getPrimaryColor() {
        return prefs.getInt("primary_color", -639390);
    }

    /** A stored 2 forces dark mode, 0 follows the system night flag, anything else is light. */
    public final boolean isDarkMode() {
        int darkmode = prefs.getInt("darkmode", 0);
        // Masking keeps only the night bits of uiMode. With darkmode 0 and the system at night the
        // result is true; with darkmode 1 it is false whatever the system reports.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return darkmode == 2 || (darkmode == 0 && nightMode == Configuration.UI_MODE_NIGHT_YES);
    }

    public final boolean isBottomNavVisible() {
        return bottomNavVisible;
    }

    public final void setBottomNavVisible(boolean visible) {
        bottomNavVisible = visible;
    }

    public final void toggleBottomNav() {
        bottomNavVisible = !bottomNavVisible;
    }

    public final String getFirstName() {
        return prefs.getString("firstName", "");
    }

    public final String getSecondName() {
        return prefs.getString("secondName", "");
    }

    public final long getDate() {
        return prefs.getLong("date", 0L);
    }

    public final boolean isPremium() {
        // Any one of the three flags is enough; with all three keys absent the result is false.
        return prefs.getBoolean("premium_lifetime", false)
                || prefs.getBoolean("premium_subscription", false)
                || prefs.getBoolean("premium_for_free", false);
    }

    /** The stored couple-test results ("couple_tests_results"); empty when missing or unreadable. */
    public final List getResults() {
        // The default is a Json object holding an empty list, so a missing key decodes to an empty
        // list without reaching the catch.
        String json = prefs.getString("couple_tests_results", "{\"coupleTestsResultsList\":[]}");
        try {
            // Any exception here, from malformed Json or a mismatched shape, is caught below and
            // turned into a new empty list, so callers never see a parse failure.
            return ((TestResultList) Json.Default.decodeFromString((KSerializer) (Object) TestResultListSerializer.INSTANCE, json)).coupleTestsResultsList;
        } catch (Exception e) {
            return new ArrayList();
        }
    }

    public final void saveResults(TestResultList results) {
        prefs.edit().putString("couple_tests_results", Json.Default.encodeToString((KSerializer) (Object) TestResultListSerializer.INSTANCE, results)).apply();
    }

    /** The timeline filter ("timeline_filter", a Json list of names); all types when unset. */
    public final List<TimelineEventType> getFilters() {
        KSerializer serializer = BuiltinSerializersKt.ListSerializer(TimelineEventType.Companion.serializer());
        String json = prefs.getString("timeline_filter", null);
        // With no stored value this returns a mutable copy of every entry, so the filter starts
        // with all types shown. A stored but malformed string is not caught here, so the decode
        // exception reaches the caller.
        return json == null ? new ArrayList(TimelineEventType.getEntries()) : (List<TimelineEventType>) Json.Default.decodeFromString(serializer, json);
    }

    public final void setFilters(List<TimelineEventType> filters) {
        KSerializer serializer = BuiltinSerializersKt.ListSerializer(TimelineEventType.Companion.serializer());
        // The list is stored in the order given. A stored empty list decodes back as empty, not as
        // all types.
        prefs.edit().putString("timeline_filter", Json.Default.encodeToString(serializer, filters)).apply();
    }
}
