/*
 * Two small Compose helpers for the editor screens. spacer() inserts a fixed 12dp vertical gap.
 * selectableItem() draws a clickable disc filled with an ARGB int colour, with a white 3dp ring
 * while selected and a 0dp border otherwise; the caller's modifier comes first, so it sets the
 * disc's size.
 */
package app.couple.tests2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** One colour of a colour row: a filled circle, ringed when selected; the gap between editor fields. */
object NumberUtils {
    @JvmStatic
    @Composable
    fun spacer() = Spacer(Modifier.height(12.dp))

    @JvmStatic
    @Composable
    fun selectableItem(modifier: Modifier, color: Int, selected: Boolean, onClick: () -> Unit) {
        // Clipping to the circle comes first, so the fill, the ring and the click feedback that
        // follow all keep the round shape.
        Box(
            modifier
                .clip(CircleShape)
                .background(Color(color))
                .border(if (selected) 3.dp else 0.dp, Color.White, CircleShape)
                .clickable(onClick = onClick)
        )
    }
}
