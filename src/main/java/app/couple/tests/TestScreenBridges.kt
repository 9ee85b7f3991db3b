/*
 * Wraps Compose calls for Java callers: sizes arrive as Float dp values and colours as packed
 * Longs, which each function turns back into Dp or Color (a Long goes through toULong into Color).
 * Composable wrappers must still be called inside a composition. LiveDataObserver is a
 * DisposableEffect body that mirrors a LiveData into a MutableState for as long as the effect
 * stays composed.
 */
@file:JvmName("TestScreenBridges")

package app.couple.tests

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

// Compose functions whose JVM names Java cannot call (Dp and Color are inline classes); one line each.

fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape = RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

/**
 * The sheet is shown or hidden only through sheetState; sheetBackgroundColor is a packed Color
 * value, such as one from colorValue.
 */
@Composable
fun ModalSheetLayout(sheetContent: @Composable ColumnScope.() -> Unit, sheetState: ModalBottomSheetState, sheetShape: Shape, sheetBackgroundColor: Long, content: @Composable () -> Unit) = ModalBottomSheetLayout(sheetContent, sheetState = sheetState, sheetShape = sheetShape, sheetBackgroundColor = Color(sheetBackgroundColor.toULong()), content = content)

/**
 * The same dp gap serves rows and columns; spacedBy(8f) puts 8 dp between neighbouring children.
 */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/** The packed value of a boxed Compose Color. */
fun colorValue(color: Any): Long = (color as Color).value.toLong()

/**
 * Gives the Brush that addPath expects as its fill.
 */
fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/**
 * Width and height are dp sizes on screen, while the viewport values are the path coordinate
 * space.
 */
fun vectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float): ImageVector.Builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

/**
 * Returns the builder it was given so calls chain.
 */
fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: SolidColor): ImageVector.Builder = builder.addPath(nodes, fill = fill)

/**
 * Composable because ButtonDefaults.buttonColors reads the theme.
 */
@Composable
fun buttonColors(backgroundColor: Long, contentColor: Long): ButtonColors = ButtonDefaults.buttonColors(backgroundColor = Color(backgroundColor.toULong()), contentColor = Color(contentColor.toULong()))

@Composable
fun text(text: String, color: Long, fontSizeSp: Int) = Text(text, color = Color(color.toULong()), fontSize = fontSizeSp.sp)

@Composable
fun ScaffoldWithColor(containerColor: Long, content: @Composable (PaddingValues) -> Unit) = Scaffold(containerColor = Color(containerColor.toULong()), content = content)

/** observeAsState's effect: writes each LiveData value into state while the owner is alive. */
class LiveDataObserver(private val liveData: LiveData<Any?>, private val owner: LifecycleOwner, private val state: MutableState<Any?>) : (DisposableEffectScope) -> DisposableEffectResult {
    // Runs when the effect enters composition; each call registers its own observer, bound to the
    // owner's lifecycle.
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Every emitted value, null included, replaces the state so readers recompose.
        val observer = Observer<Any?> { state.value = it }
        liveData.observe(owner, observer)
        // Disposal removes exactly this observer, so leaving composition or restarting the effect
        // stops further writes.
        return object : DisposableEffectResult { override fun dispose() = liveData.removeObserver(observer) }
    }
}

@Composable
fun divider() = androidx.compose.material3.HorizontalDivider()
