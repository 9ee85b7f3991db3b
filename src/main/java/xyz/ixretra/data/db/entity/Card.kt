/*
 * Room entity and Parcelable for one card, tying a theme to a special day with an optional custom
 * title, image and color settings.
 */
package xyz.ixretra.data.db.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class Card(
    @JvmField @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @JvmField val themeId: Int,
    @JvmField val specialDayId: Int,
    @JvmField val showCustomTitle: Boolean = false,
    @JvmField val customTitle: String = "",
    @JvmField val image: String? = null,
    @JvmField val primaryColorType: ColorType = ColorType.DEFAULT,
    @JvmField val primaryColor: Int? = null,
    @JvmField val gradientStartColor: Int? = null,
    @JvmField val gradientEndColor: Int? = null,
    @JvmField val textColorType: ColorType = ColorType.DEFAULT,
    @JvmField val textColor: Int? = null,
    @JvmField val textGradientStartColor: Int? = null,
    @JvmField val textGradientEndColor: Int? = null,
    @JvmField val displayOrder: Int = 0,
    @JvmField val displayFormatIndex: Int = 0,
) : Parcelable
