/*
 * Navigation directions to the create-item screen that carry one optional BucketListEntity under
 * "bucketListEntity". The constructor always stores null there, and getArguments writes the value
 * into a Bundle as Parcelable or Serializable, depending on which interface the entity class has.
 * Equality and hashing follow the entity's own equals and hashCode, with null treated as a value.
 */
package app.bucketlist;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import xyz.ixretra.R;
import xyz.ixretra.ui.bucket_list.data.BucketListEntity;

public final class ActionToCreateBucketListItem implements NavDirections {
    public final HashMap args = new HashMap<>();

    public ActionToCreateBucketListItem() {
        // The key is present even though its value is null, so getArguments always writes a bundle
        // entry.
        args.put("bucketListEntity", null);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap args = this.args;
        if (args.containsKey("bucketListEntity")) {
            BucketListEntity entity = (BucketListEntity) args.get("bucketListEntity");
            // The Serializable path runs only when the class is not Parcelable and the entity is
            // non-null. A null entity, as left by the constructor, falls to putParcelable and is
            // stored as a null Parcelable. If the class has neither interface and the entity is
            // non-null, an UnsupportedOperationException is thrown.
            if (!Parcelable.class.isAssignableFrom(BucketListEntity.class) && entity != null) {
                if (!Serializable.class.isAssignableFrom(BucketListEntity.class)) {
                    throw new UnsupportedOperationException(BucketListEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("bucketListEntity", (Serializable) Serializable.class.cast(entity));
            } else {
                bundle.putParcelable("bucketListEntity", (Parcelable) Parcelable.class.cast(entity));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_add_bucket_list_item_to_navigation_create_bucket_list_item;
    }

    public final BucketListEntity getBucketListEntity() {
        return (BucketListEntity) args.get("bucketListEntity");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o != null && getClass() == o.getClass()) {
            ActionToCreateBucketListItem other = (ActionToCreateBucketListItem) o;
            if (args.containsKey("bucketListEntity") != other.args.containsKey("bucketListEntity")) {
                return false;
            }
            // Comparison is null-safe. Two directions that both hold a null entity count as equal.
            if (getBucketListEntity() != null) {
                return getBucketListEntity().equals(other.getBucketListEntity());
            }
            return other.getBucketListEntity() == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null entity adds 0 to the hash, so the default instance hashes to 31 * 31 = 961 plus
        // the action id.
        return (31 + (getBucketListEntity() != null ? getBucketListEntity().hashCode() : 0)) * 31
                + R.id.action_navigation_add_bucket_list_item_to_navigation_create_bucket_list_item;
    }

    @Override
    public final String toString() {
        return "ActionNavigationAddBucketListItemToNavigationCreateBucketListItem(actionId=2131361901){bucketListEntity="
                + getBucketListEntity() + "}";
    }
}
