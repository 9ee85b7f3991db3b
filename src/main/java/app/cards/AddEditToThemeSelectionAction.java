/*
 * Navigation directions from the add/edit screen to the theme selection screen, carrying the
 * current theme index and the card with its timeline event. getArguments packs both into a bundle
 * and decides at runtime whether the card is stored as Parcelable or as Serializable.
 * ThemeSelectionFragmentArgs.fromBundle reads the same two keys back on the receiving side.
 */
package app.cards;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import xyz.ixretra.R;
import xyz.ixretra.data.db.entity.CardWithTimelineEvent;

public final class AddEditToThemeSelectionAction implements androidx.navigation.NavDirections {
    public final HashMap values = new HashMap<>();

    /**
     * Both keys are put even when the card is null, so the card key reaches the bundle, possibly
     * holding null.
     */
    public AddEditToThemeSelectionAction(int i, CardWithTimelineEvent cardWithTimelineEvent) {
        this.values.put("selectedTheme", Integer.valueOf(i));
        this.values.put("cardWithTimelineEvent", cardWithTimelineEvent);
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.values;
        if (hashMap.containsKey("selectedTheme")) {
            bundle.putInt("selectedTheme", ((Integer) hashMap.get("selectedTheme")).intValue());
        }
        if (hashMap.containsKey("cardWithTimelineEvent")) {
            CardWithTimelineEvent cardWithTimelineEvent = (CardWithTimelineEvent) hashMap.get("cardWithTimelineEvent");
            // A null card goes through putParcelable because null casts to any type; a non-null
            // card uses Parcelable when its class implements it, and otherwise Serializable.
            if (Parcelable.class.isAssignableFrom(CardWithTimelineEvent.class) || cardWithTimelineEvent == null) {
                bundle.putParcelable("cardWithTimelineEvent", (Parcelable) Parcelable.class.cast(cardWithTimelineEvent));
            } else {
                // A card class that is neither Parcelable nor Serializable cannot go into a
                // Bundle, so building the arguments throws UnsupportedOperationException.
                if (!Serializable.class.isAssignableFrom(CardWithTimelineEvent.class)) {
                    throw new UnsupportedOperationException(CardWithTimelineEvent.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("cardWithTimelineEvent", (Serializable) Serializable.class.cast(cardWithTimelineEvent));
            }
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_addEditCardsFragment_to_themeSelectionFragment;
    }

    public final CardWithTimelineEvent getCardWithTimelineEvent() {
        return (CardWithTimelineEvent) this.values.get("cardWithTimelineEvent");
    }

    public final int getSelectedTheme() {
        // Unboxes the stored index, which the constructor always sets.
        return ((Integer) this.values.get("selectedTheme")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AddEditToThemeSelectionAction.class == obj.getClass()) {
            AddEditToThemeSelectionAction addEditToThemeSelectionAction = (AddEditToThemeSelectionAction) obj;
            HashMap hashMap = this.values;
            boolean containsKey = hashMap.containsKey("selectedTheme");
            HashMap hashMap2 = addEditToThemeSelectionAction.values;
            // Cards are compared with their own equals method, and two null cards count as equal.
            return containsKey == hashMap2.containsKey("selectedTheme") && getSelectedTheme() == addEditToThemeSelectionAction.getSelectedTheme() && hashMap.containsKey("cardWithTimelineEvent") == hashMap2.containsKey("cardWithTimelineEvent") && (getCardWithTimelineEvent() == null ? addEditToThemeSelectionAction.getCardWithTimelineEvent() == null : getCardWithTimelineEvent().equals(addEditToThemeSelectionAction.getCardWithTimelineEvent()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash chains selectedTheme, the card's hash (0 when null) and the action id; for
        // example, theme 4 with a null card gives (35*31)*31 = 33635 plus the action id.
        return ((getSelectedTheme() + 31) * 31 + (getCardWithTimelineEvent() != null ? getCardWithTimelineEvent().hashCode() : 0)) * 31 + R.id.action_addEditCardsFragment_to_themeSelectionFragment;
    }

    @Override
    public final String toString() {
        return "ActionAddEditCardsFragmentToThemeSelectionFragment(actionId=2131361864){selectedTheme=" + getSelectedTheme() + ", cardWithTimelineEvent=" + getCardWithTimelineEvent() + "}";
    }
}
