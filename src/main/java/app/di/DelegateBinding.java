/*
 * Holds the ProviderFactory whose get ran with switchId 0 and index 1.
 */
package app.di;

public final class DelegateBinding {
   public final ProviderFactory delegate;

   public DelegateBinding(ProviderFactory delegate) {
      this.delegate = delegate;
   }
}
