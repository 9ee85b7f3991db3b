/*
 * Describes the navigation action from item details to the create screen, carrying one
 * BucketListEntity under the key bucketListEntity. getArguments packs that entity into a Bundle as
 * a Parcelable or a Serializable, depending on which interface BucketListEntity implements. equals
 * compares key presence and the entity, and hashCode also mixes in the fixed action id.
 */
package app.bucketlist;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import xyz.ixretra.R;
import xyz.ixretra.ui.bucket_list.data.BucketListEntity;

public final class ActionNavigationBucketListItemDetailsToCreateBucketListItem implements androidx.navigation.NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionNavigationBucketListItemDetailsToCreateBucketListItem(BucketListEntity bucketListEntity) {
        // Null is not rejected but stored, so the key is present and getArguments writes a null
        // Parcelable for it.
        this.arguments.put("bucketListEntity", bucketListEntity);
    }

    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("bucketListEntity")) {
            BucketListEntity bucketListEntity = (BucketListEntity) this.arguments.get("bucketListEntity");
            // The type test runs on the declared class, not on the value. A null value takes the
            // Parcelable branch, because casting null succeeds whatever BucketListEntity
            // implements.
            if (Parcelable.class.isAssignableFrom(BucketListEntity.class) || bucketListEntity == null) {
                bundle.putParcelable("bucketListEntity", (Parcelable) Parcelable.class.cast(bucketListEntity));
            } else if (Serializable.class.isAssignableFrom(BucketListEntity.class)) {
                // Reached only for a non-null value when BucketListEntity is Serializable but not
                // Parcelable.
                bundle.putSerializable("bucketListEntity", (Serializable) Serializable.class.cast(bucketListEntity));
            } else {
                // When neither interface applies, this fails while the arguments Bundle is built,
                // not when the action is constructed.
                throw new UnsupportedOperationException(BucketListEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public int getActionId() {
        return R.id.action_navigation_bucket_list_item_details_to_navigation_create_bucket_list_item;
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
        ActionNavigationBucketListItemDetailsToCreateBucketListItem actionNavigationBucketListItemDetailsToCreateBucketListItem = (ActionNavigationBucketListItemDetailsToCreateBucketListItem) obj;
        if (this.arguments.containsKey("bucketListEntity") != actionNavigationBucketListItemDetailsToCreateBucketListItem.arguments.containsKey("bucketListEntity")) {
            return false;
        }
        // The comparison handles null: two null entities are equal, and otherwise
        // BucketListEntity.equals decides.
        if (getBucketListEntity() == null ? actionNavigationBucketListItemDetailsToCreateBucketListItem.getBucketListEntity() != null : !getBucketListEntity().equals(actionNavigationBucketListItemDetailsToCreateBucketListItem.getBucketListEntity())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null entity contributes 0, which gives 31*31 = 961 plus the action id.
        return ((31 + (getBucketListEntity() != null ? getBucketListEntity().hashCode() : 0)) * 31) + R.id.action_navigation_bucket_list_item_details_to_navigation_create_bucket_list_item;
    }

    public String toString() {
        return "ActionNavigationBucketListItemDetailsToNavigationCreateBucketListItem(actionId=" + R.id.action_navigation_bucket_list_item_details_to_navigation_create_bucket_list_item + "){bucketListEntity=" + getBucketListEntity() + "}";
    }
}
