package entrypoints

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import xyz.ixretra.R

object EntryPoints {
    /** A titled section of a form: [title], the [description] under it, then [content]. */
    @JvmStatic
    @Composable
    fun section(modifier: Modifier? = Modifier, title: String, description: String?, content: @Composable () -> Unit) =
        Column((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 18.dp, vertical = 12.dp)) {
            Text(title, color = colorResource(R.color.blackRealWhite), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            if (description != null) Text(description, Modifier.padding(bottom = 12.dp), colorResource(R.color.blackRealWhite).copy(alpha = 0.5f), 14.sp)
            content()
        }
}
