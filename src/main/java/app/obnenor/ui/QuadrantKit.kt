package app.obnenor.ui

import android.content.Context
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import app.quiz.QuadrantResult
import app.quiz.UserResult
import kotlin.math.ceil
import xyz.ixretra.R

/** Java entry points for ProgressDotsDrawer (the quadrant chart) to Compose calls whose JVM names are mangled. */
object QuadrantKit {
    @JvmField val WHITE: Long = Color.White.value.toLong()

    @JvmStatic fun width(context: DrawContext): Float = context.size.width

    @JvmStatic fun height(context: DrawContext): Float = context.size.height

    @JvmStatic fun size(context: DrawContext): Long = context.size.packedValue

    @JvmStatic fun size(layout: TextLayoutResult): Long = layout.size.packedValue

    @JvmStatic fun x(offset: Long): Float = Offset(offset).x

    @JvmStatic fun y(offset: Long): Float = Offset(offset).y

    /** The colour boxed, for sweepGradient's list. */
    @JvmStatic fun color(value: Long): Any = Color(value.toULong())

    @JvmStatic fun toPx(scope: DrawScope, dp: Int): Float = with(scope) { dp.dp.toPx() }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun sweepGradient(center: Long, colors: List<*>): Brush = Brush.sweepGradient(colors as List<Color>, Offset(center))

    /** DrawScope.drawRoundRect with a brush; a null [style] is the default fill ([defaults] is R8's mask of the arguments left at their defaults). */
    @JvmStatic fun drawRoundRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, defaults: Int) =
        scope.drawRoundRect(brush, Offset(topLeft), Size(size), CornerRadius(cornerRadius), style = style ?: Fill)

    /** DrawScope.drawLine; [cap] 0 is the default butt cap ([defaults] is R8's mask of the arguments left at their defaults). */
    @JvmStatic fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, defaults: Int) =
        scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth, if (cap == 0) StrokeCap.Butt else StrokeCap.Round)

    /** [value] sp, boxed for labelStyle. */
    @JvmStatic fun sp(value: Int): Any = value.sp

    @JvmStatic fun labelStyle(color: Long, fontSize: Any, fontWeight: FontWeight, textAlign: Any): TextStyle =
        TextStyle(color = Color(color.toULong()), fontSize = fontSize as TextUnit, fontWeight = fontWeight, textAlign = textAlign as TextAlign)

    /** The measurer's own density, layout direction and fonts. */
    @JvmStatic fun measure(measurer: TextMeasurer, text: String, style: TextStyle, constraints: Long): TextLayoutResult =
        measurer.measure(text, style, constraints = Constraints(constraints))

    @JvmStatic fun measure(measurer: TextMeasurer, text: String, style: TextStyle, constraints: Any, layoutDirection: LayoutDirection, density: Density): TextLayoutResult =
        measurer.measure(text, style, constraints = constraints as Constraints, layoutDirection = layoutDirection, density = density)

    /** As DrawScope.drawText lays out text: fixed to [size] rounded up, or up to the canvas' edge when it is unspecified. */
    @JvmStatic fun textLayoutConstraints(scope: DrawScope, size: Long, topLeft: Long): Any = Size(size).let {
        if (it.isSpecified) Constraints.fixed(ceil(it.width).toInt(), ceil(it.height).toInt())
        else Constraints(maxWidth = ceil(scope.size.width - Offset(topLeft).x).toInt(), maxHeight = ceil(scope.size.height - Offset(topLeft).y).toInt())
    }

    /** Clips to the text's bounds when it overflows them and its overflow is not visible. */
    @JvmStatic fun clip(transform: DrawTransform, layout: TextLayoutResult) {
        if (layout.hasVisualOverflow && layout.layoutInput.overflow != TextOverflow.Visible) {
            transform.clipRect(0f, 0f, layout.size.width.toFloat(), layout.size.height.toFloat())
        }
    }

    @JvmStatic fun paint(layout: TextLayoutResult, canvas: Canvas) = layout.multiParagraph.paint(canvas)

    /** The end of a transform: the canvas is restored and the draw size set back to [size]. */
    @JvmStatic fun restore(context: DrawContext, size: Long) {
        context.canvas.restore()
        context.size = Size(size)
    }

    /**
     * One partner's point on the chart: its place between the axis bounds (x to the right, y
     * upwards) in the square at [left], [top] of [side], a ring and a dot in the partner's colour
     * ([colors] by index; the selected one larger) and the partner's name under it.
     */
    @JvmStatic
    fun drawResult(
        scope: DrawScope, measurer: TextMeasurer, colors: ArrayList<*>, index: Int, result: UserResult, quiz: QuadrantResult,
        left: Float, top: Float, side: Float, smallGap: Float, largeGap: Float, selected: Int, context: Context,
    ) {
        val x = left + QuadrantResult.ratio(result.xPoints, quiz.xAxisMinValue, quiz.xAxisMaxValue).toFloat() * side
        val y = top + side - QuadrantResult.ratio(result.yPoints, quiz.yAxisMinValue, quiz.yAxisMaxValue).toFloat() * side
        val radius = if (index == selected) largeGap else largeGap - smallGap
        scope.drawCircle(Color(ContextCompat.getColor(context, R.color.whiteBlack)), radius + smallGap, Offset(x, y))
        scope.drawCircle(colors[index] as Color, radius, Offset(x, y))
        val weight = if (index == selected) FontWeight.Bold else FontWeight.Normal
        val name = measurer.measure(result.name, TextStyle(Color(ContextCompat.getColor(context, R.color.blackRealWhite)), 14.sp, weight))
        scope.drawText(name, topLeft = Offset(x - name.size.width / 2f, y + radius + smallGap * 2))
    }
}
