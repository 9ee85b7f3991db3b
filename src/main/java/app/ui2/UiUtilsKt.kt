/*
 * Collects small helpers used across the UI: three Compose building blocks (an expandable FAQ
 * card, a page scaffold and a self-hiding page-dot indicator), a pointer-event wait loop, color
 * arithmetic and theme-attribute lookups, and thin wrappers over Room's coroutine entry points.
 * Most helpers are independent and can be called in any order. The one piece of shared state is
 * the top-level reflectionEnabled flag, which only setSuppressLayout reads and clears.
 * throwUnknownField is a one-line way to raise UnknownFieldException with the offending index in
 * its message.
 */
package app.ui2

import android.content.Context
import android.graphics.Color as AndroidColor
import android.os.Build
import android.os.CancellationSignal
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAll
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.couple.UIColor
import app.page.PageContent
import app.page.PageTopBar
import com.google.android.material.resources.MaterialAttributes
import java.util.concurrent.Callable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import app.serialization.UnknownFieldException
import xyz.ixretra.R

/**
 * Process-wide switch for the reflective suppressLayout path; it starts true, and it is public, so
 * code outside this file can also read or reset it.
 */
var reflectionEnabled: Boolean = true

/**
 * Wraps the color in a SolidColor brush so callers can build a Compose border stroke from a plain
 * Color.
 */
fun BorderStroke(width: Dp, color: Color): androidx.compose.foundation.BorderStroke {
    return androidx.compose.foundation.BorderStroke(width, SolidColor(color))
}

@Composable
fun FaqItem(question: String, answer: String) {
    // Kept with remember, not rememberSaveable, so the open or closed state survives recomposition
    // but resets when the composable leaves the composition.
    var expanded by remember { mutableStateOf(false) }
    // Animates the arrow between 0 and 180 degrees, so it points down when closed and up when
    // open.
    val rotationState by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = ""
    )
    Column(
        modifier = Modifier
            .border(BorderStroke(1.dp, colorResource(R.color.border)), RoundedCornerShape(12.dp))
            .clickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() },
                onClick = { expanded = !expanded }
            )
            .padding(24.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the question all the width the icon leaves free, so the arrow stays
            // pinned to the right edge even when the text wraps.
            Text(
                text = question,
                modifier = Modifier.weight(1f).padding(end = 8.dp),
                color = colorResource(R.color.blackRealWhite),
                fontWeight = FontWeight.Medium
            )
            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = "",
                modifier = Modifier.rotate(rotationState),
                tint = colorResource(R.color.blackRealWhite)
            )
        }
        // The answer is only composed while expanded, and it appears and disappears with
        // AnimatedVisibility's default enter and exit transitions.
        AnimatedVisibility(
            visible = expanded
        ) {
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = answer
            )
        }
    }
}

@Composable
fun PageScaffold(
    items: ArrayList<*>?,
    onClickBack: () -> Unit,
    onClickAction: (() -> Unit)?,
    pageInfo: UIColor?,
) {
    // Scaffold's inner padding goes to PageContent so the content starts below the top bar;
    // pageInfo feeds both the bar and the body.
    Scaffold(
        topBar = { PageTopBar(pageInfo, onClickBack) },
        backgroundColor = colorResource(R.color.background),
        content = { padding ->
            PageContent(padding, pageInfo, items, onClickAction)
        }
    )
}

@Composable
fun DotIndicator(pageCount: Int, currentPage: Int, targetPage: Int, pageOffset: Float, modifier: Modifier) {
    var visible by remember { mutableStateOf(true) }
    // Time of the most recent page movement; the hide step below compares against it.
    var lastChangeTime by remember { mutableLongStateOf(System.currentTimeMillis()) }
    val indicatorAlpha by animateFloatAsState(
        targetValue = if (visible) 1.0f else 0.0f,
        animationSpec = tween(500),
        label = "indicatorAlpha"
    )
    // Shows the indicator while the page changes, then hides it again
    LaunchedEffect(pageOffset, currentPage) {
        visible = true
        lastChangeTime = System.currentTimeMillis()
        // A change to either key cancels this coroutine during the delay and starts a new one. The
        // indicator therefore hides about 700 ms after the last movement, then fades out over the
        // 500 ms tween.
        delay(700L)
        if (System.currentTimeMillis() - lastChangeTime >= 700L) {
            visible = false
        }
    }
    Row(
        modifier = modifier
            .padding(bottom = 8.dp)
            .alpha(indicatorAlpha)
            .background(
                Color(
                    ColorUtils.blendARGB(
                        colorResource(R.color.blackRealWhite).toArgb(),
                        colorResource(R.color.whiteBlack).toArgb(),
                        0.9f
                    )
                ),
                RoundedCornerShape(100)
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A pageCount of zero or less draws no dots, leaving only the padded pill.
        for (index in 0 until pageCount) {
            val dotAlpha: Float
            if (index == currentPage) {
                // The current dot fades as pageOffset (0 to 1) grows while the target dot
                // brightens. At offset 0 they are 0.9 and 0.3, at 0.5 both are 0.6, and at 1 they
                // are 0.3 and 0.9. If targetPage equals currentPage, this branch wins.
                dotAlpha = 0.9f - pageOffset * 0.6f
            } else if (index == targetPage) {
                dotAlpha = pageOffset * 0.6f + 0.3f
            } else {
                dotAlpha = 0.3f
            }
            Box(
                Modifier
                    .size(8.dp)
                    .background(colorResource(R.color.blackRealWhite).copy(alpha = dotAlpha), CircleShape)
            )
        }
    }
}

// Waits for a secondary-button event in which every pointer changed to down
suspend fun AwaitPointerEventScope.awaitNonEmpty(): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent()
        // Events with other buttons, or where any change was not a press, are skipped. The loop
        // only ends by returning or by cancellation of the surrounding pointer-input coroutine.
        if (event.buttons.isSecondaryPressed && event.changes.fastAll { it.changedToDown() }) {
            return event.changes[0]
        }
    }
}

