package app.couple.tests;

import core.UnitValue;
import functions.Callback;
import functions.ContentSlot;
import xyz.ixretra.R;

/**
 * Passes a fixed pair of arguments, chosen by $id, to the wrapped callback.
 */
public final class ColorPickerSetup implements Callback {
   public final ContentSlot $callback;
   public final int $id;

   public ColorPickerSetup(ContentSlot callback, int id) {
      this.$id = id;
      this.$callback = callback;
   }

   @Override
   public final Object invoke() {
      // Ids 0 to 3 pass an index (0 or 1) with an ActionKind; the other ids pass a string resource
      // with a string key, so the callback must accept both argument shapes.
      switch(this.$id) {
      case 0:
         this.$callback.invoke(0, ActionKind.RESET);
         return UnitValue.INSTANCE;
      case 1:
         this.$callback.invoke(1, ActionKind.RESET);
         return UnitValue.INSTANCE;
      case 2:
         this.$callback.invoke(0, ActionKind.PASTE_CODE);
         return UnitValue.INSTANCE;
      case 3:
         this.$callback.invoke(1, ActionKind.PASTE_CODE);
         return UnitValue.INSTANCE;
      case 4:
         this.$callback.invoke(R.string.widget_configuration_activity_select_icon_color, "color_picker_heart_icon_color");
         return UnitValue.INSTANCE;
      case 5:
         this.$callback.invoke(R.string.widget_configuration_activity_select_text_color, "color_picker_font_color");
         return UnitValue.INSTANCE;
      case 6:
         this.$callback.invoke(R.string.widget_configuration_activity_select_background_color, "color_picker_single_color");
         return UnitValue.INSTANCE;
      case 7:
         this.$callback.invoke(R.string.widget_configuration_activity_select_gradient_start_color, "color_picker_gradient_first_color");
         return UnitValue.INSTANCE;
      // Any id other than 0 to 7, negatives included, lands here and opens the gradient end colour
      // picker.
      default:
         this.$callback.invoke(R.string.widget_configuration_activity_select_gradient_end_color, "color_picker_gradient_second_color");
         return UnitValue.INSTANCE;
      }
   }
}
