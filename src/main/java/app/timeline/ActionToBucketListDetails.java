/*
 * Navigation action to bucket-list details carrying a single int id, boxed in a map and written
 * into the Bundle with putInt under the key id.
 */
package app.timeline;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import xyz.ixretra.R;

public final class ActionToBucketListDetails implements NavDirections {

    public final HashMap arguments = new HashMap();

    public ActionToBucketListDetails(int id) {
        arguments.put("id", Integer.valueOf(id));
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (arguments.containsKey("id")) {
            // Unboxing means a null stored under id would throw here and in getId.
            int id = (Integer) arguments.get("id");
            result.putInt("id", id);
        }
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_timelineFragment_to_bucketListDetailsFragment;
    }

    public final int getId() {
        return (Integer) arguments.get("id");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionToBucketListDetails.class != object.getClass()) {
            return false;
        }
        ActionToBucketListDetails other = (ActionToBucketListDetails) object;
        if (arguments.containsKey("id") != other.arguments.containsKey("id")) {
            return false;
        }
        if (getId() != other.getId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example for id 5: 31 * 1 + 5 = 36, then 36 * 31 plus the action constant, so equal ids
        // give equal hashes.
        int hash = 1;
        hash = 31 * hash + getId();
        hash = 31 * hash + 2131361933;
        return hash;
    }

    @Override
    public final String toString() {
        return "ActionTimelineFragmentToBucketListDetailsFragment(actionId=2131361933){"
               + "id=" + getId()
               + "}";
    }
}
