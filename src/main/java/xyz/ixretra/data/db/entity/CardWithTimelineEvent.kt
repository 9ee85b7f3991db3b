/*
 * Parcelable pairing of a card with its timeline event, which may be null.
 */
package xyz.ixretra.data.db.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardWithTimelineEvent(
    public val card: Card,

    public val timelineEvent: TimelineEvent?,
) : Parcelable
