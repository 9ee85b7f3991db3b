package xyz.ixretra.ui.tests

import app.couple.test.ResultViewModel
import app.couple.test.ResultViewModelFactory
import app.couple.tests.PartnerKnowledgeTestResultArgs
import app.di.AppComponents
import app.quiz.CompatibilityObneNorResult
import app.quiz.ObneNorResult
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import screens.ScreenLambda
import xyz.ixretra.MainActivity
import xyz.ixretra.R

class CompatibilityTestResultFragment : Fragment() {

    /** The app's settings holder; ResultViewModelFactory kind 0 reads its preferences. */
    @JvmField val viewModelAssistedFactory: Any = AppComponents.getComponents()

    @JvmField val args: Lazy<PartnerKnowledgeTestResultArgs> = navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        (activity as MainActivity).hideBottomNav()
        // Precondition: the result store must already hold an entry with this id that is a
        // CompatibilityObneNorResult, or the !! or the cast throws.
        val resultArg =
            AppComponents.getComponents().results.find { (it as ObneNorResult).id == args.value.obneNor.id }!! as CompatibilityObneNorResult
        // Scoped to this fragment, so each opened result gets its own instance. The factory
        // runs only on first creation for this fragment.
        val resultViewModel: Lazy<ResultViewModel> = viewModels(ownerProducer = {
            this@CompatibilityTestResultFragment
        }) { ResultViewModelFactory(viewModelAssistedFactory, args.value.obneNor, resultArg, 0) }
        val composeView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The result screen; its close button goes back (MultiLambda 2).
                ScreenLambda(4, this@CompatibilityTestResultFragment, resultViewModel).invoke(currentComposer, 0)
            }
        }
        return composeView

    }
}
