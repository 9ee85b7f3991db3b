package screenparts

import app.couple.test.AnswerViewModel
import app.couple.tests.collectEvents
import kotlinx.coroutines.CoroutineScope
import xyz.ixretra.ui.tests.CompatibilityTestFragment
import kotlin.coroutines.Continuation

/** The compatibility test screen's effect (ScreenLambda kind 3): collectEvents runs the view model's one-shot events on the fragment. */
class TestEffect(private val viewModel: AnswerViewModel, private val fragment: CompatibilityTestFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectEvents(viewModel, fragment)
}
