package xyz.ixretra.ui.tests

import C9.PartnerKnowledgeTestArgs
import C9.PartnerTestComposable
import M9.AppColor
import M9.UIColor
import T8.AppComponents
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import xyz.ixretra.MainActivity

class PartnerKnowledgeTestFragment : Fragment() {


    /**
     * Navigation arguments; partnerKnowledgeTest supplies the title and questions.
     */
    private val viewModel: PartnerKnowledgeTestArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        (activity as MainActivity).hideBottomNav()
        val appColor = AppColor(AppComponents.components.primaryColor(), AppComponents.components.secondaryColor())
        // Same two colours as appColor, wrapped in UIColor because the composable takes both
        // types.
        val uiColor = UIColor(AppComponents.components.primaryColor(), AppComponents.components.secondaryColor())
        val composeView = ComposeView(requireContext()).apply {
            // Disposing with the view's lifecycle releases the composition when the view is
            // destroyed, even if the fragment stays on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                PartnerTestComposable(
                    testTitle = viewModel.partnerKnowledgeTest.title,
                    questions = viewModel.partnerKnowledgeTest.questionsAnswers,
                    appColor = appColor,
                    uiColor = uiColor,
                    navigationButtonBack = { findNavController().popBackStack() },
                    createAndNavigateToResult = {})
            }
        }
        return composeView
    }

}
