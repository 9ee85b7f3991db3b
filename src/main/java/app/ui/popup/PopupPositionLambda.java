/*
 * Defers a popup position calculation: when e() runs, it asks the owner's position provider for a
 * position from the stored anchor, anchor size and window size, and writes it into the result
 * holder's m field.
 */
package app.ui.popup;

import K6.m_2;
import K6.w_2;

import J6.a_2;

import w6.C_2;

public final class PopupPositionLambda extends m_2 implements a_2 {
    public final g1.i_2 anchor;
    public final long anchorSize;
    public final w_2 result;
    public final PopupLayout owner;
    public final long windowSize;

    public PopupPositionLambda(final w_2 result, final PopupLayout owner, final g1.i_2 anchor, final long anchorSize, final long windowSize) {
        super(0);
        this.result = result;
        this.owner = owner;
        this.anchor = anchor;
        this.anchorSize = anchorSize;
        this.windowSize = windowSize;
    }

    @Override
    public final Object e() {
        // The layout direction is read when e() runs rather than stored at construction, so the
        // current parent direction is used.
        this.result.m = ((PopupLayout)this.owner).getPositionProvider().computePosition(this.anchor, this.anchorSize, ((PopupLayout)this.owner).getParentLayoutDirection(), this.windowSize);
        return C_2.a;
    }
}
