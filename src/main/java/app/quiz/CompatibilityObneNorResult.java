/*
 * Holds a result keyed by an int id and version, plus one string each for the first and second
 * user, as a serializable subtype of ObneNorResult. CompatibilityObneNorResultSerializer decodes
 * into the mask constructor, which requires id and version and fills any absent string with the
 * empty string. The serializer in turn omits an empty string when writing unless the encoder asks
 * for defaults. The two string fields are not final, so equals and hashCode reflect their current
 * values.
 */
package app.quiz;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;


import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CompatibilityObneNorResult extends ObneNorResult {
    public static final Companion Companion = new Companion();

    /** Gives the serializer, as the plugin's companion does for a Kotlin class. */
    public static final class Companion {
        public final KSerializer<CompatibilityObneNorResult> serializer() {
            return CompatibilityObneNorResultSerializer.INSTANCE;
        }
    }

    /**
     * getId returns this value, implementing the abstract accessor declared in ObneNorResult.
     */
    public final int id;
    public String firstUserResult;
    public final int version;
    public String secondUserResult;

    /**
     * This is the decoding constructor. When id or version is missing, throwMissingFieldException gets the mask and
     * the required bits 3. The throw null runs only if that call returns, and then raises
     * NullPointerException.
     */
    public CompatibilityObneNorResult(int seenMask, int id, int version, String firstUserResult, String secondUserResult) {
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, CompatibilityObneNorResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.version = version;
        // Bit 4 marks firstUserResult as decoded. Without that bit the field gets "" instead of
        // the null the serializer passes in. For example, mask 7 keeps firstUserResult but sets
        // secondUserResult to "".
        if ((seenMask & 4) == 0) {
            this.firstUserResult = "";
        } else {
            this.firstUserResult = firstUserResult;
        }
        if ((seenMask & 8) == 0) {
            this.secondUserResult = "";
        } else {
            this.secondUserResult = secondUserResult;
        }
    }

    @Override
    public final int getId() {
        return this.id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompatibilityObneNorResult)) {
            return false;
        }
        CompatibilityObneNorResult other = (CompatibilityObneNorResult) obj;
        return this.id == other.id && this.version == other.version && Intrinsics.areEqual(this.firstUserResult, other.firstUserResult) && Intrinsics.areEqual(this.secondUserResult, other.secondUserResult);
    }

    public final int hashCode() {
        // Equal to ((id * 31 + version) * 31 + firstUserResult.hashCode()) * 31 +
        // secondUserResult.hashCode(), in the same field order that equals checks.
        return this.secondUserResult.hashCode() + (((((this.id * 31) + this.version) * 31) + this.firstUserResult.hashCode()) * 31);
    }

    public final String toString() {
        String first = this.firstUserResult;
        String second = this.secondUserResult;
        StringBuilder sb = new StringBuilder("CompatibilityObneNorResult(id=");
        sb.append(this.id);
        sb.append(", version=");
        sb.append(this.version).append(", firstUserResult=").append(first).append(", secondUserResult=");
        return sb.append(second).append(")").toString();
    }

    /**
     * Used for values built in code. Unlike the mask constructor, it rejects null strings through
     * the Intrinsics checks.
     */
    public CompatibilityObneNorResult(int id, int version, String firstUserResult, String secondUserResult) {
        Intrinsics.checkNotNullParameter(firstUserResult, "firstUserResult");
        Intrinsics.checkNotNullParameter(secondUserResult, "secondUserResult");
        this.id = id;
        this.version = version;
        this.firstUserResult = firstUserResult;
        this.secondUserResult = secondUserResult;
    }

    /**
     * Starts both user results as "", the same default the mask constructor applies. With default
     * encoding off, such an object is written with only id and version.
     */
    public CompatibilityObneNorResult(int id, int version) {
        this(id, version, "", "");
    }
}
