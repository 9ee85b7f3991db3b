package app.couple.test

import app.quiz.TestInput

/**
 * Suspends until the events channel accepts the input, so the caller waits instead of dropping it.
 */
internal suspend fun TestDetailsHeaderCollector.collectHeader(input: TestInput) {
    events.send(input)
}
