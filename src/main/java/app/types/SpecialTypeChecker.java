/*
 * Shared Function1 instance that tests one value and returns a boxed Boolean.
 */
package app.types;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import O7.X_2;
import O7.v_2;

import B7.b_2;

public final class SpecialTypeChecker implements Function1 {
   public static final SpecialTypeChecker INSTANCE = new SpecialTypeChecker();

   // True when the type's constructor is a B7.b_2
   public final Object invoke(Object value) {
      // A value that is not an X_2 throws ClassCastException; null passes the cast but fails
      // checkNotNull.
      v_2 type = (X_2)value;
      Intrinsics.checkNotNull(type);
      return Boolean.valueOf(type.y0() instanceof b_2);
   }
}
