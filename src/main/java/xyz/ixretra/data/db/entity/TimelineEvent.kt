/*
 * A timeline entry stored as a Room entity that can also be passed in an Android Parcel.
 * writeToParcel and CREATOR must handle the fields in the same order. Booleans travel as 0/1 ints,
 * the enum travels by its constant name, and the image list travels as a string list.
 */
package xyz.ixretra.data.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.onboarding.model.SpecialDayType

/**
 * With autoGenerate, the default id of 0 lets Room assign a new key when the row is inserted.
 */
@Entity
data class TimelineEvent(
    @JvmField @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val isSpecialDay: Boolean = false,
    @JvmField val date: Long,
    @JvmField val useCustomTime: Boolean = false,
    @JvmField val specialDayType: SpecialDayType = SpecialDayType.TOGETHER_SINCE,
    @JvmField val showMilestones: Boolean = false,
    @JvmField val showMilestoneDescription: Boolean = false,
    @JvmField val showCustomMilestoneText: Boolean = false,
    @JvmField val milestoneText: MilestoneText = MilestoneText(),
    @JvmField val color: Int = -639390,
    @JvmField val images: List<String> = emptyList(),
    @JvmField val coverImage: String? = null,
    @JvmField val needsDateMigration: Boolean = false
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeInt(if (isSpecialDay) 1 else 0)
        dest.writeLong(date)
        dest.writeInt(if (useCustomTime) 1 else 0)
        // The enum is written by name, so renaming a SpecialDayType constant makes valueOf throw
        // when an older parcel is read back.
        dest.writeString(specialDayType.name)
        dest.writeInt(if (showMilestones) 1 else 0)
        dest.writeInt(if (showMilestoneDescription) 1 else 0)
        dest.writeInt(if (showCustomMilestoneText) 1 else 0)
        // MilestoneText writes its own part here, but CREATOR reads it back as four non-null
        // strings with !!. That write must therefore emit exactly four strings, none of them null.
        milestoneText.writeToParcel(dest, flags)
        dest.writeInt(color)
        dest.writeStringList(images)
        dest.writeString(coverImage)
        dest.writeInt(if (needsDateMigration) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        // Reads the fields back in the order writeToParcel writes them; the milestone text is
        // its four strings inline.
        @JvmField
        val CREATOR: Parcelable.Creator<TimelineEvent> = object : Parcelable.Creator<TimelineEvent> {
            // Each !! throws if the parcel holds null at that position. title, description and
            // coverImage are the only string fields read back as nullable.
            override fun createFromParcel(parcel: Parcel) = TimelineEvent(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readLong(), parcel.readInt() != 0, SpecialDayType.valueOf(parcel.readString()!!), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, MilestoneText(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!), parcel.readInt(), parcel.createStringArrayList()!!, parcel.readString(), parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<TimelineEvent>(size)
        }
    }
}
