package app.couple.tests;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import xyz.ixretra.ui.tests.data.ObneNor;

public final class PartnerKnowledgeTestResultArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Reads the required "ObneNor" entry. A missing key and a null value both throw
     * IllegalArgumentException, so a returned instance always holds a test.
     */
    public static PartnerKnowledgeTestResultArgs fromBundle(Bundle bundle) {
        PartnerKnowledgeTestResultArgs partnerKnowledgeTestResultFragmentArgs = new PartnerKnowledgeTestResultArgs();
        // Set before get(), because the bundle may need this class loader to rebuild the
        // ObneNor it holds.
        bundle.setClassLoader(PartnerKnowledgeTestResultArgs.class.getClassLoader());
        if (bundle.containsKey("ObneNor")) {
            // Depends only on the ObneNor class and not on the bundle, so for a given build
            // this either always passes or always throws.
            if (Parcelable.class.isAssignableFrom(ObneNor.class) || Serializable.class.isAssignableFrom(ObneNor.class)) {
                ObneNor obneNor = (ObneNor) bundle.get("ObneNor");
                if (obneNor == null) {
                    throw new IllegalArgumentException("Argument \"ObneNor\" is marked as non-null but was passed a null value.");
                }
                partnerKnowledgeTestResultFragmentArgs.arguments.put("ObneNor", obneNor);
                return partnerKnowledgeTestResultFragmentArgs;
            }
            throw new UnsupportedOperationException(ObneNor.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"ObneNor\" is missing and does not have an android:defaultValue");
    }

    public final ObneNor getObneNor() {
        return (ObneNor) this.arguments.get("ObneNor");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PartnerKnowledgeTestResultArgs.class != obj.getClass()) {
            return false;
        }
        PartnerKnowledgeTestResultArgs partnerKnowledgeTestResultFragmentArgs = (PartnerKnowledgeTestResultArgs) obj;
        // Key presence is checked first, so an absent entry and one mapped to null are unequal
        // even though both read back as null.
        if (this.arguments.containsKey("ObneNor") != partnerKnowledgeTestResultFragmentArgs.arguments.containsKey("ObneNor")) {
            return false;
        }
        if (getObneNor() == null ? partnerKnowledgeTestResultFragmentArgs.getObneNor() == null : getObneNor().equals(partnerKnowledgeTestResultFragmentArgs.getObneNor())) {
            return true;
        }
        return false;
    }

    /**
     * An absent entry and a null value both hash to 31. Only equals tells them apart.
     */
    public final int hashCode() {
        return 31 + (getObneNor() != null ? getObneNor().hashCode() : 0);
    }

    public final String toString() {
        return "PartnerKnowledgeTestResultFragmentArgs{ObneNor=" + getObneNor() + "}";
    }
}
