/*
 * Navigation directions from the add/edit screen to the special-day editor sheet, carrying an
 * integer id in a string-keyed map that callers fill directly.
 */
package app.cards;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import xyz.ixretra.R;

public final class AddEditToSpecialDayAction implements NavDirections {
    public final HashMap values = new HashMap<>();

    @Override // NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.values;
        if (hashMap.containsKey("id")) {
            bundle.putInt("id", ((Integer) hashMap.get("id")).intValue());
        } else {
            // An unset id is sent as 0.
            bundle.putInt("id", 0);
        }
        return bundle;
    }

    @Override // NavDirections
    public final int getActionId() {
        return R.id.action_addEditCardsFragment_to_addEditSpecialDaySheet;
    }

    public final int getId() {
        // Unboxes the stored id, so it throws NullPointerException if no id was ever put.
        return ((Integer) this.values.get("id")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AddEditToSpecialDayAction.class == obj.getClass()) {
            AddEditToSpecialDayAction addEditToSpecialDayAction = (AddEditToSpecialDayAction) obj;
            // Equality requires the same presence of id and the same id value.
            return this.values.containsKey("id") == addEditToSpecialDayAction.values.containsKey("id") && getId() == addEditToSpecialDayAction.getId();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is (id+31)*31 plus a fixed number; for example, id 3 gives 1054 plus that
        // number.
        return ((getId() + 31) * 31) + 2131361861;
    }

    @Override
    public final String toString() {
        return "ActionAddEditCardsFragmentToAddEditSpecialDaySheet(actionId=2131361861){id=" + getId() + "}";
    }
}
