/*
 * Hosts the partner-knowledge test screen in a ComposeView and hides the bottom navigation while
 * it is shown. Each view creation reads the primary colour and dark-mode flag from AppComponents.
 * It builds both an AppColor and a UIColor from them and passes both, with this fragment and kind
 * 0, to PartnerTestComposable.
 */
package xyz.ixretra.ui.tests

import app.couple.AppColor
import app.couple.UIColor
import app.couple.tests.PartnerKnowledgeTestFragmentArgs
import app.couple.tests.PartnerTestComposable
import app.di.AppComponents
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import xyz.ixretra.MainActivity

class PartnerKnowledgeTestFragment : Fragment() {


    /**
     * Navigation arguments; the test and the user who answers.
     */
    @JvmField val args: Lazy<PartnerKnowledgeTestFragmentArgs> = navArgs()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        (activity as MainActivity).hideBottomNav()
        // Read on every view creation, so a colour or theme change takes effect the next time the
        // view is created.
        val appColor = AppColor(AppComponents.getComponents().primaryColor, AppComponents.getComponents().isDarkMode)
        // Same colour as appColor, wrapped in UIColor because the composable takes both
        // types.
        val uiColor = UIColor(AppComponents.getComponents().primaryColor, AppComponents.getComponents().isDarkMode)
        val composeView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Kind 0 selects the test screen; the result fragment passes kind 1 with its
                // ViewModel instead.
                PartnerTestComposable(uiColor, this@PartnerKnowledgeTestFragment, appColor, 0).invoke(currentComposer, 0)
            }
        }
        return composeView
    }

}
