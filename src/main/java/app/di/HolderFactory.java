package app.di;

public final class HolderFactory implements M5.c_2 {
   public final AppComponent owner;

   public HolderFactory(AppComponent owner) {
      this.owner = owner;
   }

   /**
    * Returns a fresh ComponentHolder on each call. AppComponent wraps this factory in M5.d_2.a.
    */
   @Override
   public Object get() {
      return new ComponentHolder(this);
   }
}
