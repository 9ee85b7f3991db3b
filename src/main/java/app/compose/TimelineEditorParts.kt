/*
 * Compose building blocks for the event editor. EditorScaffold, ScrollColumn, TextInput,
 * CustomTimeRow, ColorRow and MilestoneTextField are plain composables called from Kotlin.
 * SectionCard, TextArea and DateRow take the Composer and its flags explicitly, so Java can call
 * them. Each of those three opens its own restart group, runs its body as a composable lambda cast
 * to (Composer, Int) -> Unit, and registers a project lambda that reruns it with the same
 * arguments. The title input, the description area and the save button carry testTag values, so UI
 * tests can find them by label or by "timeline_save".
 */
@file:JvmName("TimelineEditorParts")

package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.couple.tests2.NumberUtils
import app.onboarding.model.SpecialDay
import app.ui.lambda.CouplePanelLambda
import app.ui.lambda.DualActionBlock
import app.ui.lambda.GlideImageBlock
import xyz.ixretra.R

// Parts of the event and special-day editors that the first commit calls and does not hold
// (TimelineAddEditScreenKt, TimelineDetailsLayout, SheetBodyContent, MilestonesSection).

/** The editor's frame: back and save over the form; the title tells adding from editing. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditorScaffold(modifier: Modifier, editing: Boolean, onBack: () -> Unit, onSave: () -> Unit, content: @Composable (PaddingValues) -> Unit) {
    // content receives the Scaffold's inner padding; callers must apply it, or the form draws
    // under the top bar.
    Scaffold(
        modifier,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(if (editing) R.string.timeline_edit_event else R.string.timeline_add_event)) },
                navigationIcon = { IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.timeline_back)) } },
                actions = { IconButton(onSave, Modifier.testTag("timeline_save")) { Icon(Icons.Filled.Check, stringResource(R.string.timeline_save)) } }
            )
        },
        content = content
    )
}

/** The scrolling column of the editor's section cards. */
@Composable
fun ScrollColumn(modifier: Modifier, content: @Composable () -> Unit) {
    // rememberScrollState keeps the scroll position across recompositions at this call site; the
    // cards are spaced 16dp apart.
    Column(modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(16.dp)) { content() }
}

/**
 * A titled card of the editor: title, optional description, then its content. It restarts through
 * DualActionBlock (kind 0), so it takes the composer and its flags as the decompiled callers pass them.
 */
@Suppress("UNCHECKED_CAST")
fun SectionCard(modifier: Modifier?, title: String, description: String?, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int) {
    // The matching endRestartGroup is the last statement, so the group closes on every path that
    // does not throw.
    val c = composer.startRestartGroup(-706264329)
    val body: @Composable () -> Unit = {
        Column((modifier ?: Modifier).fillMaxWidth()) {
            Text(title, fontSize = 18.sp)
            // A null description skips the line entirely, while an empty string still draws an
            // empty line at 60% opacity.
            if (description != null) Text(description, Modifier.alpha(0.6f), fontSize = 14.sp)
            NumberUtils.spacer()
            (content as (Composer, Int) -> Unit).invoke(currentComposer, 0)
        }
    }
    (body as Any as (Composer, Int) -> Unit).invoke(c, 1)
    // content must also be a ComposableLambda, or this cast throws. DualActionBlock receives 0 in
    // place of the incoming changed flags, so the rerun starts with no flags.
    c.endRestartGroup()?.updateScope(DualActionBlock(modifier, title, description, content as ComposableLambda, 0, default) as (Composer, Int) -> Unit)
}

/** The one-line text field (a title). */
@Composable
fun TextInput(value: String, onValueChange: (String) -> Unit, label: String) {
    // The label doubles as the test tag, so two inputs with the same label share a tag. singleLine
    // keeps Enter from adding a line break.
    OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth().testTag(label), label = { Text(label) }, singleLine = true)
}

