/*
 * Holds the details screen's one required argument, an int id, which fromBundle reads from a
 * navigation Bundle. The value is kept boxed in the map and unboxed by getId, and equals, hashCode
 * and toString all go through getId.
 */
package app.bucketlist;

import android.os.Bundle;

import java.util.HashMap;

public final class BucketListItemDetailsFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    public static BucketListItemDetailsFragmentArgs fromBundle(Bundle bundle) {
        BucketListItemDetailsFragmentArgs bucketListItemDetailsFragmentArgs = new BucketListItemDetailsFragmentArgs();
        bundle.setClassLoader(BucketListItemDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("id")) {
            // getInt is read only after containsKey succeeds, so the 0 that getInt returns for a
            // missing key never reaches the map.
            bucketListItemDetailsFragmentArgs.arguments.put("id", Integer.valueOf(bundle.getInt("id")));
            return bucketListItemDetailsFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }

    public final int getId() {
        // Unboxing needs the id entry to exist; on an instance without it, this throws
        // NullPointerException.
        return ((Integer) this.arguments.get("id")).intValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BucketListItemDetailsFragmentArgs bucketListItemDetailsFragmentArgs = (BucketListItemDetailsFragmentArgs) obj;
        // Key presence is compared first, and only when it matches are both ids read and compared.
        return this.arguments.containsKey("id") == bucketListItemDetailsFragmentArgs.arguments.containsKey("id") && getId() == bucketListItemDetailsFragmentArgs.getId();
    }

    public int hashCode() {
        // For example, id 5 gives 36.
        return 31 + getId();
    }

    public String toString() {
        return "BucketListItemDetailsFragmentArgs{id=" + getId() + "}";
    }
}
