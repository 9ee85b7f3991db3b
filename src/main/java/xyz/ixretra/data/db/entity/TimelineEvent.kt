package xyz.ixretra.data.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.onboarding.model.SpecialDayType
import app.quiz.MultiParcelableCreator

@Entity(tableName = "timeline_events")
data class TimelineEvent(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val title: String?,
    val description: String?,
    val isSpecialDay: Boolean = false,
    val date: Long,
    val useCustomTime: Boolean = false,
    val specialDayType: SpecialDayType = SpecialDayType.TOGETHER_SINCE,
    val showMilestones: Boolean = false,
    val showMilestoneDescription: Boolean = false,
    val showCustomMilestoneText: Boolean = false,
    val milestoneText: MilestoneText = MilestoneText(),
    val color: Int = -639390,
    val images: List<String> = emptyList(),
    val coverImage: String? = null,
    val needsDateMigration: Boolean = false
) : Parcelable {
    /**
     * Fields are written in a fixed sequence, and the reading side must consume them in exactly
     * this order and with the same types. Adding, removing or reordering a field here requires the
     * same change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(description)
        // Booleans travel as ints, 1 for true and 0 for false.
        dest.writeInt(if (isSpecialDay) 1 else 0)
        dest.writeLong(date)
        dest.writeInt(if (useCustomTime) 1 else 0)
        // The enum travels by its constant name, so the reader has to map the name back.
        dest.writeString(specialDayType.name)
        dest.writeInt(if (showMilestones) 1 else 0)
        dest.writeInt(if (showMilestoneDescription) 1 else 0)
        dest.writeInt(if (showCustomMilestoneText) 1 else 0)
        // The milestone text writes its own fields inline, between the flags and the colour, with
        // no length prefix.
        milestoneText.writeToParcel(dest, flags)
        dest.writeInt(color)
        dest.writeStringList(images)
        dest.writeString(coverImage)
        dest.writeInt(if (needsDateMigration) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimelineEvent> = MultiParcelableCreator(19)
    }
}
