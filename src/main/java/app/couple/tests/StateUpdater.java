package app.couple.tests;

import java.util.List;

import xyz.ixretra.data.db.entity.CardWithTimelineEvent;

public final class StateUpdater implements J6.k_2 {
   public final int variant;
   public final Y.V_2 state;

   public StateUpdater(Y.V_2 state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object o(Object value) {
      switch(this.variant) {
      case 0:
         {
            // Calling booleanValue() on a null value throws NullPointerException before the state
            // is written.
            Boolean flag = (Boolean)value;
            flag.booleanValue();
            this.state.setValue(flag);
            return w6.C_2.a;
         }
      case 1:
         {
            Z0.A_2 textValue = (Z0.A_2)value;
            K6.k_2.f(textValue, "it");
            this.state.setValue(textValue);
            return w6.C_2.a;
         }
      case 2:
         {
            // Same as variant 0: the boolean is stored as given.
            Boolean flag = (Boolean)value;
            flag.booleanValue();
            this.state.setValue(flag);
            return w6.C_2.a;
         }
      default:
         {
            // Key for the item at the given index
            int index = (Integer)value;
            // The state must hold a List of CardWithTimelineEvent. An index outside 0 to size-1
            // throws, and a null value throws when it is unboxed.
            return ((CardWithTimelineEvent)((List)this.state.getValue()).get(index)).card.id;
         }
      }
   }
}
