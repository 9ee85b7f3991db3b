/*
 * Holds the ProviderFactory whose get ran with switchId 0 and index 0.
 */
package app.di;

public final class DelegateHolder {
   public final ProviderFactory delegate;

   public DelegateHolder(ProviderFactory delegate) {
      this.delegate = delegate;
   }
}
