package app.quiz;

import app.text.TextStyler;
import app.util.StringFormatter;

import x8.c0_2;

import xyz.ixretra.ui.tests.data.CompatibilityObneNorResult$Companion;

@t8.g_2
public final class CompatibilityObneNorResult extends ObneNorResult {
    public static final CompatibilityObneNorResult$Companion Companion = new CompatibilityObneNorResult$Companion();
    public final int id;
    /**
     * The result fields are mutable and feed equals and hashCode. Changing one while the object
     * sits in a hash-based collection breaks lookups.
     */
    public String firstUserResult;
    public final int version;
    public String secondUserResult;

    /**
     * This is the decoding constructor. When id or version is missing, c0_2.j gets the mask and
     * the required bits 3. The throw null runs only if that call returns, and then raises
     * NullPointerException.
     */
    public CompatibilityObneNorResult(int seenMask, int id, int version, String firstUserResult, String secondUserResult) {
        if (3 != (seenMask & 3)) {
            c0_2.j(seenMask, 3, CompatibilityObneNorResultSerializer.INSTANCE.a());
            throw null;
        }
        this.id = id;
        this.version = version;
        // A missing result becomes "". This matches the serializer, which skips writing empty
        // results.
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
        return this.id == other.id && this.version == other.version && K6.k_2.a(this.firstUserResult, other.firstUserResult) && K6.k_2.a(this.secondUserResult, other.secondUserResult);
    }

    public final int hashCode() {
        return this.secondUserResult.hashCode() + StringFormatter.g(((this.id * 31) + this.version) * 31, 31, this.firstUserResult);
    }

    public final String toString() {
        String first = this.firstUserResult;
        String second = this.secondUserResult;
        StringBuilder sb = new StringBuilder("CompatibilityObneNorResult(id=");
        sb.append(this.id);
        sb.append(", version=");
        StringFormatter.r(sb, this.version, ", firstUserResult=", first, ", secondUserResult=");
        return TextStyler.D(sb, second, ")");
    }

    /**
     * Both result strings must be non-null.
     */
    public CompatibilityObneNorResult(int id, int version, String firstUserResult, String secondUserResult) {
        K6.k_2.f(firstUserResult, "firstUserResult");
        K6.k_2.f(secondUserResult, "secondUserResult");
        this.id = id;
        this.version = version;
        this.firstUserResult = firstUserResult;
        this.secondUserResult = secondUserResult;
    }

    /**
     * Both user results start empty.
     */
    public CompatibilityObneNorResult(int id, int version) {
        this(id, version, "", "");
    }
}
