/*
 * Carries the one required test object from the knowledge test screen to its result screen as a
 * navigation action. The constructor stores it in the arguments map, getArguments() writes it into
 * a Bundle under the "ObneNor" key, and getActionId() supplies the action resource. equals and
 * hashCode compare only the stored object, and hashCode also mixes in the constant action id.
 */
package app.couple.tests;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import xyz.ixretra.R;
import xyz.ixretra.ui.tests.data.ObneNor;

public final class PartnerKnowledgeTestToResultAction implements NavDirections {
    /**
     * Keyed by argument name. getObneNor(), getArguments(), equals and hashCode read only the
     * "ObneNor" entry from it.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Null is rejected here, so "ObneNor" is always present and non-null after construction.
     */
    public PartnerKnowledgeTestToResultAction(ObneNor test) {
        if (test != null) {
            this.arguments.put("ObneNor", test);
            return;
        }
        throw new IllegalArgumentException("Argument \"ObneNor\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("ObneNor")) {
            ObneNor test = (ObneNor) this.arguments.get("ObneNor");
            // The Parcelable test comes first, so a type that implements both interfaces is
            // written as a Parcelable. A null value also takes this branch, because Class.cast
            // returns null for null.
            if (Parcelable.class.isAssignableFrom(ObneNor.class) || test == null) {
                bundle.putParcelable("ObneNor", (Parcelable) Parcelable.class.cast(test));
            } else if (Serializable.class.isAssignableFrom(ObneNor.class)) {
                bundle.putSerializable("ObneNor", (Serializable) Serializable.class.cast(test));
            } else {
                // This throws only if ObneNor implements neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(ObneNor.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        // With no "ObneNor" entry in the map, an empty Bundle is returned instead of an exception.
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_partnerKnowledgeTestFragment_to_partnerKnowledgeTestResultFragment;
    }

    public final ObneNor getObneNor() {
        return (ObneNor) this.arguments.get("ObneNor");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PartnerKnowledgeTestToResultAction.class == obj.getClass()) {
            PartnerKnowledgeTestToResultAction other = (PartnerKnowledgeTestToResultAction) obj;
            // Presence is compared first, so an instance without the key never equals one that
            // holds it, even when the getters would return null for both.
            if (this.arguments.containsKey("ObneNor") != other.arguments.containsKey("ObneNor")) {
                return false;
            }
            // Null on both sides counts as equal. Otherwise the stored object's own equals
            // decides.
            if (getObneNor() == null ? other.getObneNor() != null : !getObneNor().equals(other.getObneNor())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * (31 + h) + actionId, where h is the object's hash or 0 for null. For
        // example, h = 1 gives 992 plus the id. Equal objects give equal hashes, since the id is a
        // constant.
        return (31 + (getObneNor() != null ? getObneNor().hashCode() : 0)) * 31
                + R.id.action_partnerKnowledgeTestFragment_to_partnerKnowledgeTestResultFragment;
    }

    @Override
    public final String toString() {
        // The actionId in this text is a fixed literal and does not follow the resource id
        // returned by getActionId().
        StringBuilder sb2 = new StringBuilder("ActionPartnerKnowledgeTestFragmentToPartnerKnowledgeTestResultFragment(actionId=2131361922){ObneNor=");
        sb2.append(getObneNor());
        sb2.append("}");
        return sb2.toString();
    }
}
