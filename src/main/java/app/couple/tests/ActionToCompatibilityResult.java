/*
 * Carries the single required ObneNor argument for one navigation action. Null is rejected at
 * construction, and the value is packed into a Bundle when navigation asks for it. The value lives
 * in the arguments map under the key "ObneNor". getArguments, getObneNor, equals and hashCode all
 * read it from that map, so two instances holding equal ObneNor values compare equal and hash
 * alike.
 */
package app.couple.tests;

import android.os.Bundle;
import android.os.Parcelable;

import app.couple.tests.Hashing;
import androidx.navigation.NavDirections;
import xyz.ixretra.R;
import xyz.ixretra.ui.tests.data.ObneNor;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionToCompatibilityResult implements NavDirections {

    /**
     * Keyed by argument name. The map is public and mutable, so the containsKey checks below cover
     * the case where the entry was removed after construction.
     */
    public final HashMap arguments = new HashMap();

    public ActionToCompatibilityResult(ObneNor ObneNor) {
        if (ObneNor == null) {
            throw new IllegalArgumentException("Argument \"ObneNor\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("ObneNor", ObneNor);
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("ObneNor")) {
            ObneNor obneNor = (ObneNor) this.arguments.get("ObneNor");
            // The Bundle write is chosen by the declared class. putParcelable is used when ObneNor
            // implements Parcelable, and a null value also goes this way. putSerializable is used
            // when it is only Serializable. Any other class throws.
            if (Parcelable.class.isAssignableFrom(ObneNor.class) || obneNor == null) {
                __result.putParcelable("ObneNor", (Parcelable) Parcelable.class.cast(obneNor));
            } else if (!Serializable.class.isAssignableFrom(ObneNor.class)) {
                throw new UnsupportedOperationException(ObneNor.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            } else {
                __result.putSerializable("ObneNor", (Serializable) Serializable.class.cast(obneNor));
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_obneNorDetailsFragment_to_compatibilityTestResultFragment;
    }

    public ObneNor getObneNor() {
        return (ObneNor) this.arguments.get("ObneNor");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToCompatibilityResult that = (ActionToCompatibilityResult) object;
        // Key presence must match before the values are compared. After that, a null value equals
        // only another null.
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
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the ObneNor hash (0 when null) with the action id through Hashing.combine.
        // Instances that are equal under equals therefore hash the same.
        return Hashing.combine(31, getObneNor() != null ? getObneNor().hashCode() : 0, 31,
                R.id.action_obneNorDetailsFragment_to_compatibilityTestResultFragment);
    }

    @Override
    public String toString() {
        return "ActionObneNorDetailsFragmentToCompatibilityTestResultFragment(actionId=2131361881){ObneNor=" + getObneNor() + "}";
    }
}
