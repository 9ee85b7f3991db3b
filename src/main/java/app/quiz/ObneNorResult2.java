/*
 * Holds one partner result record, keyed by id and version, with four strings: one result and one
 * partner result for each of a first and a second user. The Companion hands out
 * ObneNorPartnerResultSerializer. That serializer builds instances through the seen-mask
 * constructor, which requires id and version and puts an empty string in any string field that is
 * absent. The two-argument constructor starts all four strings empty as well. equals, hashCode and
 * toString cover all six fields. The four strings are not final, so hashCode reads whatever values
 * they hold when it is called.
 */
package app.quiz;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;


@Serializable
public final class ObneNorResult2 extends ObneNorResult {

    /**
     * Static entry point for callers that want this class's serializer without naming
     * ObneNorPartnerResultSerializer.
     */
    public static final Companion Companion = new Companion();

    /** Gives the serializer, as the plugin's companion does for a Kotlin class. */
    public static final class Companion {
        public final KSerializer<ObneNorResult2> serializer() {
            return ObneNorPartnerResultSerializer.INSTANCE;
        }
    }

    /**
     * Required on decode and tracked by seen value 1.
     */
    public final int id;

    /**
     * Required on decode and tracked by seen value 2.
     */
    public final int version;

    /**
     * Not final, so it can be reassigned after construction. Decoding leaves it empty when seen
     * value 4 is clear.
     */
    public String firstUserResult;

    public String firstUserPartnerResult;

    public String secondUserResult;

    public String secondUserPartnerResult;

    // Used by the generated serializer; each bit of seen marks a field that was present.
    public ObneNorResult2(int seen, int id, int version, String firstUserResult, String firstUserPartnerResult, String secondUserResult, String secondUserPartnerResult) {
        // Bits 1 and 2 (id and version) must both be set. When either is missing, throwMissingFieldException is
        // called, and the throw null after it stops construction even if that call returns.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ObneNorPartnerResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.version = version;

        // Example: seen = 7 (1 + 2 + 4) keeps id, version and firstUserResult, and the other three
        // strings become "".
        if ((seen & 4) == 0) {
            this.firstUserResult = "";
        } else {
            this.firstUserResult = firstUserResult;
        }

        if ((seen & 8) == 0) {
            this.firstUserPartnerResult = "";
        } else {
            this.firstUserPartnerResult = firstUserPartnerResult;
        }

        if ((seen & 16) == 0) {
            this.secondUserResult = "";
        } else {
            this.secondUserResult = secondUserResult;
        }

        if ((seen & 32) == 0) {
            this.secondUserPartnerResult = "";
        } else {
            this.secondUserPartnerResult = secondUserPartnerResult;
        }
    }

    /**
     * Gives the same state as the seen-mask constructor with seen = 3: id and version set and
     * every string empty.
     */
    public ObneNorResult2(int id, int version) {
        this.id = id;
        this.version = version;
        this.firstUserResult = "";
        this.firstUserPartnerResult = "";
        this.secondUserResult = "";
        this.secondUserPartnerResult = "";
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final String toString() {
        String firstUserResult = this.firstUserResult;
        String firstUserPartnerResult = this.firstUserPartnerResult;
        String secondUserResult = this.secondUserResult;
        String secondUserPartnerResult = this.secondUserPartnerResult;
        // The printed label is PartnerKnowledgeObneNorResult, not this class's name, so anything
        // reading toString output has to expect that label.
        StringBuilder sb = new StringBuilder("PartnerKnowledgeObneNorResult(id=");
        sb.append(this.id);
        sb.append(", version=");
        sb.append(this.version).append(", firstUserResult=").append(firstUserResult).append(", firstUserPartnerResult=");
        return sb.append(firstUserPartnerResult).append(", secondUserResult=").append(secondUserResult).append(", secondUserPartnerResult=").append(secondUserPartnerResult).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain over id, version and the four strings in declaration
        // order. It calls hashCode on each string directly.
        int hashCode = ((((((this.id * 31 + this.version) * 31 + this.firstUserResult.hashCode()) * 31) + this.firstUserPartnerResult.hashCode()) * 31) + this.secondUserResult.hashCode()) * 31;
        return this.secondUserPartnerResult.hashCode() + hashCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObneNorResult2)) {
            return false;
        }
        ObneNorResult2 obneNorResult2 = (ObneNorResult2) other;
        // Compares the int fields first, then each string with Intrinsics.areEqual, which treats
        // two nulls as equal.
        if (this.id != obneNorResult2.id) {
            return false;
        }
        if (this.version != obneNorResult2.version) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstUserResult, obneNorResult2.firstUserResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstUserPartnerResult, obneNorResult2.firstUserPartnerResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondUserResult, obneNorResult2.secondUserResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.secondUserPartnerResult, obneNorResult2.secondUserPartnerResult);
    }

}
