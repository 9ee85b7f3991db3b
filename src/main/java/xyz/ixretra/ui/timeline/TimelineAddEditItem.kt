package xyz.ixretra.ui.timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.onboarding.model.SpecialDayType
import app.timeline.TimelineAddEditAction
import app.timeline.TimelineAddEditCallback
import app.timeline2.TimelineEventState
import app.timeline2.TimelineViewModel
import xyz.ixretra.R

/**
 * The add/edit event form. Each control calls the fragment-bound TimelineAddEditAction (no
 * argument) or TimelineAddEditCallback (one argument) of its kind, as the screen wires them:
 * actions 0 back, 1 time, 2 colour dialog, 3 images, 4 save, 5 date, 6 custom time; callbacks
 * 0 colour, 1 special day, 2-4 milestone switches, 5 title, 6 description, 7 special day type,
 * 8 remove image.
 */
@Composable
fun TimelineAddEditItem(viewModel: TimelineViewModel, fragment: TimelineAddEditItemFragment) {
    val state: TimelineEventState by viewModel.uiState.collectAsState()
    fun action(kind: Int) = { TimelineAddEditAction(fragment, kind).invoke(); Unit }
    fun <T> callback(kind: Int): (T) -> Unit = { TimelineAddEditCallback(fragment, kind).invoke(it) }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = action(0)) { Text(stringResource(R.string.timeline_back)) }
            Text(
                stringResource(if (state.id > 0) R.string.timeline_edit_event else R.string.timeline_add_event),
                modifier = Modifier.weight(1f)
            )
            Button(onClick = action(4), modifier = Modifier.testTag("timeline_save")) { Text(stringResource(R.string.timeline_save)) }
        }
        OutlinedTextField(
            value = state.title,
            onValueChange = callback<String>(5),
            label = { Text(stringResource(R.string.timeline_event_title)) },
            modifier = Modifier.fillMaxWidth().testTag("timeline_title")
        )
        OutlinedTextField(
            value = state.description,
            onValueChange = callback<String>(6),
            label = { Text(stringResource(R.string.timeline_event_description)) },
            modifier = Modifier.fillMaxWidth()
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = action(5)) { Text(state.specialDay.formatDate()) }
            if (state.specialDay.customTime) {
                TextButton(onClick = action(1)) { Text("%02d:%02d".format(state.specialDay.hour, state.specialDay.minute)) }
            }
        }
        SwitchRow(stringResource(R.string.timeline_custom_time), state.specialDay.customTime) { action(6)() }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            (state.colors as List<Int>).forEach { color ->
                Box(
                    Modifier.size(if (color == state.color) 36.dp else 28.dp).clip(CircleShape)
                        .background(Color(color)).clickable { callback<Int>(0)(color) }
                )
            }
            TextButton(onClick = action(2)) { Text(stringResource(R.string.timeline_pick_a_color)) }
        }
        TextButton(onClick = action(3)) { Text(stringResource(R.string.timeline_add_images)) }
        (state.images as List<String>).forEach { image ->
            Text(image, modifier = Modifier.fillMaxWidth().clickable { callback<String>(8)(image) })
        }
        SwitchRow(stringResource(R.string.timeline_special_day), state.isSpecialDay, callback(1))
        if (state.isSpecialDay) {
            SpecialDayType.entries.forEach { type ->
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.clickable { callback<SpecialDayType>(7)(type) }) {
                    Text((if (type == state.specialDayType) "● " else "○ ") + stringResource(type.labelRes))
                }
            }
            SwitchRow(stringResource(R.string.timeline_show_milestones), state.showMilestones, callback(2))
            if (state.showMilestones) {
                SwitchRow(stringResource(R.string.timeline_show_milestone_description), state.showMilestoneDescription, callback(3))
                SwitchRow(stringResource(R.string.timeline_show_custom_milestone_text), state.showCustomMilestoneText, callback(4))
            }
        }
    }
}

@Composable
private fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
        Text(label, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange)
    }
}
