/*
 * Collects shared helpers for a Compose host: an abstract base whose open hooks default to false,
 * null or no action while the abstract members must come from each subclass, and a companion of
 * static utilities. The utilities build two vector icons once and cache them, format dates, pack
 * and clamp text ranges held in a Long, turn a TextFieldValue into input-method extracted text,
 * and route key events through an Activity, a Dialog or a fallback. Reflection results for that
 * routing are cached in companion fields shared by every caller in the process. The composables
 * build the couple-test result screen, its partner selector and evaluation text, a questions list
 * and a What's-new pager. Most of them read theme colours through getThemeColor with the current
 * composer.
 */
package ui.tests.compose

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.icu.text.DateFormat
import android.os.Build
import android.text.Spanned
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import app.couple.tests.ObneNorDetailsLambda2
import app.ui.lambda.DropdownMenuContent
import app.ui.lambda.ModifiedContentBlock
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.ColorUtils
import androidx.core.view.KeyEventDispatcher
import app.couple.ColorVariant
import app.couple.UIColor
import app.obnenor.ui.ButtonLabelLambda
import app.obnenor.ui.TitleTextFunction
import app.couple.test.ResultViewModel
import io.ktor.http.ContentType
import io.ktor.http.HttpMessage
import io.ktor.util.StringValuesBuilder
import io.ktor.util.reflect.TypeInfo
import java.io.Closeable
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Date
import java.util.Locale
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import xyz.ixretra.R
import xyz.ixretra.ui.tests.data.ObneNor
import xyz.ixretra.ui.tests.data.ResultText
import screens.showQuadrantResult

/**
 * Subclasses override only the open hooks they need, because each open member returns false or
 * null, or does nothing, unless overridden; every abstract member has to be supplied.
 */
abstract class ComposeHostBase {
    open fun isLoading(): Boolean = false

    open fun onPause() {}

    open fun onMenuKeyEvent(event: KeyEvent): Boolean = false

    open fun isDismissable(): Boolean = false

    open fun resolveRequest(target: Any): Any? = null

    open fun isInteractive(): Boolean = false

    abstract fun getObneNorLabel(id: Any): Any?

    abstract fun getUnitSize(): Int

    abstract fun getHostContext(): Context

    abstract fun onDetach()

    abstract fun onKeyEvent(type: Int, event: KeyEvent?): Boolean

    abstract fun setLoading(loading: Boolean)

    abstract fun setRefreshing(refreshing: Boolean)

    abstract fun setExpanded(expanded: Boolean)

    abstract fun setCancelable(cancelable: Boolean)

    abstract fun setTitleText(text: String)

    abstract fun setText(text: CharSequence?)

    abstract fun isReady(): Boolean

    abstract fun hasTestWithKey(q: Any): Boolean

    abstract fun setSelectedState(selected: Boolean)

