/*
 * Navigation directions from the add/edit screen to the image picker sheet. A required title and
 * the optional maxSelectionCount and identifier are kept in a string-keyed map. getArguments turns
 * that map into the Bundle the picker receives, filling defaults for absent optional keys, and
 * equals and hashCode compare both the presence and the value of each key.
 */
package app.cards;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import xyz.ixretra.R;

public final class AddEditToImagePickerAction implements NavDirections {
    public final HashMap values = new HashMap<>();

    public AddEditToImagePickerAction(String str) {
        // Title is required, so a null title fails here at construction rather than later in
        // getArguments.
        if (str == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        this.values.put("title", str);
    }

    @Override // NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.values;
        if (hashMap.containsKey("title")) {
            bundle.putString("title", (String) hashMap.get("title"));
        }
        if (hashMap.containsKey("maxSelectionCount")) {
            bundle.putInt("maxSelectionCount", ((Integer) hashMap.get("maxSelectionCount")).intValue());
        } else {
            bundle.putInt("maxSelectionCount", 20);
        }
        if (hashMap.containsKey("identifier")) {
            bundle.putString("identifier", (String) hashMap.get("identifier"));
        } else {
            // An absent identifier is still written, as a null string, so the key is always in the
            // bundle.
            bundle.putString("identifier", null);
        }
        return bundle;
    }

    @Override // NavDirections
    public final int getActionId() {
        // Names the navigation-graph action whose destination receives this bundle.
        return R.id.action_addEditCardsFragment_to_imagePickerBottomSheet;
    }

    /**
     * Returns null when no identifier was put; the constructor never sets one.
     */
    public final String getIdentifier() {
        return (String) this.values.get("identifier");
    }

    public final int getMaxSelectionCount() {
        // An unset maxSelectionCount reads as 20, the default that getArguments() sends.
        Integer maxSelectionCount = (Integer) this.values.get("maxSelectionCount");
        return maxSelectionCount != null ? maxSelectionCount.intValue() : 20;
    }

    public final String getTitle() {
        return (String) this.values.get("title");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AddEditToImagePickerAction.class == obj.getClass()) {
            AddEditToImagePickerAction addEditToImagePickerAction = (AddEditToImagePickerAction) obj;
            HashMap hashMap = this.values;
            boolean containsKey = hashMap.containsKey("title");
            HashMap hashMap2 = addEditToImagePickerAction.values;
            // Two actions are equal only if each key is present in both or in neither and the
            // values match; null identifiers compare equal to each other.
            return containsKey == hashMap2.containsKey("title") && (getTitle() == null ? addEditToImagePickerAction.getTitle() == null : getTitle().equals(addEditToImagePickerAction.getTitle())) && hashMap.containsKey("maxSelectionCount") == hashMap2.containsKey("maxSelectionCount") && getMaxSelectionCount() == addEditToImagePickerAction.getMaxSelectionCount() && hashMap.containsKey("identifier") == hashMap2.containsKey("identifier") && (getIdentifier() == null ? addEditToImagePickerAction.getIdentifier() == null : getIdentifier().equals(addEditToImagePickerAction.getIdentifier()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash chains title, maxSelectionCount, identifier and the action id, multiplying by
        // 31 at each step; null strings contribute 0.
        int i = ((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31;
        return ((getMaxSelectionCount() + i) * 31 + (getIdentifier() != null ? getIdentifier().hashCode() : 0)) * 31 + R.id.action_addEditCardsFragment_to_imagePickerBottomSheet;
    }

    @Override
    public final String toString() {
        return "ActionAddEditCardsFragmentToImagePickerBottomSheet(actionId=2131361862){title=" + getTitle() + ", maxSelectionCount=" + getMaxSelectionCount() + ", identifier=" + getIdentifier() + "}";
    }
}
