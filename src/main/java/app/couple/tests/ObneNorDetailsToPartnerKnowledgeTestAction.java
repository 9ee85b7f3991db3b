/*
 * Describes a navigation to the partner knowledge test screen that carries an int user and an
 * ObneNor test. The constructor stores both in the arguments map under "User" and "ObneNor", and
 * getArguments copies them into a Bundle under the same keys, storing the test as Parcelable or
 * Serializable depending on its class. equals, hashCode and toString all read through the getters,
 * so two instances with the same user and equal tests are equal and hash alike.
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
 * Navigation action from the couple test details screen to the partner knowledge test screen.
 */
@SuppressWarnings("ALL")
public final class ObneNorDetailsToPartnerKnowledgeTestAction implements NavDirections {
	/**
	 * Its keys double as the Bundle keys; the values are the boxed user int and the ObneNor.
	 */
	public final HashMap arguments = new HashMap();

	@SuppressWarnings("unchecked")
	public ObneNorDetailsToPartnerKnowledgeTestAction(int aUser, ObneNor obneNor) {
    // A null test is rejected at construction, so an instance built here always starts with a
    // non-null ObneNor.
    if (obneNor == null) {
      throw new IllegalArgumentException("Argument \"ObneNor\" is marked as non-null but was passed a null value.");
    }
		// aUser is autoboxed to Integer here, and getUser and getArguments unbox it with an int
		// cast.
		this.arguments.put("User", aUser);
		this.arguments.put("ObneNor", obneNor);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Bundle getArguments() {
		Bundle __outBundle = new Bundle();
		// The constructor puts both keys, so for a map left as built both branches run.
		if (this.arguments.containsKey("User")) {
			int aUser = (int) this.arguments.get("User");
			__outBundle.putInt("User", aUser);
		}
		if (this.arguments.containsKey("ObneNor")) {
			ObneNor obneNor = (ObneNor) this.arguments.get("ObneNor");
			// The Parcelable check comes first, so it is used when ObneNor implements both
			// interfaces; a null test also takes this path.
			if (Parcelable.class.isAssignableFrom(ObneNor.class) || obneNor == null) {
				__outBundle.putParcelable("ObneNor", Parcelable.class.cast(obneNor));
			} else if (Serializable.class.isAssignableFrom(ObneNor.class)) {
				__outBundle.putSerializable("ObneNor", Serializable.class.cast(obneNor));
			} else {
				// The check depends only on the class, so when it fails it fails on every call,
				// whatever the value.
				throw new UnsupportedOperationException(ObneNor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		}
		return __outBundle;
	}

	@Override
	public int getActionId() {
		return R.id.action_obneNorDetailsFragment_to_partnerKnowledgeTestFragment;
	}

	@SuppressWarnings("unchecked")
	public int getUser() {
		// Unboxing throws NullPointerException if the "User" entry is missing, because get then
		// returns null.
		return (int) arguments.get("User");
	}

	@SuppressWarnings("unchecked")
	public ObneNor getObneNor() {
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
		ObneNorDetailsToPartnerKnowledgeTestAction that = (ObneNorDetailsToPartnerKnowledgeTestAction) object;
		if (arguments.containsKey("User") != that.arguments.containsKey("User")) {
			return false;
		}
		if (getUser() != that.getUser()) {
			return false;
		}
		if (arguments.containsKey("ObneNor") != that.arguments.containsKey("ObneNor")) {
			return false;
		}
		// Tests are compared with ObneNor.equals, so equal but distinct test objects still make
		// the actions equal.
		if (getObneNor() != null ? !getObneNor().equals(that.getObneNor()) : that.getObneNor() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// For example, user 2 gives (2 + 31) * 31 = 1023 as the first input; Hashing.combine mixes
		// it with the test hash (0 when null), 31 and the action id.
		return Hashing.combine((getUser() + 31) * 31, getObneNor() != null ? getObneNor().hashCode() : 0, 31,
				getActionId());
	}

	@Override
	public String toString() {
		// The text shows the action id, the user and the test as rendered by ObneNor's own
		// toString.
		return "ActionObneNorDetailsFragmentToPartnerKnowledgeTestFragment(actionId=" + getActionId() + "){"
        + "User=" + getUser()
        + ", ObneNor=" + getObneNor()
        + "}";
	}
}
