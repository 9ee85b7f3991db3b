/*
 * Compose pieces for the card editor that Java reaches through the EditorFields class: a
 * full-width outlined button, a single-line outlined text field, a switch row that manages its own
 * restart group, and colour helpers. Colours cross into and out of this file as the Long form of
 * Compose's packed 64-bit Color value. Each helper rebuilds a Color with toULong and hands colours
 * back with value.toLong, so a colour that passes through keeps its bits. The switch row builds
 * its body as a composable lambda, runs it inside the group it opens, and leaves a
 * ParameterizedBlock behind so Compose can call it again.
 */
@file:JvmName("EditorFields")

package app.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import app.ui.lambda.NegatedToggleAction
import app.ui.lambda.ParameterizedBlock
import app.ui.lambda.ThemedButtonBlock

/** The add/edit card screen's button, text field and switch row (R8 merge targets in the decompiled code). */
@Composable
fun button(modifier: Modifier?, text: String, onClick: () -> Unit, color: Long) =
    OutlinedButton(onClick, (modifier ?: Modifier).fillMaxWidth()) { Text(text) }

/**
 * Each call gives a full-width, single-line field with the label shown as Text; a null modifier
 * falls back to the bare Modifier.
 */
@Composable
fun textField(value: String, onValueChange: (String) -> Unit, modifier: Modifier?, label: String, minLines: Int, maxLines: Int, maxLength: Int, imeAction: Int, leading: Any?, trailing: Any?) =
    OutlinedTextField(value, onValueChange, (modifier ?: Modifier).fillMaxWidth(), label = { Text(label) }, singleLine = true)

/**
 * The switch row: its label, faint when [muted], and the Switch (ThemedButtonBlock); a tap on the row
 * flips it (NegatedToggleAction); a shape draws the row on a faint rounded background. It restarts
 * through ParameterizedBlock, so it takes the composer and its flags as the decompiled callers pass them.
 */
fun switchRow(label: String, checked: Boolean, onCheckedChange: Function1<*, *>, modifier: Modifier?, shape: Shape?, color: Long, enabled: Boolean, muted: Boolean, composer: Composer, changed: Int, default: Int) {
    // Opens the restart group under a fixed key; the function must reach endRestartGroup below on
    // every path, or the composer's group stack is left unbalanced.
    val c = composer.startRestartGroup(-1301385727)
    // The row's content as a composable lambda; it is invoked by hand with c below, so it composes
    // inside the group just opened.
    val body: @Composable () -> Unit = {
        val row = (modifier ?: Modifier).fillMaxWidth()
        Row(
            (if (shape != null) row.background(Color.Gray.copy(alpha = 0.1f), shape) else row)
                .clickable(onClick = NegatedToggleAction(onCheckedChange, checked) as () -> Unit).padding(16.dp, 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label all the width the switch leaves free, which pushes the
            // switch to the row's end; muted changes only the alpha, 0.6 against 1.
            Text(label, Modifier.weight(1f).alpha(if (muted) 0.6f else 1f))
            (ThemedButtonBlock(onCheckedChange, checked) as Any as (Composer, Int) -> Unit).invoke(currentComposer, 0)
        }
    }
    // At run time a @Composable () -> Unit takes the composer and a flags Int; the double cast
    // exposes that form, so the body runs with c and flags 1.
    @Suppress("UNCHECKED_CAST")
    (body as Any as (Composer, Int) -> Unit).invoke(c, 1)
    // endRestartGroup returns null when nothing in the group can trigger a recomposition.
    // Otherwise the scope gets a ParameterizedBlock holding every argument, so Compose can rerun
    // switchRow with them. The cast requires shape to be null or a CornerBasedShape.
    @Suppress("UNCHECKED_CAST")
    c.endRestartGroup()?.updateScope(ParameterizedBlock(label, checked, onCheckedChange, modifier, shape as CornerBasedShape?, color, enabled, muted, changed, default) as (Composer, Int) -> Unit)
}

/** SwitchColors, Color.compositeOver and ColorScheme.surface for Java (ThemedButtonBlock): packed colours. */
fun switchColors(checkedThumb: Long, checkedTrack: Long, checkedBorder: Long, checkedIcon: Long, uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long, uncheckedIcon: Long,
                 disabledCheckedThumb: Long, disabledCheckedTrack: Long, disabledCheckedBorder: Long, disabledCheckedIcon: Long,
                 disabledUncheckedThumb: Long, disabledUncheckedTrack: Long, disabledUncheckedBorder: Long, disabledUncheckedIcon: Long): SwitchColors =
    listOf(checkedThumb, checkedTrack, checkedBorder, checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedBorder, uncheckedIcon,
        disabledCheckedThumb, disabledCheckedTrack, disabledCheckedBorder, disabledCheckedIcon,
        disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon).map { Color(it.toULong()) }.let {
        // The sixteen colours map to the constructor in order: four each (thumb, track, border,
        // icon) for checked, unchecked, disabled checked and disabled unchecked.
        SwitchColors(it[0], it[1], it[2], it[3], it[4], it[5], it[6], it[7], it[8], it[9], it[10], it[11], it[12], it[13], it[14], it[15])
    }

/**
 * Blends color over background by color's alpha and returns the packed result: a fully opaque
 * color returns itself, a fully transparent one returns background.
 */
fun compositeOver(color: Long, background: Long): Long = Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()

/**
 * The scheme's surface colour as a packed Long, the same form that compositeOver and switchColors
 * take.
 */
fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()
