/*
 * A RecyclerView that fades its content only at the bottom edge.
 */
package xyz.ixretra.ui.bucket_list

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView with only a bottom fading edge.
 */
class BottomFadingEdgeRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {
    public override fun getBottomPaddingOffset() = paddingBottom
    public override fun getTopPaddingOffset() = -paddingTop
    public override fun getBottomFadingEdgeStrength() = 1.0f
    public override fun getTopFadingEdgeStrength() = 0.0f
    /**
     * Returning true makes View add these offsets to the fade region. Adding paddingBottom moves
     * the bottom fade out to the view's outer edge, across the padding, while the top strength of
     * 0 hides the top fade.
     */
    public override fun isPaddingOffsetRequired() = true
}
