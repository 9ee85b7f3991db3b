/*
 * Colours pass between Java and Compose here as the Long form of Color's packed 64-bit value.
 * Helpers rebuild a Color with toULong and hand colours back with value.toLong, so a colour passed
 * straight through keeps its bits. Sizes arrive as plain floats taken as dp, and font sizes as
 * floats that text turns into sp. The reorderable-list helpers build the providers and move rules
 * a ReorderableLazyListState needs. The sheet helpers read the list from a State each time they
 * run, so they see the latest order rather than the order they were created with.
 */
package app.cards.reorder

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyCollectionDefaults
import sh.calvin.reorderable.ReorderableLazyListState
import xyz.ixretra.R
import xyz.ixretra.data.db.entity.Card
import xyz.ixretra.data.db.entity.CardWithTimelineEvent
import xyz.ixretra.data.db.entity.TimelineEvent

/**
 * Java entry points for CardReorderUi: Compose and sh.calvin.reorderable calls whose JVM names Java
 * cannot use (Dp, Color, TextUnit are inline classes), and the small lambdas of the reorder sheet.
 * One line each.
 */
object ReorderKit {
    /**
     * Packed forms of opaque black and white, for the Long colour parameters below.
     */
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmField val WHITE: Long = Color.White.value.toLong()

