package xyz.ixretra.ui.tests.data

import kotlinx.serialization.Serializable

/**
 * Результат парного теста.
 */
@Serializable
sealed class ObneNorResult
