/*
 * Empty interface with no members; implementing it adds a type but no behaviour.
 */
package app.timeline;

public interface NavigationTarget {}
