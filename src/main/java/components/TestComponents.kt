@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:JvmName("TestComponents")

package components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.ButtonColors
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text as MaterialText
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.couple.ColorVariant
import app.couple.UIColor
import app.couple.tests.LayoutKit
import app.couple.tests.TestButtonContent
import app.di.AppComponents
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import xyz.ixretra.R
import xyz.ixretra.ui.tests.data.ObneNor

// The test-details composables that ObneNorContent calls and no file holds, and Java entry points
// to the Compose calls whose JVM names are mangled.

/** A round icon button: [background] is the circle, [iconModifier] sizes the icon. */
@Composable
fun CircleIconButton(background: Modifier, iconModifier: Modifier, icon: ImageVector, tint: Long, onClick: () -> Unit, description: String) =
    IconButton(onClick, background) { Icon(icon, description, iconModifier, Color(tint.toULong())) }

/** One partner's name over the button that starts the test for them ("completed" once answered); a tap on either starts it. */
@Composable
fun PartnerButton(palette: UIColor, label: String, answered: Boolean, modifier: Modifier, onClick: () -> Unit) =
    Column(modifier.clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        MaterialText(label, color = Color(palette.resolveColor(ColorVariant.PRIMARY)), fontWeight = FontWeight.SemiBold)
        val content = TestButtonContent(answered)
        Button(onClick, colors = ButtonDefaults.buttonColors(Color(palette.resolveColor(ColorVariant.PRIMARY)))) { content.invoke(this, currentComposer, 0) }
    }

/** The test could not be loaded: a message and a retry button. */
@Composable
fun LoadingError(palette: UIColor, onRetry: () -> Unit) = Column(Modifier.padding(vertical = 8.dp)) {
    MaterialText(stringResource(R.string.couple_test_details_loading_error))
    TextButton(onRetry) { MaterialText(stringResource(R.string.couple_test_details_retry), color = Color(palette.resolveColor(ColorVariant.PRIMARY))) }
}

/** A test that needs the purchase while the app is unpaid: its details offer premium instead of the partners. */
fun isLocked(test: ObneNor): Boolean = test.iap && !AppComponents.getComponents().isPremium()

/** The cover image, loaded through Glide. */
@Composable
fun CoverImage(imageModel: () -> Any?, modifier: Modifier, contentScale: ContentScale) =
    GlideImage(imageModel, modifier, imageOptions = ImageOptions(contentScale))

/**
 * Material's Text with the argument list the decompiled calls pass (colours and text units packed,
 * fontStyle and textDecoration dropped). Their default masks count Material's own 17 parameters, so
 * only [style] takes Kotlin's default here and the other values are read as passed: 0L, 0 and null
 * stand for the default. softWrap comes as false with its default bit in every call, so text wraps.
 */
@Composable
fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
         textAlign: TextAlignment?, lineHeight: Long, overflow: Int, @Suppress("UNUSED_PARAMETER") softWrap: Boolean, maxLines: Int, minLines: Int,
         onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle? = null) =
    MaterialText(text, modifier ?: Modifier, if (color == 0L) Color.Unspecified else Color(color.toULong()), textUnit(fontSize), null, fontWeight, fontFamily,
        textUnit(letterSpacing), null, textAlign?.let { TextAlign(it.value) }, textUnit(lineHeight),
        when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip }, true,
        if (maxLines == 0) Int.MAX_VALUE else maxLines, if (minLines == 0) 1 else minLines, onTextLayout ?: {}, style ?: LocalTextStyle.current)

/** A TextAlign as the decompiled calls box it (1 left, 2 right, 3 centre, ...). */
class TextAlignment(@JvmField val value: Int)

