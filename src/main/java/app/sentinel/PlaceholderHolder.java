/*
 * Publishes a single shared placeholder instance for use as a sentinel value.
 */
package app.sentinel;

public abstract class PlaceholderHolder {
   public static final PlaceholderImpl instance = new PlaceholderImpl();
}
