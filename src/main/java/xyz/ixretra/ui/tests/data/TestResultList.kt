package xyz.ixretra.ui.tests.data

import kotlinx.serialization.Serializable

/**
 * Список вариантов результатов теста
 */
@Serializable
data class TestResultList(
    val results: ArrayList<ResultText>
)
