/*
 * Packages one TestScreenUiAction with a SendChannel; invoking the object as a suspend lambda
 * hands the action to collectHeader, which delivers it.
 */
package app.couple.test

import app.quiz.TestScreenUiAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.Continuation

/**
 * send suspends while the channel cannot accept the value and throws if the channel is closed.
 */
internal suspend fun SendChannel<Any?>.collectHeader(input: TestScreenUiAction) {
    send(input)
}

/** The coroutine that AnswerViewModel.emit and CountState.emit launch for one effect. */
class HeaderFlowCollector(
    private val events: SendChannel<Any?>,
    private val input: TestScreenUiAction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        events.collectHeader(input)
    }
}
