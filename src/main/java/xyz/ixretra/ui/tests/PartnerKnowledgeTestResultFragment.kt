package xyz.ixretra.ui.tests

import C9.PartnerKnowledgeTestResultArgs
import E9.PartnerKnowledgeObneNorResult
import G9.ObneNorResult2ViewModel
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
import androidx.fragment.app.viewModels
import xyz.ixretra.R

class PartnerKnowledgeTestResultFragment : Fragment() {


    private    val viewModel: PartnerKnowledgeTestResultArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val uiColor = UIColor(AppComponents.components.primaryColor(), AppComponents.components.secondaryColor())
        // Precondition: a stored result with this id must exist and be a
        // PartnerKnowledgeObneNorResult; a missing match yields null and the cast throws.
        val result = AppComponents.components.resultStore().results.find { it.id ==viewModel.obneNor.id } as PartnerKnowledgeObneNorResult
        // Owned by the mobile_navigation graph entry, so the ViewModel survives this fragment. The
        // factory is used only on first creation; later visits reuse the existing instance.
        val resultViewModel: ObneNorResult2ViewModel by viewModels(ownerProducer = { findNavController().getBackStackEntry(R.id.mobile_navigation) })
        {ObneNorResult2ViewModelFactory(result= result)}
        val composeView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent{ObneNorResultScreen(uiColor,resultViewModel)}
        }
        return composeView
    }
}
