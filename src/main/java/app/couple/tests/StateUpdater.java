/*
 * Single-argument callback that, depending on the variant, writes a Boolean or a TextFieldValue
 * into the shared MutableState, or reads a card list from that state and returns the id of the
 * card at a given index.
 */
package app.couple.tests;

import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import xyz.ixretra.data.db.entity.CardWithTimelineEvent;

public final class StateUpdater implements Function1 {
   public final int variant;
   public final MutableState state;

   public StateUpdater(MutableState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.variant) {
      case 0:
         {
            Boolean flag = (Boolean)value;
            // Unboxing throws NullPointerException on a null value, so null never reaches
            // setValue; variant 2 repeats this.
            flag.booleanValue();
            this.state.setValue(flag);
            return Unit.INSTANCE;
         }
      case 1:
         {
            TextFieldValue textValue = (TextFieldValue)value;
            // A null text value throws here, with the parameter reported as "it".
            Intrinsics.checkNotNullParameter(textValue, "it");
            this.state.setValue(textValue);
            return Unit.INSTANCE;
         }
      case 2:
         {
            Boolean flag = (Boolean)value;
            flag.booleanValue();
            this.state.setValue(flag);
            return Unit.INSTANCE;
         }
      default:
         {
            // Key for the item at the given index
            int index = (Integer)value;
            return ((CardWithTimelineEvent)((List)this.state.getValue()).get(index)).getCard().id;
         }
      }
   }
}
