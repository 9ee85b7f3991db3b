package app.cards.reorder

import android.content.Context
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable

/**
 * Stand-in for accompanist's AppCompatTheme (themeadapter-appcompat, not available): runs the
 * content inside a MaterialTheme, with the given shapes if any.
 */
object ThemeScreenHelpers {
    @JvmStatic
    @Composable
    fun ProvideAppCompatTheme(context: Context?, readColors: Boolean, readTypography: Boolean, shapes: Shapes?, content: @Composable () -> Any?) {
        // content is typed to return Any? so Java can pass a ComposableLambda (Function2 returning Object).
        MaterialTheme(shapes = shapes ?: MaterialTheme.shapes) { content() }
    }
}
