package screenparts

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.couple.test.AnswerViewModel
import app.quiz.NavigateAction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The compatibility test screen's effect: runs the view model's one-shot events on the fragment's NavController. */
class TestEffect(private val viewModel: AnswerViewModel, private val fragment: Fragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.collect { event ->
            // NavigateAction opens its destination; NavigateBack and ErrorEvent (saved, partner still missing) go back.
            if (event is NavigateAction) fragment.findNavController().navigate(event.direction) else fragment.findNavController().popBackStack()
        }
    }
}
