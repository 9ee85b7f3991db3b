package xyz.ixretra.ui.tests.data

import kotlinx.serialization.Serializable

/** Тип теста. Используется в [ObneNor.type]. */
@Serializable
enum class TestType {
    /**
     * Serialized by constant name, so renaming a constant changes its stored value.
     */
    Compatibility,

    Knowledge
}
