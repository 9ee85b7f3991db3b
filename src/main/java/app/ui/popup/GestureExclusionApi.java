/*
 * Declares the popup's full area, from (0, 0) to the given width and height, as one system gesture
 * exclusion rectangle.
 */
package app.ui.popup;

import android.graphics.Rect;

public final class GestureExclusionApi extends QuestionSizeItems {
    @Override
    public final void applyGestureExclusion(final PopupLayout popupLayout, final int width, final int height) {
        popupLayout.setSystemGestureExclusionRects(x6.o_2.C(new Rect[] { new Rect(0, 0, width, height) }));
    }
}
