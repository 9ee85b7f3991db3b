/*
 * Empty interface that declares no members, so implementing it adds no behavior.
 */
package app.cards;

public interface CardsMarker {
}
