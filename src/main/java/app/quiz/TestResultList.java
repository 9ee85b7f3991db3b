package app.quiz;

import java.util.List;

import K6.k_2;

import x8.c0_2;
import x8.d_2;

import xyz.ixretra.ui.tests.data.TestResultList$Companion;

@t8.g_2
public final class TestResultList {

    public static final TestResultList$Companion Companion = new TestResultList$Companion();
    /**
     * Element serializer for coupleTestsResultsList, shared by TestResultListSerializer for
     * reading, writing and b.
     */
    public static final t8.a_2[] childSerializers = {new d_2(ObneNorResult.Companion.serializer(), 0)};

    public final List coupleTestsResultsList;

    // Used by the generated serializer; bit 0 of seen marks the list as present.
    public TestResultList(int seen, List coupleTestsResultsList) {
        // Without bit 1 the list is missing, and the throw null stops construction even if c0_2.j
        // returns.
        if (1 != (seen & 1)) {
            c0_2.j(seen, 1, TestResultListSerializer.INSTANCE.a());
            throw null;
        }
        this.coupleTestsResultsList = coupleTestsResultsList;
    }

    /**
     * Stores the list as given. hashCode calls it directly, so the list must not be null.
     */
    public TestResultList(List list) {
        this.coupleTestsResultsList = list;
    }

    @Override
    public final String toString() {
        return "TestResultList(coupleTestsResultsList=" + this.coupleTestsResultsList + ")";
    }

    @Override
    public final int hashCode() {
        return this.coupleTestsResultsList.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TestResultList)) {
            return false;
        }
        return k_2.a(this.coupleTestsResultsList, ((TestResultList) other).coupleTestsResultsList);
    }
}
