package app.obnenor.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.dp

/** Java entry points for the question screen's pieces to Compose calls whose JVM names are mangled. */
object QuestionKit {
    @JvmStatic fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** Centred text (a boxed TextAlign, as Texts.Text takes it). */
    @JvmField val CENTER: Any = TextAlign.Center

    /** The outlined compound-key write of a new node: [hash] is remembered and set on the node. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, Int, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any.(Int) -> Unit)
    }

    /** The determinate progress ring; 0L track colour = none. */
    @JvmStatic @Composable
    fun progressRing(progress: Float, modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long) =
        CircularProgressIndicator({ progress }, modifier, Color(color.toULong()), strokeWidth.dp, Color(trackColor.toULong()))

    /** padding(horizontal, vertical) with its defaults mask: bit 0 / 1 set = that padding is 0. */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)

    /** padding(start, top, end, bottom) with its defaults mask: bit 0..3 set = that side is 0. */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp,
            if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp,
        )

    @JvmStatic fun minDimension(scope: DrawScope): Float = scope.size.minDimension

    /** DrawScope.drawCircle; bit 2 of [defaults] set = the default centre (the canvas centre). */
    @JvmStatic fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle, defaults: Int) =
        if (defaults and 4 != 0) scope.drawCircle(Color(color.toULong()), radius, style = style)
        else scope.drawCircle(Color(color.toULong()), radius, Offset(center), style = style)
}
