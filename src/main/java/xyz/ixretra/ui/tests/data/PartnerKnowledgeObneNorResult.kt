package xyz.ixretra.ui.tests.data

import kotlinx.serialization.Serializable

/**
 * Результаты теста на знание партнёра.
 */
@Serializable
data class PartnerKnowledgeObneNorResult(
    val questions: List<Int>,

    val partnerAnswers: List<Int>
)
