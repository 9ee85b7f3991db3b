/*
 * A kotlinx-serializable record of one survey submission, holding names, three Instant dates plus
 * a join Instant, two Long payments and free-text fields.
 */
package xyz.ixretra.survey

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class SurveyResult(
	val surveyName: String,
	val fullName: String,
	val partnerName: String,
	val firstDate: Instant,
	val commitmentDate: Instant,
	val workshopDate: Instant,
	val payment1: Long,
	val payment2: Long,
	val description: String,
	val productRequest: String,
	val dateJoin: Instant,
) {

	companion object {
	}

}
