/*
 * Navigation arguments for the card add/edit screen, holding a single integer cardId in a
 * string-keyed map. fromBundle fills the map, and getCardId, equals, hashCode and toString all
 * read it back.
 */
package app.cards;

import android.os.Bundle;

import java.util.HashMap;

public final class AddEditCardsFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap values = new HashMap<>();

    public static AddEditCardsFragmentArgs fromBundle(Bundle bundle) {
        AddEditCardsFragmentArgs addEditCardsFragmentArgs = new AddEditCardsFragmentArgs();
        // Setting the class loader lets the bundle unparcel its contents with this app's classes.
        bundle.setClassLoader(AddEditCardsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("cardId")) {
            addEditCardsFragmentArgs.values.put("cardId", Integer.valueOf(bundle.getInt("cardId")));
        } else {
            addEditCardsFragmentArgs.values.put("cardId", -1);
        }
        return addEditCardsFragmentArgs;
    }

    public final int getCardId() {
        return ((Integer) this.values.get("cardId")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AddEditCardsFragmentArgs.class == obj.getClass()) {
            AddEditCardsFragmentArgs addEditCardsFragmentArgs = (AddEditCardsFragmentArgs) obj;
            return this.values.containsKey("cardId") == addEditCardsFragmentArgs.values.containsKey("cardId") && getCardId() == addEditCardsFragmentArgs.getCardId();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is cardId plus 31; for example, cardId 5 gives 36.
        return getCardId() + 31;
    }

    @Override
    public final String toString() {
        return "AddEditCardsFragmentArgs{cardId=" + getCardId() + "}";
    }
}
