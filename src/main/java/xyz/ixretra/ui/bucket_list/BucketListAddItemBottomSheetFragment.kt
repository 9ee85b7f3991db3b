/*
 * Shows a bottom sheet whose whole body is a ComposeView. The content comes from
 * ScreenContentLambda(4, this), which is invoked inside setContent with the current composer. The
 * sheet gets its BucketListViewModel through AddItemFragmentOwnerLambda indices 0 to 2.
 */
package xyz.ixretra.ui.bucket_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.bucketlist.AddItemFragmentOwnerLambda
import app.couple.tests.ScreenContentLambda
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import xyz.ixretra.viewmodels.BucketListViewModel

class BucketListAddItemBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Activity-scoped, so it reads the same items as the list screen. AddItemSheetAction reads its
     * premium state.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: BucketListViewModel by createViewModelLazy(
        BucketListViewModel::class, AddItemFragmentOwnerLambda(this, 0) as () -> ViewModelStore,
        AddItemFragmentOwnerLambda(this, 1) as () -> CreationExtras, AddItemFragmentOwnerLambda(this, 2) as () -> ViewModelProvider.Factory
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built in code, with no layout inflation; its composition is disposed when
        // the sheet's view tree lifecycle is destroyed.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            // The sheet body: close, presets and create actions (AddItemSheetAction 0, 1, 2).
            setContent {
                // Called inside setContent, so the lambda's content becomes this sheet's
                // composition.
                ScreenContentLambda(4, this@BucketListAddItemBottomSheetFragment).invoke(currentComposer, 0)
            }
        }
    }
}
