/*
 * Navigation directions from the add/edit screen to the special-day selection sheet. The
 * constructor sets the selected day id, and an optional source_type string can also be stored.
 * getArguments builds the bundle the sheet reads, and equals, hashCode and toString work over the
 * same two keys.
 */
package app.cards;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import xyz.ixretra.R;

public final class AddEditToSpecialDaySelectionAction implements NavDirections {
    public final HashMap values = new HashMap<>();

    public AddEditToSpecialDaySelectionAction(int i) {
        this.values.put("selected_day_id", Integer.valueOf(i));
    }

    @Override // NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.values;
        if (hashMap.containsKey("selected_day_id")) {
            // The constructor puts selected_day_id, so it reaches the bundle unless it has been
            // removed from the map.
            bundle.putInt("selected_day_id", ((Integer) hashMap.get("selected_day_id")).intValue());
        }
        if (hashMap.containsKey("source_type")) {
            bundle.putString("source_type", (String) hashMap.get("source_type"));
        } else {
            // An absent source_type is sent as an empty string, so the key is always in the
            // bundle.
            bundle.putString("source_type", "");
        }
        return bundle;
    }

    @Override // NavDirections
    public final int getActionId() {
        return R.id.action_addEditCardsFragment_to_specialDaySelectionSheet;
    }

    public final int getSelectedDayId() {
        return ((Integer) this.values.get("selected_day_id")).intValue();
    }

    public final String getSourceType() {
        // Returns null when source_type was never put, even though getArguments sends an empty
        // string in that case; equals and hashCode use this null.
        return (String) this.values.get("source_type");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AddEditToSpecialDaySelectionAction.class == obj.getClass()) {
            AddEditToSpecialDaySelectionAction addEditToSpecialDaySelectionAction = (AddEditToSpecialDaySelectionAction) obj;
            HashMap hashMap = this.values;
            boolean containsKey = hashMap.containsKey("selected_day_id");
            HashMap hashMap2 = addEditToSpecialDaySelectionAction.values;
            return containsKey == hashMap2.containsKey("selected_day_id") && getSelectedDayId() == addEditToSpecialDaySelectionAction.getSelectedDayId() && hashMap.containsKey("source_type") == hashMap2.containsKey("source_type") && (getSourceType() == null ? addEditToSpecialDaySelectionAction.getSourceType() == null : getSourceType().equals(addEditToSpecialDaySelectionAction.getSourceType()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash chains selectedDayId, sourceType (0 when null) and the action id, multiplying
        // by 31; for example, day 2 with no source type gives (33*31+0)*31 = 31713 plus the action
        // id.
        return ((getSelectedDayId() + 31) * 31 + (getSourceType() != null ? getSourceType().hashCode() : 0)) * 31 + R.id.action_addEditCardsFragment_to_specialDaySelectionSheet;
    }

    @Override
    public final String toString() {
        return "ActionAddEditCardsFragmentToSpecialDaySelectionSheet(actionId=2131361863){selectedDayId=" + getSelectedDayId() + ", sourceType=" + getSourceType() + "}";
    }
}
