/*
 * Describes one navigation action, to the image picker bottom sheet, and keeps its arguments in a
 * string-keyed map. The constructor stores the required title. getArguments turns the map into a
 * Bundle and fills in 20 for maxSelectionCount and null for identifier when those keys are absent.
 * The getters apply the same count default, and equals, hashCode and toString all read values
 * through the getters.
 */
package app.bucketlist;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import xyz.ixretra.R;

public final class ActionAddEditBucketListFragmentToImagePickerBottomSheet implements NavDirections {
    /**
     * Shared by getArguments, the getters and equals. The keys are title, maxSelectionCount and
     * identifier, and values are cast back on every read, so a value of the wrong type fails only
     * at that cast.
     */
    public final HashMap arguments = new HashMap();

    public ActionAddEditBucketListFragmentToImagePickerBottomSheet(String title) {
        // Rejecting null here means every instance built by this constructor holds a title, so
        // getArguments writes it each time.
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("title", title);
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("title")) {
            bundle.putString("title", (String) this.arguments.get("title"));
        }
        if (this.arguments.containsKey("maxSelectionCount")) {
            bundle.putInt("maxSelectionCount", ((Integer) this.arguments.get("maxSelectionCount")).intValue());
        } else {
            // Written when no count was stored. getMaxSelectionCount falls back to the same 20, so
            // the Bundle and the getter agree.
            bundle.putInt("maxSelectionCount", 20);
        }
        if (this.arguments.containsKey("identifier")) {
            bundle.putString("identifier", (String) this.arguments.get("identifier"));
        } else {
            // The identifier key is written even when its value is null, so the receiving Bundle
            // always contains the key.
            bundle.putString("identifier", (String) null);
        }
        return bundle;
    }

    public int getActionId() {
        // The NavController looks this action up by this id. The same id is mixed into hashCode
        // and shown by toString.
        return R.id.action_addEditBucketListFragment_to_imagePickerBottomSheet;
    }

    public String getIdentifier() {
        return (String) this.arguments.get("identifier");
    }

    public int getMaxSelectionCount() {
        Integer maxSelectionCount = (Integer) this.arguments.get("maxSelectionCount");
        // A missing entry yields 20; for example, an instance built with only a title reports 20.
        return maxSelectionCount != null ? maxSelectionCount.intValue() : 20;
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionAddEditBucketListFragmentToImagePickerBottomSheet actionAddEditBucketListFragmentToImagePickerBottomSheet = (ActionAddEditBucketListFragmentToImagePickerBottomSheet) obj;
        // Key presence is compared before values. An instance holding an explicit count of 20 is
        // therefore not equal to one that relies on the default, although both hash the same.
        if (this.arguments.containsKey("title") != actionAddEditBucketListFragmentToImagePickerBottomSheet.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? actionAddEditBucketListFragmentToImagePickerBottomSheet.getTitle() != null : !getTitle().equals(actionAddEditBucketListFragmentToImagePickerBottomSheet.getTitle())) {
            return false;
        }
        if (this.arguments.containsKey("maxSelectionCount") != actionAddEditBucketListFragmentToImagePickerBottomSheet.arguments.containsKey("maxSelectionCount")) {
            return false;
        }
        if (getMaxSelectionCount() != actionAddEditBucketListFragmentToImagePickerBottomSheet.getMaxSelectionCount()) {
            return false;
        }
        if (this.arguments.containsKey("identifier") != actionAddEditBucketListFragmentToImagePickerBottomSheet.arguments.containsKey("identifier")) {
            return false;
        }
        if (getIdentifier() == null ? actionAddEditBucketListFragmentToImagePickerBottomSheet.getIdentifier() != null : !getIdentifier().equals(actionAddEditBucketListFragmentToImagePickerBottomSheet.getIdentifier())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses a 31-multiplier chain over title, count, identifier and the action id, and int
        // overflow wraps silently. With a null title and identifier and the default count, the
        // result is ((31*31+20)*31)*31 = 942741 plus the action id.
        return ((((((31 + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + getMaxSelectionCount()) * 31) + (getIdentifier() != null ? getIdentifier().hashCode() : 0)) * 31) + R.id.action_addEditBucketListFragment_to_imagePickerBottomSheet;
    }

    public String toString() {
        return "ActionAddEditBucketListFragmentToImagePickerBottomSheet(actionId=" + R.id.action_addEditBucketListFragment_to_imagePickerBottomSheet + "){title=" + getTitle() + ", maxSelectionCount=" + getMaxSelectionCount() + ", identifier=" + getIdentifier() + "}";
    }
}
