package xyz.ixretra.ui.bucket_list.data

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * One bucket-list goal. resId is the index of a preset goal text, imageId the index of a preset
 * picture (bl_item_N); imageUri is a picked picture instead. Dates are epoch millis.
 */
@Parcelize
@Entity
data class BucketListEntity(
    @JvmField @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @JvmField val resId: Int? = null,
    @JvmField val imageUri: String? = null,
    @JvmField val title: String? = null,
    @JvmField val imageId: Int? = null,
    @JvmField val status: BucketListStatus = BucketListStatus.NOT_STARTED,
    @JvmField val dateAdded: Long? = null,
    @JvmField val dateFinished: Long? = null,
    @JvmField val needsDateMigration: Boolean = false,
) : Parcelable {
    companion object {
        /** copy$default of status, dateAdded and dateFinished: a set mask bit (32, 64, 128) keeps that field. */
        @JvmStatic
        fun copyWith(e: BucketListEntity, status: BucketListStatus?, dateAdded: Long?, dateFinished: Long?, mask: Int) = e.copy(
            status = if (mask and 32 != 0) e.status else status!!,
            dateAdded = if (mask and 64 != 0) e.dateAdded else dateAdded,
            dateFinished = if (mask and 128 != 0) e.dateFinished else dateFinished,
        )
    }
}
