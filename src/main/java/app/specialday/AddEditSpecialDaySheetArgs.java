/*
 * Holds the navigation argument "id" for the add/edit special-day sheet, copied from a Bundle into
 * a map keyed by argument name. Equality, hashing and the text form all read the value back
 * through getId.
 */
package app.specialday;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class AddEditSpecialDaySheetArgs implements NavArgs {
    public final HashMap values = new HashMap();

    /**
     * The "id" key is always put into the map, with 0 when the bundle lacks it. An instance built
     * here therefore never hits the unboxing failure in getId. The class loader is set on the
     * bundle before any key is read.
     */
    public static AddEditSpecialDaySheetArgs fromBundle(Bundle bundle) {
        AddEditSpecialDaySheetArgs addEditSpecialDaySheetArgs = new AddEditSpecialDaySheetArgs();
        bundle.setClassLoader(AddEditSpecialDaySheetArgs.class.getClassLoader());
        if (bundle.containsKey("id")) {
            addEditSpecialDaySheetArgs.values.put("id", Integer.valueOf(bundle.getInt("id")));
        } else {
            addEditSpecialDaySheetArgs.values.put("id", 0);
        }
        return addEditSpecialDaySheetArgs;
    }

    public final int getId() {
        // Unboxing throws NullPointerException if the map has no "id" entry.
        return ((Integer) this.values.get("id")).intValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AddEditSpecialDaySheetArgs.class != obj.getClass()) {
            return false;
        }
        AddEditSpecialDaySheetArgs addEditSpecialDaySheetArgs = (AddEditSpecialDaySheetArgs) obj;
        return this.values.containsKey("id") == addEditSpecialDaySheetArgs.values.containsKey("id") && getId() == addEditSpecialDaySheetArgs.getId();
    }

    public final int hashCode() {
        // For example, an id of 5 hashes to 36.
        return getId() + 31;
    }

    public final String toString() {
        return "AddEditSpecialDaySheetArgs{id=" + getId() + "}";
    }
}
