package app.quiz;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CoupleTests {
    public static final Companion Companion = new Companion();

    /** Gives the serializer, as the plugin's companion does for a Kotlin class. */
    public static final class Companion {
        public final KSerializer<CoupleTests> serializer() {
            return CoupleTestsSerializer.INSTANCE;
        }
    }

    /**
     * Entry 0 wraps ObneNorSerializer in ArrayListSerializer for the tests list. Entry 1 is null because
     * CoupleTestsSerializer encodes version with IntSerializer.INSTANCE directly.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(ObneNorSerializer.INSTANCE), null};
    public final List tests;
    public final int version;

    /**
     * Both fields are required. When a bit is missing, throwMissingFieldException receives the mask, and the throw
     * null is reached only if that call returns.
     */
    public CoupleTests(int seenMask, int version, List tests) {
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, CoupleTestsSerializer.INSTANCE.getDescriptor());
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
        return Intrinsics.areEqual(this.tests, coupleTests.tests) && this.version == coupleTests.version;
    }

    public final int hashCode() {
        // This throws NullPointerException if tests is null.
        return (this.tests.hashCode() * 31) + this.version;
    }

    public final String toString() {
        return "CoupleTests(tests=" + this.tests + ", version=" + this.version + ")";
    }
}