fun @receiver:ColorInt Int.withAlpha(alpha: Int): Int {
    // Scales the existing alpha rather than replacing it, using integer math. For example, an
    // original alpha of 200 with alpha 128 gives 200*128/255 = 100.
    return ColorUtils.setAlphaComponent(this, (AndroidColor.alpha(this) * alpha) / 255)
}

fun <T> createQueryFlow(
    database: RoomDatabase,
    inTransaction: Boolean,
    tableNames: Array<String>,
    callable: Callable<T>
): Flow<T> {
    // Emits the query result and again whenever one of tableNames changes.
    return CoroutinesRoom.createFlow(database, inTransaction, tableNames, callable)
}

suspend fun <T> executeWithCancel(database: RoomDatabase, cancellationSignal: CancellationSignal, callable: Callable<T>): T {
    // Inside an open transaction the callable runs on the caller's thread; otherwise Room's query
    // dispatcher runs it and cancelling the coroutine cancels the signal.
    return CoroutinesRoom.execute(database, false, cancellationSignal, callable)
}

suspend fun <T> executeSuspend(database: RoomDatabase, callable: Callable<T>): T {
    // Unlike executeWithCancel, this gives Room no cancellation signal, so cancelling the
    // coroutine cannot interrupt a query that is already running.
    return CoroutinesRoom.execute(database, false, callable)
}

@ColorInt
fun Context.resolveThemeInt(attrRes: Int, @ColorInt defaultValue: Int): Int {
    val typedValue: TypedValue? = MaterialAttributes.resolve(this, attrRes)
    // A null TypedValue means the theme does not define the attribute, and the default is
    // returned.
    val color: Int? = if (typedValue != null) {
        val resourceId = typedValue.resourceId
        // A nonzero resourceId means the attribute points to a color resource, which is then
        // looked up through the context. Otherwise data holds the literal value.
        if (resourceId != 0) {
            ContextCompat.getColor(this, resourceId)
        } else {
            typedValue.data
        }
    } else {
        null
    }
    return color ?: defaultValue
}

@ColorInt
fun View.resolveViewAttr(attrRes: Int): Int {
    val viewContext = context
    // Throws when the attribute is missing, naming this view's class in the message; it has no
    // fallback, unlike resolveThemeInt.
    val typedValue = MaterialAttributes.resolveTypedValueOrThrow(context, attrRes, javaClass.canonicalName)
    val resourceId = typedValue.resourceId
    return if (resourceId != 0) {
        ContextCompat.getColor(viewContext, resourceId)
    } else {
        typedValue.data
    }
}

fun @receiver:ColorInt Int.isLightColor(): Boolean {
    // Zero, transparent black, is reported as dark without computing luminance.
    if (this == 0) {
        return false
    }
    // Uses relative luminance, so white (1.0) counts as light but mid gray 0xFF808080 (about 0.22)
    // does not.
    return ColorUtils.calculateLuminance(this) > 0.5
}

// True when all four corners share one circular radius
fun RoundRect.isUniformBorder(): Boolean {
    val radius = topLeftCornerRadius
    // Exact float equality is used. An elliptical corner, where x differs from y, fails at this
    // first check.
    if (radius.x == radius.y) {
        if (radius.x == topRightCornerRadius.x && radius.x == topRightCornerRadius.y) {
            if (radius.x == bottomRightCornerRadius.x && radius.x == bottomRightCornerRadius.y) {
                if (radius.x == bottomLeftCornerRadius.x && radius.x == bottomLeftCornerRadius.y) {
                    return true
                }
            }
        }
    }
    return false
}

fun Int.blendColor(@FloatRange(from = 0.0, to = 1.0) from: Float, @ColorInt colorInt: Int): Int {
    // The overlay's own alpha is multiplied by from and then composited over the receiver. For
    // example, opaque black at from 0.25 gets alpha 64 and turns opaque white into about
    // 0xFFBFBFBF.
    return ColorUtils.compositeColors(
        ColorUtils.setAlphaComponent(colorInt, Math.round(AndroidColor.alpha(colorInt) * from)),
        this
    )
}

fun ViewGroup.setSuppressLayout(suppress: Boolean) {
    // From API 29, suppressLayout is public and is called directly.
    if (Build.VERSION.SDK_INT >= 29) {
        suppressLayout(suppress)
    } else {
        // Below API 29 the method is hidden; stop trying once it is missing
        if (reflectionEnabled) {
            try {
                // getMethod only finds public methods. Any exception other than
                // NoSuchMethodException, such as one raised by invoke, propagates to the caller.
                ViewGroup::class.java.getMethod("suppressLayout", Boolean::class.javaPrimitiveType).invoke(this, suppress)
            } catch (e: NoSuchMethodException) {
                // This global flag is never set back to true here, so after the first
                // NoSuchMethodException every later call below API 29 is skipped.
                reflectionEnabled = false
            }
        }
    }
}

fun throwUnknownField(index: Int) {
    // Always throws. Although the declared return type is Unit, the function never returns
    // normally.
    throw UnknownFieldException("An unknown field for index $index")
}
