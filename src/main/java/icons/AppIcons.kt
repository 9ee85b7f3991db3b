package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons the couple-test screens draw, and their fixed tints (packed colour values). */
object AppIcons {
    @JvmStatic fun decorativeIcon(): ImageVector = Icons.Filled.Favorite

    @JvmStatic fun closeIcon(): ImageVector = Icons.Filled.Close

    @JvmField val closeIconTint: Long = Color.Black.value.toLong()

    @JvmField val barContentColor: Long = Color.Unspecified.value.toLong()
}
