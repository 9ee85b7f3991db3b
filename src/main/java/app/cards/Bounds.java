/*
 * Mutable holder for a rectangle's four float edges, all zero until set.
 */
package app.cards;

public final class Bounds {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
