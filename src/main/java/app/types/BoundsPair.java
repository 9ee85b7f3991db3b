/*
 * Pairs two nullable values with value equality, printing them as the lower and upper bounds.
 */
package app.types;

import kotlin.jvm.internal.Intrinsics;

public final class BoundsPair {
   public final Object first;
   public final Object second;

   public BoundsPair(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         boolean result;
         if(other instanceof BoundsPair) {
            BoundsPair pair = (BoundsPair)other;
            // areEqual treats two nulls as equal and otherwise calls equals, so (null, x) matches
            // (null, x).
            if(Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second)) {
               result = true;
               return result;
            }
         }

         result = false;
         return result;
      }
   }

   public int hashCode() {
      int secondHash = 0;
      Object value = this.first;
      int firstHash;
      if(value == null) {
         firstHash = 0;
      } else {
         firstHash = value.hashCode();
      }

      value = this.second;
      if(value != null) {
         secondHash = value.hashCode();
      }

      // A null half counts as 0; for example hashes 2 and 3 give 2 * 31 + 3 = 65, and (null, null)
      // gives 0.
      return firstHash * 31 + secondHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ApproximationBounds(lower=");
      builder.append(this.first);
      builder.append(", upper=");
      builder.append(this.second);
      builder.append(')');
      return builder.toString();
   }
}
