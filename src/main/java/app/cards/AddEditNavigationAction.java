package app.cards;

import app.cards2.CardState;

import xyz.ixretra.ui.cards.AddEditCardsFragment;

/**
 * Kind 0 opens the special day picker. Any other kind opens the sheet for the card's current
 * special day.
 */
public final class AddEditNavigationAction implements J6.Function0 {
    public final int kind;
    public final AddEditCardsFragment fragment;
    public final Y.MutableState state;

    public AddEditNavigationAction(AddEditCardsFragment addEditCardsFragment, Y.MutableState mutableState, int i) {
        this.kind = i;
        this.fragment = addEditCardsFragment;
        this.state = mutableState;
    }

    @Override // J6.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Y.MutableState mutableState = this.state;
                Integer num = ((CardState) mutableState.getValue()).specialDayId;
                // A null specialDayId is sent to the picker as 0.
                int intValue = num != null ? num.intValue() : 0;
                AddEditToSpecialDaySelectionAction addEditToSpecialDaySelectionAction = new AddEditToSpecialDaySelectionAction(intValue);
                android.support.v4.media.session.a_2.P(this.fragment, addEditToSpecialDaySelectionAction);
                return w6.Unit.a;
            default:
                Y.MutableState mutableState2 = this.state;
                Integer num2 = ((CardState) mutableState2.getValue()).specialDayId;
                // Both id 0 and null skip navigation. Only a non-zero id opens the special day
                // sheet, carrying that id.
                if (num2 != null && num2.intValue() == 0) {
                    return w6.Unit.a;
                }
                if (((CardState) mutableState2.getValue()).specialDayId != null) {
                    AddEditToSpecialDayAction addEditToSpecialDayAction = new AddEditToSpecialDayAction();
                    Integer num3 = ((CardState) mutableState2.getValue()).specialDayId;
                    int intValue2 = num3 != null ? num3.intValue() : 0;
                    addEditToSpecialDayAction.values.put("id", Integer.valueOf(intValue2));
                    android.support.v4.media.session.a_2.P(this.fragment, addEditToSpecialDayAction);
                }
                return w6.Unit.a;
        }
    }
}
