package xyz.ixretra.ui.tests

import C9.PartnerKnowledgeTestResultArgs
import E9.CompatibilityObneNorResult
import G9.ResultViewModel
import T8.AppComponents
import T8.AppRepository
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import xyz.ixretra.MainActivity
import xyz.ixretra.R

@AndroidEntryPoint
class CompatibilityTestResultFragment : Fragment() {

    @Inject
    lateinit var appRepository: AppRepository

    private val viewModel: PartnerKnowledgeTestResultArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        (activity as MainActivity).hideBottomNav()
        // Precondition: the result store must already hold an entry with this id that is a
        // CompatibilityObneNorResult, or the !! or the cast throws.
        val resultArg =
            AppComponents.components.resultStore().results.find { it.id == viewModel.obneNor.id }!! as CompatibilityObneNorResult
        // Scoped to the mobile_navigation graph entry, so the instance outlives this fragment and
        // is shared inside that graph. The factory runs only on first creation, so a later
        // resultArg is ignored.
        val resultViewModel by viewModels<ResultViewModel>(ownerProducer = {
            findNavController().getBackStackEntry(R.id.mobile_navigation)
        }) { ResultViewModelFactory(resultArg) }
        val composeView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ResultScreen(viewModel = resultViewModel, onDeleteTest = {
                    findNavController().navigateUp()
                }, {
                    showToast(it)
                })
            }
        }
        return composeView

    }
}
