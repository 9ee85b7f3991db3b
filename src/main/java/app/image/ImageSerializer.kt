package app.image

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import xyz.ixretra.R

/** A catalogue "image" is the name of a drawable; in the app it is that drawable's resource id. */
object ImageSerializer : KSerializer<Int> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("app.image.ImageSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Int =
        R.drawable::class.java.getField(decoder.decodeString()).getInt(null)

    override fun serialize(encoder: Encoder, value: Int) {
        encoder.encodeString(R.drawable::class.java.fields.first { it.getInt(null) == value }.name)
    }
}
