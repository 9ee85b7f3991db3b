/*
 * Navigation directions from settings to the special day selection sheet. The constructor stores
 * the selected day id, and the chainable setSourceType can add a source type. getArguments copies
 * both into a Bundle for the navigation library. Equality and hashing compare the id, whether a
 * source type is present and its value, and hashing also folds in the action id.
 */
package app.specialday.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import xyz.ixretra.R;

public final class SettingsToSpecialDaySelectionAction implements NavDirections {
    public final HashMap arguments;

    public SettingsToSpecialDaySelectionAction(int selectedDayId) {
        HashMap arguments = new HashMap();
        this.arguments = arguments;
        // Boxed so the map can hold it. getSelectedDayId unboxes it again, and the constructor
        // always stores it.
        arguments.put("selected_day_id", Integer.valueOf(selectedDayId));
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_settings_to_specialDaySelectionSheet;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap arguments = this.arguments;
        if (arguments.containsKey("selected_day_id")) {
            bundle.putInt("selected_day_id", ((Integer) arguments.get("selected_day_id")).intValue());
        }
        // The source type is optional.
        if (arguments.containsKey("source_type")) {
            bundle.putString("source_type", (String) arguments.get("source_type"));
        } else {
            // Without setSourceType the Bundle gets an empty string rather than no key, so a
            // reader always finds "source_type".
            bundle.putString("source_type", "");
        }
        return bundle;
    }

    public final int getSelectedDayId() {
        return ((Integer) this.arguments.get("selected_day_id")).intValue();
    }

    /**
     * Returns this so the call can be chained onto the constructor. Null is accepted and stored as
     * a present key holding null.
     */
    public final SettingsToSpecialDaySelectionAction setSourceType(String sourceType) {
        this.arguments.put("source_type", sourceType);
        return this;
    }

    public final String getSourceType() {
        return (String) this.arguments.get("source_type");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SettingsToSpecialDaySelectionAction that = (SettingsToSpecialDaySelectionAction) o;
        HashMap arguments = this.arguments;
        // Presence of each key is compared as well as the values, so a source type explicitly set
        // to null differs from one never set.
        if (arguments.containsKey("selected_day_id") != that.arguments.containsKey("selected_day_id") || getSelectedDayId() != that.getSelectedDayId() || arguments.containsKey("source_type") != that.arguments.containsKey("source_type")) {
            return false;
        }
        // Null-safe comparison: two null source types count as equal.
        if (getSourceType() == null ? that.getSourceType() != null : !getSourceType().equals(that.getSourceType())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id 3 with no source type gives (3 + 31) * 31 + 0 = 1054, then 1054 * 31 =
        // 32674, plus the action id.
        return ((getSelectedDayId() + 31) * 31 + (getSourceType() != null ? getSourceType().hashCode() : 0)) * 31 + R.id.action_navigation_settings_to_specialDaySelectionSheet;
    }

    @Override
    public final String toString() {
        return "ActionNavigationSettingsToSpecialDaySelectionSheet(actionId=2131361915){selectedDayId=" + getSelectedDayId() + ", sourceType=" + getSourceType() + "}";
    }
}