/** The multi-line text field (a description). It restarts through GlideImageBlock; the ints are the first commit's (all 0). */
@Suppress("UNCHECKED_CAST")
fun TextArea(value: String, onValueChange: Function1<*, *>, modifier: Modifier?, label: String, a: Int, b: Int, c: Int, d: Int, e: Int, composer: Composer, changed: Int) {
    val group = composer.startRestartGroup(1208733851)
    val body: @Composable () -> Unit = {
        OutlinedTextField(value, onValueChange as (String) -> Unit, (modifier ?: Modifier).fillMaxWidth().testTag(label), label = { Text(label) }, minLines = 3)
    }
    (body as Any as (Composer, Int) -> Unit).invoke(group, 1)
    // The five ints and changed are forwarded unchanged; the body reads none of them.
    group.endRestartGroup()?.updateScope(GlideImageBlock(value, onValueChange, modifier, label, a, b, c, d, e, changed) as (Composer, Int) -> Unit)
}

/**
 * The date (opens the date dialog) and the custom-time switch. It restarts through CouplePanelLambda;
 * the trailing arguments are the first commit's (true, null, 0, 0, 0, 0).
 */
@Suppress("UNCHECKED_CAST")
fun DateRow(modifier: Modifier?, specialDay: SpecialDay, onDateClick: () -> Unit, onCustomTimeToggle: () -> Unit, customTime: Boolean, visible: Boolean, label: String?, width: Int, height: Int, top: Int, bottom: Int, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(-1969617394)
    val body: @Composable () -> Unit = {
        Row((modifier ?: Modifier).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 gives the date button whatever width the label and the switch leave.
            TextButton(onDateClick, Modifier.weight(1f)) { Text(specialDay.formatDate()) }
            Text(stringResource(R.string.custom_time))
            // The switch's new value is ignored; onCustomTimeToggle decides the state, and the
            // switch follows customTime on the next composition.
            Switch(customTime, { onCustomTimeToggle() })
        }
    }
    (body as Any as (Composer, Int) -> Unit).invoke(c, 1)
    // visible, label, width, height, top and bottom only reach the restart lambda; the body never
    // reads them.
    c.endRestartGroup()?.updateScope(CouplePanelLambda(modifier, specialDay, onDateClick, onCustomTimeToggle, customTime, visible, label, width, height, top, bottom, changed) as (Composer, Int) -> Unit)
}

/** The chosen time (opens the time picker). */
@Composable
fun CustomTimeRow(specialDay: SpecialDay, onTimeClick: () -> Unit, label: String) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onTimeClick), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        // Zero-padded: hour 9 and minute 5 show as "09:05". The format uses the default locale.
        Text("%02d:%02d".format(specialDay.hour, specialDay.minute))
    }
}

/** The colour choices and the custom colour button. */
@Composable
fun ColorRow(label: String, colors: List<*>, color: Int, onSelect: (Int) -> Unit, onCustomColor: () -> Unit) {
    Text(label, fontSize = 18.sp)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Each element must be an Int, or the cast throws. An item shows as selected when it
        // equals color, and a click passes that value to onSelect.
        colors.forEach { NumberUtils.selectableItem(Modifier.size(24.dp), it as Int, it == color) { onSelect(it) } }
        // Clipping to a circle before clickable keeps the click ripple inside the round icon.
        Icon(Icons.Filled.Add, stringResource(R.string.select_a_custom_color), Modifier.size(24.dp).clip(CircleShape).clickable(onClick = onCustomColor))
    }
}

/** One custom milestone text; decorationBox draws its hint. */
@Composable
fun MilestoneTextField(modifier: Modifier, value: String, onValueChange: (String) -> Unit, decorationBox: @Composable (@Composable () -> Unit) -> Unit) {
    // decorationBox must call its inner argument, or the editable text is never drawn.
    BasicTextField(value, onValueChange, modifier, singleLine = true, decorationBox = decorationBox)
}
