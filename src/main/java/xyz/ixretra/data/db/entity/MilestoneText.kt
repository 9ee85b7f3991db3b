/*
 * Four milestone texts, for the day and year before and after, that can be parceled and
 * serialized; each defaults to empty.
 */
package xyz.ixretra.data.db.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class MilestoneText(
    val textDayBefore: String = "",
    val textDayAfter: String = "",
    val textYearBefore: String = "",
    val textYearAfter: String = "",
) : Parcelable
