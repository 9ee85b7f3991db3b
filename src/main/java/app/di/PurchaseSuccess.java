/*
 * Wraps the PremiumPlan of a completed purchase with value-style equals, hashCode and toString.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import premium.PremiumPlan;

public final class PurchaseSuccess {
   public final PremiumPlan productType;

   public PurchaseSuccess(PremiumPlan productType) {
      // Rejecting null here lets hashCode call productType.hashCode without a null check.
      Intrinsics.checkNotNullParameter(productType, "productType");
      this.productType = productType;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PurchaseSuccess)) {
         return false;
      } else {
         PurchaseSuccess success = (PurchaseSuccess)other;
         // Compares plans by identity, so two wrappers are equal only when they hold the same plan
         // object.
         return this.productType == success.productType;
      }
   }

   public int hashCode() {
      return this.productType.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("PurchaseSuccess(productType=");
      builder.append(this.productType);
      builder.append(')');
      return builder.toString();
   }
}
