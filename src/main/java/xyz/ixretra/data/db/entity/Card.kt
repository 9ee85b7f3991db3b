package xyz.ixretra.data.db.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import model.CardKind

/**
 * Colour fields are nullable, so an unset colour stays distinct from 0, which is a valid colour
 * int (transparent).
 */
@Parcelize
data class Card(
    val id: Int = 0,
    val themeId: Int,
    val specialDayId: Int,
    val showCustomTitle: Boolean = false,
    val customTitle: String = "",
    val image: String? = null,
    val primaryColorType: CardKind = CardKind.DEFAULT,
    val primaryColor: Int? = null,
    val gradientStartColor: Int? = null,
    val gradientEndColor: Int? = null,
    val textColorType: CardKind = CardKind.DEFAULT,
    val textColor: Int? = null,
    val textGradientStartColor: Int? = null,
    val textGradientEndColor: Int? = null,
    val displayOrder: Int = 0,
    val displayFormatIndex: Int = 0,
) : Parcelable
