/*
 * Image view that clips its drawn image to the shape of a mask drawable read from its XML
 * attributes. onSizeChanged turns that drawable into a bitmap the size of the view. onDraw draws
 * the normal image, then composites the mask over it with DST_IN inside an offscreen layer, so
 * only pixels under the mask's opaque parts remain.
 */
package xyz.ixretra.custom_views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import xyz.ixretra.R

class ShapeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0) {

    /**
     * Null before the first size change or when no mask drawable is set; onDraw then draws the
     * image unclipped.
     */
    var maskBitmap: Bitmap? = null
    val imagePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    /**
     * DST_IN scales existing pixels by the source's alpha, so transparent mask areas erase the
     * image.
     */
    val xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    /**
     * Read from the first attribute of the ShapeImageView styleable and null when that attribute
     * is unset; the typed array is recycled even if reading throws.
     */
    val imageDrawable: Drawable? = context.theme.obtainStyledAttributes(
        attrs, R.styleable.ShapeImageView, 0, 0
    ).let {
        try {
            it.getDrawable(0)
        } finally {
            it.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The layer confines DST_IN to this view's pixels; drawn directly on the canvas, the mask
        // would also erase whatever lies beneath.
        val saveCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.onDraw(canvas)
        // Keep only the parts of the image that the shape bitmap covers.
        maskBitmap?.let { bitmap ->
            imagePaint.xfermode = xfermode
            canvas.drawBitmap(bitmap, 0f, 0f, imagePaint)
            // Reset after use so the paint holds no xfermode between draws.
            imagePaint.xfermode = null
        }
        canvas.restoreToCount(saveCount)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        maskBitmap = imageDrawable?.let { drawable ->
            if (drawable is BitmapDrawable) return@let if (w > 0 && h > 0) {
                Bitmap.createScaledBitmap(drawable.bitmap, w, h, true)
            } else {
                drawable.bitmap
            }
            // Other drawables are rendered into a new ARGB_8888 bitmap of the view's size, which
            // keeps their alpha for masking.
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, w, h)
            drawable.draw(canvas)
            return@let bitmap
        }
    }
}