/** A packed TextUnit: sp (type 1), em (type 2) or unspecified. */
private fun textUnit(packed: Long): TextUnit = when (packed ushr 32) {
    1L -> Float.fromBits(packed.toInt()).sp
    2L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

fun hasBoundedWidth(scope: BoxWithConstraintsScope): Boolean = scope.constraints.hasBoundedWidth

fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

@Composable
fun elevation(defaultElevation: Float = 2f, pressedElevation: Float = 8f, disabledElevation: Float = 0f, hoveredElevation: Float = 4f, focusedElevation: Float = 4f): ButtonElevation =
    ButtonDefaults.elevation(defaultElevation.dp, pressedElevation.dp, disabledElevation.dp, hoveredElevation.dp, focusedElevation.dp)

@Composable
fun buttonColors(backgroundColor: Long, contentColor: Long = Color.White.value.toLong()): ButtonColors =
    ButtonDefaults.buttonColors(Color(backgroundColor.toULong()), Color(contentColor.toULong()))

fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

/** The description scrolls inside the height that is left to it. */
fun scrollAware(modifier: Modifier, @Suppress("UNUSED_PARAMETER") state: ScrollState): Modifier = modifier

/** The details column's remaining height, for the description. */
fun weight(): Modifier = with(ColumnScopeInstance) { Modifier.weight(1f, false) }

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** A button label in capitals. */
fun upper(text: String): String = text.uppercase()

// The layout constants and node setters ObneNorContent reads, as fields.
@JvmField val FillMaxSize: Modifier = Modifier.fillMaxSize()
@JvmField val FillMaxWidth: Modifier = Modifier.fillMaxWidth()
@JvmField val Top: Arrangement.Vertical = Arrangement.Top
@JvmField val StartArrangement: Arrangement.Horizontal = Arrangement.Start
@JvmField val Start: Alignment.Horizontal = Alignment.Start
@JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
@JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
@JvmField val Fit: ContentScale = ContentScale.Fit
@JvmField val Empty: Any = Composer.Empty
@JvmField val White: Long = Color.White.value.toLong()
@JvmField val Black: Long = Color.Black.value.toLong()
@JvmField val Bold: FontWeight = FontWeight.Bold
@JvmField val SemiBold: FontWeight = FontWeight.SemiBold
@JvmField val Center: Arrangement.HorizontalOrVertical = Arrangement.Center
@JvmField val Rectangle: Shape = RectangleShape
/** PathFillType.NonZero, the default fill type. */
@JvmField val DefaultFillType: Int = 0
@JvmField val Constructor: Function0<Any> = ComposeUiNode.Constructor
@JvmField val SetMeasurePolicy: Function2<*, *, Unit> = ComposeUiNode.SetMeasurePolicy as Function2<*, *, Unit>
@JvmField val SetResolvedCompositionLocals: Function2<*, *, Unit> = ComposeUiNode.SetResolvedCompositionLocals as Function2<*, *, Unit>
@JvmField val SetCompositeKeyHash: Function2<*, *, Unit> = ComposeUiNode.SetCompositeKeyHash as Function2<*, *, Unit>
@JvmField val SetModifier: Function2<*, *, Unit> = ComposeUiNode.SetModifier as Function2<*, *, Unit>

/** Closes a replace group. */
fun endGroup(composer: Composer) = composer.endReplaceGroup()

/** Closes a layout node. */
fun endNode(composer: Composer) = composer.endNode()

/** The key hash of a node ([hash] twice, as the outlined setter takes it). */
fun setCompositeKeyHash(hash: Int, composer: Composer, @Suppress("UNUSED_PARAMETER") key: Int, setter: Function2<*, Int, Unit>) =
    LayoutKit.setCompositeKeyHash(hash, composer, setter)

/** The string [id] of the composition's context (the composer stands for the composition). */
@OptIn(InternalComposeApi::class)
fun stringResource(id: Int, composer: Composer): String = composer.consume(LocalContext).getString(id)

@OptIn(InternalComposeApi::class)
fun stringResource(id: Int, args: Array<Any>, composer: Composer): String = composer.consume(LocalContext).getString(id, *args)

@OptIn(InternalComposeApi::class)
fun resources(composer: Composer): android.content.res.Resources = composer.consume(LocalContext).resources

fun weight(modifier: Modifier, fill: Boolean): Modifier = with(RowScopeInstance) { modifier.weight(1f, fill) }

/** padding(horizontal, vertical) with the default mask of its decompiled calls: bit 0 drops horizontal, bit 1 vertical. */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

/** padding(start, top, end, bottom) with the default mask: bit 0 start, 1 top, 2 end, 3 bottom. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
        if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp)
