/*
 * Rebuilds a test screen's navigation arguments from a Bundle and exposes them through typed
 * getters. fromBundle reads the ObneNor value and the User int into the values map. getObneNor,
 * getUser, equals, hashCode and toString all read back through that map, so each of them expects
 * both keys to be present.
 */
package app.couple.tests;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * Holds the "ObneNor" and "User" arguments in a map under those exact keys.
 */
public final class CompatibilityTestFragmentArgs implements NavArgs {
    /**
     * A raw map keyed by argument name. getUser unboxes the stored Integer, so on an instance not
     * filled by fromBundle, where User is absent, it throws NullPointerException.
     */
    public final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    public static CompatibilityTestFragmentArgs fromBundle(Bundle bundle) {
        CompatibilityTestFragmentArgs args = new CompatibilityTestFragmentArgs();
        // Sets the class loader so the bundle can read the ObneNor value with this app's
        // classes.
        bundle.setClassLoader(CompatibilityTestFragmentArgs.class.getClassLoader());
        // Both arguments are required. A missing key, or a null ObneNor, throws
        // IllegalArgumentException, and nothing is defaulted.
        if (bundle.containsKey("ObneNor")) {
            // This check looks only at the ObneNor class, not at the value in the bundle, so its
            // outcome is the same for every bundle that has the key.
            if (!Parcelable.class.isAssignableFrom(ObneNor.class) && !Serializable.class.isAssignableFrom(ObneNor.class)) {
                throw new UnsupportedOperationException(ObneNor.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            } else {
                // A value of another type under this key makes the cast throw ClassCastException.
                ObneNor str = (ObneNor)bundle.get("ObneNor");
                if (str == null) {
                    throw new IllegalArgumentException("Argument \"ObneNor\" is marked as non-null but was passed a null value.");
                } else {
                    args.values.put("ObneNor", str);
                    if (bundle.containsKey("User")) {
                        // getInt yields a primitive that is boxed into the map; getUser unboxes it
                        // again.
                        args.values.put("User", bundle.getInt("User"));
                        return args;
                    } else {
                        throw new IllegalArgumentException("Required argument \"User\" is missing and does not have an android:defaultValue");
                    }
                }
            }
        } else {
            throw new IllegalArgumentException("Required argument \"ObneNor\" is missing and does not have an android:defaultValue");
        }
    }

    public ObneNor getObneNor() {
        return (ObneNor) values.get("ObneNor");
    }

    public int getUser() {
        return (Integer) values.get("User");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o != null) {
                if (CompatibilityTestFragmentArgs.class != o.getClass()) {
                    return false;
                } else {
                    CompatibilityTestFragmentArgs that = (CompatibilityTestFragmentArgs) o;
                    // Two instances are equal only if each key is present in both or in neither
                    // and the values agree: ObneNor through its equals, with two nulls counted as
                    // equal, and User by int value.
                    if (values.containsKey("ObneNor") != that.values.containsKey("ObneNor")) {
                        return false;
                    } else if ((getObneNor() != null) ? !getObneNor().equals(that.getObneNor()) : that.getObneNor() != null) {
                        return false;
                    } else if (values.containsKey("User") != that.values.containsKey("User")) {
                        return false;
                    } else return getUser() == that.getUser();
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // This is a 31-based hash like java.util.List's: with a null ObneNor and User 3, the
        // result is 31 * (31 * 1 + 0) + 3 = 964.
        result = 31 * result + (getObneNor() != null ? getObneNor().hashCode() : 0);
        result = 31 * result + getUser();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds text such as CompatibilityTestFragmentArgs{ObneNor=..., User=3}, with ObneNor
        // shown through its own toString, or as null.
        sb.append("CompatibilityTestFragmentArgs{ObneNor=");
        sb.append(getObneNor());
        sb.append(", User=");
        sb.append(getUser());
        sb.append("}");
        return sb.toString();
    }
}
