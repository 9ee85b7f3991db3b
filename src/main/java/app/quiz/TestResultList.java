package app.quiz;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class TestResultList {

    public static final Companion Companion = new Companion();

    /** Gives the serializer, as the plugin's companion does for a Kotlin class. */
    public static final class Companion {
        public final KSerializer<TestResultList> serializer() {
            return TestResultListSerializer.INSTANCE;
        }
    }

    /**
     * Element serializer for coupleTestsResultsList, shared by TestResultListSerializer for
     * reading, writing and childSerializers.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(ObneNorResult.Companion.serializer())};

    public final List coupleTestsResultsList;

    // Used by the generated serializer; bit 0 of seen marks the list as present.
    public TestResultList(int seen, List coupleTestsResultsList) {
        // Without bit 1 the list is missing, and the throw null stops construction even if throwMissingFieldException
        // returns.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, TestResultListSerializer.INSTANCE.getDescriptor());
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
        return Intrinsics.areEqual(this.coupleTestsResultsList, ((TestResultList) other).coupleTestsResultsList);
    }
}
