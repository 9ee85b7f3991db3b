package app.couple.tests;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import xyz.ixretra.ui.tests.data.ObneNor;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments for the details screen. ObneNor is required and must not be null.
 */
public final class ObneNorDetailsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static ObneNorDetailsFragmentArgs fromBundle(Bundle bundle) {
        ObneNorDetailsFragmentArgs __result = new ObneNorDetailsFragmentArgs();
        // The class loader is set before reading, so the stored ObneNor can be rebuilt with
        // this app's classes.
        bundle.setClassLoader(ObneNorDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("ObneNor")) {
            // This type check runs only when the key is present. A ObneNor type that is neither
            // Parcelable nor Serializable is rejected.
            if (!Parcelable.class.isAssignableFrom(ObneNor.class) && !Serializable.class.isAssignableFrom(ObneNor.class)) {
                throw new UnsupportedOperationException(ObneNor.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            ObneNor obneNor = (ObneNor) bundle.get("ObneNor");
            // A key that is present but holds null is rejected like a missing key.
            if (obneNor == null) {
                throw new IllegalArgumentException("Argument \"ObneNor\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("ObneNor", obneNor);
        } else {
            throw new IllegalArgumentException("Required argument \"ObneNor\" is missing and does not have an android:defaultValue");
        }
        return __result;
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
        ObneNorDetailsFragmentArgs that = (ObneNorDetailsFragmentArgs) object;
        // Two instances are equal only if both have or both lack the key, and their tests are
        // equal or both null.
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
        // A null test hashes to 31.
        int result = 31 + (getObneNor() != null ? getObneNor().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ObneNorDetailsFragmentArgs{ObneNor=" + getObneNor() +
                "}";
    }
}
