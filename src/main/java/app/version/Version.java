/*
 * A version number made of integer parts; CURRENT is 1.0.7.
 */
package app.version;

import binary.BaseVersion;
import intrinsics.Intrinsics;

import java.util.Arrays;

public final class Version extends BaseVersion {
    public static final Version CURRENT;

    static {
        CURRENT = new Version(1, 0, 7);
        new Version();
    }

    public Version(int... numbers) {
        // Arrays.copyOf hands BaseVersion a new array, so later changes to the caller's array do
        // not reach the version.
        super(Arrays.copyOf(numbers, numbers.length));
        Intrinsics.checkNotNullParameter(numbers, "numbers");
    }
}
