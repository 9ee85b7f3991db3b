/*
 * Wraps the HolderFactory that created it; AppComponent caches one through SingleCheck.
 */
package app.di;

public final class ComponentHolder {
   public final HolderFactory provider;

   public ComponentHolder(HolderFactory provider) {
      this.provider = provider;
   }
}
