package digits

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.onboarding.model.SpecialDay
import ui.tests.compose.ComposeHostBase
import xyz.ixretra.R

object DigitValues {
    /** The time of a day with a custom time, as [label] and "HH:mm"; a click opens the time picker. */
    @JvmStatic
    @Composable
    fun customTimeRow(modifier: Modifier?, day: SpecialDay, onClick: () -> Unit, label: String) =
        Row((modifier ?: Modifier).fillMaxWidth().background(colorResource(R.color.secondaryBackground), RoundedCornerShape(12.dp)).clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f), colorResource(R.color.blackRealWhite), 16.sp)
            Text("%02d:%02d".format(day.hour, day.minute), color = colorResource(R.color.blackRealWhite), fontSize = 16.sp)
        }

    /**
     * [label] over the colours (ARGB ints) as circles of [size] dp, the [selected] one ringed in
     * [ringColor] (packed, 0 for the theme's text colour); a click hands a colour to [onSelect]; with
     * [showCustom] a last "+" circle runs [onCustom].
     */
    @JvmStatic
    @Composable
    fun colorRow(modifier: Modifier? = Modifier, label: String, colors: List<*>, selected: Int, onSelect: (Int) -> Unit, onCustom: () -> Unit, ringColor: Long = 0L, size: Int, showCustom: Boolean) {
        val ring = if (ringColor == 0L) colorResource(R.color.blackRealWhite) else Color(ringColor.toULong())
        Column((modifier ?: Modifier).fillMaxWidth().background(colorResource(R.color.secondaryBackground), RoundedCornerShape(12.dp)).padding(16.dp)) {
            Text(label, Modifier.padding(bottom = 12.dp), colorResource(R.color.blackRealWhite), 16.sp)
            LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(colors.map { it as Int }) { color ->
                    Box(Modifier.size(size.dp).clip(CircleShape).background(Color(color)).border(if (color == selected) 3.dp else 0.dp, ring, CircleShape).clickable { onSelect(color) })
                }
                if (showCustom) item {
                    Box(Modifier.size(size.dp).clip(CircleShape).background(ring.copy(alpha = 0.1f)).clickable(onClick = onCustom), Alignment.Center) {
                        Icon(ComposeHostBase.addIcon(), stringResource(R.string.select_a_custom_color), tint = ring)
                    }
                }
            }
        }
    }
}
