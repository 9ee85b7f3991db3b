/*
 * Describes one navigation from the timeline add/edit screen to the image picker sheet: the action
 * id from getActionId plus a Bundle of arguments. Values live in a name-keyed map. The constructor
 * stores the required title, and callers such as TimelineAddEditAction put maxSelectionCount and
 * identifier into the map afterwards. getArguments turns the map into a Bundle, filling in 20 and
 * null for keys that were never put. equals, hashCode and toString read the same map through the
 * getters.
 */
package app.timeline;

import android.os.Bundle;

import java.util.HashMap;

import xyz.ixretra.R;

public final class ActionTimelineAddEditItemFragmentToImagePickerBottomSheet implements androidx.navigation.NavDirections {
    /**
     * Public and mutable, so optional values are added by writing to this map directly, keyed by
     * the names getArguments reads. title and identifier must be Strings and maxSelectionCount an
     * Integer, or the casts in the getters throw.
     */
    public final HashMap arguments;

    /**
     * A null title is rejected here, so every instance built through this constructor has title
     * present.
     */
    public ActionTimelineAddEditItemFragmentToImagePickerBottomSheet(String title) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("title", title);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("title")) {
            bundle.putString("title", (String)this.arguments.get("title"));
        }
        // Every Bundle carries all three keys. A map without maxSelectionCount yields 20.
        if (this.arguments.containsKey("maxSelectionCount")) {
            bundle.putInt("maxSelectionCount", (Integer)this.arguments.get("maxSelectionCount"));
        } else {
            bundle.putInt("maxSelectionCount", 20);
        }
        if (this.arguments.containsKey("identifier")) {
            bundle.putString("identifier", (String)this.arguments.get("identifier"));
        } else {
            // The explicit null keeps the key present in the Bundle even when no identifier was
            // set.
            bundle.putString("identifier", null);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_timelineAddEditItemFragment_to_imagePickerBottomSheet;
    }

    /**
     * Returns null both when identifier is absent and when null was stored under it.
     */
    public final String getIdentifier() {
        return (String)this.arguments.get("identifier");
    }

    /**
     * Reads the map directly, falling back to the same default of 20 used by getArguments().
     */
    public final int getMaxSelectionCount() {
        Integer count = (Integer)this.arguments.get("maxSelectionCount");
        return count != null ? count : 20;
    }

    public final String getTitle() {
        return (String)this.arguments.get("title");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj != null) {
            if (ActionTimelineAddEditItemFragmentToImagePickerBottomSheet.class != obj.getClass())
                return false;
            ActionTimelineAddEditItemFragmentToImagePickerBottomSheet other = (ActionTimelineAddEditItemFragmentToImagePickerBottomSheet)obj;
            // Key presence is compared before values. A direction that put maxSelectionCount 20
            // explicitly is therefore not equal to one relying on the default 20, though both
            // getters return 20.
            if (this.arguments.containsKey("title") != other.arguments.containsKey("title"))
                return false;
            if (this.getTitle() != null) {
                if (!this.getTitle().equals(other.getTitle()))
                    return false;
            } else if (other.getTitle() != null) {
                return false;
            }
            if (this.arguments.containsKey("maxSelectionCount") != other.arguments.containsKey("maxSelectionCount"))
                return false;
            if (this.getMaxSelectionCount() != other.getMaxSelectionCount())
                return false;
            if (this.arguments.containsKey("identifier") != other.arguments.containsKey("identifier"))
                return false;
            if (this.getIdentifier() != null) {
                if (!this.getIdentifier().equals(other.getIdentifier()))
                    return false;
            } else if (other.getIdentifier() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Worked example with a null title and no overrides: (0 + 31) * 31 = 961, then ((20 + 961)
        // * 31 + 0) * 31 plus the action id. Key presence is not hashed, and equal instances still
        // hash alike because their getter values match.
        int result = ((this.getTitle() != null ? this.getTitle().hashCode() : 0) + 31) * 31;
        return ((this.getMaxSelectionCount() + result) * 31 + (this.getIdentifier() != null ? this.getIdentifier().hashCode() : 0)) * 31
                + R.id.action_timelineAddEditItemFragment_to_imagePickerBottomSheet;
    }

    @Override
    public final String toString() {
        // Goes through the getters, so an unset maxSelectionCount prints as 20 and an unset
        // identifier as null.
        return "ActionTimelineAddEditItemFragmentToImagePickerBottomSheet(actionId=2131361931){title=" + this.getTitle() + ", maxSelectionCount=" + this.getMaxSelectionCount() + ", identifier=" + this.getIdentifier() + "}";
    }
}
