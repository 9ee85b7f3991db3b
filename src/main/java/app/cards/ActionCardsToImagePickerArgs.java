/*
 * Navigation directions for the move from the cards screen to an image picker sheet. The
 * constructor stores a required title, while maxSelectionCount and identifier stay optional
 * entries of the public arguments map. getArguments fills a Bundle and supplies defaults for the
 * missing entries. The getters, equals, hashCode and toString all read that same map.
 */
package app.cards;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;
import xyz.ixretra.R;

public final class ActionCardsToImagePickerArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionCardsToImagePickerArgs(String str) {
        // Rejects null before storing, so after construction the title entry holds a non-null
        // String.
        if (str == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("title", str);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        // The title key is absent only if a caller removed it from the public map, and in that
        // case the Bundle gets no title entry at all.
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
            // An absent identifier is written as an explicit null entry, so the identifier key is
            // in the Bundle either way.
            bundle.putString("identifier", null);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_cardsFragment_to_imagePickerBottomSheet;
    }

    public final String getIdentifier() {
        return (String) this.arguments.get("identifier");
    }

    public final int getMaxSelectionCount() {
        // An unset maxSelectionCount reads as 20, the default sent in the bundle.
        Integer maxSelectionCount = (Integer) this.arguments.get("maxSelectionCount");
        return maxSelectionCount != null ? maxSelectionCount.intValue() : 20;
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionCardsToImagePickerArgs actionCardsToImagePickerArgs = (ActionCardsToImagePickerArgs) obj;
        // Each key is compared twice, first on whether both maps hold it and then on its value.
        // Because of this, an unset count and an explicit 20 are unequal even though both read as
        // 20.
        if (this.arguments.containsKey("title") != actionCardsToImagePickerArgs.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? actionCardsToImagePickerArgs.getTitle() != null : !getTitle().equals(actionCardsToImagePickerArgs.getTitle())) {
            return false;
        }
        if (this.arguments.containsKey("maxSelectionCount") != actionCardsToImagePickerArgs.arguments.containsKey("maxSelectionCount")) {
            return false;
        }
        if (getMaxSelectionCount() != actionCardsToImagePickerArgs.getMaxSelectionCount()) {
            return false;
        }
        if (this.arguments.containsKey("identifier") != actionCardsToImagePickerArgs.arguments.containsKey("identifier")) {
            return false;
        }
        if (getIdentifier() == null ? actionCardsToImagePickerArgs.getIdentifier() != null : !getIdentifier().equals(actionCardsToImagePickerArgs.getIdentifier())) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the title hash, the count and the identifier hash with multiplier 31, with nulls
        // counting as 0, then adds the action id. For example, a null title, count 20 and null
        // identifier give ((31 * 31 + 20) * 31) * 31 = 942741, plus the action id.
        return (((((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + getMaxSelectionCount()) * 31) + (getIdentifier() != null ? getIdentifier().hashCode() : 0)) * 31) + R.id.action_cardsFragment_to_imagePickerBottomSheet;
    }

    public final String toString() {
        return "ActionCardsFragmentToImagePickerBottomSheet(actionId=" + R.id.action_cardsFragment_to_imagePickerBottomSheet + "){title=" + getTitle() + ", maxSelectionCount=" + getMaxSelectionCount() + ", identifier=" + getIdentifier() + "}";
    }
}
