/*
 * Serves MainActivity as both an activity-result callback and a window-insets listener, with kind
 * choosing how a result is read. Kind 1 casts the result to a Uri and runs BackupExporter on the
 * activity's lifecycleScope. Other kinds cast it to an Intent and run BackupImporter on the view
 * model's viewModelScope. A null result is only logged.
 */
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
import timber.log.Timber
import kotlinx.coroutines.launch
import xyz.ixretra.MainActivity

class MainActivityListener(private val kind: Int, private val activity: MainActivity) :
    OnApplyWindowInsetsListener, ActivityResultCallback<Any?> {

    // kind 1 receives the export target uri, any other kind the import data intent
    override fun onActivityResult(result: Any?) {
        when (kind) {
            1 -> {
                // The cast throws if a kind 1 result is anything but a Uri or null.
                val uri = result as Uri?
                if (uri == null) {
                    Timber.w("No export target chosen")
                } else {
                    activity.lifecycleScope.launch { BackupExporter(activity, uri).run() }
                }
            }
            else -> {
                val intent = result as Intent?
                if (intent != null) {
                    // viewModelScope is cancelled only when the view model is cleared, so
                    // recreating the activity does not stop the import.
                    activity.viewModel.viewModelScope.launch { BackupImporter(activity, intent).run() }
                } else {
                    Timber.w("No backup picked")
                }
            }
        }
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val params = activity.binding.nav_host_fragment_main.layoutParams as ConstraintLayout.LayoutParams
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // A shown bottom nav takes the bottom inset itself; resetting to 0 keeps an earlier margin from lingering.
        if (!AppComponents.getComponents().isBottomNavVisible()) {
            params.bottomMargin = insets.bottom
        } else {
            params.bottomMargin = 0
        }
        activity.binding.nav_host_fragment_main.layoutParams = params
        activity.binding.root.requestLayout()
        // Insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }
}
