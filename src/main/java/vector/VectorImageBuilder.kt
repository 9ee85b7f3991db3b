@file:JvmName("VectorImageBuilder")

package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder of the given size in dp and viewport, for Java callers. */
fun builder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float) =
    ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

/** ImageVector.Builder.addPath with a fill, for Java callers. */
fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush) = builder.addPath(nodes, fill = fill)

/** SolidColor of a packed Compose Color value, for Java callers. */
fun solidColor(color: Long): Brush = SolidColor(Color(color.toULong()))
