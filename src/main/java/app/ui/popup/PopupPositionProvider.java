/*
 * Computes a popup position, as a long, from anchor, sizes and layout direction.
 */
package app.ui.popup;

import g1.i_2;
import g1.k_2;

public interface PopupPositionProvider {
    long computePosition(i_2 anchor, long anchorSize, k_2 layoutDirection, long windowSize);
}
