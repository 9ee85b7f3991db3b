package xyz.ixretra.ui.tests

import app.couple.UIColor
import app.couple.test.MultiViewModelFactory
import app.couple.test.ShareViewModel
import app.couple.tests.ObneNorDetailsFragmentArgs
import app.couple.tests.TestDetailsScreen
import app.di.AppComponents
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import xyz.ixretra.MainActivity

class ObneNorDetailsFragment : Fragment() {
    /**
     * Safe to reference args before its declaration: this factory runs on first
     * access, after construction.
     */
    @JvmField val viewModel: Lazy<ShareViewModel> = viewModels { MultiViewModelFactory(0, args.value.obneNor) }
    @JvmField val args: Lazy<ObneNorDetailsFragmentArgs> = navArgs()

    /** The navigation arguments (the test shown). */
    fun getCouplesViewModel(): ObneNorDetailsFragmentArgs = args.value

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        (activity as MainActivity).hideBottomNav()
        val uiColor = UIColor(AppComponents.getComponents().primaryColor, AppComponents.getComponents().isDarkMode)
        val composeView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The details screen wrapped in the app theme; its sheet resets or pastes a
                // partner's answers, its buttons start the test or open the result.
                TestDetailsScreen(this@ObneNorDetailsFragment, uiColor, 1).invoke(currentComposer, 0)
            }
        }
        return composeView

    }
}
