package xyz.ixretra.ui.tests

import G9.ObneNorViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import xyz.ixretra.MainActivity

@AndroidEntryPoint
class CoupleTestsOverviewFragment : Fragment() {


    /**
     * Hilt-supplied ViewModel scoped to this fragment.
     */
    private    val viewModel: ObneNorViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        (activity as MainActivity).showBottomNav()
        // Runs on every view creation, including return from the back stack, so the list is
        // refreshed each time. The bottom nav hidden by test screens is restored here.
        viewModel.reloadTest()
        val composeView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent { CoupleTestsScreen(viewModel) }
        }
        return composeView
    }
}
