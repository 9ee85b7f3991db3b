/*
 * Wraps a test object as the arguments of one fixed navigation action. It keeps the object in a
 * map under a string key and copies it into a Bundle on request. getArguments picks Parcelable or
 * Serializable by checking ObneNor's class. equals and hashCode depend only on the stored object,
 * because the action id is one constant.
 */
package app.couple.tests;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import xyz.ixretra.R;
import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * Navigation action to the result fragment, carrying one ObneNor under the key "ObneNor".
 * The constructor rejects null, so a new instance always holds it.
 */
public final class CompatibilityTestResultAction implements NavDirections {
    /**
     * This map is public and mutable, so code outside this class can change the entry that
     * getArguments, equals and hashCode read.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("ObneNor")) {
            ObneNor obneNor = (ObneNor) this.arguments.get("ObneNor");
            // The test is on the class, not the value, so every instance takes the same branch; a
            // null value also goes through putParcelable.
            if (Parcelable.class.isAssignableFrom(ObneNor.class) || obneNor == null) {
                bundle.putParcelable("ObneNor", (Parcelable) Parcelable.class.cast(obneNor));
            } else if (Serializable.class.isAssignableFrom(ObneNor.class)) {
                bundle.putSerializable("ObneNor", (Serializable) Serializable.class.cast(obneNor));
            } else {
                // Reached only when ObneNor implements neither interface.
                throw new UnsupportedOperationException(
                        ObneNor.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_compatibilityTestFragment_to_obneNorResultFragment;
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
        CompatibilityTestResultAction compatibilityTestResultAction = (CompatibilityTestResultAction) object;
        // Two instances differ when only one of them holds the key.
        if (this.arguments.containsKey("ObneNor") != compatibilityTestResultAction.arguments.containsKey("ObneNor")) {
            return false;
        }
        if (getObneNor() != null) {
            if (!getObneNor().equals(compatibilityTestResultAction.getObneNor())) {
                return false;
            }
        } else if (compatibilityTestResultAction.getObneNor() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with a null object the result is 31 * 31, which is 961, plus the action id.
        return (31 + (getObneNor() != null ? getObneNor().hashCode() : 0)) * 31
                + R.id.action_compatibilityTestFragment_to_obneNorResultFragment;
    }

    @Override
    public final String toString() {
        return "ActionCompatibilityTestFragmentToObneNorResultFragment(actionId=" + getActionId() + "){CoupleTest=" + getObneNor() + "}";
    }

    public CompatibilityTestResultAction(ObneNor obneNor) {
        if (obneNor == null) {
            throw new IllegalArgumentException("Argument \"ObneNor\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("ObneNor", obneNor);
    }
}
