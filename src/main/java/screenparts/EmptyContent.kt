package screenparts

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Content of the menu toggle button (ScreenLambda kind 5): the overflow icon. */
object EmptyContent {
    @JvmField
    val content: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, contentDescription = null) }
}
