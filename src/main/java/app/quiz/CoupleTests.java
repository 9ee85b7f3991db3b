package app.quiz;

import java.util.List;

import x8.c0_2;

import xyz.ixretra.ui.tests.data.CoupleTests$Companion;

@t8.g_2
public final class CoupleTests {
    public static final CoupleTests$Companion Companion = new CoupleTests$Companion();
    /**
     * Entry 0 wraps ObneNorSerializer in x8.d_2 for the tests list. Entry 1 is null because
     * CoupleTestsSerializer encodes version with K_2.a directly.
     */
    public static final t8.a_2[] childSerializers = {new x8.d_2(ObneNorSerializer.INSTANCE, 0), null};
    public final List tests;
    public final int version;

    /**
     * Both fields are required. When a bit is missing, c0_2.j receives the mask, and the throw
     * null is reached only if that call returns.
     */
    public CoupleTests(int seenMask, int version, List tests) {
        if (3 != (seenMask & 3)) {
            c0_2.j(seenMask, 3, CoupleTestsSerializer.INSTANCE.a());
            throw null;
        }
        this.tests = tests;
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoupleTests)) {
            return false;
        }
        CoupleTests coupleTests = (CoupleTests) obj;
        return K6.k_2.a(this.tests, coupleTests.tests) && this.version == coupleTests.version;
    }

    public final int hashCode() {
        // This throws NullPointerException if tests is null.
        return (this.tests.hashCode() * 31) + this.version;
    }

    public final String toString() {
        return "CoupleTests(tests=" + this.tests + ", version=" + this.version + ")";
    }
}
