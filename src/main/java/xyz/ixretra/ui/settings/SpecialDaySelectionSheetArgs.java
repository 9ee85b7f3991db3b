/*
 * Holds the two arguments of the special-day selection sheet and converts them to and from a
 * navigation Bundle. Both keys are optional when read: a missing selected_day_id gives -1 and a
 * missing source_type gives null.
 */
package xyz.ixretra.ui.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * Safe-Args arguments of SpecialDaySelectionSheet: the day selected so far (-1 for none) and who
 * asked (NOTIFICATION, STICKY_NOTIFICATION; null from a widget configuration).
 */
public final class SpecialDaySelectionSheetArgs implements NavArgs {
    private final int selectedDayId;
    @Nullable
    private final String sourceType;

    public SpecialDaySelectionSheetArgs(int selectedDayId, @Nullable String sourceType) {
        this.selectedDayId = selectedDayId;
        this.sourceType = sourceType;
    }

    @NonNull
    public static SpecialDaySelectionSheetArgs fromBundle(@NonNull Bundle bundle) {
        // Sets the class loader on the bundle before any value is read from it.
        bundle.setClassLoader(SpecialDaySelectionSheetArgs.class.getClassLoader());
        // Example: a bundle without selected_day_id yields -1, the "none selected" value.
        int selectedDayId = bundle.containsKey("selected_day_id") ? bundle.getInt("selected_day_id") : -1;
        // A missing key and a key stored as null both end up as null.
        String sourceType = bundle.containsKey("source_type") ? bundle.getString("source_type") : null;
        return new SpecialDaySelectionSheetArgs(selectedDayId, sourceType);
    }

    public int getSelectedDayId() {
        return selectedDayId;
    }

    @Nullable
    public String getSourceType() {
        return sourceType;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("selected_day_id", selectedDayId);
        // A null sourceType is still written under its key, so fromBundle reads it back as null.
        bundle.putString("source_type", sourceType);
        return bundle;
    }
}
