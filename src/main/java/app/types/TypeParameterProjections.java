/*
 * Groups a type parameter with an in projection and an out projection; the constructor rejects
 * null for any of the three, so all fields are always non-null.
 */
package app.types;

import kotlin.jvm.internal.Intrinsics;

import O7.v_2;

import Z6.S;

public final class TypeParameterProjections {
   public final S typeParameter;
   public final v_2 inProjection;
   public final v_2 outProjection;

   public TypeParameterProjections(S typeParameter, v_2 inProjection, v_2 outProjection) {
      Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
      Intrinsics.checkNotNullParameter(inProjection, "inProjection");
      Intrinsics.checkNotNullParameter(outProjection, "outProjection");
      this.typeParameter = typeParameter;
      this.inProjection = inProjection;
      this.outProjection = outProjection;
   }
}