    companion object {

        // Becomes true after the first reflective search for onMenuKeyEvent, whether or not the
        // method was found, so a missing method is not searched for again.
        @JvmField var menuKeyLookupDone = false

        // The search runs on the class of the first action bar that reaches it, and the result is
        // reused for later ones; it stays null when that class has no such method, and the
        // menu-key shortcut is then skipped.
        @JvmField var onMenuKeyEventMethod: Method? = null

        // Becomes true after the first attempt to find the Dialog key-listener field, so a failed
        // lookup is not repeated.
        @JvmField var dialogKeyListenerLookupDone = false

        // Made accessible once, then read from each Dialog passed to dispatchKeyEventCompat.
        @JvmField var dialogKeyListenerField: Field? = null

        // Null until addIcon first runs, then holds the built vector for later calls.
        @JvmField var cachedAddIcon: ImageVector? = null

        // Null until shareIcon first runs, then holds the built vector for later calls.
        @JvmField var cachedShareIcon: ImageVector? = null

        @JvmStatic
        fun addIcon(): ImageVector {
            // Returns the cached vector when an earlier call already built it, so the path below
            // is normally built only once.
            val cached = cachedAddIcon
            if (cached != null) {
                return cached
            }
            // A 24 x 24 viewport. The path coordinates below are in these units and the path is
            // closed with close() before the fill is applied.
            val builder = ImageVector.Builder("Filled.Add", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
            val fill = SolidColor(Color.Black)
            val path = PathBuilder()
            // Traced from (19,13): left to 13, down to 19, left to 11, up to 13, left to 5, up to
            // 11, right to 11, up to 5, right to 13, down to 11, right to 19 and down to 13, which
            // gives a cross whose arms are 2 units thick and span 5 to 19 on both axes.
            path.moveTo(19.0f, 13.0f)
            path.horizontalLineToRelative(-6.0f)
            path.verticalLineToRelative(6.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(-6.0f)
            path.horizontalLineTo(5.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(6.0f)
            path.verticalLineTo(5.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(6.0f)
            path.horizontalLineToRelative(6.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            // The node list is taken from PathBuilder with a black solid fill, then the vector is
            // built and cached before it is returned.
            builder.addPath(path.nodes, fill = fill)
            val icon = builder.build()
            cachedAddIcon = icon
            return icon
        }

        @JvmStatic
        fun getOrNull(config: SemanticsConfiguration, key: SemanticsPropertyKey<*>): Any? = config.getOrElseNullable(key) { null }

        @JvmStatic
        fun shareIcon(): ImageVector {
            // Same caching as addIcon: later calls return the stored vector without rebuilding the
            // path.
            val cached = cachedShareIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder("Filled.Share", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
            val fill = SolidColor(Color.Black)
            val path = PathBuilder()
            // Absolute commands (lineTo, curveTo) are mixed with relative ones that are offsets
            // from the current point, so changing one relative command shifts every point after
            // it.
            path.moveTo(18.0f, 16.08f)
            path.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
            path.lineTo(8.91f, 12.7f)
            path.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
            path.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f)
            path.lineToRelative(7.05f, -4.11f)
            path.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
            path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
            // Each reflective curve mirrors the previous curve's second control point, so it must
            // follow a curve command to keep its shape.
            path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
            path.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f)
            path.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
            path.lineTo(8.04f, 9.81f)
            path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
            path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
            path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
            path.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
            path.lineToRelative(7.12f, 4.16f)
            path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
            path.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
            path.curveToRelative(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
            path.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f)
            path.close()
            builder.addPath(path.nodes, fill = fill)
            val icon = builder.build()
            cachedShareIcon = icon
            return icon
        }

        @JvmStatic
        fun formatDate(time: Long): String {
            val locale = Locale.getDefault()
            // time is in milliseconds since the epoch. API 24 and up format from the "yMMMd"
            // skeleton and older versions use the medium date format. The default locale is read
            // on every call.
            return if (Build.VERSION.SDK_INT >= 24) {
                DateFormat.getInstanceForSkeleton("yMMMd", locale).format(Date(time))
            } else {
                java.text.DateFormat.getDateInstance(2, locale).format(Date(time))
            }
        }

        @JvmStatic
        fun hasSpan(spanned: Spanned, type: Class<*>): Boolean =
            spanned.nextSpanTransition(-1, spanned.length, type) != spanned.length

        // The modifier is passed through unchanged, and content runs inside the Box's scope but is
        // declared without a receiver, so it cannot use BoxScope alignment.
        @JvmStatic
        @Composable
        fun ContentBox(modifier: Modifier, content: @Composable () -> Unit) {
            // A Box whose single child is drawn at the top start.
            Box(modifier) { content() }
        }

        /** The Material button: container and content colours follow [enabled]. */
        @JvmStatic
        @Composable
        fun ThemedSurface(
            onClick: () -> Unit,
            modifier: Modifier,
            enabled: Boolean = true,
            elevation: ButtonElevation?,
            shape: Shape,
            border: BorderStroke? = null,
            colors: ButtonColors,
            contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
            content: @Composable RowScope.() -> Unit,
        ) {
            // One interaction source is remembered per call site, so the same source serves the
            // button across recompositions and its press and focus state are kept.
            val interactionSource = remember { MutableInteractionSource() }
            // The Material 2 Button is used here, while most other buttons in this code are
            // Material 3 ones. Every argument is forwarded unchanged, so a null elevation leaves
            // the button without a shadow.
            androidx.compose.material.Button(
                onClick = onClick,
                modifier = modifier,
                enabled = enabled,
                interactionSource = interactionSource,
                elevation = elevation,
                shape = shape,
                border = border,
                colors = colors,
                contentPadding = contentPadding,
                content = content,
            )
        }

        @JvmStatic
        @Composable
        fun CloseButton(modifier: Modifier, onClickClose: () -> Unit) {
            // The border colour is read from the theme on every composition; getThemeColor returns
            // Compose's packed colour bits as a Long, and toULong turns them back into the value
            // Color expects.
            OutlinedIconButton(
                onClick = onClickClose,
                modifier = modifier,
                border = BorderStroke(1.dp, Color(getThemeColor(R.color.border, androidx.compose.runtime.currentComposer).toULong())),
            ) {
                // The content description comes from the close string resource, so accessibility
                // services can announce the button.
                Icon(Icons.Filled.Close, stringResource(R.string.close))
            }
        }

        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            // The result reports the whole text as both the full text and the changed part.
            val text = ExtractedText()
            val content = value.text
            text.text = content
            // A partialStartOffset of -1 tells the input method that the full text is reported and
            // not just a changed range.
            text.startOffset = 0
            text.partialEndOffset = content.length
            text.partialStartOffset = -1
            val selection = value.selection
            // min and max put the selection in order even when the TextRange is reversed, e.g.
            // TextRange(7, 3) gives start 3 and end 7.
            text.selectionStart = selection.min
            text.selectionEnd = selection.max
            // Flag 1 is ExtractedText.FLAG_SINGLE_LINE; it is set only when the text has no
            // newline, and multi-line text gets 0.
            text.flags = if (!value.text.contains('\n')) 1 else 0
            return text
        }

        /**
         * The couple-test result screen: a top bar with close and info buttons (the info button
         * opens the quadrant dialog) over the quadrant result of the selected partner.
         */
        @JvmStatic
        @Composable
        fun TestResultScreen(
            test: ObneNor,
            onClickClose: () -> Unit,
            viewModel: ResultViewModel,
            list: List<*>,
            palette: UIColor,
        ) {
            // Remembered so the open state survives recomposition; the info button sets it to true
            // and the dialog's callback writes back false.
            var showDialog by remember { mutableStateOf(false) }
            if (showDialog) {
                // AlertDialog shows in its own window, so composing it before the Scaffold does
                // not change the screen layout.
                QuadrantInfoDialog(palette, test.quadrantLabels) { showDialog = it }
            }
            // The Scaffold's content padding is passed on to DropdownMenuContent, so the result
            // content starts below the top bar.
            Scaffold(
                topBar = {
                    Row(
                        Modifier.fillMaxWidth().padding(16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        CloseButton(Modifier, onClickClose)
                        IconButton(onClick = { showDialog = true }) {
                            Icon(Icons.Filled.Info, stringResource(R.string.couple_test_result_info))
                        }
                    }
                },
                containerColor = Color(getThemeColor(R.color.background, androidx.compose.runtime.currentComposer).toULong()),
            ) { padding ->
                DropdownMenuContent(test, palette, list, viewModel).invoke(padding, androidx.compose.runtime.currentComposer, 0)
            }
        }

        // Density 1 with font scale 1 makes one dp equal one pixel and one sp equal one dp; for
        // example 16.dp.toPx() gives 16.
        @JvmStatic
        fun defaultDensity(): Density = Density(1.0f, 1.0f)

        @JvmStatic
        @Composable
        fun TestResultContent(
            viewModel: ResultViewModel,
            palette: UIColor,
            list: List<*>,
            test: ObneNor,
        ) {
            // list must hold at least two String entries: fewer throw IndexOutOfBoundsException,
            // and other types throw ClassCastException at the casts.
            val result = test.toQuadrantResult(Pair(list[0] as String, list[1] as String), viewModel.answers)
            // Selection index starts at 0 and survives recomposition.
            var state by remember { mutableIntStateOf(0) }
            // Used as the horizontal padding and also as the spacer height above the evaluation
            // text.
            val padding = 24.dp
            Column(Modifier.verticalScroll(rememberScrollState()).padding(horizontal = padding)) {
                // Drawn with the current selection, so tapping a partner in the selector below
                // recomposes the chart as well.
                showQuadrantResult(Modifier.padding(vertical = 16.dp), result, state)
                PartnerSelector(palette, list, state, { state = it })
                // step is 1 for index 0 and picks the first entry of userResults; any other state
                // picks the second entry.
                val step = state + 1
                val points = result.userResults
                val point = if (step == 1) points[0] as app.quiz.UserResult else points[1] as app.quiz.UserResult
                val pointX = point.xPoints
                val maxX = result.xAxisMaxValue
                val minX = result.xAxisMinValue
                val maxY = result.yAxisMaxValue
                val minY = result.yAxisMinValue
                // Each axis range is split into thirds; for an axis from 0 to 30 a third is 10,
                // which gives inner bounds of 10 and 20.
                val thirdX = (maxX - minX) / 3
                val thirdY = (maxY - minY) / 3
                // Inner borders that split the result area into a 3 x 3 grid.
                val xBounds = listOf(minX + thirdX, maxX - thirdX)
                val yBounds = listOf(minY + thirdY, maxY - thirdY)
                // Bounds are compared after toInt, so fractional bounds are truncated first; a
                // point exactly on a bound falls into the middle column.
                val onXBound = xBounds.any { (it as Number).toInt() == pointX }
                val pointY = point.yPoints
                val onYBound = yBounds.any { (it as Number).toInt() == pointY }
                // With x bounds 10 and 20: x 4 gives column 0, x 10 or 20 gives 1 through the
                // bound check, x 15 gives 1 and x 25 gives 2.
                val column =
                    if (onXBound) {
                        1
                    } else if (pointX < (xBounds[0] as Number).toInt()) {
                        0
                    } else if (pointX > (xBounds[1] as Number).toInt()) {
                        2
                    } else {
                        1
                    }
                // Rows follow the same rules on the y bounds, so row 0 holds the lowest y values.
                val row =
                    if (onYBound) {
                        1
                    } else if (pointY < (yBounds[0] as Number).toInt()) {
                        0
                    } else if (pointY > (yBounds[1] as Number).toInt()) {
                        2
                    } else {
                        1
                    }
                // Row-major index from 0 to 8; for example row 2 and column 0 give 6.
                val cell = row * 3 + column
                // The evaluations come from the view model's test, not from the test parameter.
                val texts = viewModel.test.userQuadrantEvaluations
                // cell can reach 8, so the text list needs nine entries. The empty list fallback
                // is only used when userQuadrantEvaluations is null.
                val text = ((texts ?: emptyList<ResultText>()) as List<*>)[cell] as ResultText
                Spacer(Modifier.height(padding))
                // Called with changed 0 and defaults 0, so the bottom-padding modifier given here
                // is the one used.
                TitleDescription(text.title, text.description, Modifier.padding(bottom = 32.dp), androidx.compose.runtime.currentComposer, 0, 0)
            }
        }

        /** Title over description; it restarts through TitleTextFunction. Bit 2 of [defaults] = no modifier. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun TitleDescription(
            title: String,
            description: String,
            modifier: Modifier?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int,
        ) {
            // Opens a restart group so this call can be recomposed on its own; endRestartGroup
            // below closes it.
            val group = composer.startRestartGroup(-1135489387)
            // A defaults value with 4 set, or a null modifier, selects the bare Modifier for the
            // column.
            val body: @Composable () -> Unit = { Column(if (defaults and 4 != 0 || modifier == null) Modifier else modifier) {
                Text(
                    title,
                    Modifier.fillMaxWidth(),
                    color = Color(getThemeColor(R.color.blackRealWhite, androidx.compose.runtime.currentComposer).toULong()),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                // A fixed 16 dp gap separates the bold centred title from the justified
                // description.
                Spacer(Modifier.height(16.dp))
                Text(
                    description,
                    Modifier.fillMaxWidth(),
                    color = Color(getThemeColor(R.color.blackWhite, androidx.compose.runtime.currentComposer).toULong()),
                    style = TextStyle(lineHeight = 18.sp, textAlign = TextAlign.Justify),
                )
            } }
            (body as Any as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(group, 1)
            // endRestartGroup returns null when nothing read in the group can change; otherwise
            // the scope gets a TitleTextFunction built from the same arguments, which reruns this
            // function on recomposition.
            group.endRestartGroup()?.updateScope(TitleTextFunction(title, description, modifier, changed, defaults) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }

        @JvmStatic
        fun createTextStyle(fontResId: Int, weight: FontWeight?, style: Int, defaults: Int): Font {
            // Defaults bit 2 selects the normal weight and bit 4 forces style 0.
            val resolvedWeight = if ((defaults and 2) != 0) FontWeight.Normal else weight!!
            // Style 0 is FontStyle.Normal; 1 would be Italic.
            val resolvedStyle = if ((defaults and 4) != 0) 0 else style
            return Font(fontResId, resolvedWeight, FontStyle(resolvedStyle))
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun ScrollableColumn(
            modifier: Modifier?,
            scrollable: Boolean,
            scrollState: ScrollState?,
            content: Function2<*, *, *>,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // Opens a restart group, which endRestartGroup closes after the body has run.
            val restart = composer.startRestartGroup(-30755216)
            // With the 1 bit set the modifier becomes Modifier; otherwise a null modifier throws
            // at !!.
            val resolvedModifier = if ((defaults and 1) != 0) Modifier else modifier!!
            // The 2 bit turns scrolling on whatever value scrollable has.
            val isScrollable = if ((defaults and 2) != 0) true else scrollable
            // Kept as a var so the body can put in a remembered state when none is given or the 4
            // bit is set; the update scope below captures the value after the body has run.
            var resolvedScrollState = scrollState
            val body: @Composable () -> Unit = {
                if ((defaults and 4) != 0 || resolvedScrollState == null) resolvedScrollState = rememberScrollState()
                // Scrolling is added only when scrollable is true.
                Column(
                    resolvedModifier
                        .then(if (isScrollable) Modifier.verticalScroll(resolvedScrollState!!) else Modifier)
                        .fillMaxSize()
                        .padding(vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.Start,
                ) { (content as (Composer, Int) -> Unit).invoke(currentComposer, 6) }
            }
            (body as Any as (Composer, Int) -> Unit).invoke(restart, 1)
            // Recomposition reruns through ModifiedContentBlock with the resolved modifier, flag
            // and scroll state, so a remembered state is passed back in on the next pass. content
            // must be a ComposableLambda, or the cast throws.
            restart.endRestartGroup()?.updateScope(ModifiedContentBlock(resolvedModifier, isScrollable, resolvedScrollState, content as ComposableLambda, changed, defaults) as (Composer, Int) -> Unit)
        }

        /** The questions of the test with both partners' answers. */
        @JvmStatic
        @Composable
        fun TestQuestionsList(
            viewModel: ResultViewModel,
            palette: UIColor,
            list: List<*>,
            test: ObneNor,
        ) {
            // The result flag starts false and is remembered across recompositions; the list
            // content (header, one row per question) receives it.
            val showResult = remember { mutableStateOf(false) }
            // The content is rebuilt only when palette, viewModel, test or list changes;
            // showResult is the same state object across rebuilds, so the flag keeps its value.
            val content = remember(palette, viewModel, test, list) { ObneNorDetailsLambda2(test, viewModel, palette, showResult, list) }
            // The remembered object must also work as a LazyListScope extension function, or the
            // cast fails when LazyColumn invokes it.
            @Suppress("UNCHECKED_CAST")
            LazyColumn(verticalArrangement = Arrangement.spacedBy(16.dp), content = content as LazyListScope.() -> Unit)
        }

        /** A text button: no elevation, no border, enabled. */
        @JvmStatic
        @Composable
        fun ThemedSurfaceWithDefaults(
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            shape: Shape = MaterialTheme.shapes.small,
            colors: ButtonColors = ButtonDefaults.textButtonColors(),
            contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
            content: @Composable RowScope.() -> Unit,
        ) {
            // enabled is fixed to true and elevation and border to null; the default shape and
            // colours come from the Material 2 theme.
            ThemedSurface(onClick, modifier, true, null, shape, null, colors, contentPadding, content)
        }

        /** Returns a packed [Long] (start in high 32 bits, end in low 32 bits) for a text range. */
        @JvmStatic
        fun packTextRange(start: Int, end: Int): Long {
            // Both require checks throw IllegalArgumentException before packing. Example: start 3
            // and end 7 give 0x0000000300000007, and end is masked to 32 bits so it stays in the
            // low half.
            require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
            require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
            return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
        }

        /**
         * The What's-new sheet: a label chip, the title, a pager of [list] texts (all pages as high
         * as the tallest), page dots, a dismiss text and a next / done button.
         */
        @JvmStatic
        @OptIn(ExperimentalFoundationApi::class)
        @Composable
        fun WhatsNewContent(
            label: String,
            list: List<*>,
            onDismiss: () -> Unit,
            colors: UIColor,
        ) {
            // Texts are turned into strings once for each list instance; an empty list gives a
            // pager with no pages.
            val texts = remember(list) { list.map { it.toString() } }
            // The page count reads texts, which stays in step with list through the remember key
            // above.
            val pagerState = rememberPagerState { texts.size }
            // Scrolls launched from the button run in this composition's scope and are cancelled
            // when the sheet leaves the composition.
            val coroutineScope = rememberCoroutineScope()
            val padding = 24.dp
            val gap = 8.dp
            val blackRealWhite = Color(getThemeColor(R.color.blackRealWhite, androidx.compose.runtime.currentComposer).toULong())
            val primaryColor = Color(colors.resolveColor(ColorVariant.PRIMARY))
            Column(
                Modifier.padding(horizontal = padding).padding(bottom = padding).fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(gap),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                HorizontalDivider(color = blackRealWhite.copy(alpha = 0.2f))
                // weight(1, false) lets this scrolling part shrink to leave room for the dismiss
                // text and button below, without growing past its content.
                Column(
                    Modifier.weight(1.0f, false).verticalScroll(rememberScrollState()).fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(gap),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // RoundedCornerShape(100) means 100 percent corners, which gives the chip
                    // fully round ends; the fill and border use the primary colour at 0.1 and 0.15
                    // alpha.
                    Text(
                        label,
                        Modifier.background(primaryColor.copy(alpha = 0.1f), RoundedCornerShape(100))
                            .border(1.dp, primaryColor.copy(alpha = 0.15f), RoundedCornerShape(100))
                            .padding(horizontal = padding, vertical = 4.dp),
                        color = primaryColor,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Text(
                        stringResource(R.string.whats_new_title),
                        color = blackRealWhite,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    HorizontalPager(pagerState) { page ->
                        Text(texts[page], fontSize = 14.sp, lineHeight = 20.sp, textAlign = TextAlign.Center)
                    }
                    // blendARGB with ratio 0.9 weights the second colour, so the dot track is 90
                    // percent whiteBlack and 10 percent blackRealWhite.
                    Row(
                        Modifier.padding(top = 12.dp, bottom = 32.dp)
                            .background(
                                Color(ColorUtils.blendARGB(blackRealWhite.toArgb(), Color(getThemeColor(R.color.whiteBlack, androidx.compose.runtime.currentComposer).toULong()).toArgb(), 0.9f)),
                                RoundedCornerShape(100),
                            )
                            .padding(horizontal = 12.dp, vertical = gap),
                        horizontalArrangement = Arrangement.spacedBy(gap),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // One dot per page; the current page is drawn darker.
                        for (index in texts.indices) {
                            // currentPage is read here, so the dots recompose whenever the page
                            // changes.
                            val alpha = if (index == pagerState.currentPage) 0.9f else 0.3f
                            Box(Modifier.size(gap).background(blackRealWhite.copy(alpha = alpha), CircleShape))
                        }
                    }
                }
                // Uppercased with Locale.ROOT, so the result does not depend on the device locale
                // (for example, the Turkish dotted i).
                Text(
                    stringResource(R.string.dismiss).uppercase(Locale.ROOT),
                    Modifier.clickable(onClick = onDismiss),
                    color = blackRealWhite.copy(alpha = 0.3f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.0f.sp,
                )
                androidx.compose.material3.Button(
                    onClick = {
                        // Next page, or dismiss on the last one.
                        if (pagerState.currentPage < texts.size - 1) {
                            // Each tap reads currentPage when it happens and launches an animated
                            // scroll to the next page.
                            coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                        } else {
                            onDismiss()
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = primaryColor),
                ) {
                    // The label switches to done on the last page. With an empty list, texts.size
                    // - 1 is -1, so done shows and the button dismisses.
                    Text(stringResource(if (pagerState.currentPage < texts.size - 1) R.string.whats_new_next else R.string.whats_new_done))
                }
            }
        }

        /**
         * Two buttons (the partners, or Score / Details), each labelled by ButtonLabelLambda; the
         * selected one is filled with the main colour.
         */
        @Composable
        @JvmStatic
        fun PartnerSelector(palette: UIColor, list: List<*>, selected: Int, onSelect: (Int) -> Unit, modifier: Modifier = Modifier) {
            // Two buttons with indices 0 and 1; a selected value outside that range leaves both
            // transparent.
            Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (index in 0..1) {
                    val container = if (index == selected) Color(palette.resolveColor(ColorVariant.PRIMARY)) else Color.Transparent
                    // Each button has weight 1, so the two share the row width equally.
                    androidx.compose.material3.Button(
                        onClick = { onSelect(index) },
                        modifier = Modifier.weight(1f),
                        colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = container),
                    ) { ButtonLabelLambda(selected, index, list).invoke(this, androidx.compose.runtime.currentComposer, 0) }
                }
            }
        }

        /** Lists the quadrant labels of the test; [onDismiss] gets false when it closes. */
        @Composable
        private fun QuadrantInfoDialog(palette: UIColor, labels: List<String>, onDismiss: (Boolean) -> Unit) {
            // Both a dismiss request from outside and the dismiss button report false, which
            // TestResultScreen stores to hide the dialog.
            AlertDialog(
                onDismissRequest = { onDismiss(false) },
                confirmButton = {
                    TextButton(onClick = { onDismiss(false) }) {
                        Text(stringResource(R.string.dismiss), color = Color(palette.resolveColor(ColorVariant.PRIMARY)))
                    }
                },
                text = { Column { labels.forEach { Text(it) } } },
            )
        }

        @JvmStatic
        fun appendAll(target: StringValuesBuilder, builder: StringValuesBuilder) {
            // Each entry of builder is appended under its key, adding to any values target already
            // holds rather than replacing them.
            for (entry in builder.entries()) {
                target.appendAll(entry.key, entry.value)
            }
        }

        @JvmStatic
        fun firstTypeArgumentInfo(info: TypeInfo): TypeInfo {
            // Needs the Kotlin type to be present; a null kotlinType throws at !!.
            val kotlinType = info.kotlinType!!
            // Takes the first type argument, e.g. List<String> yields String; a star projection
            // has no type and throws at !!.
            val argumentType = kotlinType.arguments[0].type!!
            // The classifier is cast to KClass, so an argument that is a type parameter fails with
            // ClassCastException.
            val classifier = argumentType.classifier as KClass<*>
            return TypeInfo(classifier, argumentType)
        }

        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            // A null closeable does nothing.
            if (closeable != null) {
                // With no earlier failure, an exception from close propagates. With one, the close
                // exception is added as suppressed, so cause stays the main error for the caller
                // to rethrow.
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        cause.addSuppressed(closeException)
                    }
                }
            }
        }

        @JvmStatic
        fun coerceTextRange(range: Long, max: Int): Long {
            // Start comes from the high 32 bits and end from the low 32, the same layout
            // packTextRange writes.
            val start = (range shr 32).toInt()
            val coercedStart = start.coerceIn(0, max)
            val end = (0xffffffffL and range).toInt()
            val coercedEnd = end.coerceIn(0, max)
            // Both values in range returns the same Long without repacking. Example: (3, 12) with
            // max 10 becomes (3, 10).
            if (coercedStart == start && coercedEnd == end) {
                return range
            }
            // coerceIn keeps both values at 0 or above, so the require checks in packTextRange
            // pass; a max below 0 makes coerceIn throw instead.
            return packTextRange(coercedStart, coercedEnd)
        }

        /** colorResource: the colour of [colorResource] as a packed Compose colour. */
        @JvmStatic
        @OptIn(InternalComposeApi::class)
        fun getThemeColor(colorResource: Int, composer: Composer): Long {
            // LocalContext is read through the composer, so this works only while a composition is
            // running.
            val context = composer.consume(LocalContext) as Context
            // API 23 and later resolve the color with the context's theme; older versions read it
            // from Resources.getColor without a theme.
            return if (Build.VERSION.SDK_INT >= 23) {
                // Color(Int) converts the ARGB int to Compose's packed form; its ULong value is
                // returned as a Long with the same bits, and callers turn it back with toULong.
                Color(context.resources.getColor(colorResource, context.theme)).value.toLong()
            } else {
                Color(context.resources.getColor(colorResource)).value.toLong()
            }
        }

        @JvmStatic
        fun contentType(call: HttpMessage): ContentType? {
            // An absent header gives null; a value that ContentType.parse cannot read makes it
            // throw.
            val header = call.headers["Content-Type"]
            return if (header != null) ContentType.parse(header) else null
        }

        @JvmStatic
        fun dispatchKeyEventCompat(
            component: KeyEventDispatcher.Component?,
            view: View?,
            callback: Window.Callback,
            event: KeyEvent,
        ): Boolean {
            // Without a component nothing is dispatched, and the event counts as unhandled.
            if (component == null) return false
            // On API 28 (P) and later the component's superDispatchKeyEvent handles the event, and
            // none of the branches below run.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return component.superDispatchKeyEvent(event)
            }
            // A callback that is neither an Activity nor a Dialog goes to ViewCompat.dispatchUnhandledKeyEventBeforeHierarchy on the view, if
            // one is given, and then to composer.c.
            return when (callback) {
                is Activity -> {
                    // onUserInteraction runs for every key event that reaches this branch, before
                    // any handler sees it.
                    callback.onUserInteraction()
                    val win = callback.window
                    if (win.hasFeature(Window.FEATURE_ACTION_BAR)) {
                        val actionBar = callback.actionBar

                        // Only the menu key, and only when an action bar exists, is offered to the
                        // action bar's onMenuKeyEvent.
                        if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                            if (!menuKeyLookupDone) {
                                try {
                                    onMenuKeyEventMethod =
                                        actionBar.javaClass.getMethod(
                                            "onMenuKeyEvent",
                                            KeyEvent::class.java,
                                        )
                                } catch (ignored: NoSuchMethodException) {
                                    // Ignore lookup failures; treated as "Method does not exist"
                                }
                                // Set after the try, so a lookup that failed is remembered as
                                // well.
                                menuKeyLookupDone = true
                            }

                            val method = onMenuKeyEventMethod
                            if (method != null) {
                                try {
                                    // A true result ends dispatch; false or null falls through to
                                    // the window checks.
                                    val result = method.invoke(actionBar, event)
                                    if (result != null && result as Boolean) {
                                        return true
                                    }
                                } catch (ignored: IllegalAccessException) {
                                    // Ignore disallowed invocation; fall through to Window check
                                } catch (ignored: InvocationTargetException) {
                                    // Ignore exceptions from the invocation
                                }
                            }
                        }
                    }
                    when {
                        // Window first, then ViewCompat.dispatchUnhandledKeyEventBeforeHierarchy on the decor view, then KeyEvent.dispatch
                        // with the activity as receiver. The first one that handles the event ends
                        // the chain.
                        win.superDispatchKeyEvent(event) -> true
                        else -> {
                            // The decor view serves both the unhandled-event dispatch and the
                            // source of the key dispatcher state.
                            val decor = win.decorView
                            if (
                                KeyEventDispatcher.dispatchBeforeHierarchy(decor, event) ||
                                    event.dispatch(
                                        callback,
                                        decor?.keyDispatcherState,
                                        callback,
                                    )
                            )
                                true
                            else false
                        }
                    }
                }
                is Dialog -> {
                    if (!dialogKeyListenerLookupDone) {
                        try {
                            // The field is looked up on Dialog itself, so every Dialog subclass
                            // shares the same Field object.
                            val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                            dialogKeyListenerField = field
                            field.isAccessible = true
                        } catch (ignored: NoSuchFieldException) {
                            // Field missing on this platform; no listener is consulted
                        }
                        // Set even when the field is missing, so the lookup happens only once.
                        dialogKeyListenerLookupDone = true
                    }
                    val field = dialogKeyListenerField
                    val listener =
                        if (field != null) {
                            try {
                                // Read from this dialog on each call, so a listener set after the
                                // lookup is still seen.
                                field.get(callback) as DialogInterface.OnKeyListener?
                            } catch (ignored: IllegalAccessException) {
                                null
                            }
                        } else {
                            null
                        }
                    // A listener that returns true stops dispatch before the window sees the
                    // event.
                    var handled = listener != null && listener.onKey(callback, event.keyCode, event)
                    if (!handled) {
                        val win = callback.window
                        // A window that handles the event sets handled; otherwise the decor view
                        // and then KeyEvent.dispatch with the dialog as receiver get it, in that
                        // order.
                        if (!win.superDispatchKeyEvent(event)) {
                            val decor = win.decorView
                            if (
                                KeyEventDispatcher.dispatchBeforeHierarchy(decor, event) ||
                                    event.dispatch(
                                        callback,
                                        decor?.keyDispatcherState,
                                        callback,
                                    )
                            ) {
                                handled = true
                            }
                        } else {
                            handled = true
                        }
                    }
                    handled
                }
                else -> (view != null && KeyEventDispatcher.dispatchBeforeHierarchy(view, event)) || component.superDispatchKeyEvent(event)
            }
        }
    }
}
