/*
 * Builds navigation directions for one fixed action id with a single ObneNor argument. The
 * constructor rejects null and stores the value in a map. getArguments copies it into a Bundle as
 * a Parcelable or a Serializable, depending on the class. equals, hashCode and toString all read
 * the value back through getObneNor.
 */
package app.couple.tests;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import xyz.ixretra.R;
import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * Navigation action carrying one required ObneNor under the key "ObneNor".
 */
public final class ObneNorDetailsActionArgs implements NavDirections {
    /**
     * Raw map keyed by argument name; after construction it always holds the "ObneNor" key with a
     * non-null value.
     */
    public final HashMap arguments;

    public ObneNorDetailsActionArgs(ObneNor obneNor) {
        this.arguments = new HashMap();
        if (obneNor == null) {
            throw new IllegalArgumentException("Argument \"ObneNor\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("ObneNor", obneNor);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("ObneNor")) {
            ObneNor obneNor = (ObneNor) this.arguments.get("ObneNor");
            // The choice depends on the declared class, not on the runtime object, so every
            // instance takes the same branch. A null value would also go through putParcelable.
            if (Parcelable.class.isAssignableFrom(ObneNor.class) || obneNor == null) {
                bundle.putParcelable("ObneNor", (Parcelable) Parcelable.class.cast(obneNor));
            } else {
                // If the class implements neither interface, building the Bundle fails with
                // UnsupportedOperationException instead of leaving the argument out.
                if (!Serializable.class.isAssignableFrom(ObneNor.class)) {
                    throw new UnsupportedOperationException(ObneNor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("ObneNor", (Serializable) Serializable.class.cast(obneNor));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_coupleTestsOverviewFragment_to_obneNorDetailsFragment;
    }

    public final ObneNor getObneNor() {
        return (ObneNor) this.arguments.get("ObneNor");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ObneNorDetailsActionArgs fragmentCoupleTestsOverviewToObneNorDetails = (ObneNorDetailsActionArgs) object;
        // Key presence is compared first, then the values by equals, with two nulls counting as
        // equal.
        if (this.arguments.containsKey("ObneNor") != fragmentCoupleTestsOverviewToObneNorDetails.arguments.containsKey("ObneNor")) {
            return false;
        }
        return getObneNor() == null ? fragmentCoupleTestsOverviewToObneNorDetails.getObneNor() == null : getObneNor().equals(fragmentCoupleTestsOverviewToObneNorDetails.getObneNor());
    }

    @Override
    public final int hashCode() {
        // Mixes the value's hash with the action id: a value hashing to 2 gives (31 + 2) * 31 +
        // id, that is 1023 + id, and a null value gives 961 + id.
        return ((31 + (getObneNor() != null ? getObneNor().hashCode() : 0)) * 31) + R.id.action_coupleTestsOverviewFragment_to_obneNorDetailsFragment;
    }

    @Override
    public final String toString() {
        return "ActionCoupleTestsOverviewFragmentToObneNorDetailsFragment(actionId=" + R.id.action_coupleTestsOverviewFragment_to_obneNorDetailsFragment + "){" + "ObneNor=" + getObneNor() + "}";
    }
}
