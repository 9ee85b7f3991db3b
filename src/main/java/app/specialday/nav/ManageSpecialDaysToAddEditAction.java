/*
 * Describes the navigation from the special days management screen to the add or edit sheet. It
 * pairs a fixed action id with an argument map, and getArguments turns that map into the Bundle
 * the navigation library hands over. Equality and hashing compare the "id" entry.
 */
package app.specialday.nav;

import android.os.Bundle;

import java.util.HashMap;

import xyz.ixretra.R;

public final class ManageSpecialDaysToAddEditAction implements androidx.navigation.NavDirections {
    /**
     * Keyed by argument name. The constructor leaves it empty, so "id" is absent until something
     * puts it in.
     */
    public final HashMap arguments;

    public ManageSpecialDaysToAddEditAction() {
        this.arguments = new HashMap();
    }

    @Override
    public final int getActionId() {
        return R.id.action_manageSpecialDaysFragment_to_addEditSpecialDaySheet;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap arguments = this.arguments;
        if (arguments.containsKey("id")) {
            bundle.putInt("id", ((Integer) arguments.get("id")).intValue());
        } else {
            bundle.putInt("id", 0);
        }
        return bundle;
    }

    public final int getId() {
        return ((Integer) this.arguments.get("id")).intValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ManageSpecialDaysToAddEditAction that = (ManageSpecialDaysToAddEditAction) o;
        HashMap arguments = this.arguments;
        if (arguments.containsKey("id") != that.arguments.containsKey("id") || getId() != that.getId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For id 5 this gives (5 + 31) * 31 + 2131361892 = 1116 + 2131361892 = 2131363008.
        return (getId() + 31) * 31 + 2131361892;
    }

    @Override
    public final String toString() {
        return "ActionManageSpecialDaysFragmentToAddEditSpecialDaySheet(actionId=2131361892){id=" + getId() + "}";
    }
}
