/*
 * Holds the ProviderFactory whose get ran with switchId 0 and index 2.
 */
package app.di;

public final class DelegateEntry {
   public final ProviderFactory delegate;

   public DelegateEntry(ProviderFactory delegate) {
      this.delegate = delegate;
   }
}
