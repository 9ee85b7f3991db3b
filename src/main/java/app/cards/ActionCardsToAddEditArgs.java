/*
 * Navigation directions for the move from the cards screen to the add/edit card screen. They carry
 * one optional int cardId, which callers put into the public arguments map before navigating.
 * getArguments turns the map into a Bundle, and equals, hashCode and toString read the same entry
 * through getCardId.
 */
package app.cards;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;
import xyz.ixretra.R;

public final class ActionCardsToAddEditArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        // A missing cardId is written as -1 rather than left out, so the Bundle holds the cardId
        // key in both cases.
        if (hashMap.containsKey("cardId")) {
            bundle.putInt("cardId", ((Integer) hashMap.get("cardId")).intValue());
        } else {
            bundle.putInt("cardId", -1);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_cardsFragment_to_addEditCardsFragment;
    }

    public final int getCardId() {
        return ((Integer) this.arguments.get("cardId")).intValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionCardsToAddEditArgs actionCardsToAddEditArgs = (ActionCardsToAddEditArgs) obj;
        return this.arguments.containsKey("cardId") == actionCardsToAddEditArgs.arguments.containsKey("cardId") && getCardId() == actionCardsToAddEditArgs.getCardId();
    }

    public final int hashCode() {
        // Mixes cardId and the action id with multiplier 31. For example, cardId 5 gives (5 + 31)
        // * 31 = 1116, and the action id is then added to that.
        return ((getCardId() + 31) * 31) + R.id.action_cardsFragment_to_addEditCardsFragment;
    }

    public final String toString() {
        return "ActionCardsFragmentToAddEditCardsFragment(actionId=" + R.id.action_cardsFragment_to_addEditCardsFragment + "){cardId=" + getCardId() + "}";
    }
}
