package xyz.ixretra.ui.tests.data

import kotlinx.serialization.Serializable

/**
 * Класс, объединяющий результаты теста для двух пользователей.
 * Этот класс используется в качестве параметра в методе `evaluate` для вычисления итогового результата теста.
 */
@Serializable
data class CompatibilityObneNorResult(
    /**
     * Результаты теста для первого пользователя.
     * Каждая цифра строки — номер выбранного ответа на соответствующий вопрос.
     */
    val firstUserResult: String,

    /**
     * Результаты теста для второго пользователя.
     * Каждая цифра строки — номер выбранного ответа на соответствующий вопрос.
     */
    val secondUserResult: String
)
