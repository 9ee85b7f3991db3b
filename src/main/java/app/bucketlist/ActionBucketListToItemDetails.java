/*
 * Navigation directions that carry one int under the key "id" and go from the bucket list to the
 * item details screen. The constructor stores the id in the args map. getArguments copies it into
 * a Bundle, and getActionId names the navigation action. Equality, hashing and the text form all
 * depend only on that id.
 */
package app.bucketlist;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;
import xyz.ixretra.R;

public final class ActionBucketListToItemDetails implements NavDirections {
    public final HashMap args = new HashMap<>();

    public ActionBucketListToItemDetails(int id) {
        args.put("id", id);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap args = this.args;
        if (args.containsKey("id")) {
            // The map holds raw Objects, so the stored Integer is cast and unboxed before it goes
            // into the Bundle.
            int id = (Integer) args.get("id");
            bundle.putInt("id", id);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_bucket_list_to_navigation_bucket_list_item_details;
    }

    public final int getId() {
        return (Integer) args.get("id");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            ActionBucketListToItemDetails other = (ActionBucketListToItemDetails) o;
            // Two directions are equal when both have or both lack the "id" key and their ids
            // match.
            return args.containsKey("id") == other.args.containsKey("id") && getId() == other.getId();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the id with the same constant that toString prints as actionId. For
        // example, id 5 gives 36 * 31 plus that constant.
        return (getId() + 31) * 31 + 2131361907;
    }

    @Override
    public final String toString() {
        return "ActionNavigationBucketListToNavigationBucketListItemDetails(actionId=2131361907){id=" + getId() + "}";
    }
}
