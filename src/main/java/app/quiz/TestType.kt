package app.quiz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Type of a couple test ([xyz.ixretra.ui.tests.data.ObneNor.type]); the catalogue names it in snake case. */
@Serializable
@SerialName("xyz.ixretra.ui.tests.data.TestType")
enum class TestType {
    @SerialName("compatibility")
    COMPATIBILITY,

    @SerialName("partner_knowledge")
    PARTNER_KNOWLEDGE,

    @SerialName("who_is_more_likely")
    WHO_IS_MORE_LIKELY,

    @SerialName("relationship_analysis")
    RELATIONSHIP_ANALYSIS,
}
