package premium

import android.os.Bundle
import androidx.navigation.NavDirections
import xyz.ixretra.R

/** Premium screen -> web view page showing the asset [fileName]. */
class HtmlPageDirections(private val fileName: String) : NavDirections {
    override val actionId: Int get() = R.id.action_premiumFragment_to_webViewFragment
    override val arguments: Bundle get() = Bundle().apply { putString("fileName", fileName) }
}
