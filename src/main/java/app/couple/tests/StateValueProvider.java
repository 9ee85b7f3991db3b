package app.couple.tests;

/**
 * Each call to e() reads ownerLazy again, and no result is kept between calls.
 */
public final class StateValueProvider extends K6.m_2 implements J6.a_2 {
   public final int variant;
   public final Object ownerLazy;

   /**
    * ownerLazy is stored as Object, but only a w6.i_2 is accepted here, so the w6.i_2 casts in e()
    * always succeed.
    */
   public StateValueProvider(w6.i_2 ownerLazy, int variant) {
      this.variant = variant;
      this.ownerLazy = ownerLazy;
      super(0);
   }

   // Even variants return the owner's store, odd ones its default creation extras.
   @Override
   public final Object e() {
      Object extras;
      androidx.lifecycle.q0_2 owner;
      androidx.lifecycle.o_2 factoryOwner;
      // Every case repeats its branch body. A change to one even case must be copied to all even
      // cases, and a change to one odd case to all odd cases and default, or the variants will
      // diverge.
      switch(this.variant) {
      case 0:
         // The owner is cast to androidx.lifecycle.q0_2, so ownerLazy must yield one. Any other
         // non-null type throws ClassCastException here.
         return ((androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue()).h();
      case 1:
         owner = (androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue();
         factoryOwner = null;
         // A null owner also fails instanceof, so it falls back to a2.a_2.b instead of throwing.
         if(owner instanceof androidx.lifecycle.o_2) {
            factoryOwner = (androidx.lifecycle.o_2)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.e();
         } else {
            // This fallback is used when the owner is not an androidx.lifecycle.o_2. Every odd
            // case and default return this same value.
            extras = a2.a_2.b;
         }

         return extras;
      case 2:
         return ((androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue()).h();
      case 3:
         owner = (androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.o_2) {
            factoryOwner = (androidx.lifecycle.o_2)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.e();
         } else {
            extras = a2.a_2.b;
         }

         return extras;
      case 4:
         return ((androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue()).h();
      case 5:
         owner = (androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.o_2) {
            factoryOwner = (androidx.lifecycle.o_2)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.e();
         } else {
            extras = a2.a_2.b;
         }

         return extras;
      case 6:
         return ((androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue()).h();
      case 7:
         owner = (androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.o_2) {
            factoryOwner = (androidx.lifecycle.o_2)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.e();
         } else {
            extras = a2.a_2.b;
         }

         return extras;
      case 8:
         return ((androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue()).h();
      case 9:
         owner = (androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.o_2) {
            factoryOwner = (androidx.lifecycle.o_2)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.e();
         } else {
            extras = a2.a_2.b;
         }

         return extras;
      case 10:
         return ((androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue()).h();
      case 11:
         owner = (androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.o_2) {
            factoryOwner = (androidx.lifecycle.o_2)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.e();
         } else {
            extras = a2.a_2.b;
         }

         return extras;
      case 12:
         return ((androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue()).h();
      case 13:
         owner = (androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.o_2) {
            factoryOwner = (androidx.lifecycle.o_2)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.e();
         } else {
            extras = a2.a_2.b;
         }

         return extras;
      case 14:
         return ((androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue()).h();
      case 15:
         owner = (androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.o_2) {
            factoryOwner = (androidx.lifecycle.o_2)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.e();
         } else {
            extras = a2.a_2.b;
         }

         return extras;
      case 16:
         return ((androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue()).h();
      case 17:
         owner = (androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.o_2) {
            factoryOwner = (androidx.lifecycle.o_2)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.e();
         } else {
            extras = a2.a_2.b;
         }

         return extras;
      case 18:
         return ((androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue()).h();
      case 19:
         owner = (androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.o_2) {
            factoryOwner = (androidx.lifecycle.o_2)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.e();
         } else {
            extras = a2.a_2.b;
         }

         return extras;
      case 20:
         return ((androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue()).h();
      case 21:
         owner = (androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.o_2) {
            factoryOwner = (androidx.lifecycle.o_2)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.e();
         } else {
            extras = a2.a_2.b;
         }

         return extras;
      case 22:
         return ((androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue()).h();
      case 23:
         owner = (androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.o_2) {
            factoryOwner = (androidx.lifecycle.o_2)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.e();
         } else {
            extras = a2.a_2.b;
         }

         return extras;
      case 24:
         return ((androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue()).h();
      case 25:
         owner = (androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.o_2) {
            factoryOwner = (androidx.lifecycle.o_2)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.e();
         } else {
            extras = a2.a_2.b;
         }

         return extras;
      case 26:
         return ((androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue()).h();
      case 27:
         owner = (androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.o_2) {
            factoryOwner = (androidx.lifecycle.o_2)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.e();
         } else {
            extras = a2.a_2.b;
         }

         return extras;
      case 28:
         return ((androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue()).h();
      // Default takes 29 and every value outside 0 to 28, including negatives and even numbers
      // such as 30. All of them get the extras path.
      default:
         owner = (androidx.lifecycle.q0_2)((w6.i_2)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.o_2) {
            factoryOwner = (androidx.lifecycle.o_2)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.e();
         } else {
            extras = a2.a_2.b;
         }

         return extras;
      }
   }
}
