/*
 * Holds the x and y axis label lists of a chart, parcelable for Android and decoded by
 * ChartAxesSerializer through the secondary constructor, which casts both lists to ArrayList. The
 * companion's childSerializers supply the element serializers for the two lists.
 */
package xyz.ixretra.ui.tests.data

import android.os.Parcelable
import app.quiz.ChartAxesSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * For example, seen = 1 gives 1 and 3 = 1, not 3, so decoding throws a missing-field error for y.
 */
@Serializable(with = ChartAxesSerializer::class)
@Parcelize
data class ChartAxes(
    @JvmField val x: ArrayList<String>,
    @JvmField val y: ArrayList<String>,
) : Parcelable {
    /** Decoding constructor of [ChartAxesSerializer]: bit 1 marks x as read, bit 2 y; both are required. */
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    constructor(seen: Int, x: List<String>?, y: List<String>?) : this(
        x.also { if (3 != (seen and 3)) throwMissingFieldException(seen, 3, ChartAxesSerializer.INSTANCE.descriptor) } as ArrayList<String>,
        y as ArrayList<String>,
    )

    companion object {
        // Index 0 serves x and index 1 serves y, matching the element order the seen bits use.
        @JvmField
        val childSerializers: Array<KSerializer<*>> =
            arrayOf(ListSerializer(String.serializer()), ListSerializer(String.serializer()))
    }
}
