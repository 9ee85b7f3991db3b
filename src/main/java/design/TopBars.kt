/*
 * Calls material3's TopAppBar from code that passes colours as packed Long values and heights as
 * plain floats. topBar maps null or zero arguments to the library defaults, and barColors builds
 * the colour set it needs. barHeight exposes the default height as a float. Passing barHeight() to
 * topBar therefore gives the same height as passing 0, the value that selects the default.
 */
package design

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Java entry points to material3 TopAppBar and its colours (JVM names mangled). */
@OptIn(ExperimentalMaterial3Api::class)
object TopBars {
    /**
     * The float is read as dp, so 64f gives 64.dp. Exactly 0f selects the default expanded height,
     * so a zero height can't be requested. A null navigation icon becomes an empty composable, and
     * null insets become the default window insets.
     */
    @JvmStatic @Composable
    fun topBar(
        title: @Composable () -> Unit, modifier: Modifier?, navigationIcon: (@Composable () -> Unit)?,
        expandedHeight: Float, windowInsets: WindowInsets?, colors: TopAppBarColors,
    ) = TopAppBar(
        title = title, modifier = modifier ?: Modifier, navigationIcon = navigationIcon ?: {},
        expandedHeight = if (expandedHeight == 0.0f) TopAppBarDefaults.TopAppBarExpandedHeight else Dp(expandedHeight),
        windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets, colors = colors,
    )

    /** topAppBarColors: the container takes [containerColor], the rest [contentColor]. */
    @JvmStatic @Composable
    fun barColors(containerColor: Long, contentColor: Long): TopAppBarColors =
        TopAppBarDefaults.topAppBarColors(
            containerColor = Color(containerColor.toULong()), scrolledContainerColor = Color(contentColor.toULong()),
            navigationIconContentColor = Color(contentColor.toULong()), titleContentColor = Color(contentColor.toULong()),
            actionIconContentColor = Color(contentColor.toULong()),
        )

    /** The default TopAppBar height. */
    @JvmStatic fun barHeight(): Float = TopAppBarDefaults.TopAppBarExpandedHeight.value
}
