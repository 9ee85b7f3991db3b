package xyz.ixretra.ui.tests.data

import kotlinx.serialization.Serializable

/** Список парных тестов. */
@Serializable
data class CoupleTests(
    val coupleTests: List<ObneNor>
)
