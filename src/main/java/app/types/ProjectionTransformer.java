/*
 * Overrides g from L_2, returning null for any key that is not a b_2.
 */
package app.types;

import kotlin.jvm.internal.Intrinsics;

import O7.E_2;
import O7.K_2;
import O7.L_2;
import O7.N_2;
import O7.Y_2;

import B7.b_2;

public final class ProjectionTransformer extends L_2 {
   @Override
   public N_2 g(K_2 key) {
      Intrinsics.checkNotNullParameter(key, "key");
      b_2 captured;
      if(key instanceof b_2) {
         captured = (b_2)key;
      } else {
         captured = null;
      }

      if(captured == null) {
         return null;
      } else {
         N_2 projection;
         // When c() is true the result is a new E_2 over b() with OUT_VARIANCE; otherwise a()
         // itself is returned.
         if(captured.a().c()) {
            Y_2 variance = Y_2.OUT_VARIANCE;
            projection = new E_2(captured.a().b(), variance);
         } else {
            projection = captured.a();
         }

         return projection;
      }
   }
}
