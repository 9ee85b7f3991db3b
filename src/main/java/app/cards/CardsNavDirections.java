/*
 * Empty marker interface with no members, so it requires nothing of implementers.
 */
package app.cards;

public interface CardsNavDirections {
}
