package app.di;

import dagger.internal.Provider;

public final class HolderFactory implements Provider {
   public final AppComponent owner;

   public HolderFactory(AppComponent owner) {
      this.owner = owner;
   }

   /**
    * Returns a fresh ComponentHolder on each call. AppComponent wraps this factory in SingleCheck.provider.
    */
   @Override
   public Object get() {
      return new ComponentHolder(this);
   }
}
