/*
 * Navigation directions holding two arguments: a required ObneNor object and an int User, both
 * stored in the arguments map at construction. getArguments copies them into a Bundle and picks
 * Parcelable or Serializable storage for ObneNor by its class. equals and hashCode both cover the
 * two values.
 */
package app.couple.tests;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import xyz.ixretra.R;
import xyz.ixretra.ui.tests.data.ObneNor;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionToCompatibilityTest implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionToCompatibilityTest(int User, ObneNor ObneNor) {
        // ObneNor is checked before anything is stored, so a rejected call leaves the map empty.
        if (ObneNor == null) {
            throw new IllegalArgumentException("Argument \"ObneNor\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("ObneNor", ObneNor);
        // User is boxed into an Integer for the map, and getUser unboxes it again.
        this.arguments.put("User", Integer.valueOf(User));
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("ObneNor")) {
            ObneNor obneNor = (ObneNor) this.arguments.get("ObneNor");
            // Parcelable wins when ObneNor implements it or the value is null. Otherwise
            // Serializable is used, and a class that is neither throws.
            if (Parcelable.class.isAssignableFrom(ObneNor.class) || obneNor == null) {
                __result.putParcelable("ObneNor", (Parcelable) Parcelable.class.cast(obneNor));
            } else if (!Serializable.class.isAssignableFrom(ObneNor.class)) {
                throw new UnsupportedOperationException(ObneNor.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            } else {
                __result.putSerializable("ObneNor", (Serializable) Serializable.class.cast(obneNor));
            }
        }
        if (this.arguments.containsKey("User")) {
            // User goes into the Bundle as a plain int under the same key name it has in the map.
            __result.putInt("User", ((Integer) this.arguments.get("User")).intValue());
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_ObneNorDetailsFragment_to_compatibilityTestFragment;
    }

    public ObneNor getObneNor() {
        return (ObneNor) this.arguments.get("ObneNor");
    }

    public int getUser() {
        return ((Integer) this.arguments.get("User")).intValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToCompatibilityTest that = (ActionToCompatibilityTest) object;
        if (this.arguments.containsKey("ObneNor") != that.arguments.containsKey("ObneNor")) {
            return false;
        }
        if (getObneNor() != null) {
            if (!getObneNor().equals(that.getObneNor())) {
                return false;
            }
        } else if (that.getObneNor() != null) {
            return false;
        }
        // Unlike ObneNor, User is compared by its unboxed int value.
        if (this.arguments.containsKey("User") != that.arguments.containsKey("User") || getUser() != that.getUser()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the ObneNor hash and User into one int, then adds a fixed constant. With a null
        // ObneNor and User 1, result is (0 + 31) * 31 = 961. The return value is then (1 + 961) *
        // 31 + 2131361858 = 2131391680.
        int result = ((getObneNor() != null ? getObneNor().hashCode() : 0) + 31) * 31;
        return (getUser() + result) * 31 + 2131361858;
    }

    @Override
    public String toString() {
        return "ActionObneNorDetailsFragmentToCompatibilityTestFragment(actionId=2131361858){ObneNor=" + getObneNor() + ", User=" + getUser() + "}";
    }
}
