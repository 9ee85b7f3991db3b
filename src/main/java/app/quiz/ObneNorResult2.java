package app.quiz;

import K6.k_2;

import L0.h0_2;

import c.b_2;

import x8.c0_2;

import xyz.ixretra.ui.tests.data.PartnerKnowledgeObneNorResult$Companion;

/**
 * Result keyed by id and version with four result strings; both constructors set an absent string
 * to "" rather than null.
 */
@t8.g_2
public final class ObneNorResult2 extends ObneNorResult {

    public static final PartnerKnowledgeObneNorResult$Companion Companion = new PartnerKnowledgeObneNorResult$Companion();

    public final int id;

    public final int version;

    public String firstUserResult;

    public String firstUserPartnerResult;

    public String secondUserResult;

    public String secondUserPartnerResult;

    // Used by the generated serializer; each bit of seen marks a field that was present.
    public ObneNorResult2(int seen, int id, int version, String firstUserResult, String firstUserPartnerResult, String secondUserResult, String secondUserPartnerResult) {
        // Bits 1 and 2 (id and version) must both be set. When either is missing, c0_2.j is
        // called, and the throw null after it stops construction even if that call returns.
        if (3 != (seen & 3)) {
            c0_2.j(seen, 3, ObneNorPartnerResultSerializer.INSTANCE.a());
            throw null;
        }
        super();
        this.id = id;
        this.version = version;

        // Bits 4, 8, 16 and 32 mark the four strings in field order, and an absent one becomes "".
        // For seen = 7 only firstUserResult is kept and the other three are blank.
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
     * Gives the same state as the decoding constructor with seen = 3.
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
        StringBuilder sb = new StringBuilder("PartnerKnowledgeObneNorResult(id=");
        sb.append(this.id);
        sb.append(", version=");
        h0_2.r(sb, this.version, ", firstUserResult=", firstUserResult, ", firstUserPartnerResult=");
        return b_2.D(sb.append(firstUserPartnerResult).append(", secondUserResult=").append(secondUserResult).append(", secondUserPartnerResult="), secondUserPartnerResult, ")");
    }

    @Override
    public final int hashCode() {
        // Folds the same six fields that equals compares, in the same order, so equal results hash
        // alike.
        int hashCode = h0_2.g(h0_2.g(h0_2.g((this.id * 31 + this.version) * 31, 31, this.firstUserResult), 31, this.firstUserPartnerResult), 31, this.secondUserResult);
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
        if (this.id != obneNorResult2.id) {
            return false;
        }
        if (this.version != obneNorResult2.version) {
            return false;
        }
        if (!k_2.a(this.firstUserResult, obneNorResult2.firstUserResult)) {
            return false;
        }
        if (!k_2.a(this.firstUserPartnerResult, obneNorResult2.firstUserPartnerResult)) {
            return false;
        }
        if (!k_2.a(this.secondUserResult, obneNorResult2.secondUserResult)) {
            return false;
        }
        return k_2.a(this.secondUserPartnerResult, obneNorResult2.secondUserPartnerResult);
    }
}
