package app.transport

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.onboarding.model.SpecialDay
import xyz.ixretra.R

object DateRows {
    /**
     * The date of a special day or event (a click opens the date dialog) and, when [showCustomTime],
     * the "set a time" switch ([onCustomTimeChange]) under it.
     */
    @JvmStatic
    @Composable
    fun dateRow(modifier: Modifier?, day: SpecialDay, onDateClick: () -> Unit, onCustomTimeChange: () -> Unit, customTime: Boolean, showCustomTime: Boolean) =
        Column((modifier ?: Modifier).fillMaxWidth().background(colorResource(R.color.secondaryBackground), RoundedCornerShape(12.dp))) {
            Row(Modifier.fillMaxWidth().clickable(onClick = onDateClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.date), Modifier.weight(1f), colorResource(R.color.blackRealWhite), 16.sp)
                Text(day.formatDate(), color = colorResource(R.color.blackRealWhite), fontSize = 16.sp)
            }
            if (showCustomTime) {
                HorizontalDivider(color = colorResource(R.color.primaryBorder))
                Row(Modifier.fillMaxWidth().clickable(onClick = onCustomTimeChange).padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.timeline_custom_time), Modifier.weight(1f), colorResource(R.color.blackRealWhite), 16.sp)
                    Switch(customTime, { onCustomTimeChange() })
                }
            }
        }
}
