// Stand-in for Takisoft's colorpicker library (see OnColorSelectedListener.kt): the swatch shape
// in the given colour.
package com.takisoft.colorpicker

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

class ColorStateDrawable(layers: Array<Drawable>, color: Int) : LayerDrawable(layers) {
    init {
        colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}
