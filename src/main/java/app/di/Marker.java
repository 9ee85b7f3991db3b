/*
 * Empty interface with no methods; AppComponent implements it.
 */
package app.di;

public interface Marker {
}