    // Compose calls with inline-class parameters
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    /**
     * Converts to a 32-bit ARGB int, first mapping the colour into sRGB if it is in another colour
     * space.
     */
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
    /**
     * radius is in dp: 12f gives 12.dp corners on all four corners.
     */
    @JvmStatic fun roundedShape(radius: Float): Shape = RoundedCornerShape(radius.dp)
    /**
     * spotColor tints only the spot shadow; the ambient colour keeps Compose's default.
     */
    @JvmStatic fun shadow(modifier: Modifier, elevation: Float, shape: Shape, spotColor: Long): Modifier = modifier.shadow(elevation.dp, shape, spotColor = Color(spotColor.toULong()))
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    /**
     * For example, padding(m, 16f, 8f) puts 16.dp on the left and right and 8.dp on the top and
     * bottom.
     */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
    /**
     * Rotates the drawn layer about its centre by the given degrees; the layout size and position
     * do not change.
     */
    @JvmStatic fun rotationZ(modifier: Modifier, degrees: Float): Modifier = modifier.graphicsLayer(rotationZ = degrees)
    /**
     * Returns the bare number; text turns a positive value into sp.
     */
    @JvmStatic fun sp(value: Int): Float = value.toFloat()
    /**
     * Java form of Updater.set: it runs setter on the current node only when inserting or when
     * value differs from the one remembered.
     */
    @JvmStatic fun <N, V> set(setter: N.(V) -> Unit, composer: Composer, value: V) = Updater<N>(composer).set(value, setter)
    /**
     * Unlike set, it stores hash and applies value with no comparison, so setter runs on every
     * call.
     */
    @JvmStatic fun <N> setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: N.(Int) -> Unit) { composer.updateRememberedValue(hash); composer.apply(value, setter) }

    /** material3 Text; [defaults] is Text's own default mask (bit 1 modifier, 3 fontSize, 5 fontWeight, 7 letterSpacing, 8 decoration, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 16 style). */
    @JvmStatic @Composable
    fun text(text: String, modifier: Modifier?, color: Long, fontSizeSp: Float, fontWeight: FontWeight?, letterSpacing: Long, decoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, defaults: Int) =
        Text(text, modifier ?: Modifier, Color(color.toULong()), if (defaults and 8 != 0 || fontSizeSp <= 0f) TextUnit.Unspecified else fontSizeSp.sp, fontWeight = fontWeight, textDecoration = decoration, overflow = if (defaults and 2048 == 0 && overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip, softWrap = defaults and 4096 != 0 || softWrap, maxLines = if (defaults and 8192 != 0) Int.MAX_VALUE else maxLines, minLines = if (defaults and 16384 != 0) 1 else minLines, style = style ?: LocalTextStyle.current)

    /**
     * The packed value of Color.Unspecified as tint draws the vector in its own colours, with no
     * tint applied.
     */
    @JvmStatic @Composable
    fun icon(icon: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) = Icon(icon, contentDescription, modifier, Color(tint.toULong()))

    /**
     * Passes on only modifier, state and content; padding, arrangement and fling use LazyColumn's
     * defaults.
     */
    @JvmStatic @Composable
    fun lazyColumn(modifier: Modifier, state: LazyListState, content: LazyListScope.() -> Unit) = LazyColumn(modifier, state, content = content)

    // sh.calvin.reorderable: rememberReorderableLazyListState's own lambdas (ReorderableLazyList.kt, Scroller.kt)
    @JvmStatic fun scrollThreshold(): Float = ReorderableLazyCollectionDefaults.ScrollThreshold.value
    /**
     * Five percent of the viewport along the scroll axis: a vertical list 2000 pixels tall gives
     * 100. It is read on each call, so it follows size changes.
     */
    @JvmStatic fun pixelAmountProvider(state: LazyListState): () -> Float = { state.layoutInfo.let { if (it.orientation == Orientation.Vertical) it.viewportSize.height else it.viewportSize.width } * 0.05f }
    /**
     * Gives pixels per second: 100 pixels over a duration of 100 ms is 100 / 0.1 = 1000. Both
     * states are read each time, so new values apply at once.
     */
    @JvmStatic fun scrollSpeed(pixelAmount: State<() -> Float>, duration: State<Long>): () -> Float = { pixelAmount.value() / (duration.value / 1000f) }
    /**
     * Reads the orientation lazily, so a later drag sees a changed orientation.
     */
    @JvmStatic fun orientationProvider(state: LazyListState): () -> Orientation = { state.layoutInfo.orientation }
    /**
     * Another item becomes a move target once its centre's y lies in the dragged item's span, with
     * the top included and the bottom excluded. With the dragged item at 100 to 200, an item
     * centred at 150 moves and one centred at 200 does not.
     */
    @JvmField val SHOULD_MOVE_VERTICAL: (Rect, Rect) -> Boolean = { draggingItem, item -> item.center.y in draggingItem.top..<draggingItem.bottom }
    /**
     * The same rule along x, for horizontal lists.
     */
    @JvmField val SHOULD_MOVE_HORIZONTAL: (Rect, Rect) -> Boolean = { draggingItem, item -> item.center.x in draggingItem.left..<draggingItem.right }

    // The reorder sheet's lambdas that the first commit does not hold (save, save button, the list's items, the list's restart)
    @JvmStatic fun saveOrder(onSave: (List<CardWithTimelineEvent>) -> Unit, current: State<List<CardWithTimelineEvent>>): () -> Unit = { onSave(current.value) }
    /**
     * While isSaving is true, a 24 dp progress spinner takes the place of the check icon;
     * otherwise the icon shows, with the save string as its content description.
     */
    @JvmStatic fun saveButtonContent(isSaving: Boolean): @Composable () -> Unit = { if (isSaving) CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp) else Icon(Icons.Filled.Check, stringResource(R.string.save), tint = colorResource(R.color.blackRealWhite)) }
    /**
     * Items are keyed by card id both in items and in ReorderableItem. The two keys must match and
     * be unique, or the reorderable state cannot follow the dragged item. Each item reads
     * current.value, so after a move the list shows the new order. Only the handle modifier starts
     * a drag.
     */
    @JvmStatic fun reorderItems(current: State<List<CardWithTimelineEvent>>, state: ReorderableLazyListState): LazyListScope.() -> Unit = { items(current.value.size, key = { current.value[it].card.id }) { index -> current.value[index].let { item -> ReorderableItem(state, key = item.card.id) { isDragging -> CardReorderUi.CardReorderItem(Modifier, item.card, item.timelineEvent, isDragging, Modifier.draggableHandle(), currentComposer(), 0) } } } }
    /**
     * The list's restart body calls ReorderList again with the captured arguments. The flags Int
     * that Compose passes in is not read; the saved flags are reused with bit 0 set.
     */
    @JvmStatic fun reorderListRestart(items: List<CardWithTimelineEvent>, isSaving: Boolean, onClose: () -> Unit, onSave: (List<CardWithTimelineEvent>) -> Unit, changed: Int): (Composer, Int) -> Unit = { composer, _ -> CardReorderUi.ReorderList(items, isSaving, onClose, onSave, composer, changed or 1) }

    /**
     * Gives the composer at the point of the call, for helpers that pass a composer by hand to a
     * composable's Java form.
     */
    @Composable private fun currentComposer(): Composer = androidx.compose.runtime.currentComposer
}
