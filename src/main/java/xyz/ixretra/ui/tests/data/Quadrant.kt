package xyz.ixretra.ui.tests.data

import android.os.Parcelable
import app.quiz.QuadrantSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Описание квадранта результата теста.
 */
@Serializable(with = QuadrantSerializer::class)
@Parcelize
data class Quadrant(
    @JvmField val title: String,

    @JvmField val message: String,

    @JvmField val emoji: String
) : Parcelable {
    /** Decoding constructor of [QuadrantSerializer]: bits 1, 2 and 4 mark the three required elements. */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, title: String?, message: String?, emoji: String?) : this(
        title.also { if (7 != (seen and 7)) throwMissingFieldException(seen, 7, QuadrantSerializer.INSTANCE.descriptor) }!!,
        message!!,
        emoji!!,
    )
}
