/*
 * Click handler for the add/edit screen that navigates using the special day id in the current
 * CardState. Kind 0 opens the special-day selection sheet seeded with that id, and any other kind
 * opens the special-day editor sheet for it. The MutableState is read when the handler is invoked,
 * so the id is the one current at click time.
 */
package app.cards;

import androidx.compose.runtime.MutableState;
import androidx.navigation.fragment.NavHostFragment;

import app.cards2.CardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import xyz.ixretra.ui.cards.AddEditCardsFragment;

public final class AddEditNavigationAction implements Function0 {
    public final int kind;
    public final AddEditCardsFragment fragment;
    public final MutableState state;

    public AddEditNavigationAction(AddEditCardsFragment addEditCardsFragment, MutableState mutableState, int i) {
        this.kind = i;
        this.fragment = addEditCardsFragment;
        this.state = mutableState;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.state;
                Integer num = ((CardState) mutableState.getValue()).specialDayId;
                // A null specialDayId is sent to the selection sheet as 0.
                int intValue = num != null ? num.intValue() : 0;
                AddEditToSpecialDaySelectionAction addEditToSpecialDaySelectionAction = new AddEditToSpecialDaySelectionAction(intValue);
                NavHostFragment.findNavController(this.fragment).navigate(addEditToSpecialDaySelectionAction);
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = this.state;
                Integer num2 = ((CardState) mutableState2.getValue()).specialDayId;
                // An id of 0 returns here without navigating, and a null id skips the navigate
                // below, so only a non-null, non-zero id opens the editor.
                if (num2 != null && num2.intValue() == 0) {
                    return Unit.INSTANCE;
                }
                if (((CardState) mutableState2.getValue()).specialDayId != null) {
                    AddEditToSpecialDayAction addEditToSpecialDayAction = new AddEditToSpecialDayAction();
                    Integer num3 = ((CardState) mutableState2.getValue()).specialDayId;
                    int intValue2 = num3 != null ? num3.intValue() : 0;
                    // The id is written straight into the action's map because
                    // AddEditToSpecialDayAction takes no constructor argument for it.
                    addEditToSpecialDayAction.values.put("id", Integer.valueOf(intValue2));
                    NavHostFragment.findNavController(this.fragment).navigate(addEditToSpecialDayAction);
                }
                return Unit.INSTANCE;
        }
    }
}
