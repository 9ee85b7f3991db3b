package xyz.ixretra.ui.tests

import app.couple.AppColor
import app.couple.tests.CompatibilityTestFragmentArgs
import app.di.AppComponents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import screens.ScreenLambda
import xyz.ixretra.MainActivity

class CompatibilityTestFragment : Fragment() {
    /**
     * Navigation arguments read lazily from the fragment's arguments; the test and the user who
     * answers (ScreenLambda kind 3 reads them).
     */
    @JvmField val args: Lazy<CompatibilityTestFragmentArgs> = navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        (activity as MainActivity).hideBottomNav()
        // The theme colour is read once per view creation and captured by the composition.
        val appColor = AppColor(AppComponents.getComponents().primaryColor, AppComponents.getComponents().isDarkMode)
        val composeView = ComposeView(requireContext()).apply {
            // Composition is disposed with the view's lifecycle, not the fragment's, so it is
            // recreated when returning from the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The question screen: answers, Back and Next (MultiLambda 0/1), the result once
                // both partners have answered.
                ScreenLambda(3, this@CompatibilityTestFragment, appColor).invoke(currentComposer, 0)
            }

        }
        return composeView
    }

}
