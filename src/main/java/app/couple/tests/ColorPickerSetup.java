/*
 * Wraps a two-argument callback as a no-argument function: each invoke calls the callback once
 * with one of nine fixed argument pairs chosen by an integer id, then returns Unit. Ids 0 to 3
 * pair 0 or 1 with a CodeClipboardMode, while ids 4 to 7 and every other id pair a string resource
 * id with a string key.
 */
package app.couple.tests;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import xyz.ixretra.R;

/**
 * Passes a fixed pair of arguments, chosen by $id, to the wrapped callback.
 */
public final class ColorPickerSetup implements Function0 {
   public final Function2 $callback;
   /**
    * Set once in the constructor; any value outside 0 to 7 takes the default branch of invoke.
    */
   public final int $id;

   public ColorPickerSetup(Function2 callback, int id) {
      this.$id = id;
      this.$callback = callback;
   }

   @Override
   public final Object invoke() {
      // For example, id 3 sends (1, PASTE_CODE), and ids 8 and -1 both send the gradient end color
      // pair.
      switch(this.$id) {
      case 0:
         this.$callback.invoke(0, CodeClipboardMode.RESET);
         return Unit.INSTANCE;
      case 1:
         this.$callback.invoke(1, CodeClipboardMode.RESET);
         return Unit.INSTANCE;
      case 2:
         this.$callback.invoke(0, CodeClipboardMode.PASTE_CODE);
         return Unit.INSTANCE;
      case 3:
         this.$callback.invoke(1, CodeClipboardMode.PASTE_CODE);
         return Unit.INSTANCE;
      case 4:
         this.$callback.invoke(R.string.widget_configuration_activity_select_icon_color, "color_picker_heart_icon_color");
         return Unit.INSTANCE;
      case 5:
         this.$callback.invoke(R.string.widget_configuration_activity_select_text_color, "color_picker_font_color");
         return Unit.INSTANCE;
      case 6:
         this.$callback.invoke(R.string.widget_configuration_activity_select_background_color, "color_picker_single_color");
         return Unit.INSTANCE;
      case 7:
         this.$callback.invoke(R.string.widget_configuration_activity_select_gradient_start_color, "color_picker_gradient_first_color");
         return Unit.INSTANCE;
      default:
         this.$callback.invoke(R.string.widget_configuration_activity_select_gradient_end_color, "color_picker_gradient_second_color");
         return Unit.INSTANCE;
      }
   }
}
