/*
 * Gives Java code Float and Long forms of Compose layout and colour calls. Each Float becomes a Dp
 * through .dp. Each Long holds the raw 64 bits of a Compose Color and is turned back into a Color
 * through toULong. Colours are returned the same way.
 */
@file:JvmName("ComposeBridges")

package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

// Compose functions whose JVM names Java cannot call (Dp and Color are inline classes); one line each.

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)

fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)

/**
 * The Long is read bit for bit as a ULong, so a value from black() or copyAlpha() arrives
 * unchanged.
 */
fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)

fun spacedBy(space: Float, alignment: Alignment.Vertical) = Arrangement.spacedBy(space.dp, alignment)

/**
 * Color.value is a ULong and toLong keeps all 64 bits, so the returned Long may be negative.
 */
fun black(): Long = Color.Black.value.toLong()

fun copyAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
