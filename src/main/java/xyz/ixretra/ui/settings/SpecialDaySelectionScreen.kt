package xyz.ixretra.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.lambda.ShowPickerAction
import xyz.ixretra.R

/**
 * The special days as a radio list. Confirming hands the selection back through
 * ShowPickerAction kind 14 (fragment result "special_day_selection_request") and closes the sheet.
 */
@Composable
fun SpecialDaySelectionScreen(
    sheet: SpecialDaySelectionSheet,
    viewModel: SpecialDaySheetViewModel,
) {
    val specialDays by viewModel.specialDays.collectAsState()
    val selectedDayId = viewModel.selectedDayId.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.widget_choose_special_day))
        LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
            items(specialDays) { event ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { viewModel.onSpecialDaySelected(event.id) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(
                        selected = event.id == selectedDayId.value,
                        onClick = { viewModel.onSpecialDaySelected(event.id) }
                    )
                    Text(event.title ?: "")
                }
            }
        }
        Button(
            onClick = { ShowPickerAction(14, sheet, selectedDayId).invoke() },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.widget_save))
        }
    }
}
