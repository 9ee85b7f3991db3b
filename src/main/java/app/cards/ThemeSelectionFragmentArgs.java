/*
 * Navigation arguments for the theme selection screen, read from the bundle that
 * AddEditToThemeSelectionAction builds. fromBundle requires both selectedTheme and
 * cardWithTimelineEvent and throws IllegalArgumentException if either key is absent. The getters,
 * equals, hashCode and toString then read the stored map.
 */
package app.cards;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import xyz.ixretra.data.db.entity.CardWithTimelineEvent;

public final class ThemeSelectionFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap values = new HashMap<>();

    public static ThemeSelectionFragmentArgs fromBundle(Bundle bundle) {
        ThemeSelectionFragmentArgs themeSelectionFragmentArgs = new ThemeSelectionFragmentArgs();
        // The bundle's class loader is set to this app's class loader so a parcelled card can be
        // rebuilt.
        bundle.setClassLoader(ThemeSelectionFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("selectedTheme")) {
            throw new IllegalArgumentException("Required argument \"selectedTheme\" is missing and does not have an android:defaultValue");
        }
        // Only the key's presence is checked; Bundle.getInt returns 0 if the key holds a value of
        // another type.
        int i = bundle.getInt("selectedTheme");
        HashMap hashMap = themeSelectionFragmentArgs.values;
        hashMap.put("selectedTheme", Integer.valueOf(i));
        if (bundle.containsKey("cardWithTimelineEvent")) {
            // The card class must be Parcelable or Serializable to be read from a Bundle;
            // otherwise UnsupportedOperationException is thrown.
            if (!Parcelable.class.isAssignableFrom(CardWithTimelineEvent.class) && !Serializable.class.isAssignableFrom(CardWithTimelineEvent.class)) {
                throw new UnsupportedOperationException(CardWithTimelineEvent.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // The stored card can be null when the key is present with a null value, which is what
            // the action writes for a null card.
            hashMap.put("cardWithTimelineEvent", (CardWithTimelineEvent) bundle.get("cardWithTimelineEvent"));
            return themeSelectionFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"cardWithTimelineEvent\" is missing and does not have an android:defaultValue");
    }

    public final CardWithTimelineEvent getCardWithTimelineEvent() {
        return (CardWithTimelineEvent) this.values.get("cardWithTimelineEvent");
    }

    public final int getSelectedTheme() {
        return ((Integer) this.values.get("selectedTheme")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ThemeSelectionFragmentArgs.class == obj.getClass()) {
            ThemeSelectionFragmentArgs themeSelectionFragmentArgs = (ThemeSelectionFragmentArgs) obj;
            HashMap hashMap = this.values;
            boolean containsKey = hashMap.containsKey("selectedTheme");
            HashMap hashMap2 = themeSelectionFragmentArgs.values;
            return containsKey == hashMap2.containsKey("selectedTheme") && getSelectedTheme() == themeSelectionFragmentArgs.getSelectedTheme() && hashMap.containsKey("cardWithTimelineEvent") == hashMap2.containsKey("cardWithTimelineEvent") && (getCardWithTimelineEvent() == null ? themeSelectionFragmentArgs.getCardWithTimelineEvent() == null : getCardWithTimelineEvent().equals(themeSelectionFragmentArgs.getCardWithTimelineEvent()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is (selectedTheme+31)*31 plus the card's hash, or 0 when the card is null; for
        // example, theme 2 with a null card gives 1023. Unlike the action class, no action id is
        // added.
        return ((getSelectedTheme() + 31) * 31) + (getCardWithTimelineEvent() != null ? getCardWithTimelineEvent().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ThemeSelectionFragmentArgs{selectedTheme=" + getSelectedTheme() + ", cardWithTimelineEvent=" + getCardWithTimelineEvent() + "}";
    }
}
