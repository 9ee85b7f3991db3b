/*
 * Zero-argument provider that reads a ViewModelStoreOwner from a stored kotlin.Lazy on each call
 * and returns either that owner's ViewModelStore or its default CreationExtras, depending on the
 * variant. Variants 0 to 28 come in pairs: an even case returns the store, and the odd case after
 * it returns the extras. Any value above 28 or below 0 goes to default, which also returns the
 * extras. Nothing is cached here; the owner is obtained through the Lazy at call time, not at
 * construction.
 */
package app.couple.tests;

/**
 * Holds no state beyond its two final fields, so an instance can be invoked repeatedly, and each
 * call reads the Lazy again.
 */
public final class StateValueProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   /**
    * Chooses the branch in invoke; it is fixed at construction, so a given instance always returns
    * the same kind of object.
    */
   public final int variant;
   public final Object ownerLazy;

   /**
    * ownerLazy is stored as Object, but only a kotlin.Lazy is accepted here, so the kotlin.Lazy casts in e()
    * always succeed.
    */
   public StateValueProvider(kotlin.Lazy ownerLazy, int variant) {
      // Arity 0 is passed to Lambda to match the no-argument invoke of Function0.
      super(0);
      this.variant = variant;
      this.ownerLazy = ownerLazy;
   }

   // Even variants return the owner's store, odd ones its default creation extras.
   @Override
   public final Object invoke() {
      // extras, owner and factoryOwner are scratch variables used by every odd case and by
      // default; none keeps a value between calls.
      Object extras;
      androidx.lifecycle.ViewModelStoreOwner owner;
      androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
      // Worked example: variant 7 runs case 7 and returns extras, while variant 30, though even,
      // matches no case and falls to default, so it also returns extras.
      switch(this.variant) {
      case 0:
         // The owner is cast to androidx.lifecycle.ViewModelStoreOwner, so ownerLazy must yield one. Any other
         // non-null type throws ClassCastException here.
         return ((androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue()).getViewModelStore();
      case 1:
         // A value that is not an owner throws ClassCastException on this cast before the
         // instanceof test is reached, while a null owner passes the cast.
         owner = (androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue();
         factoryOwner = null;
         // A null owner also fails instanceof, so it falls back to androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE instead of throwing.
         if(owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory)owner;
         }

         if(factoryOwner != null) {
            // The owner's own extras are returned as they are; nothing is added or merged here.
            extras = factoryOwner.getDefaultViewModelCreationExtras();
         } else {
            // This fallback is used when the owner is not an androidx.lifecycle.HasDefaultViewModelProviderFactory. Every odd
            // case and default return this same value.
            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
         }

         return extras;
      case 2:
         // As in case 0, a null owner here throws NullPointerException on getViewModelStore,
         // unlike the odd cases, which return the empty extras for null.
         return ((androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue()).getViewModelStore();
      case 3:
         // Case 3 repeats case 1 exactly; the 2/3 pair mirrors 0/1 and differs only in the variant
         // number.
         owner = (androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
         } else {
            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
         }

         return extras;
      case 4:
         // Each even case from 0 to 28 has the same body, so changing how the store is fetched
         // means changing all fifteen copies.
         return ((androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue()).getViewModelStore();
      case 5:
         // The odd cases 1 to 27 and default share one body, so an edit to the fallback must be
         // made in all fifteen copies.
         owner = (androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
         } else {
            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
         }

         // Callers get the empty extras, not null, when the owner lacks a default factory.
         return extras;
      case 6:
         return ((androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue()).getViewModelStore();
      case 7:
         owner = (androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
         } else {
            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
         }

         return extras;
      case 8:
         // Variant 8 returns the store of the owner that the Lazy yields, so two instances built
         // on the same Lazy share one owner and therefore one store.
         return ((androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue()).getViewModelStore();
      case 9:
         owner = (androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
         } else {
            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
         }

         return extras;
      case 10:
         return ((androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue()).getViewModelStore();
      case 11:
         // For variant 11, an owner implementing HasDefaultViewModelProviderFactory yields its own
         // extras, and one that does not yields the empty extras.
         owner = (androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
         } else {
            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
         }

         return extras;
      case 12:
         // For variant 12, getViewModelStore is called on every invoke; the store is never held in
         // a field here.
         return ((androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue()).getViewModelStore();
      case 13:
         owner = (androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
         } else {
            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
         }

         return extras;
      case 14:
         return ((androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue()).getViewModelStore();
      case 15:
         // The first getValue call on the Lazy may run its initializer, so the first invoke of any
         // variant can do more work than later ones.
         owner = (androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
         } else {
            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
         }

         return extras;
      case 16:
         // Variant 16 follows the same store path; only the number that selects it differs.
         return ((androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue()).getViewModelStore();
      case 17:
         owner = (androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
         } else {
            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
         }

         return extras;
      case 18:
         return ((androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue()).getViewModelStore();
      case 19:
         // Variant 19 follows the extras path, with the same behavior for null and for
         // ClassCastException as case 1.
         owner = (androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
         } else {
            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
         }

         return extras;
      case 20:
         // For variant 20, the cast requires the Lazy's value to implement ViewModelStoreOwner.
         return ((androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue()).getViewModelStore();
      case 21:
         owner = (androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
         } else {
            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
         }

         return extras;
      case 22:
         return ((androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue()).getViewModelStore();
      case 23:
         // Variant 23 falls back to the empty extras when factoryOwner stays null.
         owner = (androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
         } else {
            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
         }

         return extras;
      case 24:
         return ((androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue()).getViewModelStore();
      case 25:
         owner = (androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
         } else {
            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
         }

         return extras;
      case 26:
         // Variant 26 is one of the store cases; the even-number store pattern holds through case
         // 28.
         return ((androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue()).getViewModelStore();
      case 27:
         owner = (androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
         } else {
            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
         }

         return extras;
      case 28:
         // Case 28 is the last store case; variant 29 has no case of its own and is handled by
         // default.
         return ((androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue()).getViewModelStore();
      default:
         // Default catches 29, every larger value and every negative value, so, for example,
         // variant -2 returns extras even though it is even.
         owner = (androidx.lifecycle.ViewModelStoreOwner)((kotlin.Lazy)this.ownerLazy).getValue();
         factoryOwner = null;
         if(owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory)owner;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
         } else {
            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
         }

         return extras;
      }
   }
}
