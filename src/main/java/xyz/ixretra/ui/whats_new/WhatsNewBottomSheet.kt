/*
 * Shows a bottom sheet whose Compose content is built from a label string and a string array of
 * entries, tinted with the app's primary color and dark-mode flag. onCreateView hosts the Compose
 * content in a ComposeView. onViewCreated then looks up the dialog's sheet container and forces it
 * open at full height.
 */
package xyz.ixretra.ui.whats_new

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.couple.UIColor
import app.di.AppComponents
import app.couple.tests.MultiLambda
import ui.tests.compose.ComposeHostBase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import xyz.ixretra.R

/**
 * Bottom sheet that shows what's new in the app.
 */
class WhatsNewBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Colors are read once when the view is created, so a theme change while the sheet is open
        // only shows after the view is rebuilt.
        val colors = UIColor(AppComponents.getComponents().primaryColor, AppComponents.getComponents().isDarkMode)
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // window, so it survives brief detaches but ends with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ComposeHostBase.WhatsNewContent(getString(R.string.whats_new_label), resources.getStringArray(R.array.whats_new_texts).toList(), MultiLambda(9, this@WhatsNewBottomSheet) as () -> Unit, colors = colors) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (dialog as? BottomSheetDialog)?.apply {
            // If the dialog is not a BottomSheetDialog or has no Material sheet container, this
            // lookup yields null and the sheet keeps its default behavior.
            findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { layout ->
                BottomSheetBehavior.from(layout).apply {
                    isFitToContents = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // With skipCollapsed set, dragging the sheet down hides it instead of stopping
                    // at a collapsed state.
                    skipCollapsed = true
                    peekHeight = layout.height
                }
            }
        }
    }
}
