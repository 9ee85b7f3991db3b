/*
 * Describes a navigation to the partner knowledge test result screen that carries only an ObneNor
 * test. The constructor rejects a null test and stores it under "ObneNor", getArguments writes it
 * into a Bundle, and getActionId names the result action. equals, hashCode and toString read the
 * test back through getObneNor, so two instances holding equal tests are equal.
 */
package app.couple.tests;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;
import app.couple.tests.Hashing;
import xyz.ixretra.R;
import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * Navigation action from the couple test details screen to the partner knowledge test result screen.
 */
@SuppressWarnings("ALL")
public final class ObneNorDetailsToPartnerKnowledgeTestResultAction implements NavDirections {
	/**
	 * Only "ObneNor" is stored; the key is also the Bundle key the destination reads.
	 */
	public final HashMap arguments = new HashMap();

	@SuppressWarnings("unchecked")
	public ObneNorDetailsToPartnerKnowledgeTestResultAction(ObneNor obneNor) {
    // Rejecting null here means getObneNor returns a non-null test for a map left as built, so the
    // null paths below apply only if the map is changed.
    if (obneNor == null) {
      throw new IllegalArgumentException("Argument \"ObneNor\" is marked as non-null but was passed a null value.");
    }
		this.arguments.put("ObneNor", obneNor);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Bundle getArguments() {
		Bundle __outBundle = new Bundle();
		if (this.arguments.containsKey("ObneNor")) {
			ObneNor obneNor = (ObneNor) this.arguments.get("ObneNor");
			// Parcelable wins when ObneNor implements both interfaces; a null value goes
			// through putParcelable.
			if (Parcelable.class.isAssignableFrom(ObneNor.class) || obneNor == null) {
				__outBundle.putParcelable("ObneNor", Parcelable.class.cast(obneNor));
			} else if (Serializable.class.isAssignableFrom(ObneNor.class)) {
				__outBundle.putSerializable("ObneNor", Serializable.class.cast(obneNor));
			} else {
				// Reached only for a non-null test whose class is neither Parcelable nor
				// Serializable.
				throw new UnsupportedOperationException(ObneNor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		}
		return __outBundle;
	}

	@Override
	public int getActionId() {
		return R.id.action_obneNorDetailsFragment_to_partnerKnowledgeTestResultFragment;
	}

	@SuppressWarnings("unchecked")
	public ObneNor getObneNor() {
		// Returns null without error if the key is absent.
		return (ObneNor) arguments.get("ObneNor");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		ObneNorDetailsToPartnerKnowledgeTestResultAction that = (ObneNorDetailsToPartnerKnowledgeTestResultAction) object;
		if (arguments.containsKey("ObneNor") != that.arguments.containsKey("ObneNor")) {
			return false;
		}
		// Relies on ObneNor.equals, and two absent or null tests also count as equal.
		if (getObneNor() != null ? !getObneNor().equals(that.getObneNor()) : that.getObneNor() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The first input is the constant 31 and the test hash is 0 when null; Hashing.combine
		// mixes these with 31 and the action id.
		return Hashing.combine(31, getObneNor() != null ? getObneNor().hashCode() : 0, 31, getActionId());
	}

	@Override
	public String toString() {
		return "ActionObneNorDetailsFragmentToPartnerKnowledgeTestResultFragment(actionId=" + getActionId() + "){"
        + "ObneNor=" + getObneNor()
        + "}";
	}
}
