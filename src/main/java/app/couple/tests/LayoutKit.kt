@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.couple.tests

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.SpanStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Java entry points to the layout and unit functions whose JVM names are mangled. */
object LayoutKit {
    @JvmStatic fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

    @JvmStatic fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    @JvmStatic fun dp(value: Float): Any = Dp(value)

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** The float value of a boxed Dp. */
    @JvmStatic fun dpValue(dp: Any?): Float = (dp as Dp).value

    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic fun paddingHV(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** A packed Offset. */
    @JvmStatic fun offset(x: Float, y: Float): Long = Offset(x, y).packedValue

    /** A linear gradient background through the given packed colours, between two packed Offsets. */
    @JvmStatic fun linearGradient(modifier: Modifier, colors: List<Long>, start: Long, end: Long): Modifier =
        modifier.background(Brush.linearGradient(colors.map { Color(it.toULong()) }, Offset(start), Offset(end)))

    /** A Compose colour (packed) from an ARGB int. */
    @JvmStatic fun color(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic fun colorSpan(color: Long): SpanStyle = SpanStyle(color = Color(color.toULong()))

    /** The theme's surface-variant colour (packed). */
    @JvmStatic @Composable fun surfaceVariant(): Long = MaterialTheme.colorScheme.surfaceVariant.value.toLong()

    @JvmStatic fun measure(measurable: Measurable, constraints: Long): Placeable =
        measurable.measure(Constraints(constraints))

    /** Updater.set: writes [value] into the current node through [setter] when it changed. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> setNode(setter: Function2<*, T, Unit>, composer: Composer, value: T) =
        Updater<Any>(composer).set(value, setter as Any.(T) -> Unit)

    /** The composite key hash of a new node, or of one whose stored hash differs. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, setter: Function2<*, Int, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(hash, setter as Any.(Int) -> Unit)
    }

    @JvmStatic fun copyConstraints(constraints: Long, minWidth: Int, minHeight: Int): Long =
        Constraints(constraints).copy(minWidth = minWidth, minHeight = minHeight).value
}

/** A MeasurePolicy that Java can implement: the measure call arrives with plain constraints. */
abstract class JavaMeasurePolicy : MeasurePolicy {
    abstract fun measureLayout(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measureLayout(this, measurables, constraints.value)
}
