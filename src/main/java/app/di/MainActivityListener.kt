package app.di

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.logging.AppLogging
import kotlinx.coroutines.launch
import xyz.ixretra.MainActivity

/**
 * One instance serves as both insets listener and result callback; kind picks the result branch.
 */
class MainActivityListener(private val kind: Int, private val activity: MainActivity) :
    OnApplyWindowInsetsListener, ActivityResultCallback<Any?> {

    // kind 1 receives the export target uri, any other kind the import data intent
    override fun onActivityResult(result: Any?) {
        when (kind) {
            1 -> {
                // A null uri means no export target was chosen, so nothing is exported.
                val uri = result as Uri?
                if (uri == null) {
                    AppLogging.logNoUri()
                } else {
                    // lifecycleScope is cancelled with the activity, while the import below runs
                    // in viewModelScope, which survives configuration changes.
                    activity.lifecycleScope.launch { BackupExporter(activity, uri).run() }
                }
            }
            else -> {
                val intent = result as Intent?
                if (intent != null) {
                    activity.viewModel.viewModelScope.launch { BackupImporter(activity, intent).run() }
                } else {
                    AppLogging.logNoIntent()
                }
            }
        }
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val params = activity.binding.fragmentContainer.layoutParams as ConstraintLayout.LayoutParams
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Resetting to 0 keeps a bottom margin from an earlier insets pass from lingering.
        if (!InsetsPolicy.getInstance().skipsBottomInset()) {
            params.bottomMargin = insets.bottom
        } else {
            params.bottomMargin = 0
        }
        // Reassigning layoutParams applies the changed margin.
        activity.binding.fragmentContainer.layoutParams = params
        activity.binding.root.requestLayout()
        // The insets are returned unconsumed so child views still receive them.
        return windowInsets
    }
}
