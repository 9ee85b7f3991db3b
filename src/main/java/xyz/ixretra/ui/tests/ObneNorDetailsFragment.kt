package xyz.ixretra.ui.tests

import C9.ObneNorDetailsFragmentArgs
import C9.TestDetailsScreen
import G9.ShareViewModel
import M9.UIColor
import T8.AppComponents
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import xyz.ixretra.MainActivity

class ObneNorDetailsFragment : Fragment() {
    /**
     * Safe to reference couplesViewModelLazy before its declaration: this factory runs on first
     * access, after construction.
     */
    private val viewModel: ShareViewModel by viewModels { ShareViewModelFactory(couplesViewModelLazy.obneNor) }
    private val couplesViewModelLazy: ObneNorDetailsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        (activity as MainActivity).hideBottomNav()
        val uiColor = UIColor(AppComponents.components.primaryColor(), AppComponents.components.secondaryColor())
        val composeView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                TestDetailsScreen(uiColor) {
                    // Written before navigate so it lands on this fragment's entry; afterwards
                    // currentBackStackEntry is the dialog. The key must match the reader's.
                    findNavController().currentBackStackEntry?.savedStateHandle?.set(
                        "couple_test_result",
                        viewModel.obneNorResult
                    )
                    findNavController().navigate(
                        ObneNorDetailsFragmentDirections.actionObneNorDetailsFragmentToShareTestResultDialogFragment()
                    )
                }
            }
        }
        return composeView

    }
}
