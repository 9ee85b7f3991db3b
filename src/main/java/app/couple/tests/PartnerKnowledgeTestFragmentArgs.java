package app.couple.tests;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * Holds the navigation arguments for the knowledge test screen. Both "User" and "ObneNor" are
 * required.
 */
public final class PartnerKnowledgeTestFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * "User" is checked before "ObneNor", so when both are missing the error names User. The
     * class loader is set before reading so the test object can be restored.
     */
    public static PartnerKnowledgeTestFragmentArgs fromBundle(Bundle bundle) {
        PartnerKnowledgeTestFragmentArgs args = new PartnerKnowledgeTestFragmentArgs();
        bundle.setClassLoader(PartnerKnowledgeTestFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("User")) {
            args.arguments.put("User", Integer.valueOf(bundle.getInt("User")));
            if (bundle.containsKey("ObneNor")) {
                // This throws only if ObneNor implements neither Parcelable nor Serializable.
                if (!Parcelable.class.isAssignableFrom(ObneNor.class) && !Serializable.class.isAssignableFrom(ObneNor.class)) {
                    throw new UnsupportedOperationException(ObneNor.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                ObneNor test = (ObneNor) bundle.get("ObneNor");
                // A present but null value is rejected, so getObneNor() on a parsed instance is
                // never null.
                if (test != null) {
                    args.arguments.put("ObneNor", test);
                    return args;
                } else {
                    throw new IllegalArgumentException("Argument \"ObneNor\" is marked as non-null but was passed a null value.");
                }
            }
            throw new IllegalArgumentException("Required argument \"ObneNor\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"User\" is missing and does not have an android:defaultValue");
    }

    public final ObneNor getObneNor() {
        return (ObneNor) this.arguments.get("ObneNor");
    }

    public final int getUser() {
        // This unboxes directly, so on an instance not built by fromBundle, with no "User" entry,
        // it throws NullPointerException.
        return ((Integer) this.arguments.get("User")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PartnerKnowledgeTestFragmentArgs.class == obj.getClass()) {
            PartnerKnowledgeTestFragmentArgs other = (PartnerKnowledgeTestFragmentArgs) obj;
            // Compares User presence and value before the test, which is then compared with its
            // own equals.
            if (this.arguments.containsKey("User") != other.arguments.containsKey("User") || getUser() != other.getUser() || this.arguments.containsKey("ObneNor") != other.arguments.containsKey("ObneNor")) {
                return false;
            }
            if (getObneNor() == null ? other.getObneNor() != null : !getObneNor().equals(other.getObneNor())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, User 2 with a test hash of 0 gives (2 + 31) * 31 = 1023.
        return (getUser() + 31) * 31 + (getObneNor() != null ? getObneNor().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PartnerKnowledgeTestFragmentArgs{User=" + getUser() + ", ObneNor=" + getObneNor() + "}";
    }
}
