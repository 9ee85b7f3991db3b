package xyz.ixretra.ui.tests.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Описание квадранта результата теста.
 */
@Serializable
@Parcelize
data class Quadrant(
    val title: String,

    val message: String,

    val emoji: String
) : Parcelable
