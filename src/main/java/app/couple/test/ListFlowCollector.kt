/*
 * Sends one TestInput into a TestListCollector's events channel.
 */
package app.couple.test

import app.quiz.TestInput

suspend fun TestListCollector.collectList(input: TestInput) {
    events.send(input)
}
