/*
 * Reads the add/edit screen's single required argument, a BucketListEntity, back out of a
 * navigation Bundle. fromBundle is the only method here that fills the map. It checks that the key
 * exists and that the entity class can travel in a Bundle, then stores whatever value is there,
 * null included.
 */
package app.bucketlist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import xyz.ixretra.ui.bucket_list.data.BucketListEntity;

public final class BucketListAddEditItemFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static BucketListAddEditItemFragmentArgs fromBundle(Bundle bundle) {
        BucketListAddEditItemFragmentArgs bucketListAddEditItemFragmentArgs = new BucketListAddEditItemFragmentArgs();
        // Setting this class's loader before any read lets the Bundle find BucketListEntity's
        // class when it unparcels its contents.
        bundle.setClassLoader(BucketListAddEditItemFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("bucketListEntity")) {
            // This is a class-level check that never looks at the stored value, so a value of
            // another type would fail only at the cast below.
            if (!Parcelable.class.isAssignableFrom(BucketListEntity.class) && !Serializable.class.isAssignableFrom(BucketListEntity.class)) {
                throw new UnsupportedOperationException(BucketListEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that holds null passes containsKey and is stored as null, so
            // getBucketListEntity can return null.
            bucketListAddEditItemFragmentArgs.arguments.put("bucketListEntity", (BucketListEntity) bundle.get("bucketListEntity"));
            return bucketListAddEditItemFragmentArgs;
        }
        // A missing key is an error, because no default value exists to fall back on.
        throw new IllegalArgumentException("Required argument \"bucketListEntity\" is missing and does not have an android:defaultValue");
    }

    public BucketListEntity getBucketListEntity() {
        return (BucketListEntity) this.arguments.get("bucketListEntity");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BucketListAddEditItemFragmentArgs bucketListAddEditItemFragmentArgs = (BucketListAddEditItemFragmentArgs) obj;
        if (this.arguments.containsKey("bucketListEntity") != bucketListAddEditItemFragmentArgs.arguments.containsKey("bucketListEntity")) {
            return false;
        }
        if (getBucketListEntity() == null ? bucketListAddEditItemFragmentArgs.getBucketListEntity() != null : !getBucketListEntity().equals(bucketListAddEditItemFragmentArgs.getBucketListEntity())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null entity hashes to 31. No action id is mixed in, unlike in the direction classes.
        return 31 + (getBucketListEntity() != null ? getBucketListEntity().hashCode() : 0);
    }

    public String toString() {
        return "BucketListAddEditItemFragmentArgs{bucketListEntity=" + getBucketListEntity() + "}";
    }
}
