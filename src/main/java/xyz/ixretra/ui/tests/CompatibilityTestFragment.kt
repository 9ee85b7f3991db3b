package xyz.ixretra.ui.tests

import C9.CompatibilityTestFragmentArgs
import C9.PartnerTestComposable
import M9.AppColor
import T8.AppComponents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.auth.FirebaseAuth
import java.util.UUID
import xyz.ixretra.MainActivity

class CompatibilityTestFragment : Fragment() {
    /**
     * Navigation arguments read lazily from the fragment's arguments; compatibilityTest supplies
     * the title, questions, id and photo used below.
     */
    private val viewModel: CompatibilityTestFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        (activity as MainActivity).hideBottomNav()
        // Both theme colours are read once per view creation and captured by the composition.
        val appColor = AppColor(AppComponents.components.primaryColor(), AppComponents.components.secondaryColor())
        val composeView = ComposeView(requireContext()).apply {
            // Composition is disposed with the view's lifecycle, not the fragment's, so it is
            // recreated when returning from the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                PartnerTestComposable(
                    testTitle = viewModel.compatibilityTest.title,
                    questions = viewModel.compatibilityTest.questionsAnswers,
                    appColor = appColor,
                    navigationButtonBack = { findNavController().popBackStack() },
                    createAndNavigateToResult = { questionsAndAnswers ->
                        val currentUserId = FirebaseAuth.getInstance().currentUser?.uid
                        if (currentUserId != null) {
                            // A result is built only while a user is signed in; otherwise
                            // submitting does nothing. Each submission gets a new random id and
                            // the current epoch-millisecond time.
                            CompatibilityTestResult(
                                UUID.randomUUID().toString(),
                                testId = viewModel.compatibilityTest.id,
                                title = viewModel.compatibilityTest.title,
                                questionsAnswers = questionsAndAnswers,
                                testTakersUid = Uid.singlePartnerUid(currentUserId),
                                resultDate = System.currentTimeMillis(),
                                photoUrl = viewModel.compatibilityTest.photoUrl
                            ).also { result ->
                                findNavController().navigate(CompatibilityTestFragmentDirections.actionCompatibilityTestFragmentToCompatibilityTestResultFragment(result))
                            }
                        }

                    }
                )
            }

        }
        return composeView
    }

}
