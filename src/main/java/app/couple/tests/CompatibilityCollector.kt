/*
 * Forwards each event from the view model's event flow to a kind 0 FlowDispatcher holding the
 * fragment.
 */
package app.couple.tests

import app.couple.test.AnswerViewModel
import xyz.ixretra.ui.tests.CompatibilityTestFragment

suspend fun collectEvents(viewModel: AnswerViewModel, fragment: CompatibilityTestFragment) {
    viewModel.eventFlow.collect(FlowDispatcher(0, fragment))
}
