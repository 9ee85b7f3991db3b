// Stand-in for com.zhpan.indicator.IndicatorView (ViewPagerIndicator by zhpan), which no registry
// here serves: only the members the app calls. It draws one dot per page, the checked dot in the
// checked colour, and moves the checked dot along as the pager scrolls.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = context.resources.displayMetrics.density

    private var pageSize = 0
    private var currentPosition = 0
    private var slideProgress = 0f
    private var normalColor = Color.parseColor("#8C18171C")
    private var checkedColor = Color.parseColor("#8C6C6D72")
    private var sliderWidth = 8f * density
    private var sliderGap = 8f * density
    private var slideMode = 0
    private var indicatorStyle = 0

    fun setPageSize(pageSize: Int): IndicatorView = apply { this.pageSize = pageSize }

    fun setCheckedColor(color: Int): IndicatorView = apply { checkedColor = color; invalidate() }

    fun setNormalColor(color: Int): IndicatorView = apply { normalColor = color; invalidate() }

    fun setSliderColor(normalColor: Int, checkedColor: Int): IndicatorView = apply {
        this.normalColor = normalColor
        this.checkedColor = checkedColor
        invalidate()
    }

    /** 0 NORMAL, 2 SMOOTH (the checked dot slides with the scroll), others as NORMAL here. */
    fun setSlideMode(slideMode: Int): IndicatorView = apply { this.slideMode = slideMode }

    /** 0 CIRCLE (the only style drawn here). */
    fun setIndicatorStyle(indicatorStyle: Int): IndicatorView = apply { this.indicatorStyle = indicatorStyle }

    /** Re-reads the options (page count) and redraws. */
    fun notifyDataChanged() {
        if (currentPosition >= pageSize) currentPosition = maxOf(0, pageSize - 1)
        requestLayout()
        invalidate()
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (slideMode != 0 && pageSize > 1) {
            currentPosition = position
            slideProgress = positionOffset
            invalidate()
        }
    }

    fun onPageSelected(position: Int) {
        currentPosition = position
        slideProgress = 0f
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = if (pageSize > 0) (pageSize * sliderWidth + (pageSize - 1) * sliderGap).toInt() else 0
        setMeasuredDimension(resolveSize(w + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(sliderWidth.toInt() + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageSize <= 1) return
        val radius = sliderWidth / 2f
        val cy = paddingTop + radius
        paint.color = normalColor
        for (i in 0 until pageSize) {
            canvas.drawCircle(paddingLeft + radius + i * (sliderWidth + sliderGap), cy, radius, paint)
        }
        paint.color = checkedColor
        val checkedX = paddingLeft + radius + (currentPosition + slideProgress) * (sliderWidth + sliderGap)
        canvas.drawCircle(checkedX, cy, radius, paint)
    }
}
