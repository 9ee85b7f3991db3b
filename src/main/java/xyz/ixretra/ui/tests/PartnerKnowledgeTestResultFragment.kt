package xyz.ixretra.ui.tests

import app.couple.UIColor
import app.couple.test.Result2ViewModel
import app.couple.test.ResultViewModelFactory
import app.couple.tests.PartnerKnowledgeTestResultArgs
import app.couple.tests.PartnerTestComposable
import app.di.AppComponents
import app.quiz.ObneNorResult
import app.quiz.ObneNorResult2
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import xyz.ixretra.R

class PartnerKnowledgeTestResultFragment : Fragment() {


    @JvmField val args: Lazy<PartnerKnowledgeTestResultArgs> = navArgs()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val uiColor = UIColor(AppComponents.getComponents().primaryColor, AppComponents.getComponents().isDarkMode)
        // Precondition: a stored result with this id must exist and be a
        // ObneNorResult2; a missing match yields null and the cast throws.
        val result = AppComponents.getComponents().results.find { (it as ObneNorResult).id == args.value.obneNor.id } as ObneNorResult2
        // Owned by this fragment, so each opened result gets its own ViewModel. The
        // factory is used on creation with this screen's result and test data.
        val resultViewModel: Lazy<Result2ViewModel> = viewModels(ownerProducer = { this })
        { ResultViewModelFactory(result, listOf(AppComponents.getComponents().firstName, AppComponents.getComponents().secondName), args.value.obneNor) }
        val composeView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent { PartnerTestComposable(uiColor, this@PartnerKnowledgeTestResultFragment, resultViewModel, 1).invoke(currentComposer, 0) }
        }
        return composeView
    }
}
